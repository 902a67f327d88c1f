/*
 * Defines two suspend HTTP calls that pass a response type and a path to the inherited POST or GET
 * helper, then set headers and a body inside the trailing lambda.
 */
package ru.valvario.core.network.api.authdeprecated

import io.ktor.client.HttpClient
import io.ktor.util.reflect.typeInfo
import ru.valvario.core.network.api.authdeprecated.dto.GetUserInfoResponseDto
import ru.valvario.core.network.api.authdeprecated.dto.PostFeedbackRequestDto
import ru.valvario.core.network.api.authdeprecated.dto.PostFeedbackResponseDto
import ru.valvario.core.network.client.Api
import ru.valvario.core.network.client.KtorApi

/**
 * Members such as POST and GET are delegated to a KtorApi built on the constructor's client.
 */
class AuthDeprecatedApi(client: HttpClient) : Api by KtorApi(client) {

    suspend fun postMobileFeedback(
        authState: Boolean,
        sessionId: String,
        subscriptionState: Boolean,
        body: PostFeedbackRequestDto
    ): PostFeedbackResponseDto = POST(
        typeInfo = typeInfo<PostFeedbackResponseDto>(),
        path = "/v2/user/mobile/feedback/"
    ) {
        // Booleans travel as the header strings "true" or "false".
        header("X-App-Auth-State", authState.toString())
        header("X-App-Session-Id", sessionId)
        header("X-App-Subscription-State", subscriptionState.toString())
        // The explicit typeInfo tells the body call which serializer applies to the DTO.
        body(body, typeInfo<PostFeedbackRequestDto>())
    }

    suspend fun getUserInfo(
        sessionId: String,
    ): GetUserInfoResponseDto = GET(
        typeInfo = typeInfo<GetUserInfoResponseDto>(),
        path = "v2/billing/paywall/mobile/user/"
        ) {
            // The session id is the only request header this call sets.
            header("X-App-Session-Id", sessionId)

        }
}
