/*
 * Three account changes (user name, email, password) each run on the IO dispatcher, build an auth
 * header from the stored session, send a request body through AuthInterface and wrap the reply in
 * a Result. A successful HTTP reply yields its body, and a non-successful one is also returned as
 * success, with its error body parsed into the same MainAuthModel. Callers must therefore inspect
 * the model, not the Result, to see a server-side rejection. Only thrown exceptions become
 * Result.failure, and each is reported to analytics first.
 */
package ru.valvario.news.starter.repository

import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.news.starter.common.auth.AuthStorage
import ru.valvario.news.starter.common.network.NetworkUtil
import ru.valvario.account.data.model.MainAuthModel
import ru.valvario.news.starter.model.user.ChangeEmailData
import ru.valvario.news.starter.model.user.ChangePasswordData
import ru.valvario.news.starter.model.user.ChangeUserNameData
import ru.valvario.news.starter.network.AuthInterface

class UserAccountRepository(
    private val authInterface: AuthInterface,
    private val authStorage: AuthStorage,
    private val rbcAnalytics: RbcAnalytics,
) : IUserAccountRepository {

    override suspend fun changeUserName(newUserName: String): Result<MainAuthModel> {
        return withContext(Dispatchers.IO) {
            try {
                val header = NetworkUtil.getHeader(authStorage.session)
                val data = ChangeUserNameData(newUserName)
                val response = authInterface.changeUserName(header, data)
                if (response.isSuccessful) {
                    // If a successful reply has no body, this throws and the catch below turns it
                    // into a failure.
                    return@withContext Result.success(response.body()!!)
                } else {
                    // A non-2xx status is not a failure here: the server's error JSON becomes the
                    // returned model.
                    return@withContext Result.success(response.extractErrorModel())
                }
            } catch (exception: Exception) {
                // Network errors, a missing body and error-body parse errors all land here.
                rbcAnalytics.reportException(exception)
                return@withContext Result.failure(exception)
            }
        }
    }

    override suspend fun changeEmail(newEmail: String, password: String): Result<MainAuthModel> {
        return withContext(Dispatchers.IO) {
            try {
                val header = NetworkUtil.getHeader(authStorage.session)
                // ChangeEmailData takes the password first and the new email second.
                val data = ChangeEmailData(password, newEmail)
                val response = authInterface.changeEmail(header, data)
                if (response.isSuccessful) {
                    return@withContext Result.success(response.body()!!)
                } else {
                    return@withContext Result.success(response.extractErrorModel())
                }
            } catch (exception: Exception) {
                rbcAnalytics.reportException(exception)
                return@withContext Result.failure(exception)
            }
        }
    }

    override suspend fun changePassword(
        currentPassword: String,
        newPassword: String,
        confirmPassword: String
    ): Result<MainAuthModel> {
        return withContext(Dispatchers.IO) {
            try {
                val header = NetworkUtil.getHeader(authStorage.session)
                // Only the current and new passwords go into the request body.
                val data = ChangePasswordData(currentPassword, newPassword)
                val response = authInterface.changePassword(header, data)
                if (response.isSuccessful) {
                    return@withContext Result.success(response.body()!!)
                } else {
                    return@withContext Result.success(response.extractErrorModel())
                }
            } catch (exception: Exception) {
                rbcAnalytics.reportException(exception)
                return@withContext Result.failure(exception)
            }
        }
    }

    /**
     * This parses the error body stream with a fresh Gson into MainAuthModel. A null error body or
     * malformed JSON throws, and that exception is caught by the calling method's catch block.
     */
    private fun Response<MainAuthModel>.extractErrorModel(): MainAuthModel {
        val gson = Gson()
        return gson.fromJson(this.errorBody()!!.charStream(), MainAuthModel::class.java)
    }
}
