/*
 * Receives Firebase Cloud Messaging callbacks and forwards them to the notification interactor. A
 * new registration token goes straight through. Each incoming message's data map is wrapped in a
 * RemoteMessagePayload and handed over together with the service, which serves as the context.
 */
package ru.valvario.push.notifications.data.firebase

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.koin.android.ext.android.inject
import ru.valvario.push.notifications.domain.NotificationInteractorImpl

class RemoteMessagingService : FirebaseMessagingService() {
    /**
     * Resolved lazily by Koin, so the interactor is looked up on the first callback that uses it.
     */
    private val notificationInteractor: NotificationInteractorImpl by inject()

    override fun onNewToken(newToken: String) {
        super.onNewToken(newToken)
        notificationInteractor.onNewFirebaseToken(newToken)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        notificationInteractor.onNewFirebaseMessageReceived(
            RemoteMessagePayload(remoteMessage.data),
            this
        )
    }
}
