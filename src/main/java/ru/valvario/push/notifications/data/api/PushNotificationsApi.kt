/*
 * Retrofit interface with three suspend calls. Token registration posts form fields, while the
 * settings and confirmation calls send JSON bodies built from the dto classes. Those two calls
 * also tag each request with a project header and a request id.
 */
package ru.valvario.push.notifications.data.api

import java.util.UUID

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT

import ru.valvario.push.notifications.data.api.dto.ChangeSettingRequestDto
import ru.valvario.push.notifications.data.api.dto.ChangeSettingResponseDto
import ru.valvario.push.notifications.data.api.dto.EventsWrapper

interface PushNotificationsApi {

    /**
     * The body is form-encoded, and Retrofit leaves a null groupToken out of the form.
     */
    @FormUrlEncoded
    @POST("/rbcnews/api/v3/push/tokens")
    suspend fun postPushTokens(
        @Field("platform") platform: String,
        @Field("token") token: String,
        @Field("tags") tags: String,
        @Field("bundle_id") bundleId: String,
        @Field("group_token") groupToken: String?,
    ): Response<Any?>

    /**
     * The request id defaults to a new random UUID on every call, so a caller passes one only to
     * reuse a known id.
     */
    @Headers("X-App-Project:reader")
    @PUT("/pushapi/v1/notifications/settings")
    suspend fun setNotifications(
        @Body changeSettingRequestDto: ChangeSettingRequestDto,
        @Header("X-App-Request-Id") requestId: String = UUID.randomUUID().toString(),
    ): Response<ChangeSettingResponseDto>

    /**
     * Response<Unit> gives callers only the status and headers, not a parsed body.
     */
    @Headers("X-App-Project:reader")
    @PUT("/pushapi/v1/notifications/confirmations")
    suspend fun syncNotificationStatus(
        @Body request: EventsWrapper,
        @Header("X-App-Request-Id") requestId: String = UUID.randomUUID().toString(),
    ): Response<Unit>
}
