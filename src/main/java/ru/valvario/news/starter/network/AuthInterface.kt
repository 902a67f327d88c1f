/*
 * Declares Retrofit suspend endpoints for account flows: login, registration, email activation,
 * password reset, social authorization URL, profile changes and feedback. Paths have no leading
 * slash, so they are resolved under the base URL's path. Every method returns Response<T>, so a
 * non-2xx reply does not throw; callers check the status code and read the body or the error body
 * themselves. Calls that act on an existing session take a caller-built header map, while the
 * pre-login calls send only a body.
 */
package ru.valvario.news.starter.network

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import ru.valvario.news.starter.model.auth.ActivationEmailData
import ru.valvario.news.starter.model.auth.AuthorizationUrlData
import ru.valvario.news.starter.model.auth.AuthorizationUrlModel
import ru.valvario.news.starter.model.auth.FeedbackModel
import ru.valvario.news.starter.model.auth.FeedbackResponseModel
import ru.valvario.news.starter.model.auth.LoginData
import ru.valvario.news.starter.model.auth.LoginModel
import ru.valvario.news.starter.model.auth.LogoutModel
import ru.valvario.account.data.model.MainAuthModel
import ru.valvario.news.starter.model.auth.RecoveryPasswordData
import ru.valvario.news.starter.model.auth.RegistrationData
import ru.valvario.account.data.api.dto.auth.RegistrationResponseDto as RegistrationResponseModel
import ru.valvario.news.starter.model.auth.SendActivationEmailData
import ru.valvario.account.data.api.dto.UserInfoResponseDto as UserInfoModel
import ru.valvario.news.starter.model.user.ChangeEmailData
import ru.valvario.news.starter.model.user.ChangePasswordData
import ru.valvario.news.starter.model.user.ChangeUserNameData

interface AuthInterface {
    @POST("v2/user/login/")
    suspend fun login(@Body body: LoginData) : Response<LoginModel>

    @POST("v2/user/")
    suspend fun registration(@Body body: RegistrationData) : Response<RegistrationResponseModel>

    @POST("v2/user/send-activation-email/")
    suspend fun sendActivationEmail(@Body body: SendActivationEmailData) : Response<RegistrationResponseModel>

    @POST("v2/user/action/activate/")
    suspend fun activateEmail(@Body body: ActivationEmailData) : Response<RegistrationResponseModel>

    /**
     * The request is built from headers only. Its path sits under billing, yet it supplies the
     * user info model.
     */
    @POST("v2/billing/paywall/mobile/user/")
    suspend fun userInfo(@HeaderMap headers: Map<String, String>) : Response<UserInfoModel>

    @POST("v2/user/logout/")
    suspend fun logout(@HeaderMap headers: Map<String, String>) : Response<LogoutModel>

    @POST("v2/user/init-password-reset-mobile/")
    suspend fun passwordRecovery(@Body body: RecoveryPasswordData) : Response<RegistrationResponseModel>

    @POST("v2/user/init-password-reset/")
    suspend fun passwordReset(@Body body: RecoveryPasswordData) : Response<RegistrationResponseModel>

    @POST("v2/user/social/get-authorization-url/")
    suspend fun getAuthorizationUrl(@Body body: AuthorizationUrlData) : Response<AuthorizationUrlModel>

    @POST("v2/user/password-change/")
    suspend fun changePassword(@HeaderMap headers: Map<String, String>, @Body body: ChangePasswordData) : Response<MainAuthModel>

    @POST("v2/user/email/")
    suspend fun changeEmail(@HeaderMap headers: Map<String, String>, @Body body: ChangeEmailData) : Response<MainAuthModel>

    /**
     * This is the only PUT here; every other call is a POST.
     */
    @PUT("v2/user/info/profile/")
    suspend fun changeUserName(@HeaderMap headers: Map<String, String>, @Body body: ChangeUserNameData) : Response<MainAuthModel>

    @POST("v2/user/mobile/feedback/")
    suspend fun postFeedback(@HeaderMap headers: Map<String, String>, @Body body: FeedbackModel) : Response<FeedbackResponseModel>
}
