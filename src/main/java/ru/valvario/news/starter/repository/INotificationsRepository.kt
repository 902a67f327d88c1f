/*
 * Contract for push notifications: registering push tokens, checking a link, changing news push
 * settings and setting the notification status.
 */
package ru.valvario.news.starter.repository

import retrofit2.Response
import ru.valvario.news.starter.model.news.presentation.CheckLinkModel
import ru.valvario.news.starter.notifications.ChangeSettingRequest
import ru.valvario.news.starter.notifications.ChangeSettingResponse
import ru.valvario.news.starter.notifications.EventsWrapper

interface INotificationsRepository {

    /**
     * groupToken is the only nullable parameter, and the success value is untyped Any.
     */
    suspend fun postPushTokens(
        platform: String,
        token: String,
        tags: String,
        bundleId: String,
        groupToken: String?
    ): Result<Any>

    suspend fun getRbcProjectOnLink(url: String): Result<CheckLinkModel>

    /**
     * This and setNotificationStatus wrap the raw Retrofit response, so a successful Result can
     * still hold an HTTP error status.
     */
    suspend fun postNewsPushTokens(settings: ChangeSettingRequest): Result<Response<ChangeSettingResponse>>

    suspend fun setNotificationStatus(set: EventsWrapper): Result<Response<Unit>>

}
