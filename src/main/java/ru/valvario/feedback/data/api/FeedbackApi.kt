/*
 * Declares the Retrofit call that posts user feedback, with the caller supplying all headers.
 */
package ru.valvario.feedback.data.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import ru.valvario.feedback.data.api.dto.FeedbackRequestDto
import ru.valvario.feedback.data.api.dto.FeedbackResponseDto

internal interface FeedbackApi {

    /**
     * Because this returns Response, HTTP error codes don't throw, so callers must check
     * isSuccessful.
     */
    @POST("v2/user/mobile/feedback/")
    suspend fun postFeedback(
        @HeaderMap headers: Map<String, String>,
        @Body body: FeedbackRequestDto
    ): Response<FeedbackResponseDto>
}
