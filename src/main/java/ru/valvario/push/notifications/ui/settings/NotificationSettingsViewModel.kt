/*
 * Drives the notification settings screen from the interactor, showing both switches off while
 * pushes are disabled on the device. A listener is registered at construction and removed on
 * clearing, and it rebuilds the state whenever the interactor reports new flags. Switch taps come
 * back through the state's callbacks and either open the push promotion screen or request a new
 * subscription. The state itself changes only through the listener.
 */
package ru.valvario.push.notifications.ui.settings

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.valvario.core.mvvm.BaseViewModel
import ru.valvario.push.notifications.api.PushPromotionRoute
import ru.valvario.push.notifications.domain.InternalNotificationInteractor

internal class NotificationSettingsViewModel(
    private val notificationInteractor: InternalNotificationInteractor
) : BaseViewModel<NotificationSettingsState>() {

    /**
     * Re-reads the device push setting on each call, so a change made outside the app shows up the
     * next time flags arrive.
     */
    private val listener = InternalNotificationInteractor.Listener { isUrgent, isImportant ->
        viewModelScope.launch {
            updateState {
                NotificationSettingsState(
                    isPushEnabledOnDevice = notificationInteractor.isPushEnabledOnDevice(),
                    isUrgentEnabled = isUrgent,
                    isImportantEnabled = isImportant,
                    onBackAction = { requireRouter().navigateBack() }
                )
            }
        }
    }

    init {
        notificationInteractor.addChangeListener(listener)
    }

    /**
     * Unregistering stops the interactor from calling into a cleared model whose scope is
     * cancelled.
     */
    override fun onCleared() {
        notificationInteractor.removeChangeListener(listener)
        super.onCleared()
    }

    override fun initialState(): NotificationSettingsState {
        return NotificationSettingsState(
            isPushEnabledOnDevice = notificationInteractor.isPushEnabledOnDevice(),
            isUrgentEnabled = notificationInteractor.isUrgentEnabled(),
            isImportantEnabled = notificationInteractor.isImportantEnabled(),
            onBackAction = { requireRouter().navigateBack() }
        )
    }

    /**
     * Both flags are sent each time: with urgent off and important on, turning urgent on calls
     * pushSubscription(true, true).
     */
    private fun changedNotifications(isUrgent: Boolean, isImportant: Boolean) {
        if (!notificationInteractor.isPushEnabledOnDevice()) {
            navigateTo(PushPromotionRoute)
            return
        }
        notificationInteractor.pushSubscription(isUrgent, isImportant)
    }

    private fun onUrgentSwitchChanged(value: Boolean) {
        // Switches are shown off while pushes are disabled, so turning one on passes this check
        // and reaches the promotion redirect.
        if (state.value.isUrgentEnabled == value) return
        changedNotifications(value, state.value.isImportantEnabled)
    }

    private fun onImportantSwitchChanged(value: Boolean) {
        if (state.value.isImportantEnabled == value) return
        changedNotifications(state.value.isUrgentEnabled, value)
    }

    // Switches are shown as off while pushes are disabled on the device
    private fun NotificationSettingsState(
        isPushEnabledOnDevice: Boolean,
        isUrgentEnabled: Boolean,
        isImportantEnabled: Boolean,
        onBackAction: () -> Unit
    ) = NotificationSettingsState(
        isUrgentEnabled = isPushEnabledOnDevice && isUrgentEnabled,
        isImportantEnabled = isPushEnabledOnDevice && isImportantEnabled,
        onBackAction = onBackAction,
        onUrgentChangedAction = ::onUrgentSwitchChanged,
        onImportantChangedAction = ::onImportantSwitchChanged
    )
}
