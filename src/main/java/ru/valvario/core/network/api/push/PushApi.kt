/*
 * Both calls are PUTs on the Api delegated to KtorApi, with the same two headers and the DTO as
 * the JSON body; only the path, the body type and the return type differ.
 */
package ru.valvario.core.network.api.push

import io.ktor.client.HttpClient
import java.util.UUID
import ru.valvario.core.network.api.push.dto.EventsWrapperDto
import ru.valvario.core.network.api.push.dto.NotificationSettingRequestDto
import ru.valvario.core.network.client.Api
import ru.valvario.core.network.client.KtorApi
import ru.valvario.core.network.client.PUT

/**
 * Push notification settings and delivery/read confirmations; every request carries a fresh
 * request id.
 */
internal class PushApi(client: HttpClient) : Api by KtorApi(client) {

    /**
     * Returns a NotificationSettingRequestDto, the same type it sends.
     */
    suspend fun putNotificationSettings(
        requestBody: NotificationSettingRequestDto,
    ): NotificationSettingRequestDto = PUT("/pushapi/v1/notifications/settings") {
        header("X-App-Project", "reader")
        // A new UUID on every call, so no two requests share an id.
        header("X-App-Request-Id", UUID.randomUUID().toString())
        body(requestBody)
    }

    /**
     * Here the answer comes back as a plain String.
     */
    suspend fun putNotificationConfirmations(
        requestBody: EventsWrapperDto,
    ): String = PUT("/pushapi/v1/notifications/confirmations") {
        header("X-App-Project", "reader")
        header("X-App-Request-Id", UUID.randomUUID().toString())
        body(requestBody)
    }
}
