/*
 * Draws one point from a list as a 100 dp button labelled with its code, for use as lazy list item
 * content. invoke reads the point at the given index, compares its code with selectedPointCode,
 * and on click passes that point to onPointSelected.
 */
package com.example.configuradorcameras

import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class FullscreenMapPointItem(
    private val items: List<CcvPointUi>,
    private val selectedPointCode: String,
    private val onPointSelected: (CcvPointUi) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within items, or this lookup throws.
        val point = items[index]
        val selected = point.code == selectedPointCode

        // The selected point is drawn as a filled button, the others as outlined buttons
        if (selected) {
            Button(
                onClick = remember(onPointSelected, point) { { onPointSelected(point) } },
                modifier = Modifier.width(100.dp)
            ) {
                // maxLines = 1 keeps a long code to a single line inside the fixed width.
                Text(point.code, maxLines = 1)
            }
        } else {
            OutlinedButton(
                onClick = remember(onPointSelected, point) { { onPointSelected(point) } },
                modifier = Modifier.width(100.dp)
            ) {
                Text(point.code, maxLines = 1)
            }
        }
    }
}
