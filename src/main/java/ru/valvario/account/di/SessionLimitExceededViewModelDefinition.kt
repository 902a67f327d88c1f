/*
 * Builds a SessionLimitExceededViewModel from a SessionLimitExceededRoute and the
 * AuthBridgeInteractorImpl type, both resolved from the Koin scope.
 */
package ru.valvario.account.di

import androidx.lifecycle.ViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.valvario.account.api.ui.SessionLimitExceededRoute
import ru.valvario.account.domain.interactor.AuthBridgeInteractorImpl
import ru.valvario.account.ui.sessionlimitexceeded.SessionLimitExceededViewModel

internal class SessionLimitExceededViewModelDefinition : (Scope, ParametersHolder) -> ViewModel {
    @Suppress("MaxLineLength")
    override fun invoke(scope: Scope, params: ParametersHolder): ViewModel {
        // The route is read from the scope, not from params, so a SessionLimitExceededRoute must
        // be resolvable there or Koin throws.
        val route = scope.get<SessionLimitExceededRoute>()
        val interactor = scope.get<AuthBridgeInteractorImpl>()
        return SessionLimitExceededViewModel(route, interactor)
    }
}
