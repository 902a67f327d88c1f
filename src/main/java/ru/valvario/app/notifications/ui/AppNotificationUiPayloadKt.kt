/*
 * Maps each AppNotification to its preset UI payload; the JvmName fixes the Java class name that
 * holds this top-level function.
 */
@file:JvmName("AppNotificationUiPayloadKt")

package ru.valvario.app.notifications.ui

import ru.valvario.app.notifications.api.AppNotification

@Suppress("FunctionName")
internal fun AppNotificationUiPayload(appNotification: AppNotification): AppNotificationUiPayload {
    // The when has no else branch, so a new enum value will not compile until it is mapped here.
    return when (appNotification) {
        AppNotification.PurchaseWaiting -> AppNotificationUiPayload.purchaseWaiting
        AppNotification.PurchaseActive -> AppNotificationUiPayload.purchaseActive
        AppNotification.PurchaseBillingError -> AppNotificationUiPayload.purchaseBillingError
        AppNotification.PurchaseError -> AppNotificationUiPayload.purchaseError
        AppNotification.RegistrationThanks -> AppNotificationUiPayload.registrationThanks
    }
}
