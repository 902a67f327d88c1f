/*
 * Koin ViewModel factory that resolves the AuthBridgeInteractorImpl class itself, rather than an
 * interface, and wraps it in a LoginScreenViewModel returned under the ViewModel supertype.
 */
package ru.valvario.account.di

import androidx.lifecycle.ViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.valvario.account.domain.interactor.AuthBridgeInteractorImpl
import ru.valvario.account.ui.login.LoginScreenViewModel

internal class LoginScreenViewModelDefinition : (Scope, ParametersHolder) -> ViewModel {
    @Suppress("MaxLineLength")
    override fun invoke(scope: Scope, params: ParametersHolder): ViewModel {
        val interactor = scope.get<AuthBridgeInteractorImpl>()
        return LoginScreenViewModel(interactor)
    }
}
