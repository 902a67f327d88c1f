/*
 * Screen state holding a title, list items and a private back callback.
 */
package ru.valvario.testers.ui

import ru.valvario.core.mvvm.ViewModelState
import ru.valvario.uikit.component.base.UiKitModel

data class TestersScreenState(
    val titleText: String,
    val items: List<UiKitModel>,
    private val onBackClickAction: () -> Unit,
) : ViewModelState {
    /**
     * The only way to run the private back callback from outside the state.
     */
    fun backClick() {
        onBackClickAction()
    }
}
