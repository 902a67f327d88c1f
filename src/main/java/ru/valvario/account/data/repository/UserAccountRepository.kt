/*
 * Sends account changes for name, email and password to AccountApi on the IO dispatcher and wraps
 * each outcome in a Result of MainAuthModel. Each call turns the session id read from
 * AuthPropertiesStorage into request headers. HTTP errors still become Result.success, built from
 * the model parsed from the error body. Only thrown exceptions become failures, after being
 * reported to RbcAnalytics.
 */
package ru.valvario.account.data.repository

import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response
import ru.valvario.account.data.api.AccountApi
import ru.valvario.account.data.api.dto.account.ChangeEmailRequestDto
import ru.valvario.account.data.api.dto.account.ChangePasswordRequestDto
import ru.valvario.account.data.api.dto.account.ChangeUserRequestDto
import ru.valvario.account.data.model.MainAuthModel
import ru.valvario.account.data.storage.AuthPropertiesStorage
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.core.network.headers.sessionIdHeaders

class UserAccountRepository(
    private val accountApi: AccountApi,
    private val authPropertiesStorage: AuthPropertiesStorage,
    private val rbcAnalytics: RbcAnalytics,
) {
    /**
     * Result.success means only that the server answered, so callers must inspect the returned
     * MainAuthModel to tell acceptance from rejection.
     */
    suspend fun changeUserName(newUserName: String): Result<MainAuthModel> =
        withContext(Dispatchers.IO) {
            try {
                val response =
                    accountApi.changeUserName(
                        authPropertiesStorage.sessionId.sessionIdHeaders(),
                        request = ChangeUserRequestDto(newUserName),
                    )
                if (response.isSuccessful) {
                    // If a successful response has no body, the !! throws, and the catch below
                    // reports it and returns it as a failure.
                    Result.success(response.body()!!)
                } else {
                    Result.success(extractErrorModel(response))
                }
            } catch (e: Exception) {
                // Network errors, null-body errors and parsing errors all end here, and each is
                // reported before being wrapped as a failure.
                rbcAnalytics.reportException(e)
                Result.failure(e)
            }
        }

    suspend fun changeEmail(
        newEmail: String,
        password: String,
    ): Result<MainAuthModel> =
        withContext(Dispatchers.IO) {
            try {
                val response =
                    accountApi.changeEmail(
                        authPropertiesStorage.sessionId.sessionIdHeaders(),
                        request = ChangeEmailRequestDto(password, newEmail),
                    )
                if (response.isSuccessful) {
                    Result.success(response.body()!!)
                } else {
                    // A missing or malformed error body throws inside this try block, so it
                    // becomes a failure rather than a success.
                    Result.success(extractErrorModel(response))
                }
            } catch (e: Exception) {
                rbcAnalytics.reportException(e)
                Result.failure(e)
            }
        }

    suspend fun changePassword(
        currentPassword: String,
        newPassword: String,
        confirmPassword: String,
    ): Result<MainAuthModel> =
        withContext(Dispatchers.IO) {
            try {
                val response =
                    accountApi.changePassword(
                        authPropertiesStorage.sessionId.sessionIdHeaders(),
                        request = ChangePasswordRequestDto(currentPassword, newPassword),
                    )
                if (response.isSuccessful) {
                    Result.success(response.body()!!)
                } else {
                    Result.success(extractErrorModel(response))
                }
            } catch (e: Exception) {
                rbcAnalytics.reportException(e)
                Result.failure(e)
            }
        }

    // Unsuccessful responses carry the same model in the error body.
    private fun extractErrorModel(response: Response<MainAuthModel>): MainAuthModel =
        Gson().fromJson(
            response.errorBody()!!.charStream(),
            MainAuthModel::class.java,
        )
}
