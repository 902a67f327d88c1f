/*
 * Declares the Retrofit endpoints for account actions: login, registration, activation email,
 * password recovery and reset, social authorization URL, profile info and profile changes. Every
 * method is a suspend function that returns a Retrofit Response, so a non-2xx status comes back as
 * a value with an error body instead of throwing, while network failures still throw.
 * Authenticated calls take their headers as a map supplied on each call. All paths are relative
 * and resolve against the base URL of the Retrofit instance that creates this interface.
 */
package ru.valvario.account.data.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import ru.valvario.account.data.api.dto.UserInfoResponseDto
import ru.valvario.account.data.api.dto.account.ChangeEmailRequestDto
import ru.valvario.account.data.api.dto.account.ChangePasswordRequestDto
import ru.valvario.account.data.api.dto.account.ChangeUserRequestDto
import ru.valvario.account.data.api.dto.auth.ActivationEmailRequestDto
import ru.valvario.account.data.api.dto.auth.AuthorizationUrlRequestDto
import ru.valvario.account.data.api.dto.auth.AuthorizationUrlResponseDto
import ru.valvario.account.data.api.dto.auth.LoginRequestDto
import ru.valvario.account.data.api.dto.auth.LoginResponseDto
import ru.valvario.account.data.api.dto.auth.RecoveryPasswordRequestDto
import ru.valvario.account.data.api.dto.auth.RegistrationRequestDto
import ru.valvario.account.data.api.dto.auth.RegistrationResponseDto
import ru.valvario.account.data.api.dto.auth.SendActivationEmailRequestDto
import ru.valvario.account.data.model.MainAuthModel

interface AccountApi {

    @POST("v2/user/login/")
    suspend fun login(@Body body: LoginRequestDto): Response<LoginResponseDto>

    @POST("v2/user/")
    suspend fun registration(@Body body: RegistrationRequestDto): Response<RegistrationResponseDto>

    /**
     * Both email-activation calls reuse RegistrationResponseDto as their reply type.
     */
    @POST("v2/user/send-activation-email/")
    suspend fun sendActivationEmail(@Body body: SendActivationEmailRequestDto): Response<RegistrationResponseDto>

    @POST("v2/user/action/activate/")
    suspend fun activateEmail(@Body body: ActivationEmailRequestDto): Response<RegistrationResponseDto>

    /**
     * passwordRecovery and passwordReset send the same RecoveryPasswordRequestDto and differ only
     * in path.
     */
    @POST("v2/user/init-password-reset-mobile/")
    suspend fun passwordRecovery(@Body body: RecoveryPasswordRequestDto): Response<RegistrationResponseDto>

    @POST("v2/user/init-password-reset/")
    suspend fun passwordReset(@Body body: RecoveryPasswordRequestDto): Response<RegistrationResponseDto>

    @POST("v2/user/social/get-authorization-url/")
    suspend fun getAuthorizationUrl(@Body body: AuthorizationUrlRequestDto): Response<AuthorizationUrlResponseDto>

    /**
     * A POST with no body, so the header map is its only input.
     */
    @POST("v2/billing/paywall/mobile/user/")
    suspend fun userInfo(@HeaderMap headers: Map<String, String>): Response<UserInfoResponseDto>

    /**
     * The three change calls decode straight into MainAuthModel, so only status, code and messages
     * are read from their replies.
     */
    @POST("v2/user/password-change/")
    suspend fun changePassword(
        @HeaderMap headers: Map<String, String>,
        @Body request: ChangePasswordRequestDto,
    ): Response<MainAuthModel>

    @POST("v2/user/email/")
    suspend fun changeEmail(@HeaderMap headers: Map<String, String>, @Body request: ChangeEmailRequestDto): Response<MainAuthModel>

    /**
     * The only PUT here; every other call is a POST.
     */
    @PUT("v2/user/info/profile/")
    suspend fun changeUserName(@HeaderMap headers: Map<String, String>, @Body request: ChangeUserRequestDto): Response<MainAuthModel>
}
