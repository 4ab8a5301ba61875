/*
 * Holds prebuilt composable lambdas with fixed Portuguese text, icons and card layouts, which
 * screens pass into the content slots of buttons, dialogs, cards and text fields. Each value is
 * created once, when the object is first initialized, so every caller receives the same lambda
 * instance. Lambdas with a RowScope receiver fit slots that lay out their children in a row, such
 * as button content. ColumnScope lambdas fill card bodies, and lambdas without a receiver suit
 * title, label or icon slots. None of them hold state, so they can be composed in any order and
 * any number of times.
 */
package com.example.configuradorcameras

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.CloudSync
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsUnifiedFratarAppKt {
    @JvmField
    val updateNowLabel: @Composable ((RowScope.() -> Unit)) = {
        Text("Atualizar agora")
    }

    @JvmField
    val laterLabel: @Composable ((RowScope.() -> Unit)) = {
        Text("Depois")
    }

    /**
     * This lambda has no receiver, so it fits any slot that takes a plain composable. The
     * titleMedium style sets it apart from the row-scoped action labels.
     */
    @JvmField
    val newVersionTitle: @Composable (() -> Unit) = {
        Text("Nova versão disponível", style = MaterialTheme.typography.titleMedium)
    }

    /**
     * The icon's contentDescription is null, so accessibility services treat it as decorative and
     * read only the text beside it. The 8dp spacer separates the icon from the text.
     */
    @JvmField
    val manageProjectsButtonContent: @Composable ((RowScope.() -> Unit)) = {
        Icon(Icons.Filled.CloudSync, contentDescription = null)
        Spacer(Modifier.width(8.dp))
        Text("Gerenciar Projetos")
    }

    @JvmField
    val storeCurrentResultLabel: @Composable ((RowScope.() -> Unit)) = {
        Text("Armazenar resultado atual")
    }

    /**
     * fillMaxSize is applied before padding, so the column takes the full size of its parent and
     * then insets its content by 16dp. Both arrangements centre the two lines of text inside
     * whatever area the card gives it.
     */
    @JvmField
    val connectCameraCard: @Composable ((ColumnScope.() -> Unit)) = {
        Column(
            modifier = Modifier.fillMaxSize().padding(16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(text = "Conectar Camera", style = MaterialTheme.typography.titleLarge)
            Spacer(modifier = Modifier.height(8.dp))
            // onSurfaceVariant gives the subtitle a lower-contrast colour than the title above it.
            Text(text = "Acesso direto ao configurador", style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }

    /**
     * Uses the same layout as connectCameraCard and differs only in its text, so a layout change
     * has to be made in both.
     */
    @JvmField
    val ccvSearchCard: @Composable ((ColumnScope.() -> Unit)) = {
        Column(
            modifier = Modifier.fillMaxSize().padding(16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(text = "Pesquisa CCV", style = MaterialTheme.typography.titleLarge)
            Spacer(modifier = Modifier.height(8.dp))
            Text(text = "Gerenciar pontos de pesquisa", style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }

    /**
     * This lambda has the same content as backTextButtonContent and backIconTextButtonContent.
     * They are still separate instances, so editing one leaves the other two unchanged.
     */
    @JvmField
    val backButtonContent: @Composable ((RowScope.() -> Unit)) = {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
        Spacer(Modifier.width(4.dp))
        Text("Voltar")
    }

    @JvmField
    val continueLabel: @Composable ((RowScope.() -> Unit)) = {
        Text("Continuar")
    }

    @JvmField
    val backTextButtonContent: @Composable ((RowScope.() -> Unit)) = {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
        Spacer(Modifier.width(4.dp))
        Text("Voltar")
    }

    /**
     * Here the gap comes from 4dp end padding on the icon rather than from a Spacer. The visual
     * result matches the 4dp Spacer used in the back buttons.
     */
    @JvmField
    val addNewPointButtonContent: @Composable ((RowScope.() -> Unit)) = {
        Icon(
            Icons.Filled.Add,
            contentDescription = null,
            modifier = Modifier.padding(end = 4.dp)
        )
        Text("Adicionar Novo Ponto")
    }

    /**
     * Unlike the button icons, this icon has a content description because no text accompanies it.
     * It is drawn at 32dp and tinted with the theme's primary colour.
     */
    @JvmField
    val viewOnMapIcon: @Composable (() -> Unit) = {
        Icon(Icons.Filled.LocationOn, contentDescription = "Ver no mapa", modifier = Modifier.size(32.dp), tint = MaterialTheme.colorScheme.primary)
    }

    @JvmField
    val installationLabel: @Composable ((RowScope.() -> Unit)) = {
        Text("Instalação")
    }

    @JvmField
    val batterySwapLabel: @Composable ((RowScope.() -> Unit)) = {
        Text("Troca bateria")
    }

    @JvmField
    val withdrawalLabel: @Composable ((RowScope.() -> Unit)) = {
        Text("Retirada")
    }

    @JvmField
    val registerOccurrenceLabel: @Composable ((RowScope.() -> Unit)) = {
        Text("Registrar ocorrência")
    }

    @JvmField
    val closeLabel: @Composable ((RowScope.() -> Unit)) = {
        Text("Fechar")
    }

    @JvmField
    val pointNameLabel: @Composable (() -> Unit) = {
        Text("Nome do Ponto")
    }

    @JvmField
    val localLabel: @Composable (() -> Unit) = {
        Text("Local")
    }

    @JvmField
    val cancelLabel: @Composable ((RowScope.() -> Unit)) = {
        Text("Cancelar")
    }

    @JvmField
    val addLabel: @Composable ((RowScope.() -> Unit)) = {
        Text("Adicionar")
    }

    @JvmField
    val closeMapIcon: @Composable (() -> Unit) = {
        Icon(Icons.Filled.Close, contentDescription = "Fechar mapa", modifier = Modifier.padding(8.dp))
    }

    /**
     * The lambda reads closeMapIcon only when it is composed, after the object has fully
     * initialized, so the order of the two declarations does not matter. tonalElevation of 2dp
     * tints the surface slightly so the close icon stands out from the map behind it.
     */
    @JvmField
    val closeMapSurface: @Composable (() -> Unit) = {
        Surface(shape = MaterialTheme.shapes.small, color = MaterialTheme.colorScheme.surface, tonalElevation = 2.dp, content = closeMapIcon)
    }

    @JvmField
    val installationTextLabel: @Composable ((RowScope.() -> Unit)) = {
        Text("Instalação")
    }

    /**
     * maxLines = 1 keeps the label on a single line when the button is narrow. Text that does not
     * fit is cut off at the end instead of wrapping.
     */
    @JvmField
    val batterySwapOutlinedLabel: @Composable ((RowScope.() -> Unit)) = {
        Text("Troca bateria", maxLines = 1)
    }

    @JvmField
    val withdrawalOutlinedLabel: @Composable ((RowScope.() -> Unit)) = {
        Text("Retirada", maxLines = 1)
    }

    @JvmField
    val registerOccurrenceOutlinedLabel: @Composable ((RowScope.() -> Unit)) = {
        Text("Registrar ocorrência")
    }

    @JvmField
    val closeTextLabel: @Composable ((RowScope.() -> Unit)) = {
        Text("Fechar")
    }

    @JvmField
    val backIconTextButtonContent: @Composable ((RowScope.() -> Unit)) = {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
        Spacer(Modifier.width(4.dp))
        Text("Voltar")
    }

    @JvmField
    val completedLabel: @Composable ((RowScope.() -> Unit)) = {
        Text("Concluído")
    }

    @JvmField
    val updateLabel: @Composable ((RowScope.() -> Unit)) = {
        Text("Atualizar")
    }

    @JvmField
    val cancelOutlinedLabel: @Composable ((RowScope.() -> Unit)) = {
        Text("Cancelar")
    }

    /**
     * This label is the last member of the object.
     */
    @JvmField
    val validateLabel: @Composable ((RowScope.() -> Unit)) = {
        Text("Validar")
    }
}
