package ru.valvario.push.notifications.data

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.koin.android.ext.android.getKoinScope
import ru.valvario.push.notifications.domain.NotificationInteractorImpl

class RemoteMessagingService : FirebaseMessagingService() {

    /**
     * Resolved on first use, not at service creation; SYNCHRONIZED makes sure only one instance is
     * fetched if two callbacks race.
     */
    private val notificationInteractor: NotificationInteractorImpl
            by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
                getKoinScope().get()
            }

    /**
     * Runs for every data message, including one whose map is empty; isEmpty carries that case
     * onward.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        notificationInteractor.onNewFirebaseMessageReceived(
            RemoteMessagePayload(remoteMessage.data),
            this
        )
    }

    /**
     * Этот метод будет вызван, если токен изменится.
     * Тот, который был создан при запуске сервиса, устарел.
     * Токен изменится, если приложение будет восстановлено на новом устройстве,
     * переустановлено или удалены данные пользователем.
     */
    override fun onNewToken(newToken: String) {
        // The new token is passed on right away; stored settings are not resent from here.
        super.onNewToken(newToken)
        notificationInteractor.onNewFirebaseToken(newToken)
    }

}
