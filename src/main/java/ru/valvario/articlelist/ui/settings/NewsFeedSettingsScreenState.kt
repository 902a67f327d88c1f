/*
 * Immutable state of the news feed settings screen: a navigation bar plus switch cells, where the
 * central and pro cells may be absent.
 */
package ru.valvario.articlelist.ui.settings

import ru.valvario.core.mvvm.ViewModelState
import ru.valvario.uikit.component.base.UiKitModel
import ru.valvario.uikit.component.cell.switchable.SwitchCellModel
import ru.valvario.uikit.component.navigationbar.NavigationBarModel

data class NewsFeedSettingsScreenState(
    val navigationBarModel: NavigationBarModel,
    val mainSwitchModel: SwitchCellModel,

    val centralSwitchModel: SwitchCellModel?,
    val proSwitchModel: SwitchCellModel?,
    val interestsSwitchModel: SwitchCellModel,
    val radioSwitchModel: SwitchCellModel,
) : ViewModelState {

    /**
     * Built from the switch cells in display order when the object is constructed, so copy()
     * rebuilds it; null cells are dropped and the navigation bar is left out.
     */
    val items: List<UiKitModel> = listOfNotNull(
        mainSwitchModel,
        centralSwitchModel,
        proSwitchModel,
        interestsSwitchModel,
        radioSwitchModel,
    )
}
