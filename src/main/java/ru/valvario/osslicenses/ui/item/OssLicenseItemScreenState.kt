package ru.valvario.osslicenses.ui.item

import ru.valvario.core.mvvm.ViewModelState
import ru.valvario.uikit.component.navigationbar.NavigationBarModel

/**
 * Состояние экрана лицензии.
 */
data class OssLicenseItemScreenState(
    val navigationBarModel: NavigationBarModel,
    val content: String,
) : ViewModelState
