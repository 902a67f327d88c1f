/*
 * Keeps the urgent and important push flags in local storage and sends them, with the FCM token
 * and an optional group token, to the backend through the repository. An incoming FCM message is
 * checked and reported to analytics, its id is marked as unread on the backend, and it is then
 * posted as a system notification. Each subscription change first cancels the running backend
 * requests on the shared main-thread scope, and status updates run on that same scope. After each
 * settings request succeeds or fails, listeners receive the flags that are stored at that point.
 */
package ru.valvario.push.notifications.domain

import android.content.Context
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import ru.valvario.account.api.domain.interactor.AuthInteractor
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.app.notifications.api.AppNotificationManager
import ru.valvario.app.notifications.api.AppNotificationModel
import ru.valvario.push.notifications.api.NotificationInteractor
import ru.valvario.push.notifications.data.NotificationsRepository
import ru.valvario.push.notifications.data.PushNotificationStorage
import ru.valvario.push.notifications.data.RemoteMessagePayload
import ru.valvario.push.notifications.ui.Strings
import java.util.concurrent.CancellationException

internal class NotificationInteractorImpl(
    private val notificationsRepository: NotificationsRepository,
    private val authInteractor: AuthInteractor,
    private val storage: PushNotificationStorage,
    private val systemNotificationInteractor: AndroidSystemNotificationInteractor,
    private val appNotificationManager: AppNotificationManager,
    private val analytics: RbcAnalytics,
) : NotificationInteractor, InternalNotificationInteractor {

    /**
     * Parent of every launched request. As a SupervisorJob, a failing child does not cancel its
     * siblings. pushSubscription cancels only the children, so the scope stays usable afterwards.
     */
    private var pushJobs: Job = SupervisorJob()
    private val coroutineScope = CoroutineScope(Dispatchers.Main + pushJobs)
    private val listeners = mutableListOf<InternalNotificationInteractor.Listener>()

    init {
        // Fetches the current token asynchronously. On success it re-sends the stored flags as a
        // service update, which sends nothing when both flags are off.
        FirebaseMessaging.getInstance().token.addOnSuccessListener { token ->
            if (token != null) {
                this.fcmToken = token
                pushSubscription(isServiceUpdate = true)
            }
        }
    }

    /**
     * Токен оповещений со стороны FCM.
     */
    override var fcmToken: String? = null
        private set

    /**
     * An empty group token is treated the same as no group token, so the repository gets null.
     */
    private val groupToken: String?
        get() = authInteractor.groupToken?.takeIf { it.isNotEmpty() }

    private fun isPushEnabledOnApp(): Boolean = storage.isUrgent || storage.isImportant

    override fun isUrgentEnabled(): Boolean = storage.isUrgent

    override fun isImportantEnabled(): Boolean = storage.isImportant

    override val isPushPromotionShowed: Boolean get() = storage.isPromotionShowed

    /**
     * True only when the device allows notifications and at least one app flag is on.
     */
    override val isPushEnabled: Boolean get() = isPushEnabledOnDevice() && isPushEnabledOnApp()

    /**
     * Обработать новую нотификацию, пришедшую из FCM.
     */
    fun onNewFirebaseMessageReceived(payload: RemoteMessagePayload, serviceContext: Context) {
        // An empty payload is only reported. No status update or system notification follows.
        if (payload.isEmpty) {
            analytics.report {
                pushWithoutData()
            }
            return
        }

        // The unread status is sent in a coroutine, so it does not hold up posting the
        // notification.
        payload.notificationId?.let { id ->
            pushNotificationStatus(id, read = false)
        }

        // A missing body or url is only reported. The notification is still posted.
        if (payload.messageBody.isNullOrEmpty()) {
            analytics.report {
                pushWithoutBody()
            }
        }

        if (payload.url.isNullOrEmpty()) {
            analytics.report {
                pushWithoutUrl()
            }
        }

        analytics.report {
            pushNotificationReceived(
                project = payload.project,
                url = payload.url,
                notification = payload.notificationId,
            )
        }

        systemNotificationInteractor.postNotification(
            context = serviceContext,
            payload = payload,
        )
    }

    /**
     * Both flags are written first, so the default arguments of pushSubscription pick them up.
     * Without a token they stay stored until onNewFirebaseToken sends them.
     */
    override fun pushActivatePending() {
        storage.isUrgent = true
        storage.isImportant = true
        pushSubscription()
    }

    override fun pushSubscription(
        urgent: Boolean,
        important: Boolean,
    ) {
        pushSubscription(
            urgent = urgent,
            important = important,
            isServiceUpdate = false,
        )
    }

    /**
     * Example: with token "abc", false/false and isServiceUpdate=true, it returns without a
     * request. The same values with isServiceUpdate=false send an unsubscribe. Without a token,
     * the flags are only stored.
     */
    fun pushSubscription(
        urgent: Boolean = storage.isUrgent,
        important: Boolean = storage.isImportant,
        isServiceUpdate: Boolean = false,
    ) {
        // This runs before the early return, so even a skipped service update cancels pending
        // settings and status requests.
        pushJobs.cancelChildren()

        val shouldSubscribe = urgent || important

        // сервисное обновление токена не должно включать подписку, если она выключена
        if (fcmToken.isNullOrEmpty().not()) {
            if (isServiceUpdate && !shouldSubscribe) return

            pushNotificationSettings(
                isImportantNeeded = important,
                isUrgentNeeded = urgent,
            )
        } else {
            // No token yet, so the flags are kept locally. A later token arrival re-sends them
            // through the service-update path.
            storage.isUrgent = urgent
            storage.isImportant = important
        }
    }

    /**
     * Обработать новый токен нотификаций, пришедший от сервиса FMC.
     */
    fun onNewFirebaseToken(
        newToken: String,
    ) {
        // A repeated token is ignored, which avoids a second identical settings request, for
        // example when init and the messaging service deliver the same value.
        if (newToken != fcmToken) {
            fcmToken = newToken
            pushSubscription(
                isServiceUpdate = true,
            )
        }
    }

    override fun addChangeListener(listener: InternalNotificationInteractor.Listener) {
        listeners += listener
    }

    override fun removeChangeListener(listener: InternalNotificationInteractor.Listener) {
        listeners -= listener
    }

    override fun isPushEnabledOnDevice(): Boolean {
        return systemNotificationInteractor.isPushEnabledOnDevice()
    }

    override fun markPushPromotionAsShowed() {
        storage.isPromotionShowed = true
    }

    override fun markAsRead(notificationId: String) {
        pushNotificationStatus(id = notificationId, read = true)
    }

    private fun pushNotificationStatus(id: String, read: Boolean) {
        coroutineScope.launch {
            // The token is read when the coroutine runs. If it is still null, the status update is
            // dropped without any report.
            val fcmToken = fcmToken ?: return@launch
            val result = runCatching {
                notificationsRepository.setNotificationStatus(
                    notificationId = id,
                    isRead = read,
                    fcmToken = fcmToken,
                    groupToken = groupToken,
                )
            }
            // Cancellation is rethrown, so cancelChildren in pushSubscription stops this coroutine
            // instead of it being reported as an error.
            if (result.exceptionOrNull() is CancellationException) throw result.exceptionOrNull()!!
            // Status results are reported under the subscription-saving analytics events.
            if (result.isSuccess) {
                analytics.report {
                    pushSubscriptionSavingSuccess()
                }
            }
            if (result.exceptionOrNull() != null) {
                analytics.report {
                    pushSubscriptionSavingError()
                }
            }
            result.exceptionOrNull()?.let {
                analytics.reportException(it)
            }
        }
    }

    /**
     * Отправить изменения настроек пуш-оповещений на бекенд
     */
    private fun pushNotificationSettings(
        isImportantNeeded: Boolean,
        isUrgentNeeded: Boolean,
    ) {
        // This covers callers that reach this point without a token. The flags are stored and no
        // request is made.
        if (fcmToken == null) {
            storage.isUrgent = isUrgentNeeded
            storage.isImportant = isImportantNeeded
            return
        }

        coroutineScope.launch {
            val response = runCatching {
                notificationsRepository.postNewsPushTokens(
                    fcmToken = fcmToken!!,
                    groupToken = groupToken,
                    isUrgentEnabled = isUrgentNeeded,
                    isImportantEnabled = isImportantNeeded,
                )
            }

            // Storage is updated only after the backend accepts the change. On failure the
            // previous flags stay stored.
            if (response.isSuccess) {
                storage.isUrgent = isUrgentNeeded
                storage.isImportant = isImportantNeeded
                analytics.report {
                    pushSubscribed(
                        isImportant = isImportantNeeded,
                        isUrgent = isUrgentNeeded,
                    )
                }
                listeners.forEach { listener ->
                    listener.onChanged(
                        isUrgent = storage.isUrgent,
                        isImportant = storage.isImportant,
                    )
                }
            }

            val error = response.exceptionOrNull()
            // On failure the error is reported and a banner is shown. Listeners then receive the
            // unchanged stored flags rather than the requested ones.
            if (error != null) {
                analytics.reportException(error)
                showNotificationSettingsError()
                listeners.forEach { listener ->
                    listener.onChanged(
                        isUrgent = storage.isUrgent,
                        isImportant = storage.isImportant,
                    )
                }
            }
        }
    }

    /**
     * Shows an in-app error notification with a localized title and subtitle.
     */
    private fun showNotificationSettingsError() {
        appNotificationManager.show(
            AppNotificationModel.error(
                title = Strings.localized().notificationSettingsInternetErrorTitle,
                subtitle = Strings.localized().notificationSettingsInternetErrorSubtitle,
            ),
        )
    }
}
