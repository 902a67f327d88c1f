/*
 * Immutable snapshot the profile tab draws from; a null username or logout model hides that
 * element.
 */
package ru.valvario.profile.ui

import ru.valvario.core.mvvm.ViewModelState
import ru.valvario.uikit.component.base.UiKitModel
import ru.valvario.uikit.component.button.ButtonModel

data class ProfileMainTabScreenState(
    val title: String,
    val username: String?,
    val items: List<UiKitModel>,
    val logoutButtonModel: ButtonModel?,
) : ViewModelState
