// Stand-in for MapLibre's offline engine, which is native code that runs only on a device. Only the
// members this project calls: regions and their metadata live in memory, and starting a download
// fetches the region's style over HTTP, as the real engine first does.
package org.maplibre.android.offline

import android.content.Context
import android.util.Log
import java.net.URL
import kotlin.concurrent.thread
import org.maplibre.android.geometry.LatLngBounds

class OfflineTilePyramidRegionDefinition(
    val styleURL: String,
    val bounds: LatLngBounds,
    val minZoom: Double,
    val maxZoom: Double,
    val pixelRatio: Float
)

class OfflineRegion internal constructor(
    private val manager: OfflineManager,
    val definition: OfflineTilePyramidRegionDefinition,
    val metadata: ByteArray
) {
    interface OfflineRegionDeleteCallback {
        fun onDelete()
        fun onError(error: String)
    }

    fun delete(callback: OfflineRegionDeleteCallback) {
        synchronized(manager.regions) { manager.regions.remove(this) }
        callback.onDelete()
    }

    fun setDownloadState(state: Int) {
        // Any state other than STATE_ACTIVE is ignored here, while in MapLibre STATE_INACTIVE
        // pauses a running download.
        if (state != STATE_ACTIVE) return
        thread(name = "offline-region-download", isDaemon = true) {
            try {
                URL(definition.styleURL).readBytes()
            } catch (exception: Exception) {
                Log.w("OfflineRegion", "Falha ao baixar o estilo ${definition.styleURL}.", exception)
            }
        }
    }

    companion object {
        const val STATE_ACTIVE = 1
    }
}

class OfflineManager private constructor() {
    internal val regions = mutableListOf<OfflineRegion>()

    interface ListOfflineRegionsCallback {
        fun onList(offlineRegions: Array<OfflineRegion>?)
        fun onError(error: String)
    }

    interface CreateOfflineRegionCallback {
        fun onCreate(offlineRegion: OfflineRegion)
        fun onError(error: String)
    }

    fun listOfflineRegions(callback: ListOfflineRegionsCallback) {
        // onList is called at once on the calling thread, whereas MapLibre's OfflineManager
        // delivers the list asynchronously.
        callback.onList(synchronized(regions) { regions.toTypedArray() })
    }

    fun createOfflineRegion(
        definition: OfflineTilePyramidRegionDefinition,
        metadata: ByteArray,
        callback: CreateOfflineRegionCallback
    ) {
        val region = OfflineRegion(this, definition, metadata)
        synchronized(regions) { regions.add(region) }
        callback.onCreate(region)
    }

    companion object {
        private var instance: OfflineManager? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): OfflineManager = instance ?: OfflineManager().also { instance = it }
    }
}
