/*
 * Renders a dialog that lists each quality title as a tappable cell and sends the tapped title to
 * model.onQualitySelected and a dismissal to model.onCancel.
 */
package ru.valvario.video.ui.watching.quality

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import ru.valvario.uikit.color.colors
import ru.valvario.uikit.component.cell.Cell

@Composable
fun QualityDialog(model: QualityDialogModel) {
    // Tapping outside or pressing back calls onCancel, but tapping a cell does not close the
    // dialog, so the caller has to stop showing it.
    Dialog(
        onDismissRequest = model.onCancel,
        properties = DialogProperties(dismissOnClickOutside = true)
    ) {
        Column(
            modifier = Modifier
                .background(colors.backgroundVariablePrimary)
                .padding(vertical = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Each cell's click lambda is remembered per model and title, so it is rebuilt only
            // when one of them changes.
            model.qualityTitles.forEach { title ->
                Cell(title = title, onClick = remember(key1 = model, key2 = title) { { model.onQualitySelected(title) } })
            }
        }
    }
}
