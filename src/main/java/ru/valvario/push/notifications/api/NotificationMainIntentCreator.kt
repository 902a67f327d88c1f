/*
 * Intent creator for routes that open the app from a push notification.
 */
package ru.valvario.push.notifications.api

import ru.valvario.core.navigation.IntentCreator

interface NotificationMainIntentCreator : IntentCreator<PushNotificationLauncherRoute>
