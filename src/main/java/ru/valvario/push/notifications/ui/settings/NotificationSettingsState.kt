/*
 * Holds the two notification switch flags and hides the callbacks behind back() and two change
 * methods, each of which just invokes the lambda passed in.
 */
package ru.valvario.push.notifications.ui.settings

import ru.valvario.core.mvvm.ViewModelState

data class NotificationSettingsState(
    val isUrgentEnabled: Boolean,
    val isImportantEnabled: Boolean,
    private val onBackAction: () -> Unit,
    private val onUrgentChangedAction: (Boolean) -> Unit,
    private val onImportantChangedAction: (Boolean) -> Unit
) : ViewModelState {
    fun back() = onBackAction()
    fun onUrgentEnabledChanged(value: Boolean) = onUrgentChangedAction(value)
    fun onImportantEnabledChanged(value: Boolean) = onImportantChangedAction(value)
}
