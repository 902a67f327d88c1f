/*
 * Presenter for the push promotion screen, where both buttons report a metrics event, then close
 * the bound view and mark the promotion as shown. Enabling also subscribes to pushes and, when
 * device notifications are off, opens the device settings first.
 */
package ru.valvario.news.starter.view.push_promotion_screen

import javax.inject.Inject

import ru.valvario.news.starter.common.RbcMetrics
import ru.valvario.news.starter.notifications.RBCNotification

class PushPromotionPresenter @Inject constructor(
    private val rbcNotification: RBCNotification
) : IPushPromotionPresenter {

    /**
     * Null between unbind and bind, and every view call is null-safe, so a click after unbind
     * still subscribes and reports but updates no view.
     */
    private var view: IPushPromotionView? = null

    override fun bind(view: IPushPromotionView) {
        this.view = view
    }

    override fun unbind() {
        view = null
    }

    override fun enableNotifications() {
        rbcNotification.pushSubscription(true, true)
        // Settings open before close() runs, so the view gets both calls in that order.
        if (!rbcNotification.isPushEnabledOnDevice()) view?.openDeviceNotificationSettings()
        RbcMetrics.reportEvent("pushPromotingOnPushesButtonClicked", true)
        close()
    }

    override fun closeScreen() {
        RbcMetrics.reportEvent("pushPromotingCloseButtonClicked", true)
        close()
    }

    private fun close() {
        view?.closeScreen()
        rbcNotification.markPushPromotionAsShowed()
    }
}
