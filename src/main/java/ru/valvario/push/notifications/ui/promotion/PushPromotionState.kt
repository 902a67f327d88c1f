/*
 * Wraps the view model's handlers in private lambdas and exposes them as plain methods, so the UI
 * can trigger actions without a view model reference.
 */
package ru.valvario.push.notifications.ui.promotion

import ru.valvario.core.mvvm.ViewModelState

data class PushPromotionState(
    private val onEnabledClickedAction: () -> Unit,
    private val onRemindMeLaterClickedAction: () -> Unit,
    private val onBackClickAction: () -> Unit
) : ViewModelState {
    fun onEnabledClicked() = onEnabledClickedAction()
    fun onRemindMeLater() = onRemindMeLaterClickedAction()
    fun onBackClick() = onBackClickAction()
}
