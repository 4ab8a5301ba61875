package com.example.configuradorcameras

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The start (not part of the test suite): `mvn -B test -Dtest=StartApp` runs MainActivity under
 * Robolectric, the Android host here, with the update manifest of stubs/update served on loopback,
 * and saves the started screen as target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val server = ManifestServer(File("stubs/update/app-manifest.json").readText())
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val viewModel = ViewModelProvider(activity)[CameraConfigViewModel::class.java]
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.updatePrompt == null && System.currentTimeMillis() < deadline) Thread.sleep(50)
        shadowOf(Looper.getMainLooper()).idle()
        println("Update prompt: ${viewModel.updatePrompt}")
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        // A dialog (the update prompt) is a window of its own: the host draws it over the screen.
        ShadowDialog.getLatestDialog()?.window?.decorView?.let { dialog ->
            canvas.translate((view.width - dialog.width) / 2f, (view.height - dialog.height) / 2f)
            dialog.draw(canvas)
        }
        File("target/start-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("MainActivity started; screen saved to target/start-screen.png")
        server.stop()
    }
}
