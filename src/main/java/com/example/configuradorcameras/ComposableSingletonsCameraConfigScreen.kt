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
 * Every lambda here captures nothing, so each is created once and the same instance is reused on
 * every recomposition. Anything that reads state or a parameter cannot live in this object and
 * must be built at its call site.
 */
@Suppress("FunctionName", "ktlint:standard:function-naming")
internal object `ComposableSingletons$CameraConfigScreenKt` {
    /**
     * Entries with a RowScope receiver fit the content slot of Material 3 buttons. The plain () ->
     * Unit entries fit title, text, label and icon slots.
     */
    val `lambda$941723752`: @Composable RowScope.() -> Unit = { Text(text = "Sim, conectar") }
    /**
     * The repeated "Cancelar", "Não agora" and "Sim, reiniciar" labels are separate instances, one
     * per dialog. Editing one changes only the dialog that uses it.
     */
    val `lambda$-561374554`: @Composable RowScope.() -> Unit = { Text(text = "Cancelar") }
    val `lambda$375658433`: @Composable () -> Unit = { Text(text = "Câmera potencial encontrada", style = MaterialTheme.typography.titleMedium) }
    val `lambda$863733481`: @Composable RowScope.() -> Unit = { Text(text = "Sim, configurar") }
    val `lambda$-639364825`: @Composable RowScope.() -> Unit = { Text(text = "Cancelar") }
    val `lambda$297668162`: @Composable () -> Unit = { Text(text = "Câmera 2.0 sem atualização", style = MaterialTheme.typography.titleMedium) }
    val `lambda$785743210`: @Composable RowScope.() -> Unit = { Text(text = "Sim, reiniciar") }
    val `lambda$-717355096`: @Composable RowScope.() -> Unit = { Text(text = "Não agora") }
    val `lambda$219677891`: @Composable () -> Unit = { Text(text = "Configurações mínimas concluídas", style = MaterialTheme.typography.titleMedium) }
    val `lambda$1484883502`: @Composable RowScope.() -> Unit = { Text(text = "Abrir Wi-Fi") }
    val `lambda$629762668`: @Composable RowScope.() -> Unit = { Text(text = "Atualizar") }
    val `lambda$-873335638`: @Composable RowScope.() -> Unit = { Text(text = "Cancelar") }
    val `lambda$551772397`: @Composable RowScope.() -> Unit = { Text(text = "Sim, atualizar") }
    val `lambda$-951325909`: @Composable RowScope.() -> Unit = { Text(text = "Não agora") }
    val `lambda$473782126`: @Composable RowScope.() -> Unit = { Text(text = "Sim, reiniciar") }
    val `lambda$-1029316180`: @Composable RowScope.() -> Unit = { Text(text = "Cancelar") }
    val `lambda$-92283193`: @Composable () -> Unit = { Text(text = "Reiniciar câmera", style = MaterialTheme.typography.titleMedium) }
    /**
     * The 8-second hold is guidance for the user only; nothing in this object measures or enforces
     * it.
     */
    val `lambda$-843832346`: @Composable () -> Unit = { Text(text = "Esta ação executa o comando reboot via SSH. Após o reinício, conecte-se novamente ao Wi-Fi da câmera e use o botão Reconectar do aplicativo. Se a câmera não possuir interruptor físico, mantenha o botão de ligar pressionado por 8 segundos para religá-la.", style = MaterialTheme.typography.bodyMedium) }
    val `lambda$395791855`: @Composable RowScope.() -> Unit = { Text(text = "Formatar") }
    val `lambda$-1107306451`: @Composable RowScope.() -> Unit = { Text(text = "Cancelar") }
    val `lambda$-170273464`: @Composable () -> Unit = { Text(text = "Formatar cartão de memória", style = MaterialTheme.typography.titleMedium) }
    val `lambda$-80423465`: @Composable () -> Unit = { Text(text = "Digite FORMATAR") }
    val `lambda$317801584`: @Composable RowScope.() -> Unit = { Text(text = "Sim, limpar") }
    val `lambda$-1185296722`: @Composable RowScope.() -> Unit = { Text(text = "Cancelar") }
    val `lambda$-248263735`: @Composable () -> Unit = { Text(text = "Limpar configurações da câmera", style = MaterialTheme.typography.titleMedium) }
    /**
     * Body for the dialog titled "Limpar configurações da câmera". It names the sysupgrade -n
     * command and warns that the camera reboots and loses its settings, so the wording has to
     * change whenever that action changes.
     */
    val `lambda$-999812888`: @Composable () -> Unit = { Text(text = "Esta ação executa sysupgrade -n via SSH. A câmera será reiniciada e perderá as configurações atuais. Deseja continuar?", style = MaterialTheme.typography.bodyMedium) }
    val `lambda$-1217404712`: @Composable () -> Unit = { Text(text = "Endereço IP") }
    val `lambda$435709377`: @Composable () -> Unit = { Text(text = "OSD 1 (ponto)") }
    val `lambda$-1520437536`: @Composable () -> Unit = { Text(text = "OSD 2 (câmera)") }
    /**
     * The icon gets a null contentDescription because the Text beside it already gives
     * accessibility services the label. The 4 dp end padding keeps icon and text apart. The other
     * icon-plus-text buttons below follow the same pattern.
     */
    val `lambda$-2109374969`: @Composable RowScope.() -> Unit =
        {
            Icon(
                imageVector = Icons.Filled.Settings,
                contentDescription = null,
                modifier = Modifier.padding(end = 4.dp),
            )
            Text(text = "Aplicar Configurações")
        }
    /**
     * Icon-only content has no Text next to it, so it carries its own contentDescription to stay
     * announced by screen readers.
     */
    val `lambda$-1678706192`: @Composable () -> Unit = { Icon(imageVector = Icons.Filled.Refresh, contentDescription = "Atualizar imagem") }
    val `lambda$-661773557`: @Composable () -> Unit = { Text(text = "Senha de administrador") }
    val `lambda$-82224287`: @Composable RowScope.() -> Unit = { Text(text = "Desbloquear") }
    val `lambda$-1590576997`: @Composable RowScope.() -> Unit = { Text(text = "Bloquear") }
    val `lambda$-2032111020`: @Composable () -> Unit = { Text(text = "Endereço IP da câmera") }
    val `lambda$-1228867445`: @Composable () -> Unit = { Text(text = "Tempo Wi-Fi (s)") }
    val `lambda$1718208554`: @Composable RowScope.() -> Unit = { Text(text = "Aplicar tempo Wi-Fi") }
    val `lambda$-477557428`: @Composable () -> Unit = { Text(text = "SSID / UID") }
    val `lambda$2125799771`: @Composable () -> Unit = { Text(text = "FTR-") }
    val `lambda$-649318175`: @Composable RowScope.() -> Unit = { Text(text = "Aplicar SSID") }
    val `lambda$-149450168`: @Composable () -> Unit = { Text(text = "Bitrate personalizado (kbps)") }
    val `lambda$101991842`: @Composable RowScope.() -> Unit = { Text(text = "Aplicar bitrate") }
    val `lambda$-173020289`: @Composable () -> Unit = { Text(text = "FPS personalizado") }
    val `lambda$853301859`: @Composable RowScope.() -> Unit = { Text(text = "Aplicar FPS") }
    val `lambda$-1868481912`: @Composable RowScope.() -> Unit = { Text(text = "Verificar atualizações") }
    val `lambda$-1989101249`: @Composable RowScope.() -> Unit = { Text(text = "Atualizar agora") }
    val `lambda$1604611876`: @Composable RowScope.() -> Unit = { Text(text = "Aplicar ajustes avançados") }
    val `lambda$-918807810`: @Composable RowScope.() -> Unit =
        {
            Icon(
                imageVector = Icons.Filled.SystemUpdateAlt,
                contentDescription = null,
                modifier = Modifier.padding(end = 4.dp),
            )
            Text(text = "Iniciar atualização de firmware")
        }
    val `lambda$-1667822923`: @Composable RowScope.() -> Unit =
        {
            Icon(
                imageVector = Icons.Filled.PowerSettingsNew,
                contentDescription = null,
                modifier = Modifier.padding(end = 4.dp),
            )
            Text(text = "Reiniciar câmera")
        }
    val `lambda$1790349430`: @Composable RowScope.() -> Unit =
        {
            Icon(
                imageVector = Icons.Filled.SettingsBackupRestore,
                contentDescription = null,
                modifier = Modifier.padding(end = 4.dp),
            )
            Text(text = "Limpar configurações da câmera")
        }
    /**
     * This has the same content as the earlier refresh icon but is a distinct instance, so either
     * one can be changed without affecting the other.
     */
    val `lambda$-463137083`: @Composable () -> Unit =
        {
            Icon(
                imageVector = Icons.Filled.Refresh,
                contentDescription = "Atualizar imagem",
            )
        }
    val `lambda$2083028661`: @Composable RowScope.() -> Unit = { Text(text = "Armazenar resultado atual") }
    val `lambda$2028669613`: @Composable RowScope.() -> Unit =
        {
            Icon(
                imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                contentDescription = "Voltar",
                modifier = Modifier.padding(end = 4.dp),
            )
            Text(text = "Voltar")
        }
    val `lambda$841332456`: @Composable RowScope.() -> Unit =
        {
            Icon(
                imageVector = Icons.Filled.Refresh,
                contentDescription = "Atualizar",
                modifier = Modifier.padding(end = 4.dp),
            )
            Text(text = "Atualizar")
        }
    val `lambda$363038201`: @Composable RowScope.() -> Unit = { Text(text = "Formatar cartão de memória") }
    val `lambda$967135626`: @Composable () -> Unit = { Icon(imageVector = Icons.Filled.PlayArrow, contentDescription = "Abrir gravação") }
    val `lambda$248155074`: @Composable RowScope.() -> Unit =
        {
            Icon(
                imageVector = Icons.Filled.CameraAlt,
                contentDescription = null,
                modifier = Modifier.padding(end = 4.dp),
            )
            Text(text = "Capturar foto")
        }
}
