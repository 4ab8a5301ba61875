package com.example.configuradorcameras

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.material3.MaterialTheme

class MainActivity : ComponentActivity() {
    private val viewModel: CameraConfigViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model outlives a configuration change, so the manifest is read once per launch.
        if (savedInstanceState == null) viewModel.checkForAppUpdate()
        setContent { MaterialTheme { UnifiedFratarApp(viewModel) } }
    }
}
