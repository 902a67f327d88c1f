/*
 * Runs authentication requests (login, registration, resending and checking an activation code,
 * password reset, social-login URL lookup, logout and user info) as coroutines on the main thread
 * that switch to the IO dispatcher for each authInterface call. Every public method follows one
 * path: build the request data, await the Response, then pass the body to mDelegate.successfully
 * or the parsed error body to mDelegate.error. Any exception is sent to the metrics reporter and
 * becomes error(null). All requests share one scope, so calling clearSubscription stops later
 * calls from running their bodies.
 */
package ru.valvario.news.starter.presenter.auth_screen

import android.util.Log
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response
import ru.valvario.news.starter.common.RbcMetrics
import ru.valvario.news.starter.common.NetworkUtil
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

/**
 * mDelegate may be null, and then every result and error is dropped. authInterface is a public
 * var, so a caller can replace the API used by later requests.
 */
class LoginPresenter(private val mDelegate: LoginPresenterInterface?, var authInterface: AuthInterface) {
    companion object {
        const val TAG = "LoginPresenter"
        /**
         * HTTP 429 Too Many Requests. Only login checks for it; the other calls pass such errors
         * through unchanged.
         */
        const val CODE_MANY_REQUEST = 429
    }

    /**
     * A SupervisorJob keeps one failed request from cancelling the others running in the same
     * scope.
     */
    private val job: CompletableJob = SupervisorJob()
    /**
     * Dispatchers.Main makes every delegate callback run on the main thread, while the private
     * helpers below do the network work on IO.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main + job)

    fun login(email: String?, password: String?) {
        coroutineScope.launch {
            try {
                val response = login(LoginData(email, password))
                if (response.isSuccessful) {
                    Log.d(TAG, response.body().toString())
                    mDelegate?.successfully(response.body())
                } else {
                    // A null error body, or a null result at the errorMessage!! check below,
                    // throws here. That lands in the catch and produces error(null).
                    val errorMessage = NetworkUtil.getErrorMessage(response.errorBody()!!)
                    mDelegate?.let {
                        // On rate limiting, pass the server's Retry-After delay on to the delegate
                        if (errorMessage!!.code == CODE_MANY_REQUEST) {
                            // Retry-After is read as whole seconds: "30" becomes secondsWait 30,
                            // wrapped in a fresh MessagesModel that replaces
                            // errorMessage.messages. A missing or empty header leaves the parsed
                            // messages as they were. A non-numeric value, such as an HTTP date,
                            // throws NumberFormatException, and the delegate gets error(null)
                            // instead.
                            val wait = response.headers()["Retry-After"]
                            if (!wait.isNullOrEmpty()) {
                                val model = ManyRequestModel()
                                model.secondsWait = wait.toInt()
                                val msModel = MessagesModel()
                                msModel.manyRequest = model
                                errorMessage.messages = msModel
                            }
                        }
                        // The delegate always receives the parsed error, with the wait time added
                        // only when the header held a number.
                        it.error(errorMessage)
                    }
                }
            } catch (err: Exception) {
                // Network failures, parse failures and the !! checks all end here, so the delegate
                // cannot tell them apart.
                RbcMetrics.reportException(err)
                mDelegate?.error(null)
            }
        }
    }

    fun registration(email: String?, password: String?, confirmPassword: String?) {
        coroutineScope.launch {
            try {
                // confirmPassword goes to the server with the other fields; nothing here compares
                // it with password.
                val response = registration(RegistrationData(email, password, confirmPassword))
                if (response.isSuccessful) {
                    Log.d(TAG, response.body().toString())
                    mDelegate?.successfully(response.body())
                } else {
                    val errorMessage = NetworkUtil.getErrorMessage(response.errorBody()!!)
                    mDelegate?.error(errorMessage)
                }
            } catch (err: Exception) {
                RbcMetrics.reportException(err)
                mDelegate?.error(null)
            }
        }
    }

    fun repeatCode(email: String?) {
        coroutineScope.launch {
            try {
                // Sends only the email; verifyCode later submits that email together with the
                // approvalCode the user entered.
                val response = sendActivationEmail(SendActivationEmailData(email))
                if (response.isSuccessful) {
                    mDelegate?.successfully(response.body())
                } else {
                    val errorMessage = NetworkUtil.getErrorMessage(response.errorBody()!!)
                    mDelegate?.error(errorMessage)
                }
            } catch (err: Exception) {
                RbcMetrics.reportException(err)
                mDelegate?.error(null)
            }
        }
    }

    fun verifyCode(email: String?, approvalCode: String?) {
        coroutineScope.launch {
            try {
                val response = activateEmail(ActivationEmailData(email, approvalCode))
                if (response.isSuccessful) {
                    mDelegate?.successfully(response.body())
                } else {
                    val errorMessage = NetworkUtil.getErrorMessage(response.errorBody()!!)
                    mDelegate?.error(errorMessage)
                }
            } catch (err: Exception) {
                RbcMetrics.reportException(err)
                mDelegate?.error(null)
            }
        }
    }

    fun recoveryPassword(email: String?) {
        coroutineScope.launch {
            try {
                val response =
                    passwordReset(RecoveryPasswordData(email, "https://auth.news.example/newpassword"))
                if (response.isSuccessful) {
                    mDelegate?.successfully(response.body())
                } else {
                    val errorMessage = NetworkUtil.getErrorMessage(response.errorBody()!!)
                    mDelegate?.error(errorMessage)
                }
            } catch (err: Exception) {
                RbcMetrics.reportException(err)
                mDelegate?.error(null)
            }
        }
    }

    fun getUrlSocialAuth(type: String?) {
        coroutineScope.launch {
            try {
                // A null type throws before any request is made and reaches the catch as
                // error(null).
                val response = getAuthorizationUrl(AuthorizationUrlData(type!!))
                if (response.isSuccessful) {
                    mDelegate?.successfully(response.body())
                } else {
                    val errorMessage = NetworkUtil.getErrorMessage(response.errorBody()!!)
                    mDelegate?.error(errorMessage)
                }
            } catch (err: Exception) {
                RbcMetrics.reportException(err)
                mDelegate?.error(null)
            }
        }
    }

    fun logout(sessionId: String?) {
        coroutineScope.launch {
            try {
                // logout and userInfo send no body; the session travels only in the header map
                // that NetworkUtil builds from sessionId.
                val response = logout(NetworkUtil.getHeader(sessionId))
                if (response.isSuccessful) {
                    mDelegate?.successfully(response.body())
                } else {
                    val errorMessage = NetworkUtil.getErrorMessage(response.errorBody()!!)
                    mDelegate?.error(errorMessage)
                }
            } catch (err: Exception) {
                RbcMetrics.reportException(err)
                mDelegate?.error(null)
            }
        }
    }

    fun userInfo(sessionId: String?) {
        coroutineScope.launch {
            try {
                val response = userInfo(NetworkUtil.getHeader(sessionId))
                if (response.isSuccessful) {
                    mDelegate?.successfully(response.body())
                } else {
                    val errorMessage = NetworkUtil.getErrorMessage(response.errorBody()!!)
                    mDelegate?.error(errorMessage)
                }
            } catch (err: Exception) {
                RbcMetrics.reportException(err)
                mDelegate?.error(null)
            }
        }
    }

    /**
     * Cancels the shared job, so later calls on this presenter launch into a cancelled scope and
     * never run. A new presenter is needed to issue requests again.
     */
    fun clearSubscription() {
        coroutineScope.cancel()
    }

    /**
     * Each private helper runs its authInterface call on Dispatchers.IO and resumes the caller on
     * Main with the raw Response, leaving status handling to the public methods.
     */
    private suspend fun login(data: LoginData): Response<LoginModel> = withContext(Dispatchers.IO) {
        authInterface.login(data)
    }

    private suspend fun registration(data: RegistrationData): Response<RegistrationResponseModel> =
        withContext(Dispatchers.IO) {
            authInterface.registration(data)
        }

    private suspend fun sendActivationEmail(data: SendActivationEmailData): Response<RegistrationResponseModel> =
        withContext(Dispatchers.IO) {
            authInterface.sendActivationEmail(data)
        }

    private suspend fun activateEmail(data: ActivationEmailData): Response<RegistrationResponseModel> =
        withContext(Dispatchers.IO) {
            authInterface.activateEmail(data)
        }

    private suspend fun passwordReset(data: RecoveryPasswordData): Response<RegistrationResponseModel> =
        withContext(Dispatchers.IO) {
            authInterface.passwordReset(data)
        }

    private suspend fun getAuthorizationUrl(data: AuthorizationUrlData): Response<AuthorizationUrlModel> =
        withContext(Dispatchers.IO) {
            authInterface.getAuthorizationUrl(data)
        }

    private suspend fun logout(headers: Map<String, String>): Response<LogoutModel> =
        withContext(Dispatchers.IO) {
            authInterface.logout(headers)
        }

    private suspend fun userInfo(headers: Map<String, String>): Response<UserInfoModel> =
        withContext(Dispatchers.IO) {
            authInterface.userInfo(headers)
        }

    /**
     * All response models reach the screen as MainAuthModel through these two callbacks, whichever
     * request produced them.
     */
    interface LoginPresenterInterface {
        /**
         * Receives the success body of whichever request finished; its concrete type depends on
         * the call that was made.
         */
        fun successfully(response: MainAuthModel?)
        /**
         * Gets the parsed server error, or null when the request threw or its error could not be
         * read.
         */
        fun error(mainAuthModel: MainAuthModel?)
    }
}
