/*
 * Immutable screen state: three display texts and the button's click handler.
 */
package ru.valvario.versioncontrol.ui.required

import ru.valvario.core.mvvm.ViewModelState

data class AppUpdateRequiredScreenState(
    val title: String,
    val subtitle: String,
    val buttonTitle: String,
    val onButtonClick: () -> Unit
) : ViewModelState
