/*
 * Property delegate holding a list of strings. Every assignment rebuilds the screen state through
 * updateState: category rows are regenerated from proCategories, the navigation bar shows the
 * delete icon, and the apply button can be enabled only when the new list is non-empty.
 */
package ru.valvario.pro.ui.feedfilter

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import ru.valvario.uikit.component.button.ButtonRole
import ru.valvario.uikit.iconpack.IconPack
import ru.valvario.uikit.iconpack.icon.DeleteCircleMediumFilled

public class ProFeedFilterScreenViewModelSpecialInlinedObservableClosure2(
    initialValue: List<String>,
    private val viewModel: ProFeedFilterScreenViewModel,
) : ObservableProperty<List<String>>(initialValue) {
    override fun afterChange(
        property: KProperty<*>,
        oldValue: List<String>,
        newValue: List<String>,
    ) {
        val isStateChanged = newValue.isNotEmpty()
        // Each assignment resets the first two copy arguments to false and null. The apply button
        // also needs isAnyChannelChecked, so a non-empty list with no checked channel leaves it
        // disabled.
        viewModel.updateState { state ->
            state.copy(
                false,
                null,
                content = state.content.copy(
                    categoriesWithChannels = viewModel.proCategories.map(viewModel::createCategory),
                ),
                navigationBarModel = state.navigationBarModel.copy(
                    navigationIcon = if (isStateChanged) {
                        IconPack.DeleteCircleMediumFilled
                    } else {
                        null
                    },
                ),
                applyButton = state.applyButton.copy(
                    enabled = isStateChanged && viewModel.isAnyChannelChecked(),
                    role = ButtonRole.Primary,
                ),
            )
        }
    }
}
