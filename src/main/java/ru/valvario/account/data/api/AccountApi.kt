package ru.valvario.account.data.api

import retrofit2.Response
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import ru.valvario.account.data.api.dto.UserInfoResponseDto

interface AccountApi {

    /**
     * Headers are supplied per call as a map; Response keeps the HTTP status available instead of
     * throwing on non-2xx.
     */
    @POST("v2/billing/paywall/mobile/user/")
    suspend fun userInfo(@HeaderMap headers: Map<String, String>): Response<UserInfoResponseDto>
}
