/*
 * Holds the screen state shared with the UI: the CCV point list, and an update offer taken from a
 * JSON manifest. checkForAppUpdate reads the manifest on the IO dispatcher and publishes it as
 * updatePrompt only when its versionCode is above BuildConfig.VERSION_CODE. dismissUpdatePrompt
 * sets updatePrompt back to null, which the UI treats as no offer.
 */
package com.example.configuradorcameras

import android.util.Log
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONObject

data class CcvPointUi(val code: String, val local: String)

data class AppUpdateInfo(val versionCode: Int, val versionName: String, val apkUrl: String)

class CameraConfigViewModel : ViewModel() {
    /** The newer version to offer, or null when there is nothing to show. */
    var updatePrompt by mutableStateOf<AppUpdateInfo?>(null)
        private set

    /**
     * A snapshot list, so the add dialog appends to it directly and composables reading it
     * recompose.
     */
    val ccvPoints = mutableStateListOf<CcvPointUi>()

    /**
     * Reads the update manifest off the main thread. The system property apk.manifest.url, when
     * set, replaces BuildConfig.APK_MANIFEST_URL.
     */
    fun checkForAppUpdate(): Job = viewModelScope.launch(Dispatchers.IO) {
        try {
            val url = System.getProperty("apk.manifest.url") ?: BuildConfig.APK_MANIFEST_URL
            val manifest = JSONObject(URL(url).readText())
            val update = AppUpdateInfo(
                manifest.getInt("versionCode"),
                manifest.getString("versionName"),
                manifest.getString("apkUrl")
            )
            // An equal or lower code leaves updatePrompt untouched, so a manifest matching the
            // installed version shows nothing.
            if (update.versionCode > BuildConfig.VERSION_CODE) updatePrompt = update
        } catch (exception: Exception) {
            // Network errors, a non-JSON body and a missing or mistyped key all end here, so a
            // failed check shows no prompt instead of crashing.
            Log.w("CameraConfigViewModel", "Falha ao ler o manifesto de atualização.", exception)
        }
    }

    fun dismissUpdatePrompt() {
        updatePrompt = null
    }
}
