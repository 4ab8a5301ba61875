/*
 * Exposes the view model's dismissUpdatePrompt as a bound, argument-free callback.
 */
package com.example.configuradorcameras

internal fun dismissUpdatePromptAction(viewModel: CameraConfigViewModel): () -> Unit =
    viewModel::dismissUpdatePrompt
