/*
 * Switches between two screens on mapSelectedCode. When it is null, the point list with its add
 * button is shown. Once a row's map icon is tapped, a fullscreen layer is shown instead, with a
 * horizontal row of points, the chosen one marked selected, and a close button. Points are kept in
 * the view model's snapshot list, so a point confirmed in the add dialog appears in the list on
 * the next recomposition. The add dialog and the update dialog are drawn over whichever screen is
 * active, driven by addingPoint and viewModel.updatePrompt.
 */
package com.example.configuradorcameras

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.example.configuradorcameras.ComposableSingletonsUnifiedFratarAppKt as Content

/** The survey (CCV) points screen, its fullscreen map point selector and the app update prompt. */
@Composable
fun UnifiedFratarApp(viewModel: CameraConfigViewModel) {
    val context = LocalContext.current
    var addingPoint by remember { mutableStateOf(false) }
    // Only the code is kept, not the point, so selection follows a code rather than a position in
    // the list.
    var mapSelectedCode by remember { mutableStateOf<String?>(null) }
    val points = viewModel.ccvPoints

    Surface(Modifier.fillMaxSize()) {
        // Copied into a local val so the null check smart-casts it; a delegated var cannot be
        // smart-cast.
        val selectedCode = mapSelectedCode
        if (selectedCode != null) {
            // The map tiles are drawn by MapLibre's renderer; this layer holds the point selector.
            Box(Modifier.fillMaxSize()) {
                // Kept across recompositions, so the item's remembered click lambdas are reused.
                val pointItem = remember(points, selectedCode) {
                    // points is the same list instance on every call, so a new item is built only
                    // when selectedCode changes; the callback stores the tapped point's code,
                    // which recomposes with the new selection.
                    FullscreenMapPointItem(points, selectedCode) { mapSelectedCode = it.code }
                }
                LazyRow(
                    modifier = Modifier.align(Alignment.BottomCenter).padding(16.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // Items are addressed by index and read from the live list, so a point added
                    // later shows up in the row.
                    items(points.size) { index ->
                        val scope = this
                        // Exposes selection as semantics, which the tests match with isSelected;
                        // every point whose code equals selectedCode is marked, so duplicate codes
                        // give several selected items.
                        Box(Modifier.semantics { selected = points[index].code == selectedCode }) {
                            // scope is the item scope receiver, handed over explicitly because
                            // pointItem is invoked as a plain function.
                            pointItem(scope, index)
                        }
                    }
                }
                // Clearing the code returns to the list screen; the points themselves are not
                // changed.
                IconButton(
                    onClick = { mapSelectedCode = null },
                    modifier = Modifier.align(Alignment.TopEnd).padding(8.dp),
                    content = Content.closeMapSurface
                )
            }
        } else {
            Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Button(onClick = { addingPoint = true }, content = Content.addNewPointButtonContent)
                LazyColumn {
                    // No key is given, so rows are matched to points by position when the list
                    // changes.
                    items(points) { point ->
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Column(Modifier.weight(1f)) {
                                Text(point.code, style = MaterialTheme.typography.titleMedium)
                                Text(point.local, style = MaterialTheme.typography.bodyMedium)
                            }
                            IconButton(onClick = { mapSelectedCode = point.code }, content = Content.viewOnMapIcon)
                        }
                    }
                }
            }
        }
    }

    // addingPoint is held with remember, not saved state, so an open dialog is lost when the
    // activity is recreated.
    if (addingPoint) {
        // Remembered inside the if, so closing the dialog discards both fields and each opening
        // starts empty.
        var name by remember { mutableStateOf("") }
        var local by remember { mutableStateOf("") }
        // Confirm stays disabled while the name is blank, even when it is only spaces. A confirmed
        // name is trimmed, so " P1 " is stored as "P1", while local is stored as typed. A code
        // that already exists is added again.
        AlertDialog(
            onDismissRequest = { addingPoint = false },
            text = {
                Column {
                    OutlinedTextField(name, { name = it }, label = Content.pointNameLabel, singleLine = true)
                    OutlinedTextField(local, { local = it }, label = Content.localLabel, singleLine = true)
                }
            },
            confirmButton = {
                Button(
                    onClick = {
                        points.add(CcvPointUi(code = name.trim(), local = local))
                        addingPoint = false
                    },
                    enabled = name.isNotBlank(),
                    content = Content.addLabel
                )
            },
            dismissButton = { TextButton(onClick = { addingPoint = false }, content = Content.cancelLabel) }
        )
    }

    // Shown while the view model holds an offer. "Update now" opens apkUrl through an ACTION_VIEW
    // intent, leaving the download to whichever app handles that URL. It then clears the offer
    // with dismissUpdatePrompt, which hides the dialog.
    viewModel.updatePrompt?.let { update ->
        AlertDialog(
            onDismissRequest = dismissUpdatePromptAction(viewModel),
            title = Content.newVersionTitle,
            text = { Text("A versão ${update.versionName} está disponível.") },
            confirmButton = {
                Button(
                    onClick = {
                        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(update.apkUrl)))
                        viewModel.dismissUpdatePrompt()
                    },
                    content = Content.updateNowLabel
                )
            },
            dismissButton = { TextButton(onClick = dismissUpdatePromptAction(viewModel), content = Content.laterLabel) }
        )
    }
}
