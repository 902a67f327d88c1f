/*
 * Connects the account screen's view to the auth API and local auth storage. bind stores the view,
 * fills it from storage and starts a profile reload. Each user action then launches a coroutine on
 * the main-thread scope: it validates input, calls the view's start callback, sends a request
 * through an IO-dispatcher helper, then reports success or a parsed error message and calls the
 * stop callback. Successful changes are written back to AuthStorage. unbind cancels the scope and
 * drops the view, so bind must come before any action.
 */
package ru.valvario.news.starter.view.main_screen.user_info_screen

import android.content.Context
import android.util.Log
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response
import ru.valvario.news.starter.R
import ru.valvario.news.starter.common.RbcMetrics
import ru.valvario.news.starter.common.auth.AuthStorage
import ru.valvario.news.starter.common.NetworkUtil
import ru.valvario.account.data.model.MainAuthModel
import ru.valvario.account.data.api.dto.UserInfoResponseDto as UserInfoModel
import ru.valvario.news.starter.model.messages.UpdateUserInfoMessage
import ru.valvario.news.starter.model.user.ChangeEmailData
import ru.valvario.news.starter.model.user.ChangePasswordData
import ru.valvario.news.starter.model.user.ChangeUserNameData
import ru.valvario.news.starter.model.user.SocialSetPasswordModel
import ru.valvario.news.starter.model.view_models.UserLoginViewModel
import ru.valvario.news.starter.network.AuthInterface

class UserInfoPresenter @Inject constructor(
    @param:ApplicationContext private val mContext: Context,
    private val authInterface: AuthInterface,
    internal val mAuthStorage: AuthStorage
) : UserInfoContract.Presenter {

    companion object {
        val TAG: String = UserInfoPresenter::class.java.name
    }

    private var mProfileView: UserInfoContract.View? = null

    /**
     * A SupervisorJob keeps one failed coroutine from cancelling the other running actions.
     */
    private val job: CompletableJob = SupervisorJob()
    /**
     * Main dispatcher so every view callback runs on the UI thread; the private suspend helpers
     * move the network calls to IO.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main + job)


    /**
     * The scope is never recreated, so after unbind this instance launches nothing; each instance
     * serves one bind/unbind cycle.
     */
    override fun bind(view: UserInfoContract.View) {
        mProfileView = view
        // Throws if storage holds no email, before fetchUserInfo is launched.
        mProfileView!!.setup(mAuthStorage.email!!, mAuthStorage.profileName, mAuthStorage.profileProvider)
        fetchUserInfo()
    }

    /**
     * Cancelling first means running coroutines stop at their next suspension point before the
     * view reference is cleared.
     */
    override fun unbind() {
        coroutineScope.cancel()
        mProfileView = null
    }

    /**
     * A null profile throws here; both callers run it inside try blocks that catch Exception.
     */
    private fun updateProfile(profile: UserInfoModel.Profile?) {
        profile!!
        // Identity comparison: any freshly loaded profile is written back to storage
        if (profile.email !== mAuthStorage.email ||
            profile.displayName !== mAuthStorage.profileName ||
            profile.provider !== mAuthStorage.profileProvider) {
            mAuthStorage.updateProfile(profile.email, profile.displayName, profile.provider)
            // The view is filled from storage after the write, not straight from the profile, so
            // it shows what storage now holds.
            mProfileView!!.setup(mAuthStorage.email!!, mAuthStorage.profileName, mAuthStorage.profileProvider)
        }
    }

    override fun socialSetPassword(newPassword: String, confirmPassword: String) {
        coroutineScope.launch {
            try {
                // Clears any earlier error before validating, so a stale message never stays
                // beside a new result.
                mProfileView!!.socialCreatePasswordError(null)
                if(newPassword != confirmPassword) {
                    mProfileView!!.socialCreatePasswordError(mContext.getString(R.string.passwords_do_not_match))
                    return@launch
                }
                mProfileView!!.socialCreatePasswordStart()
                // Password change and profile reload run concurrently
                val (changePasswordResponse, userInfo) = kotlinx.coroutines.coroutineScope {
                    // The two block objects take this presenter, and the first also takes the new
                    // password.
                    val changePasswordJob = async(block = UserInfoPresenterSocialSetPasswordSocialChangePasswordJobClosure1x1(this@UserInfoPresenter, newPassword))
                    val userInfoJob = async(block = UserInfoPresenterSocialSetPasswordUserInfoJobClosure1x1(this@UserInfoPresenter))
                    val changePasswordResponse = changePasswordJob.await()
                    // The user info body may be null; it is passed on as is.
                    changePasswordResponse to userInfoJob.await().body()
                }
                // The body is null for a non-2xx reply, so the message is parsed from the error
                // body instead.
                var result = changePasswordResponse.body()
                if (result == null) {
                    result = NetworkUtil.getErrorMessage(changePasswordResponse.errorBody()!!)
                }
                val loginModel = SocialSetPasswordModel(result, userInfo)
                if(loginModel.socialChangePassword.isError()){
                    // Unknown errors show no text, and the spinner is simply stopped.
                    if(!loginModel.socialChangePassword.isUnknownError()) {
                        mProfileView!!.socialCreatePasswordError(loginModel.socialChangePassword.getMessagesText())
                    }
                } else {
                    // The profile is refreshed only when the password was set without error.
                    updateProfile(loginModel.userInfo.getData())
                }
                mProfileView!!.socialCreatePasswordStop()
            } catch (e: CancellationException) {
                // Rethrown so a cancellation from unbind is not shown as a network error on a view
                // that is already gone.
                throw e
            } catch (e: Exception){
                Log.d(TAG, e.localizedMessage ?: e.toString())
                // Only this action also reports the exception to RbcMetrics.
                RbcMetrics.reportException(e)
                mProfileView!!.socialCreatePasswordError(mContext.getString(R.string.internet_error))
            }
        }
    }

    override fun changePassword(
        currentPassword: String,
        newPassword: String,
        confirmPassword: String
    ) {
        coroutineScope.launch {
            try {
                mProfileView!!.changePasswordError(null)
                // A mismatch returns before the start callback, so no stop callback is needed.
                if(newPassword != confirmPassword) {
                    mProfileView!!.changePasswordError(mContext.getString(R.string.passwords_do_not_match))
                    return@launch
                }
                mProfileView!!.changePasswordStart()
                val headers = NetworkUtil.getHeader(mAuthStorage.session)
                val model = ChangePasswordData(currentPassword, newPassword)
                // Resolves to the suspend overload with headers and body, not to this
                // three-argument override.
                val result = changePassword(headers, model)
                Log.d(TAG, result.code().toString())
                // isSuccessful means an HTTP code from 200 to 299; any other code goes to the
                // error branch.
                if (result.isSuccessful) {
                    mProfileView!!.changePasswordSuccess()
                } else {
                    // If the error body cannot be parsed, the non-null assertion throws and the
                    // user sees the internet error text instead.
                    val errorModel = NetworkUtil.getErrorMessage(result.errorBody()!!)!!
                    if(!errorModel.isUnknownError()) {
                        mProfileView!!.changePasswordError(errorModel.getMessagesText())
                    }
                }
                mProfileView!!.changePasswordStop()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.d(TAG, e.localizedMessage ?: e.toString())
                mProfileView!!.changePasswordError(mContext.getString(R.string.internet_error))
            }

        }
    }

    override fun changeUserName(newUserName: String) {
        coroutineScope.launch {
            try {
                mProfileView!!.changeUserNameError(null)
                mProfileView!!.changeUserNameStart()
                val headers = NetworkUtil.getHeader(mAuthStorage.session)
                val model = ChangeUserNameData(newUserName)
                val result = changeUserName(headers, model)
                Log.d(TAG, result.code().toString())
                if (result.isSuccessful) {
                    // Only the name is passed; the email and provider arguments are null.
                    mAuthStorage.updateProfile(null, newUserName, null)
                    mProfileView!!.changeUserNameSuccess()
                    // Of all the actions, only a name change posts an update message through the
                    // shared UserLoginViewModel, which must already be created.
                    UserLoginViewModel.default!!.post(UpdateUserInfoMessage())
                } else {
                    val errorModel = NetworkUtil.getErrorMessage(result.errorBody()!!)!!
                    if(!errorModel.isUnknownError()) {
                        mProfileView!!.changeUserNameError(errorModel.getMessagesText())
                    }
                }
                mProfileView!!.changeUserNameStop()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.d(TAG, e.localizedMessage ?: e.toString())
                mProfileView!!.changeUserNameError(mContext.getString(R.string.internet_error))
            }
        }
    }

    override fun changeEmail(newEmail: String, password: String) {
        coroutineScope.launch {
            try {
                mProfileView!!.changeEmailError(null)
                mProfileView!!.changeEmailStart()
                val headers = NetworkUtil.getHeader(mAuthStorage.session)
                // The arguments are a fixed string, the password and the new email, in that order.
                val model = ChangeEmailData("https://www.news-portal.example/", password, newEmail)
                val result = changeEmail(headers, model)
                Log.d(TAG, result.code().toString())
                if (result.isSuccessful) {
                    // Storage gets the new email only after the server accepts it.
                    mAuthStorage.updateProfile(newEmail, null, null)
                    mProfileView!!.changeEmailSuccess()
                } else {
                    val errorModel = NetworkUtil.getErrorMessage(result.errorBody()!!)!!
                    if(!errorModel.isUnknownError()) {
                        mProfileView!!.changeEmailError(errorModel.getMessagesText())
                    }
                }
                mProfileView!!.changeEmailStop()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.d(TAG, e.localizedMessage ?: e.toString())
                mProfileView!!.changeEmailError(mContext.getString(R.string.internet_error))
            }
        }
    }

    /**
     * Runs quietly on bind: any failure, including a missing body, is only logged and the view
     * keeps the stored values.
     */
    private fun fetchUserInfo() {
        coroutineScope.launch {
            try {
                val headers = NetworkUtil.getHeader(mAuthStorage.session)
                val userInfo = userInfo(headers)
                // getData may return null, which makes updateProfile throw; that exception is also
                // only logged.
                val data = userInfo.body()!!.getData()
                updateProfile(data)
            } catch (e: Exception) {
                Log.d(TAG, e.localizedMessage ?: e.toString())
            }
        }
    }

    internal suspend fun changePassword(
        headers: Map<String,String>,
        body: ChangePasswordData,
    ): Response<MainAuthModel> {
        // Switches to the IO dispatcher for the call and resumes on the caller's Main context with
        // the Response.
        return withContext(Dispatchers.IO){
            authInterface.changePassword(headers,body)
        }
    }

    internal suspend fun userInfo(
        headers: Map<String,String>?
    ): Response<UserInfoModel> {
        return withContext(Dispatchers.IO){
            // A null headers map becomes an empty map.
            authInterface.userInfo(headers.orEmpty())
        }
    }

    private suspend fun changeUserName(
        headers: Map<String,String>,
        body: ChangeUserNameData
    ): Response<MainAuthModel> {
        return withContext(Dispatchers.IO){
            // As in the other helpers, a non-2xx reply is returned as a Response, not thrown.
            authInterface.changeUserName(headers,body)
        }
    }

    private suspend fun changeEmail(
        headers: Map<String,String>,
        body: ChangeEmailData
    ): Response<MainAuthModel> {
        return withContext(Dispatchers.IO){
            authInterface.changeEmail(headers,body)
        }
    }

}
