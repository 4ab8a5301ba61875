/*
 * Keeps MapLibre offline tile regions per project and map layer, and serves each layer's style
 * JSON from app assets over a loopback HTTP server so region definitions can point at a URL.
 * ensureOfflineRegion lists the stored regions and decodes their JSON metadata. It then either
 * reports reuse when one matches the project, layer, key, bounds, zooms and metadata version, or
 * deletes that project's regions for the layer and creates a new one and starts its download. The
 * style server starts on the first styleUrlFor call and answers connections one at a time on one
 * background thread. Failures are only logged, so onResult is not called when listing or creating
 * fails.
 */
package com.example.configuradorcameras

import android.content.Context
import android.util.Log
import java.io.BufferedOutputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.net.SocketException
import kotlin.math.abs
import kotlin.text.Charsets
import org.json.JSONObject
import org.maplibre.android.geometry.LatLngBounds
import org.maplibre.android.offline.OfflineManager
import org.maplibre.android.offline.OfflineRegion
import org.maplibre.android.offline.OfflineTilePyramidRegionDefinition

/**
 * Written into each region's metadata, and isReusableFor demands an exact match. Raising it makes
 * every stored region unreusable, so it is replaced on the next ensure call for its project and
 * layer.
 */
private const val OFFLINE_MAP_CACHE_METADATA_VERSION = 6

/**
 * The id is both the style file name in the URL and the stored layerId. Regions saved under an old
 * id match neither belongsTo nor isReusableFor, and a new id also needs a path case in
 * handleClient.
 */
enum class OfflineMapLayer(val id: String) {
    OSM("osm"),
    GOOGLE_HYBRID("google_hybrid")
}

/**
 * Serves the offline map styles on loopback and keeps MapLibre's offline regions of each project
 * and layer.
 */
class OfflineMapRepository(context: Context) {
    private val appContext = context.applicationContext
    private val styleServer = LocalMapStyleHttpServer(appContext)

    fun styleUrlFor(layer: OfflineMapLayer): String = styleServer.styleUrlFor(layer)

    /**
     * Reuses the stored region that matches the request, or else deletes the project's regions of
     * that layer and creates and starts downloading a new one. onResult gets true when a region was
     * reused and false when one was created.
     */
    fun ensureOfflineRegion(
        projectId: String,
        projectName: String?,
        layer: OfflineMapLayer,
        regionKey: String,
        bounds: LatLngBounds,
        minZoom: Double,
        maxZoom: Double,
        onResult: (reused: Boolean) -> Unit
    ) {
        val offlineManager = OfflineManager.getInstance(appContext)
        offlineManager.listOfflineRegions(object : OfflineManager.ListOfflineRegionsCallback {
            override fun onList(offlineRegions: Array<OfflineRegion>?) {
                // A region whose metadata fails to decode stays in the list with null, and both
                // checks below skip it.
                val regions = offlineRegions.orEmpty().map { region -> region to decodeMetadata(region.metadata) }
                // The first reusable match ends the work here, so nothing is deleted.
                if (regions.any { (_, metadata) ->
                        metadata?.isReusableFor(projectId, layer, regionKey, bounds, minZoom, maxZoom) == true
                    }
                ) {
                    onResult(true)
                    return
                }
                // This also removes regions of the same project and layer whose key, bounds, zoom
                // or version differ. Deletes start without waiting for their callbacks before
                // creation begins.
                regions.filter { (_, metadata) -> metadata?.belongsTo(projectId, layer) == true }
                    .forEach { (region, _) -> region.delete(deleteCallback) }
                // styleUrlFor starts the local server if needed, and the pixel ratio comes from
                // the display density.
                val definition = OfflineTilePyramidRegionDefinition(
                    styleUrlFor(layer),
                    bounds,
                    minZoom,
                    maxZoom,
                    appContext.resources.displayMetrics.density
                )
                val metadata = OfflineMapRegionMetadata(
                    projectId = projectId,
                    projectName = projectName,
                    layerId = layer.id,
                    regionKey = regionKey,
                    north = bounds.latitudeNorth,
                    east = bounds.longitudeEast,
                    south = bounds.latitudeSouth,
                    west = bounds.longitudeWest,
                    minZoom = minZoom,
                    maxZoom = maxZoom
                )
                offlineManager.createOfflineRegion(
                    definition,
                    encodeMetadata(metadata),
                    object : OfflineManager.CreateOfflineRegionCallback {
                        override fun onCreate(offlineRegion: OfflineRegion) {
                            // STATE_ACTIVE starts the tile download, and onResult fires at once,
                            // before any tiles arrive.
                            offlineRegion.setDownloadState(OfflineRegion.STATE_ACTIVE)
                            onResult(false)
                        }

                        override fun onError(error: String) {
                            Log.w("OfflineMapRepository", "Falha ao criar a região offline: $error")
                        }
                    }
                )
            }

            override fun onError(error: String) {
                Log.w("OfflineMapRepository", "Falha ao listar as regiões offline: $error")
            }
        })
    }

    /**
     * Shared by every delete; success needs no action.
     */
    private val deleteCallback = object : OfflineRegion.OfflineRegionDeleteCallback {
        override fun onDelete() = Unit

        override fun onError(error: String) {
            Log.w("OfflineMapRepository", "Falha ao apagar a região offline: $error")
        }
    }

    /**
     * org.json drops a key whose put value is null, so a null projectName or regionKey is absent,
     * and decodeMetadata turns that absence back into null.
     */
    private fun encodeMetadata(metadata: OfflineMapRegionMetadata): ByteArray = JSONObject()
        .put("projectId", metadata.projectId)
        .put("projectName", metadata.projectName)
        .put("layerId", metadata.layerId)
        .put("regionKey", metadata.regionKey)
        .put("north", metadata.north)
        .put("east", metadata.east)
        .put("south", metadata.south)
        .put("west", metadata.west)
        .put("minZoom", metadata.minZoom)
        .put("maxZoom", metadata.maxZoom)
        .put("version", metadata.version)
        .toString()
        .toByteArray(Charsets.UTF_8)

    /** Metadata that isn't this app's JSON gives null: such a region is neither reused nor deleted. */
    private fun decodeMetadata(bytes: ByteArray): OfflineMapRegionMetadata? = try {
        // A missing required key or non-JSON bytes throw, which the catch turns into null.
        val json = JSONObject(String(bytes, Charsets.UTF_8))
        OfflineMapRegionMetadata(
            projectId = json.getString("projectId"),
            projectName = json.optString("projectName").takeIf { json.has("projectName") },
            layerId = json.getString("layerId"),
            regionKey = json.optString("regionKey").takeIf { json.has("regionKey") },
            north = json.getDouble("north"),
            east = json.getDouble("east"),
            south = json.getDouble("south"),
            west = json.getDouble("west"),
            minZoom = json.getDouble("minZoom"),
            maxZoom = json.getDouble("maxZoom"),
            version = json.optInt("version")
        )
    } catch (_: Exception) {
        null
    }
}

private class LocalMapStyleHttpServer(
    private val context: Context
) {
    @Volatile
    private var serverSocket: ServerSocket? = null

    @Volatile
    private var port: Int? = null

    fun styleUrlFor(layer: OfflineMapLayer): String {
        ensureStarted()
        // Reached only if ensureStarted set a port; this fails with the message otherwise.
        val activePort = checkNotNull(port) { "Servidor local de estilos indisponível." }
        return "http://127.0.0.1:$activePort/styles/${layer.id}.json"
    }

    /**
     * Synchronized so concurrent first calls bind one socket; an open socket with a port is kept
     * as is.
     */
    @Synchronized
    private fun ensureStarted() {
        val current = serverSocket
        if (current != null && !current.isClosed && port != null) return
        val socket = ServerSocket(
            0,
            8,
            InetAddress.getByName("127.0.0.1")
        )
        serverSocket = socket
        port = socket.localPort
        // A single thread serves clients in turn. accept throws SocketException once the socket
        // closes, which ends the loop.
        Thread {
            while (!socket.isClosed) {
                val client = try {
                    socket.accept()
                } catch (_: SocketException) {
                    break
                } catch (exception: Exception) {
                    Log.e("OfflineMapRepository", "Falha ao aceitar conexão do servidor local de estilos.", exception)
                    break
                }
                handleClient(client)
            }
        }.apply {
            name = "offline-map-style-server"
            // Daemon, so this thread alone does not keep the process alive.
            isDaemon = true
            start()
        }
    }

    private fun handleClient(client: Socket) {
        try {
            // A stalled client times out after 5 s instead of holding the only serving thread; the
            // timeout lands in the catch below.
            client.soTimeout = 5_000
            val reader = client.getInputStream().bufferedReader(Charsets.UTF_8)
            // At end of stream the line is empty, giving an empty method and a 405.
            val requestLine = reader.readLine().orEmpty()
            // For example, "GET /styles/osm.json HTTP/1.1" gives method GET and path
            // /styles/osm.json; a query string would make the path miss and give a 404.
            val requestParts = requestLine.split(' ')
            val method = requestParts.getOrNull(0).orEmpty()
            val path = requestParts.getOrNull(1).orEmpty()
            // Skip the request headers up to the blank line.
            var line: String?
            do {
                // Stops at the blank line or at end of stream (null).
                line = reader.readLine()
            } while (!line.isNullOrBlank())

            if (method != "GET" && method != "HEAD") {
                writeResponse(client, "405 Method Not Allowed", ByteArray(0))
                return
            }

            // Only these two fixed paths reach the assets, so no request path is turned into an
            // asset name.
            val assetName = when (path) {
                "/styles/osm.json" -> "offline_map_styles/osm.json"
                "/styles/google_hybrid.json" -> "offline_map_styles/google_hybrid.json"
                else -> null
            }
            if (assetName == null) {
                writeResponse(client, "404 Not Found", ByteArray(0))
                return
            }
            // The whole asset is read on each request.
            val body = context.assets.open(assetName).use { input -> input.readBytes() }
            // HEAD keeps the real Content-Length but sends no body.
            val responseBody = if (method == "HEAD") ByteArray(0) else body
            // For example, a HEAD for a 1200-byte style sends "Content-Length: 1200" and no body.
            writeResponse(client, "200 OK", responseBody, contentLength = body.size)
        } catch (exception: Exception) {
            Log.w("OfflineMapRepository", "Falha ao responder requisição do servidor local de estilos.", exception)
        } finally {
            // Each connection serves one request, matching the Connection: close header.
            runCatching { client.close() }
        }
    }

    private fun writeResponse(
        client: Socket,
        status: String,
        body: ByteArray,
        contentLength: Int = body.size
    ) {
        // Closing the socket's output stream through use also closes the socket.
        BufferedOutputStream(client.getOutputStream()).use { output ->
            val headers = buildString {
                append("HTTP/1.1 ").append(status).append("\r\n")
                append("Content-Type: application/json; charset=utf-8").append("\r\n")
                append("Content-Length: ").append(contentLength).append("\r\n")
                append("Connection: close").append("\r\n")
                append("\r\n")
            }.toByteArray(Charsets.UTF_8)
            output.write(headers)
            if (body.isNotEmpty()) output.write(body)
            output.flush()
        }
    }
}

/**
 * Fields mirror the JSON keys written by encodeMetadata.
 */
private data class OfflineMapRegionMetadata(
    val projectId: String,
    val projectName: String?,
    val layerId: String,
    val regionKey: String? = null,
    val north: Double,
    val east: Double,
    val south: Double,
    val west: Double,
    val minZoom: Double,
    val maxZoom: Double,
    val version: Int = OFFLINE_MAP_CACHE_METADATA_VERSION
) {
    /**
     * Checks only project and layer, so it picks every such region for deletion, whatever its key
     * or version.
     */
    fun belongsTo(projectId: String, layer: OfflineMapLayer): Boolean =
        this.projectId == projectId && layerId == layer.id

    /**
     * A stored null regionKey never equals the non-null key asked for, so such a region is never
     * reused.
     */
    fun isReusableFor(
        projectId: String,
        layer: OfflineMapLayer,
        regionKey: String,
        bounds: LatLngBounds,
        minZoom: Double,
        maxZoom: Double
    ): Boolean =
        belongsTo(projectId, layer) &&
            version == OFFLINE_MAP_CACHE_METADATA_VERSION &&
            this.regionKey == regionKey &&
            matchesBounds(bounds) &&
            abs(this.minZoom - minZoom) <= 0.00001 &&
            abs(this.maxZoom - maxZoom) <= 0.00001

    /**
     * Each edge may differ by up to 0.00001 degrees. Stored north 40.123456 against 40.123460
     * differs by 0.000004 and matches, while against 40.123470 it differs by 0.000014 and fails.
     */
    fun matchesBounds(bounds: LatLngBounds): Boolean =
        abs(north - bounds.latitudeNorth) <= 0.00001 &&
            abs(east - bounds.longitudeEast) <= 0.00001 &&
            abs(south - bounds.latitudeSouth) <= 0.00001 &&
            abs(west - bounds.longitudeWest) <= 0.00001
}
