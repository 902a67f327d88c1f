package ru.valvario.push.notifications.api

/**
 * Access to push notification state and the registration token.
 */
interface NotificationInteractor {

    /**
     * Marks the notification with [notificationId] as read.
     */
    fun markAsRead(notificationId: String)

    /**
     * The FCM (Firebase Cloud Messaging) registration token.
     */
    val fcmToken: String?

    val isPushEnabled: Boolean

    /**
     * Reports whether the push promotion has already been shown.
     */
    val isPushPromotionShowed: Boolean
}
