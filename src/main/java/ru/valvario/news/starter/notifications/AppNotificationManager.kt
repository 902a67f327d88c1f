/*
 * Turns purchase status callbacks into in-app notifications and forwards them to one listener. It
 * registers with the purchases component when constructed and maps each condition and status pair
 * to one notification object. It also suppresses generic purchase errors while the device is
 * offline. A notification that arrives while no listener is set is dropped.
 */
package ru.valvario.news.starter.notifications

import ru.valvario.news.starter.common.network.INetworkConnectivityService
import ru.valvario.news.starter.notifications.AppNotification.PurchaseActive
import ru.valvario.news.starter.notifications.AppNotification.PurchaseBillingError
import ru.valvario.news.starter.notifications.AppNotification.PurchaseError
import ru.valvario.news.starter.notifications.AppNotification.PurchaseWaiting
import ru.valvario.news.starter.purchase.PurchasesComponent
import ru.valvario.news.starter.purchase.PurchasesComponent.PurchaseCondition

class AppNotificationManager(
    purchasesComponent: PurchasesComponent,
    private val connectivityService: INetworkConnectivityService
) : IAppNotificationManager, PurchasesComponent.IPurchasesListener {

    init {
        // Registering in the constructor means callbacks can arrive before `listener` is assigned;
        // the null-safe call below drops those.
        purchasesComponent.addListener(this)
    }

    override var listener: IAppNotificationListener? = null

    override fun showNotification(message: AppNotification) {
        // Only PurchaseError is filtered by connectivity; billing, waiting and success
        // notifications are still delivered offline.
        if (message == PurchaseError && !connectivityService.isOnline) {
            return
        }

        listener?.onMessageReceived(message)
    }

    override fun onSubsStatusChanged(
        status: PurchasesComponent.PurchasesStatus,
        condition: PurchasesComponent.PurchaseCondition?
    ) {
        // A null condition, or any condition other than the three handled, produces nothing. After
        // a purchase, a status outside ACTIVE, WAITING and ERROR falls back to PurchaseError.
        when (condition) {
            PurchaseCondition.AFTER_PURCHASE -> {
                when (status) {
                    PurchasesComponent.PurchasesStatus.ACTIVE ->
                        showNotification(PurchaseActive)

                    PurchasesComponent.PurchasesStatus.WAITING ->
                        showNotification(PurchaseWaiting)

                    PurchasesComponent.PurchasesStatus.ERROR ->
                        showNotification(PurchaseBillingError)

                    else -> showNotification(PurchaseError)
                }
            }

            PurchaseCondition.ERROR_API ->
                showNotification(PurchaseError)

            // An upgrade shows the waiting notification whatever the status is.
            PurchaseCondition.UPGRADE ->
                showNotification(PurchaseWaiting)

            else ->
                Unit
        }
    }

    override fun onPurchaseError() {
        showNotification(PurchaseBillingError)
    }
}
