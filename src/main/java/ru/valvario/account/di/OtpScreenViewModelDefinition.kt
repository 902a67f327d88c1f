/*
 * Builds an OtpScreenViewModel from an OtpRoute and the AuthBridgeInteractorImpl, both resolved
 * from the Koin scope.
 */
package ru.valvario.account.di

import androidx.lifecycle.ViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.valvario.account.api.ui.OtpRoute
import ru.valvario.account.domain.interactor.AuthBridgeInteractorImpl
import ru.valvario.account.ui.otp.OtpScreenViewModel

internal class OtpScreenViewModelDefinition : (Scope, ParametersHolder) -> ViewModel {
    @Suppress("MaxLineLength")
    override fun invoke(scope: Scope, params: ParametersHolder): ViewModel {
        // The route is fetched from the scope, not from params, so an OtpRoute must be resolvable
        // there when this runs.
        val route = scope.get<OtpRoute>()
        val interactor = scope.get<AuthBridgeInteractorImpl>()
        return OtpScreenViewModel(route, interactor)
    }
}
