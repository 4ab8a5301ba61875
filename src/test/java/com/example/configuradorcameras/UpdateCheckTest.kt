/*
 * Gives each manifest a fresh view model and joins its check job, so updatePrompt is final when it
 * is read. The body is swapped on the shared server between calls. Both the installed version code
 * and a non-JSON body must leave the prompt null.
 */
package com.example.configuradorcameras

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UpdateCheckTest {
    private val server = ManifestServer("")

    @After
    fun tearDown() = server.stop()

    private fun promptFor(manifest: String): AppUpdateInfo? {
        server.body = manifest
        val viewModel = CameraConfigViewModel()
        runBlocking { viewModel.checkForAppUpdate().join() }
        return viewModel.updatePrompt
    }

    @Test
    fun sameVersionAndUnreadableManifestShowNoPrompt() {
        assertNull(promptFor("""{"versionCode": ${BuildConfig.VERSION_CODE}, "versionName": "3.1.2", "apkUrl": "https://example.com/a.apk"}"""))
        assertNull(promptFor("<html>indisponível</html>"))
    }
}
