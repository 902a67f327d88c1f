/*
 * Contract for changing an account's email, password and user name, each returning a MainAuthModel
 * inside a Result.
 */
package ru.valvario.news.starter.repository

import ru.valvario.account.data.model.MainAuthModel

interface IUserAccountRepository {

    suspend fun changeEmail(newEmail: String, password: String): Result<MainAuthModel>

    /**
     * Takes the new password twice, as newPassword and confirmPassword, alongside the current one.
     */
    suspend fun changePassword(
        currentPassword: String,
        newPassword: String,
        confirmPassword: String
    ): Result<MainAuthModel>

    suspend fun changeUserName(newUserName: String): Result<MainAuthModel>

}
