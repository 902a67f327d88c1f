/*
 * Builds a PasswordConfirmationScreenViewModel from a PasswordConfirmationRoute and the shared
 * AuthBridgeInteractorImpl type, both looked up in the Koin scope.
 */
package ru.valvario.account.di

import androidx.lifecycle.ViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.valvario.account.api.ui.PasswordConfirmationRoute
import ru.valvario.account.domain.interactor.AuthBridgeInteractorImpl
import ru.valvario.account.ui.passwordconfirmation.PasswordConfirmationScreenViewModel

internal class PasswordConfirmationScreenViewModelDefinition : (Scope, ParametersHolder) -> ViewModel {
    @Suppress("MaxLineLength")
    override fun invoke(scope: Scope, params: ParametersHolder): ViewModel {
        // Taken from the scope rather than params, so a PasswordConfirmationRoute must be
        // resolvable there or Koin throws.
        val route = scope.get<PasswordConfirmationRoute>()
        val interactor = scope.get<AuthBridgeInteractorImpl>()
        return PasswordConfirmationScreenViewModel(route, interactor)
    }
}
