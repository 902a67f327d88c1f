/*
 * Maps radio stations to check cells for a selection dialog, one cell per station in list order,
 * and exposes the dismiss and selection callbacks.
 */
package ru.valvario.radio.ui.stationselection

import ru.valvario.radio.api.domain.model.RadioStation
import ru.valvario.radio.ui.Strings
import ru.valvario.uikit.component.base.UiKitModel
import ru.valvario.uikit.component.cell.check.CheckCellModel

data class RadioStationSelectionDialogModel(
    private val radioStations: List<RadioStation>,
    val onDismissRequest: () -> Unit,
    val onSelectedRadioStationChange: (RadioStation) -> Unit
) {
    /**
     * Each cell passes its own station to onSelectedRadioStationChange, whatever isChecked value
     * arrives.
     */
    val items: List<UiKitModel> = radioStations.map { radioStation ->
        CheckCellModel(
            title = radioStation.name,
            subtitle = radioStation.formattedFrequency?.let {
                // A null formattedFrequency gives a null subtitle; otherwise the formatted label
                // gets one leading space.
                val formattedFrequencyLabel =
                    Strings.localized().formatFrequency(it, separator = " ")
                " $formattedFrequencyLabel"
            },
            isChecked = radioStation.isSelected,
            onCheckedChanged = { isChecked ->
                onSelectedRadioStationChange(radioStation)
            }
        )
    }
}
