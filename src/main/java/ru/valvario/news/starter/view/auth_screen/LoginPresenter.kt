/*
 * Runs the account actions (login, registration, email confirmation, password reset, social
 * sign-in links, logout and user info) for a screen and reports each result to a delegate. Each
 * public method launches a coroutine in one shared main-thread scope and awaits a private suspend
 * wrapper that runs the matching AuthInterface call on the IO dispatcher. A successful body goes
 * to successfully(). An error body is parsed by NetworkUtil.getErrorMessage and passed to error().
 * Any thrown exception is sent to analytics and becomes error(null). clearSubscription() passes
 * that shared scope to safeCancel.
 */
package ru.valvario.news.starter.view.auth_screen

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.news.starter.common.network.NetworkUtil
import ru.valvario.news.starter.model.auth.ActivationEmailData
import ru.valvario.news.starter.model.auth.AuthorizationUrlData
import ru.valvario.news.starter.model.auth.AuthorizationUrlModel
import ru.valvario.news.starter.model.auth.LoginData
import ru.valvario.news.starter.model.auth.LoginModel
import ru.valvario.news.starter.model.auth.LogoutModel
import ru.valvario.account.data.model.MainAuthModel
import ru.valvario.account.data.model.ManyRequestModel
import ru.valvario.account.data.model.MessagesModel
import ru.valvario.news.starter.model.auth.RecoveryPasswordData
import ru.valvario.news.starter.model.auth.RegistrationData
import ru.valvario.account.data.api.dto.auth.RegistrationResponseDto as RegistrationResponseModel
import ru.valvario.news.starter.model.auth.SendActivationEmailData
import ru.valvario.account.data.api.dto.UserInfoResponseDto as UserInfoModel
import ru.valvario.news.starter.network.AuthInterface
import ru.valvario.core.utils.coroutines.safeCancel

/**
 * The delegate is nullable: with a null delegate, requests still run and exceptions are still
 * reported, but no result reaches the UI. authInterface is a var and is read inside each IO block,
 * so replacing it affects only calls that start afterwards.
 */
class LoginPresenter(private val mDelegate: LoginPresenterInterface?,
                     private val rbcAnalytics: RbcAnalytics,
                        var authInterface: AuthInterface) {

    companion object {
        const val TAG: String = "LoginPresenter"

        /**
         * HTTP 429 Too Many Requests. Only login() checks for it, to attach the server's wait time
         * to the error model.
         */
        const val CODE_MANY_REQUEST: Int = 429
    }

    /**
     * A SupervisorJob lets one failed request coroutine end without cancelling the other requests
     * running in the same scope.
     */
    private val job = SupervisorJob()
    /**
     * Because the scope uses Dispatchers.Main, the delegate callbacks run on the main thread, and
     * only the wrapped network calls move to IO.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main + job)

    /**
     * Авторизация
     */
    fun login(email: String?, password: String?) {
        coroutineScope.launch {
            try {
                // This resolves to the private suspend overload that takes LoginData, not to this
                // method, so there is no recursion.
                val response = login(LoginData(email, password))

                if (response.isSuccessful) {
                    Log.d(TAG, "${response.body()}")
                    mDelegate?.successfully(response.body())
                } else {

                    // The error body must be present. If errorBody() returns null, the !! throws,
                    // and the catch below turns that into error(null).
                    val errorMessage = NetworkUtil.getErrorMessage(response.errorBody()!!, rbcAnalytics)

                    mDelegate?.let {
                        // Example: a 429 response with the header Retry-After: 30 gets a
                        // MessagesModel whose manyRequest.secondsWait is 30. Any other code skips
                        // this branch and passes the parsed model unchanged.
                        if (errorMessage!!.code == CODE_MANY_REQUEST) {

                            // Seconds to wait are taken from the Retry-After header
                            val retryAfter = response.headers()["Retry-After"]
                            // If the header is missing or empty, the parsed error model is passed
                            // on as it is, with no wait time.
                            if (!retryAfter.isNullOrEmpty()) {
                                val manyRequestModel = ManyRequestModel()
                                // A non-numeric header value makes toInt() throw, and the catch
                                // below turns that into error(null) instead of the parsed error.
                                manyRequestModel.secondsWait = retryAfter.toInt()
                                val messagesModel = MessagesModel()
                                messagesModel.manyRequest = manyRequestModel
                                // This replaces any messages the server already returned in the
                                // error body with just the wait-time model.
                                errorMessage.messages = messagesModel
                            }
                        }

                        it.error(errorMessage)
                    }
                }

            } catch (e: Exception) {
                // A null argument to error() lets the delegate tell a thrown exception apart from
                // a parsed server error.
                rbcAnalytics.reportException(e)
                mDelegate?.error(null)
            }
        }
    }

    /**
     * Регистрация
     */
    fun registration(email: String?, password: String?, confirmPassword: String?) {
        coroutineScope.launch {
            try {
                // The registration payload also carries an object built from the analytics
                // instance, alongside the three form fields.
                val response = registration(RegistrationData(
                        email,
                        password,
                        confirmPassword,
                        LoginPresenterRegistrationResponseClosure1x1(rbcAnalytics)))

                if (response.isSuccessful) {
                    Log.d(TAG, "${response.body()}")
                    mDelegate?.successfully(response.body())
                } else {
                    val errorMessage = NetworkUtil.getErrorMessage(response.errorBody()!!, rbcAnalytics)
                    mDelegate?.error(errorMessage)
                }

            } catch (e: Exception) {
                rbcAnalytics.reportException(e)
                mDelegate?.error(null)
            }
        }
    }

    /**
     * Повтор кода подтверждения
     */
    fun repeatCode(email: String?) {
        coroutineScope.launch {
            try {
                val response = sendActivationEmail(SendActivationEmailData(email))

                if (response.isSuccessful) {
                    mDelegate?.successfully(response.body())
                } else {
                    val errorMessage = NetworkUtil.getErrorMessage(response.errorBody()!!, rbcAnalytics)
                    mDelegate?.error(errorMessage)
                }

            } catch (e: Exception) {
                rbcAnalytics.reportException(e)
                mDelegate?.error(null)
            }
        }
    }

    /**
     * Проверка кода подтверждения
     */
    fun verifyCode(email: String?, approvalCode: String?) {
        coroutineScope.launch {
            try {
                val response = activateEmail(ActivationEmailData(email, approvalCode))

                if (response.isSuccessful) {
                    mDelegate?.successfully(response.body())
                } else {
                    val errorMessage = NetworkUtil.getErrorMessage(response.errorBody()!!, rbcAnalytics)
                    mDelegate?.error(errorMessage)
                }

            } catch (e: Exception) {
                rbcAnalytics.reportException(e)
                mDelegate?.error(null)
            }
        }
    }

    /**
     * Восстановление пароля
     */
    fun recoveryPassword(email: String?, isRecovery: Boolean = false) {
        coroutineScope.launch {
            try {
                // isRecovery is passed through to passwordReset. When the caller omits it, it is
                // false.
                val response = passwordReset(RecoveryPasswordData(email, "https://auth.portal.example/newpassword"), isRecovery)

                if (response.isSuccessful) {
                    mDelegate?.successfully(response.body())
                } else {
                    val errorMessage = NetworkUtil.getErrorMessage(response.errorBody()!!, rbcAnalytics)

                    mDelegate?.error(errorMessage)
                }

            } catch (e: Exception) {
                rbcAnalytics.reportException(e)
                mDelegate?.error(null)
            }
        }
    }

    /**
     * Получение ссылок авторизации по соц. аккаунту
     */
    fun getUrlSocialAuth(type: String?) {
        coroutineScope.launch {
            try {
                // A null type makes the !! throw before any request is sent, and the catch reports
                // it as error(null).
                val response = getAuthorizationUrl(AuthorizationUrlData(type!!))

                if (response.isSuccessful) {
                    mDelegate?.successfully(response.body())
                } else {
                    val errorMessage = NetworkUtil.getErrorMessage(response.errorBody()!!, rbcAnalytics)
                    mDelegate?.error(errorMessage)
                }

            } catch (e: Exception) {
                rbcAnalytics.reportException(e)
                mDelegate?.error(null)
            }
        }
    }

    /**
     * Выход из аккаунта
     */
    fun logout(sessionId: String?) {
        coroutineScope.launch {
            try {
                // The header map is built from the session id and sent as the logout request's
                // headers. The same step is used by userInfo().
                val header = NetworkUtil.getHeader(sessionId)
                val response = logout(header)

                if (response.isSuccessful) {
                    mDelegate?.successfully(response.body())
                } else {
                    val errorMessage = NetworkUtil.getErrorMessage(response.errorBody()!!, rbcAnalytics)
                    mDelegate?.error(errorMessage)
                }

            } catch (e: Exception) {
                rbcAnalytics.reportException(e)
                mDelegate?.error(null)
            }
        }
    }

    /**
     * Данные аккаунта
     */
    fun userInfo(sessionId: String?) {
        coroutineScope.launch {
            try {
                val header = NetworkUtil.getHeader(sessionId)
                val response = userInfo(header)

                if (response.isSuccessful) {
                    mDelegate?.successfully(response.body())
                } else {
                    val errorMessage = NetworkUtil.getErrorMessage(response.errorBody()!!, rbcAnalytics)
                    mDelegate?.error(errorMessage)
                }

            } catch (e: Exception) {
                rbcAnalytics.reportException(e)
                mDelegate?.error(null)
            }
        }
    }

    /**
     * Отменяем корутины
     */
    fun clearSubscription() {
        // Cancelling the scope's job means no further coroutines can be launched from this
        // presenter, so it should not be reused after this call.
        coroutineScope.safeCancel()
    }

    /**
     * Both callbacks take MainAuthModel?, so every response body type passed to successfully()
     * must be a MainAuthModel type.
     */
    interface LoginPresenterInterface {
        fun error(mainAuthModel: MainAuthModel?)
        fun successfully(response: MainAuthModel?)
    }

    /**
     * Each private wrapper keeps its blocking Retrofit call off the main thread by running it
     * inside withContext(Dispatchers.IO). The response is then returned to the calling coroutine
     * on Main.
     */
    suspend private fun login(data: LoginData): retrofit2.Response<LoginModel> {

        return withContext(Dispatchers.IO) {
            authInterface.login(data)
        }
    }

    suspend private fun registration(data: RegistrationData): retrofit2.Response<RegistrationResponseModel> {

        return withContext(Dispatchers.IO) {
            authInterface.registration(data)
        }
    }

    suspend private fun sendActivationEmail(data: SendActivationEmailData): retrofit2.Response<RegistrationResponseModel> {

        return withContext(Dispatchers.IO) {
            authInterface.sendActivationEmail(data)
        }
    }

    suspend private fun activateEmail(data: ActivationEmailData): retrofit2.Response<RegistrationResponseModel> {

        return withContext(Dispatchers.IO) {
            authInterface.activateEmail(data)
        }
    }

    suspend private fun passwordReset(data: RecoveryPasswordData, isRecovery: Boolean = false): retrofit2.Response<RegistrationResponseModel> {

        // Unlike the other wrappers, this one passes a separate block object built from
        // isRecovery, this presenter and data, instead of an inline lambda.
        return withContext(Dispatchers.IO, LoginPresenterPasswordResetClosure2(isRecovery, this, data))
    }

    suspend private fun getAuthorizationUrl(data: AuthorizationUrlData): retrofit2.Response<AuthorizationUrlModel> {

        return withContext(Dispatchers.IO) {
            authInterface.getAuthorizationUrl(data)
        }
    }

    /**
     * The headers map comes from NetworkUtil.getHeader and is handed to the interface unchanged.
     */
    suspend private fun logout(headers: MutableMap<String, String>): retrofit2.Response<LogoutModel> {

        return withContext(Dispatchers.IO) {
            authInterface.logout(headers)
        }
    }

    /**
     * The response body is a UserInfoResponseDto, imported here under the name UserInfoModel.
     */
    suspend private fun userInfo(headers: MutableMap<String, String>): retrofit2.Response<UserInfoModel> {

        return withContext(Dispatchers.IO) {
            authInterface.userInfo(headers)
        }
    }
}
