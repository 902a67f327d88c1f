package ru.valvario.push.notifications.data

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.time.Clock
import ru.valvario.core.network.api.push.PushApi
import ru.valvario.core.network.api.push.dto.EventRequestDto
import ru.valvario.core.network.api.push.dto.EventsWrapperDto
import ru.valvario.core.network.api.push.dto.NotificationSettingRequestDto
import ru.valvario.core.network.api.push.dto.SettingStatusDto

/**
 * Sends push subscription settings and delivery or read events; every network call runs on
 * Dispatchers.IO.
 */
internal class NotificationsRepository(
    private val pushApi: PushApi,
) {

    /**
     * Передача настроек подписки на push-уведомления
     *
     * @param fcmToken токен firebase, полученный функцией onNewToken() класса расширения FirebaseMessagingService
     * @param groupToken токен google
     * @param isUrgentEnabled статус подписки на срочные новости
     * @param isImportantEnabled статус подписки на все рубрики в важном
     */
    suspend fun postNewsPushTokens(
        fcmToken: String,
        groupToken: String?,
        isUrgentEnabled: Boolean,
        isImportantEnabled: Boolean
    ): NotificationSettingRequestDto =
        withContext(Dispatchers.IO) {
            // Always sends both statuses, "urgent" and "important", so each call restates the full
            // subscription rather than a change.
            val notificationSettingRequestDto = NotificationSettingRequestDto(
                apnsToken = null,
                fcmToken = fcmToken,
                groupToken = groupToken,
                settings = listOf(
                    SettingStatusDto(
                        active = isUrgentEnabled,
                        id = "urgent"
                    ),
                    SettingStatusDto(
                        active = isImportantEnabled,
                        id = "important"
                    )
                )
            )

            // Returns whatever putNotificationSettings returns, unchanged.
            pushApi.putNotificationSettings(notificationSettingRequestDto)
        }

    /**
     * Отправка статуса о прочтении или доставке push-уведомления
     *
     * @param notificationId - ID сообщения, полученного в
     * ru.valvario.push.notifications.domain.NotificationInteractorImpl.onNewFirebaseMessageReceived
     *
     * @param isRead - True, прочитано | false, доставлено
     *
     * @param fcmToken - токен firebase, полученный
     * из функции onNewToken() класса расширения FirebaseMessagingService
     *
     * @param groupToken - токен google
     */
    suspend fun setNotificationStatus(
        notificationId: String,
        isRead: Boolean,
        fcmToken: String,
        groupToken: String?
    ): String = withContext(Dispatchers.IO) {

        // Throws NumberFormatException if notificationId is not a decimal integer that fits in a
        // Long, so no request is sent.
        val id = notificationId.toLong()
        // Epoch seconds, not milliseconds: 1700000000123 ms becomes 1700000000.
        val now = Clock.System.now().toEpochMilliseconds() / 1000

        // The server takes only these two event types; a delivery and a read of one message are
        // separate calls.
        val type = if (isRead) "read" else "delivery"

        // One event per call, though the wrapper holds a list.
        val eventsDto = listOf(
            EventRequestDto(
                notificationId = id,
                date = now,
                type = type
            )
        )

        val eventsWrapperDto = EventsWrapperDto(
            apnsToken = null,
            events = eventsDto,
            fcmToken = fcmToken,
            groupToken = groupToken
        )

        // The response string is returned as is.
        pushApi.putNotificationConfirmations(eventsWrapperDto)
    }
}
