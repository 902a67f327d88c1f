/*
 * Fetches the logged-in user's profile from the account API whenever login info arrives, then
 * stores it. init subscribes to login updates, and each non-null update records the session id and
 * calls updateUserProfile. That method retries the request until a Response arrives, then saves
 * the email and profile to AuthStorage and posts an update message, or reports the failure to
 * analytics. All work runs in one main-dispatcher scope under a SupervisorJob, so a failed launch
 * leaves the others running, and cancelJobs stops them together.
 */
package ru.valvario.news.starter.common

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.analytics.api.model.EventAction
import ru.valvario.news.starter.common.auth.AuthStorage
import ru.valvario.news.starter.common.network.NetworkUtil
import ru.valvario.account.data.api.dto.UserInfoResponseDto as UserInfoModel
import ru.valvario.news.starter.model.messages.UpdateUserInfoMessage
import ru.valvario.news.starter.model.view_models.UserLoginViewModel
import ru.valvario.news.starter.network.AuthInterface

class UserProfileComponent(
    val authStorage: AuthStorage,
    val authInterface: AuthInterface,
    private val rbcAnalytics: RbcAnalytics
) {

    private val job: CompletableJob = SupervisorJob()
    private val coroutineScope = CoroutineScope(Dispatchers.Main + job)
    private var sessionId: String? = null

    /**
     * cancelChildren cancels running fetches but leaves the job active, so later login updates can
     * still start new ones.
     */
    fun cancelJobs() {
        coroutineScope.launch {
            job.cancelChildren()
        }
    }

    /**
     * If UserLoginViewModel.default is null, nothing is subscribed and no fetch ever starts.
     */
    fun init() {
        UserLoginViewModel.default?.subscribeToUserLoginInfoUpdates {
            if (it != null) {
                sessionId = it.sessionId
                updateUserProfile()
            }
        }
    }

    private fun updateUserProfile() {
        // A null or empty session id skips the request and only reports an event.
        if (sessionId.isNullOrEmpty()) {
            rbcAnalytics.reportEvent(EventAction.UserProfileUpdateFailedSessionIdEmpty)
            return
        }
        coroutineScope.launch {
            try {
                var userInfoResponse: Response<UserInfoModel>? = null
                withContext(Dispatchers.IO) {
                    // getUserInfo returns a non-null Response, so only a thrown exception leaves
                    // userInfoResponse null. An HTTP error response ends the loop, while a network
                    // failure retries every 5000 ms until the coroutine is cancelled.
                    do {
                        try {
                            // sessionId is read again on each attempt, so a newer login update
                            // changes the header of the next retry.
                            val header = NetworkUtil.getHeader(sessionId)
                            userInfoResponse = getUserInfo(header)
                        } catch (e: Exception) {
                            rbcAnalytics.reportException(e)
                            userInfoResponse = null
                        }
                        if (userInfoResponse == null) {
                            delay(5000) // 5 секунд
                        }
                    } while (userInfoResponse == null)
                }
                userInfoResponse?.let {
                    if (it.isSuccessful) {
                        it.body()?.getData()?.let { data ->
                            if (data.email != null && sessionId != null) {
                                // The profile is saved only when both email and session id are
                                // present; otherwise a successful response is silently ignored.
                                authStorage.saveAuthInfo(data.email!!, sessionId!!)
                                authStorage.updateProfile(data.email, data.displayName, data.provider, data.hasPassword)
                                UserLoginViewModel.default?.post(UpdateUserInfoMessage())
                            }
                        }
                    } else {
                        val errorBody = it.errorBody()
                        if (errorBody != null) {
                            // When the parsed error is null, code 0 and an empty message are
                            // reported.
                            val error = NetworkUtil.getErrorMessage(errorBody, rbcAnalytics)
                            rbcAnalytics.reportEvent(
                                EventAction.UserProfileUpdateError(
                                    error?.code ?: 0,
                                    error?.getMessagesText() ?: ""
                                )
                            )
                        } else {
                            rbcAnalytics.reportEvent(EventAction.UserProfileUpdateUnknownError)
                        }
                    }
                }
            } catch (e: Exception) {
                rbcAnalytics.reportException(e)
            }
        }
    }

    /**
     * The caller is already on the IO dispatcher, so this switch keeps the same dispatcher.
     */
    private suspend fun getUserInfo(headers: Map<String, String>): Response<UserInfoModel> {
        return withContext(Dispatchers.IO) {
            authInterface.userInfo(headers)
        }
    }
}
