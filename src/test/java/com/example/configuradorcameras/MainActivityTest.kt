/*
 * Starts MainActivity under Robolectric through the Compose rule, with a loopback ManifestServer
 * offering versionCode 30200. The tests expect this code to be above BuildConfig.VERSION_CODE, so
 * the update dialog appears at launch. Because the manifest is fetched in the background and the
 * dialog covers the screen, every test first waits for it. A test then either acts on the dialog
 * or dismisses it before adding points or opening the map selector. After each test the server is
 * stopped, which also clears the manifest URL setting.
 */
package com.example.configuradorcameras

import android.content.Intent
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelected
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    // Declared before the rule, so the setting points at this server when the activity starts.
    private val server = ManifestServer("""{"versionCode": 30200, "versionName": "3.2.0", "apkUrl": "https://example.com/app-3.2.0.apk"}""")

    @get:Rule
    val composeRule = createAndroidComposeRule<MainActivity>()

    @After
    fun tearDown() = server.stop()

    /**
     * Polls for up to 10 seconds; fetchSemanticsNodes returns an empty list instead of failing
     * while the dialog has not appeared yet.
     */
    private fun awaitUpdatePrompt() = composeRule.waitUntil(10_000) {
        composeRule.onAllNodesWithText("Nova versão disponível").fetchSemanticsNodes().isNotEmpty()
    }

    private fun dismissUpdatePrompt() {
        awaitUpdatePrompt()
        composeRule.onNodeWithText("Depois").performClick()
    }

    /**
     * Confirming works only when name is not blank; otherwise the dialog stays open with
     * "Adicionar" disabled.
     */
    private fun addPoint(name: String, local: String) {
        composeRule.onNodeWithText("Adicionar Novo Ponto").performClick()
        composeRule.onNodeWithText("Nome do Ponto").performTextInput(name)
        composeRule.onNodeWithText("Local").performTextInput(local)
        composeRule.onNodeWithText("Adicionar").performClick()
    }

    @Test
    fun newerVersionShowsThePromptAndLaterHidesIt() {
        awaitUpdatePrompt()
        // substring is needed because the version sits inside the sentence "A versão 3.2.0 está
        // disponível."
        composeRule.onNodeWithText("3.2.0", substring = true).assertIsDisplayed()
        composeRule.onNodeWithText("Depois").performClick()
        composeRule.onNodeWithText("Nova versão disponível").assertDoesNotExist()
    }

    @Test
    fun updateNowOpensTheApkUrl() {
        awaitUpdatePrompt()
        composeRule.onNodeWithText("Atualizar agora").performClick()
        // Robolectric records the started intent instead of launching anything, so its action and
        // URL can be read back.
        val intent = shadowOf(composeRule.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://example.com/app-3.2.0.apk", intent.dataString)
        composeRule.onNodeWithText("Nova versão disponível").assertDoesNotExist()
    }

    @Test
    fun addsPointsButNotABlankName() {
        dismissUpdatePrompt()
        composeRule.onNodeWithText("Adicionar Novo Ponto").performClick()
        // Only spaces: isNotBlank is false, so the confirm button must be disabled.
        composeRule.onNodeWithText("Nome do Ponto").performTextInput("   ")
        composeRule.onNodeWithText("Adicionar").assertIsNotEnabled()
        composeRule.onNodeWithText("Cancelar").performClick()
        // The name is typed with spaces around it; the exact-text lookup of "P1" below passes only
        // because the name was trimmed.
        addPoint(" P1 ", "Portaria")
        addPoint("P2", "Doca")
        composeRule.onNodeWithText("P1").assertIsDisplayed()
        composeRule.onNodeWithText("Portaria").assertIsDisplayed()
        composeRule.onNodeWithText("P2").assertIsDisplayed()
        composeRule.onNodeWithText("Doca").assertIsDisplayed()
    }

    @Test
    fun mapSelectorSelectsTheTappedPointAndCloses() {
        dismissUpdatePrompt()
        addPoint("P1", "Portaria")
        addPoint("P2", "Doca")
        // Index 0 is the first row, P1, so the map layer opens with P1 selected.
        composeRule.onAllNodesWithContentDescription("Ver no mapa")[0].performClick()
        composeRule.onNode(isSelected() and hasAnyDescendant(hasText("P1"))).assertExists()
        // The codes differ, so tapping P2 moves the selection and P1 must no longer be marked.
        composeRule.onNodeWithText("P2").performClick()
        composeRule.onNode(isSelected() and hasAnyDescendant(hasText("P2"))).assertExists()
        composeRule.onNode(isSelected() and hasAnyDescendant(hasText("P1"))).assertDoesNotExist()
        composeRule.onNodeWithContentDescription("Fechar mapa").performClick()
        composeRule.onNodeWithText("Adicionar Novo Ponto").assertIsDisplayed()
    }
}
