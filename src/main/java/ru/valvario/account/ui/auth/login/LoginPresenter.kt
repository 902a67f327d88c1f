/*
 * Runs the sign-in, sign-up, email activation, password reset and social-auth URL requests through
 * the auth interactor, and reports each outcome to a delegate. Each public action launches a
 * coroutine that builds a request DTO and awaits the interactor. On an HTTP success the coroutine
 * passes the response body to successfully; otherwise it parses the error body and passes it to
 * error. Other exceptions go to analytics and surface as error(null), while cancellation is
 * rethrown. All coroutines share one scope, which clearSubscription passes to safeCancel.
 */
package ru.valvario.account.ui.auth.login

import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import ru.valvario.account.data.api.dto.auth.ActivationEmailRequestDto
import ru.valvario.account.data.api.dto.auth.AuthorizationUrlRequestDto
import ru.valvario.account.data.api.dto.auth.LoginRequestDto
import ru.valvario.account.data.api.dto.auth.RecoveryPasswordRequestDto
import ru.valvario.account.data.api.dto.auth.RegistrationRequestDto
import ru.valvario.account.data.api.dto.auth.SendActivationEmailRequestDto
import ru.valvario.account.data.model.MainAuthModel
import ru.valvario.account.data.model.ManyRequestModel
import ru.valvario.account.data.model.MessagesModel
import ru.valvario.account.di.AuthConfig
import ru.valvario.account.domain.interactor.AuthInteractorImpl
import ru.valvario.account.utils.getErrorMessage
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.core.utils.coroutines.safeCancel

/**
 * mDelegate is nullable, so with no delegate every result and error is silently dropped after the
 * request completes.
 */
class LoginPresenter internal constructor(
    private val mDelegate: LoginPresenterInterface?,
    private val rbcAnalytics: RbcAnalytics,
    private val authInteractor: AuthInteractorImpl,
    private val authConfig: AuthConfig,
) {

    /**
     * A SupervisorJob keeps one failed child coroutine from cancelling sibling requests launched
     * on the same scope.
     */
    private val job = SupervisorJob()
    /**
     * Dispatchers.Main means every delegate callback is invoked on the main thread.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main + job)

    /**
     * successfully may receive a null body, and error receives null when an exception was caught
     * rather than a server error parsed.
     */
    interface LoginPresenterInterface {
        fun successfully(response: MainAuthModel?)
        fun error(mainAuthModel: MainAuthModel?)
    }

    fun login(email: String?, password: String?) {
        coroutineScope.launch {
            try {
                val loginBody = LoginRequestDto(
                    email = email,
                    password = password
                )
                val response = authInteractor.login(loginBody)
                // Retrofit's isSuccessful is true for status codes 200 to 299; anything else falls
                // through to the error path.
                if (response.isSuccessful) {
                    Log.d(TAG, "${response.body()}")
                    mDelegate?.successfully(response.body())
                    // Returning here keeps the error handling below from also running after a
                    // success callback.
                    return@launch
                }

                // If the error body or the parsed model is null, the !! throws, and the generic
                // catch then reports error(null) instead.
                val error: MainAuthModel? = response.errorBody()!!.getErrorMessage(rbcAnalytics)
                mDelegate?.error(
                    error!!.apply {
                        // Too many requests: pass the server's Retry-After delay on to the view
                        if (this.code == CODE_MANY_REQUEST) {
                            // The header value is parsed as an integer, so "30" sets secondsWait
                            // to 30, while a non-numeric value throws NumberFormatException and
                            // ends in error(null).
                            response.headers()["Retry-After"]?.let {
                                if (it.isNotEmpty()) {
                                    // This replaces any messages the server already put in the
                                    // parsed error model.
                                    this.messages =
                                        MessagesModel().apply {
                                            this.manyRequest = ManyRequestModel().apply {
                                                this.secondsWait = Integer.valueOf(it)
                                            }
                                        }
                                }
                            }
                        }
                    }
                )
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the coroutine actually stops instead of being
                // reported as a failed request.
                throw e
            } catch (e: Exception) {
                // Any other failure, such as a network error or a thrown !!, is sent to analytics
                // and shown as a generic error.
                rbcAnalytics.reportException(e)
                mDelegate?.error(null)
            }
        }
    }

    fun registration(email: String?, password: String?, confirmPassword: String?) {
        coroutineScope.launch {
            try {
                val userAuthReq = RegistrationRequestDto(
                    email = email,
                    password = password,
                    confirmPassword = confirmPassword
                )
                val response = authInteractor.registration(userAuthReq)

                if (response.isSuccessful) {
                    Log.d(TAG, "${response.body()}")
                    mDelegate?.successfully(response.body())
                } else {
                    val error: MainAuthModel? = response.errorBody()!!.getErrorMessage(rbcAnalytics)
                    mDelegate?.error(error)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                rbcAnalytics.reportException(e)
                mDelegate?.error(null)
            }
        }
    }

    fun repeatCode(email: String?) {
        coroutineScope.launch {
            try {
                // Asks the server to send the activation email again for the given address.
                val userAuthReq = SendActivationEmailRequestDto(email = email)
                val response =
                    authInteractor.sendActivationEmail(userAuthReq)
                if (response.isSuccessful) {
                    mDelegate?.successfully(response.body())
                } else {
                    val error: MainAuthModel? = response.errorBody()!!.getErrorMessage(rbcAnalytics)
                    mDelegate?.error(error)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                rbcAnalytics.reportException(e)
                mDelegate?.error(null)
            }
        }
    }

    fun verifyCode(email: String?, approvalCode: String?) {
        coroutineScope.launch {
            try {
                // Pairs the email with the code the user entered so the server can activate the
                // account.
                val confirmReq = ActivationEmailRequestDto(
                    email = email,
                    code = approvalCode
                )

                val response =
                    authInteractor.activateEmail(confirmReq)
                if (response.isSuccessful) {
                    mDelegate?.successfully(response.body())
                } else {
                    val error: MainAuthModel? = response.errorBody()!!.getErrorMessage(rbcAnalytics)
                    mDelegate?.error(error)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                rbcAnalytics.reportException(e)
                mDelegate?.error(null)
            }
        }
    }

    /**
     * isRecovery defaults to false and is passed unchanged to the interactor's passwordReset.
     */
    fun recoveryPassword(email: String?, isRecovery: Boolean = false) {
        coroutineScope.launch {
            try {
                val userAuthReq = RecoveryPasswordRequestDto(
                    email = email,
                    urlSendCode = "${authConfig.authUrl}newpassword"
                )
                val response =
                    authInteractor.passwordReset(userAuthReq, isRecovery)
                if (response.isSuccessful) {
                    mDelegate?.successfully(response.body())
                } else {
                    val error: MainAuthModel? = response.errorBody()!!.getErrorMessage(rbcAnalytics)
                    mDelegate?.error(error)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                rbcAnalytics.reportException(e)
                mDelegate?.error(null)
            }
        }
    }

    fun getUrlSocialAuth(type: String?) {
        coroutineScope.launch {
            try {
                // A null type makes the !! throw, which the generic catch turns into error(null)
                // without calling the server.
                val authReq = AuthorizationUrlRequestDto(provider = type!!)
                val response = authInteractor.getAuthorizationUrl(authReq)
                if (response.isSuccessful) {
                    mDelegate?.successfully(response.body())
                } else {
                    val error: MainAuthModel? = response.errorBody()!!.getErrorMessage(rbcAnalytics)
                    mDelegate?.error(error)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                rbcAnalytics.reportException(e)
                mDelegate?.error(null)
            }
        }
    }

    fun clearSubscription() {
        // Stops pending requests on the shared scope so no delegate callback fires after this is
        // called.
        coroutineScope.safeCancel()
    }

    companion object {
        const val TAG = "LoginPresenter"
        /**
         * The standard HTTP status code for Too Many Requests, which triggers the Retry-After
         * handling in login.
         */
        const val CODE_MANY_REQUEST = 429
    }
}
