/*
 * Handles the push promotion screen's three user actions, where "remind me later" and back share
 * one close path. Enabling first marks push activation as pending and, if notifications are off on
 * the device, navigates to the device notification settings. Every path reports an analytics
 * event, then close() marks the promotion as shown and navigates back through the router.
 */
package ru.valvario.push.notifications.ui.promotion

import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.core.mvvm.BaseViewModel
import ru.valvario.push.notifications.api.DeviceNotificationSettingsRoute
import ru.valvario.push.notifications.domain.InternalNotificationInteractor

class PushPromotionViewModel internal constructor(
    private val notificationInteractor: InternalNotificationInteractor,
    private val rbcAnalytics: RbcAnalytics
) : BaseViewModel<PushPromotionState>() {

    /**
     * Method references tie each state callback to this instance's private handler.
     */
    override fun initialState() = PushPromotionState(
        onEnabledClickedAction = ::onEnabledClicked,
        onRemindMeLaterClickedAction = ::onRemindMeLater,
        onBackClickAction = ::onBackClick
    )

    private fun onEnabledClicked() = enableNotifications()
    private fun onRemindMeLater() = closeScreen()
    private fun onBackClick() = closeScreen()

    private fun closeScreen() {
        rbcAnalytics.report {
            // Both closing actions report this same event, with isPushPromotingInStart fixed to
            // true.
            pushPromotingCloseButtonClicked(isPushPromotingInStart = true)
        }
        close()
    }

    private fun enableNotifications() {
        notificationInteractor.pushActivatePending()
        // System-level notifications are off, so send the user to the device settings
        if (!notificationInteractor.isPushEnabledOnDevice()) {
            navigateTo(DeviceNotificationSettingsRoute)
        }
        rbcAnalytics.report {
            pushPromotingOnPushesButtonClicked(isPushPromotingInStart = true)
        }
        close()
    }

    private fun close() {
        notificationInteractor.markPushPromotionAsShowed()
        requireRouter().navigateBack()
    }
}
