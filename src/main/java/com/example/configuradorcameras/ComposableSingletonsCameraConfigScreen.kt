/*
 * Holds ready-made composable lambdas for the camera configuration screen: Portuguese button
 * labels, dialog titles and bodies, text field labels, and icon-plus-text button contents. Each
 * val is created once, when the object is first used, and every caller gets that same instance, so
 * a composable that receives one sees an equal parameter on each recomposition. Lambdas with a
 * RowScope receiver fit row-based content slots such as a Material3 button's. Those without a
 * receiver fit title, text, label and icon slots. No state is kept and no call order is needed.
 */
package com.example.configuradorcameras

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.CameraAlt
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.PowerSettingsNew
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.SettingsBackupRestore
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.SystemUpdateAlt
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Turns off the naming checks that would flag this object's backticked name with its dollar sign.
 * The object is internal, so only code in the same module can reach these lambdas.
 */
@Suppress("FunctionName", "ktlint:standard:function-naming")
internal object `ComposableSingletons$CameraConfigScreenKt` {
    /**
     * The RowScope receiver means this can only be invoked inside a row scope, which matches a
     * button's content slot. It pairs with potentialCameraFoundTitle as the confirm action for a
     * detected camera.
     */
    val yesConnectLabel: @Composable RowScope.() -> Unit = { Text(text = "Sim, conectar") }
    val potentialCameraCancelLabel: @Composable RowScope.() -> Unit = { Text(text = "Cancelar") }
    /**
     * Titles read titleMedium from the current MaterialTheme at composition time, so they follow
     * whatever theme wraps the screen. Unstyled labels fall back to the text style their enclosing
     * slot provides.
     */
    val potentialCameraFoundTitle: @Composable () -> Unit = { Text(text = "Câmera potencial encontrada", style = MaterialTheme.typography.titleMedium) }
    val yesConfigureLabel: @Composable RowScope.() -> Unit = { Text(text = "Sim, configurar") }
    /**
     * Several "Cancelar" and "Não agora" lambdas render identical text but are separate instances,
     * one per dialog. Changing one dialog's label therefore leaves the others untouched.
     */
    val cameraWithoutUpdateCancelLabel: @Composable RowScope.() -> Unit = { Text(text = "Cancelar") }
    val cameraWithoutUpdateTitle: @Composable () -> Unit = { Text(text = "Câmera 2.0 sem atualização", style = MaterialTheme.typography.titleMedium) }
    val minimalSettingsRestartLabel: @Composable RowScope.() -> Unit = { Text(text = "Sim, reiniciar") }
    val minimalSettingsNotNowLabel: @Composable RowScope.() -> Unit = { Text(text = "Não agora") }
    val minimalSettingsDoneTitle: @Composable () -> Unit = { Text(text = "Configurações mínimas concluídas", style = MaterialTheme.typography.titleMedium) }
    val openWifiLabel: @Composable RowScope.() -> Unit = { Text(text = "Abrir Wi-Fi") }
    val updateLabel: @Composable RowScope.() -> Unit = { Text(text = "Atualizar") }
    val updateCancelLabel: @Composable RowScope.() -> Unit = { Text(text = "Cancelar") }
    val yesUpdateLabel: @Composable RowScope.() -> Unit = { Text(text = "Sim, atualizar") }
    val updateNotNowLabel: @Composable RowScope.() -> Unit = { Text(text = "Não agora") }
    val restartCameraConfirmLabel: @Composable RowScope.() -> Unit = { Text(text = "Sim, reiniciar") }
    val restartCameraCancelLabel: @Composable RowScope.() -> Unit = { Text(text = "Cancelar") }
    val restartCameraTitle: @Composable () -> Unit = { Text(text = "Reiniciar câmera", style = MaterialTheme.typography.titleMedium) }
    /**
     * Body text for the restart confirmation, set in bodyMedium. It only displays the explanation
     * and reconnection steps; nothing in this lambda runs a command.
     */
    val restartCameraText: @Composable () -> Unit = { Text(text = "Esta ação executa o comando reboot via SSH. Após o reinício, conecte-se novamente ao Wi-Fi da câmera e use o botão Reconectar do aplicativo. Se a câmera não possuir interruptor físico, mantenha o botão de ligar pressionado por 8 segundos para religá-la.", style = MaterialTheme.typography.bodyMedium) }
    val formatLabel: @Composable RowScope.() -> Unit = { Text(text = "Formatar") }
    val formatCardCancelLabel: @Composable RowScope.() -> Unit = { Text(text = "Cancelar") }
    val formatCardTitle: @Composable () -> Unit = { Text(text = "Formatar cartão de memória", style = MaterialTheme.typography.titleMedium) }
    /**
     * Prompt asking the user to type FORMATAR before the memory card is formatted. It only
     * displays the prompt; it checks nothing.
     */
    val typeFormatLabel: @Composable () -> Unit = { Text(text = "Digite FORMATAR") }
    val yesClearLabel: @Composable RowScope.() -> Unit = { Text(text = "Sim, limpar") }
    val clearSettingsCancelLabel: @Composable RowScope.() -> Unit = { Text(text = "Cancelar") }
    val clearSettingsTitle: @Composable () -> Unit = { Text(text = "Limpar configurações da câmera", style = MaterialTheme.typography.titleMedium) }
    /**
     * Display-only warning for the clear-settings dialog. It pairs with yesClearLabel and
     * clearSettingsCancelLabel as that dialog's buttons.
     */
    val clearSettingsText: @Composable () -> Unit = { Text(text = "Esta ação executa sysupgrade -n via SSH. A câmera será reiniciada e perderá as configurações atuais. Deseja continuar?", style = MaterialTheme.typography.bodyMedium) }
    val ipAddressLabel: @Composable () -> Unit = { Text(text = "Endereço IP") }
    val osd1Label: @Composable () -> Unit = { Text(text = "OSD 1 (ponto)") }
    val osd2Label: @Composable () -> Unit = { Text(text = "OSD 2 (câmera)") }
    /**
     * The icon has a null contentDescription because the following Text already names the action,
     * so screen readers announce the label only once. The 4.dp end padding spaces the icon from
     * the text inside the button row.
     */
    val applySettingsButtonContent: @Composable RowScope.() -> Unit =
        {
            Icon(
                imageVector = Icons.Filled.Settings,
                contentDescription = null,
                modifier = Modifier.padding(end = 4.dp),
            )
            Text(text = "Aplicar Configurações")
        }
    /**
     * Icon-only content, so a contentDescription is set here. It is the only text a screen reader
     * gets for this control.
     */
    val refreshImageIcon: @Composable () -> Unit = { Icon(imageVector = Icons.Filled.Refresh, contentDescription = "Atualizar imagem") }
    val adminPasswordLabel: @Composable () -> Unit = { Text(text = "Senha de administrador") }
    val unlockLabel: @Composable RowScope.() -> Unit = { Text(text = "Desbloquear") }
    val lockLabel: @Composable RowScope.() -> Unit = { Text(text = "Bloquear") }
    val cameraIpAddressLabel: @Composable () -> Unit = { Text(text = "Endereço IP da câmera") }
    val wifiTimeLabel: @Composable () -> Unit = { Text(text = "Tempo Wi-Fi (s)") }
    val applyWifiTimeLabel: @Composable RowScope.() -> Unit = { Text(text = "Aplicar tempo Wi-Fi") }
    val ssidLabel: @Composable () -> Unit = { Text(text = "SSID / UID") }
    /**
     * Renders the fixed text FTR- as its own composable. It is display only and changes no entered
     * value.
     */
    val ssidPrefix: @Composable () -> Unit = { Text(text = "FTR-") }
    val applySsidLabel: @Composable RowScope.() -> Unit = { Text(text = "Aplicar SSID") }
    val customBitrateLabel: @Composable () -> Unit = { Text(text = "Bitrate personalizado (kbps)") }
    val applyBitrateLabel: @Composable RowScope.() -> Unit = { Text(text = "Aplicar bitrate") }
    val customFpsLabel: @Composable () -> Unit = { Text(text = "FPS personalizado") }
    val applyFpsLabel: @Composable RowScope.() -> Unit = { Text(text = "Aplicar FPS") }
    val checkUpdatesLabel: @Composable RowScope.() -> Unit = { Text(text = "Verificar atualizações") }
    val updateNowLabel: @Composable RowScope.() -> Unit = { Text(text = "Atualizar agora") }
    val applyAdvancedSettingsLabel: @Composable RowScope.() -> Unit = { Text(text = "Aplicar ajustes avançados") }
    /**
     * Same icon-then-label pattern as applySettingsButtonContent, with the update icon decorative
     * for the same accessibility reason.
     */
    val startFirmwareUpdateButtonContent: @Composable RowScope.() -> Unit =
        {
            Icon(
                imageVector = Icons.Filled.SystemUpdateAlt,
                contentDescription = null,
                modifier = Modifier.padding(end = 4.dp),
            )
            Text(text = "Iniciar atualização de firmware")
        }
    val restartCameraButtonContent: @Composable RowScope.() -> Unit =
        {
            Icon(
                imageVector = Icons.Filled.PowerSettingsNew,
                contentDescription = null,
                modifier = Modifier.padding(end = 4.dp),
            )
            Text(text = "Reiniciar câmera")
        }
    val clearSettingsButtonContent: @Composable RowScope.() -> Unit =
        {
            Icon(
                imageVector = Icons.Filled.SettingsBackupRestore,
                contentDescription = null,
                modifier = Modifier.padding(end = 4.dp),
            )
            Text(text = "Limpar configurações da câmera")
        }
    /**
     * Draws the same icon and description as refreshImageIcon but is a distinct instance, so the
     * two are not the same reference.
     */
    val secondRefreshImageIcon: @Composable () -> Unit =
        {
            Icon(
                imageVector = Icons.Filled.Refresh,
                contentDescription = "Atualizar imagem",
            )
        }
    val storeCurrentResultLabel: @Composable RowScope.() -> Unit = { Text(text = "Armazenar resultado atual") }
    /**
     * Unlike the other icon-plus-text buttons, the back and refresh icons carry a description that
     * matches the adjacent text.
     */
    val backButtonContent: @Composable RowScope.() -> Unit =
        {
            Icon(
                imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                contentDescription = "Voltar",
                modifier = Modifier.padding(end = 4.dp),
            )
            Text(text = "Voltar")
        }
    val refreshButtonContent: @Composable RowScope.() -> Unit =
        {
            Icon(
                imageVector = Icons.Filled.Refresh,
                contentDescription = "Atualizar",
                modifier = Modifier.padding(end = 4.dp),
            )
            Text(text = "Atualizar")
        }
    /**
     * Plain text label with a RowScope receiver, for a button whose content is text alone.
     */
    val formatCardLabel: @Composable RowScope.() -> Unit = { Text(text = "Formatar cartão de memória") }
    /**
     * Icon-only play control, with a description so accessibility services can name it.
     */
    val openRecordingIcon: @Composable () -> Unit = { Icon(imageVector = Icons.Filled.PlayArrow, contentDescription = "Abrir gravação") }
    /**
     * Camera icon followed by the capture label. The icon is decorative with 4.dp spacing, like
     * the other button contents.
     */
    val capturePhotoButtonContent: @Composable RowScope.() -> Unit =
        {
            Icon(
                imageVector = Icons.Filled.CameraAlt,
                contentDescription = null,
                modifier = Modifier.padding(end = 4.dp),
            )
            Text(text = "Capturar foto")
        }
}
