/*
 * Checks OfflineMapRepository two ways. First, its local HTTP server must return each layer's
 * style JSON from the assets. Second, ensureOfflineRegion must reuse a stored region for the same
 * request and replace it when the bounds, the max zoom or the metadata version differ. Regions are
 * read back through OfflineManager and picked out by the projectId in their JSON metadata. Each
 * test uses its own project ids, so regions from other tests are left out.
 */
package com.example.configuradorcameras

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.maplibre.android.geometry.LatLngBounds
import org.maplibre.android.offline.OfflineManager
import org.maplibre.android.offline.OfflineRegion
import org.maplibre.android.offline.OfflineTilePyramidRegionDefinition
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OfflineMapRepositoryTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val repository = OfflineMapRepository(context)
    /**
     * Arguments are north, east, south and west: latitudes -23.5 to -23.6, longitudes -46.6 to
     * -46.7.
     */
    private val bounds = LatLngBounds.from(-23.5, -46.6, -23.6, -46.7)

    private fun request(url: String, method: String) =
        (URL(url).openConnection() as HttpURLConnection).apply { requestMethod = method }

    @Test
    fun styleServerServesEachLayerAndRefusesOtherRequests() {
        // Each layer must give its asset bytes exactly on GET, and on HEAD the same length with an
        // empty body.
        for (layer in OfflineMapLayer.values()) {
            val asset = context.assets.open("offline_map_styles/${layer.id}.json").use { it.readBytes() }
            val get = request(repository.styleUrlFor(layer), "GET")
            assertEquals(200, get.responseCode)
            assertArrayEquals(asset, get.inputStream.use { it.readBytes() })
            val head = request(repository.styleUrlFor(layer), "HEAD")
            assertEquals(200, head.responseCode)
            assertEquals(asset.size, head.contentLength)
            assertEquals(0, head.inputStream.use { it.readBytes() }.size)
        }
        val url = repository.styleUrlFor(OfflineMapLayer.OSM)
        // A file name the server does not serve must give 404, and POST to a served style must
        // give 405.
        assertEquals(404, request(url.replace("osm.json", "satellite.json"), "GET").responseCode)
        assertEquals(405, request(url, "POST").responseCode)
    }

    /**
     * The result arrives through a callback; checkNotNull fails the test if the callback has not
     * run before ensureOfflineRegion returns.
     */
    private fun ensure(projectId: String, bounds: LatLngBounds = this.bounds, maxZoom: Double = 16.0): Boolean {
        var reused: Boolean? = null
        repository.ensureOfflineRegion(projectId, "Projeto", OfflineMapLayer.OSM, "area", bounds, 10.0, maxZoom) { reused = it }
        return checkNotNull(reused)
    }

    private fun regionsOf(projectId: String): List<JSONObject> {
        val found = mutableListOf<JSONObject>()
        // found is returned right after the call, so this relies on onList running before
        // listOfflineRegions returns.
        OfflineManager.getInstance(context).listOfflineRegions(object : OfflineManager.ListOfflineRegionsCallback {
            override fun onList(offlineRegions: Array<OfflineRegion>?) {
                offlineRegions.orEmpty().map { JSONObject(String(it.metadata)) }
                    .filterTo(found) { it.getString("projectId") == projectId }
            }

            // Any list error fails the test.
            override fun onError(error: String) = throw AssertionError(error)
        })
        return found
    }

    @Test
    fun sameRequestReusesTheRegion() {
        assertFalse(ensure("reuse"))
        assertTrue(ensure("reuse"))
        // A north edge of -23.500005 instead of -23.5, a difference of 0.000005 degrees, must
        // still count as the same region, so bounds are expected to match within a tolerance.
        assertTrue(ensure("reuse", LatLngBounds.from(-23.500005, -46.6, -23.6, -46.7)))
        assertEquals(1, regionsOf("reuse").size)
    }

    @Test
    fun otherBoundsZoomOrVersionReplaceTheRegion() {
        assertFalse(ensure("replace"))
        // Moving north from -23.5 to -23.4 must replace the region; single() fails if the old one
        // were still listed.
        assertFalse(ensure("replace", LatLngBounds.from(-23.4, -46.6, -23.6, -46.7)))
        assertEquals(-23.4, regionsOf("replace").single().getDouble("north"), 0.0)
        assertFalse(ensure("replace", maxZoom = 17.0))
        assertEquals(17.0, regionsOf("replace").single().getDouble("maxZoom"), 0.0)

        // The copied metadata already holds the bounds and maxZoom 17 written above, so only
        // version 5 differs from what the repository writes; the region is created directly,
        // bypassing the repository.
        val oldVersion = JSONObject(regionsOf("replace").single().toString()).put("projectId", "old").put("version", 5)
        OfflineManager.getInstance(context).createOfflineRegion(
            OfflineTilePyramidRegionDefinition(repository.styleUrlFor(OfflineMapLayer.OSM), bounds, 10.0, 16.0, 1f),
            oldVersion.toString().toByteArray(),
            object : OfflineManager.CreateOfflineRegionCallback {
                override fun onCreate(offlineRegion: OfflineRegion) = Unit

                override fun onError(error: String) = throw AssertionError(error)
            }
        )
        // Asking for zoom 17 must still replace the region, and the new metadata must carry
        // version 6.
        assertFalse(ensure("old", maxZoom = 17.0))
        assertEquals(6, regionsOf("old").single().getInt("version"))
    }
}
