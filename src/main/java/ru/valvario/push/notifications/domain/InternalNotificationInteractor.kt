/*
 * Extends the public NotificationInteractor contract with module-internal operations: reading the
 * urgent and important flags, checking the device push status, changing subscriptions and
 * registering change listeners.
 */
package ru.valvario.push.notifications.domain

import ru.valvario.push.notifications.api.NotificationInteractor

internal interface InternalNotificationInteractor : NotificationInteractor {

    fun isUrgentEnabled(): Boolean

    fun isImportantEnabled(): Boolean

    fun isPushEnabledOnDevice(): Boolean

    fun pushSubscription(urgent: Boolean, important: Boolean)

    fun pushActivatePending()

    fun markPushPromotionAsShowed()

    fun addChangeListener(listener: Listener)

    fun removeChangeListener(listener: Listener)

    /**
     * A fun interface, so callers can pass a lambda.
     */
    fun interface Listener {
        fun onChanged(isUrgent: Boolean, isImportant: Boolean)
    }
}
