/*
 * Immutable state for the license list: the top bar model and the cell models to show in order,
 * one row each.
 */
package ru.valvario.osslicenses.ui.list

import ru.valvario.core.mvvm.ViewModelState
import ru.valvario.uikit.component.base.UiKitModel
import ru.valvario.uikit.component.navigationbar.NavigationBarModel

data class OssLicenseListScreenState(
    val navigationBarModel: NavigationBarModel,
    val items: List<UiKitModel>
    ) : ViewModelState
