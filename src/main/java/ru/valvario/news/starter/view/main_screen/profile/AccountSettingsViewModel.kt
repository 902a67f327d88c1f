/*
 * Holds the state of the account settings screen as Compose state and runs email and password
 * changes through the account repository inside viewModelScope. Each action sets remoteAuthState
 * to the returned model on success, or sets isError to true on failure. email reads authStorage on
 * every access instead of caching the value.
 */
package ru.valvario.news.starter.view.main_screen.profile

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.valvario.news.starter.common.auth.AuthStorage
import ru.valvario.account.data.model.MainAuthModel
import ru.valvario.news.starter.repository.IUserAccountRepository

class AccountSettingsViewModel(
    private val authStorage: AuthStorage,
    private val accountRepository: IUserAccountRepository
) : ViewModel() {

    /**
     * Stays null until an action succeeds; on success, getOrNull gives the model the repository
     * returned.
     */
    var remoteAuthState: MutableState<MainAuthModel?> = mutableStateOf(null)
    var isError: MutableState<Boolean> = mutableStateOf(false)

    val email get() = authStorage.email

    /**
     * The launched coroutine finishes after this call returns, so the outcome reaches the UI only
     * through the two state fields.
     */
    fun changeEmail(newEmail: String, password: String) {
        viewModelScope.launch {
            val result = accountRepository.changeEmail(newEmail, password)

            if (result.isSuccess) {
                remoteAuthState.value = result.getOrNull()
            } else {
                isError.value = true
            }
        }
    }

    fun changePassword(currentPassword: String, newPassword: String, confirmPassword: String) {
        viewModelScope.launch {
            val result = accountRepository.changePassword(currentPassword, newPassword, confirmPassword)

            if (result.isSuccess) {
                remoteAuthState.value = result.getOrNull()
            } else {
                isError.value = true
            }
        }
    }

    fun addPassword(newPassword: String) {
        viewModelScope.launch {
            // Reuses changePassword with an empty current password and passes newPassword as both
            // the new password and its confirmation.
            val result = accountRepository.changePassword("", newPassword, newPassword)

            if (result.isSuccess) {
                remoteAuthState.value = result.getOrNull()
            } else {
                isError.value = true
            }
        }
    }
}
