/*
 * Kinds of in-app notification the manager can display.
 */
package ru.valvario.app.notifications.api

enum class AppNotification {
    PurchaseWaiting,
    PurchaseActive,
    PurchaseBillingError,
    PurchaseError,
    RegistrationThanks,
}
