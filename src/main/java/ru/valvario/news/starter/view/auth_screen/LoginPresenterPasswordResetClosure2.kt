/*
 * Serves as a suspend function of a coroutine scope that sends the recovery data through the
 * presenter's authInterface. It calls passwordRecovery when isRecovery is true and passwordReset
 * otherwise, returning the raw Retrofit response.
 */
package ru.valvario.news.starter.view.auth_screen

import kotlinx.coroutines.CoroutineScope
import retrofit2.Response
import ru.valvario.news.starter.model.auth.RecoveryPasswordData
import ru.valvario.account.data.api.dto.auth.RegistrationResponseDto as RegistrationResponseModel

class LoginPresenterPasswordResetClosure2(val isRecovery: Boolean, private val presenter: LoginPresenter, private val data: RecoveryPasswordData): suspend (CoroutineScope) -> Response<RegistrationResponseModel> {
    override suspend operator fun invoke(scope: CoroutineScope): Response<RegistrationResponseModel> {
        return if (!isRecovery) presenter.authInterface.passwordReset(data)
        else presenter.authInterface.passwordRecovery(data)
    }
}
