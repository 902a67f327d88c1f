/*
 * Shows the station picker as a Compose dialog whose content and callbacks all come from
 * RadioStationSelectionDialogModel. The composable keeps no state, so which station is checked and
 * what a tap does are decided by the item models. Dismissal only calls model.onDismissRequest: the
 * dialog stays on screen until the caller stops composing it.
 */
package ru.valvario.radio.ui.stationselection

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import ru.valvario.radio.ui.Strings
import ru.valvario.uikit.color.colors
import ru.valvario.uikit.component.base.ContentOf
import ru.valvario.uikit.component.title.Title
import ru.valvario.uikit.component.title.TitleModel
import ru.valvario.uikit.component.title.TitleSize

/**
 * Lists the stations as check cells under the dialog title; a back press or a tap outside calls
 * onDismissRequest, and a tap on a cell reports that station.
 */
@Composable
fun RadioStationSelectionDialog(model: RadioStationSelectionDialogModel) {
    Dialog(
        onDismissRequest = model.onDismissRequest,
        properties = DialogProperties(dismissOnClickOutside = true)
    ) {
        Column(
            modifier = Modifier
                .background(colors.backgroundVariablePrimary)
                .padding(vertical = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Title(
                model = TitleModel(
                    title = Strings.localized().radioSelectionDialogTitle,
                    size = TitleSize.H4,
                ),
            )
            // Items are drawn in list order in a plain Column with no scrolling, so every station
            // is laid out at once.
            model.items.forEach { item ->
                ContentOf(item)
            }
        }
    }
}
