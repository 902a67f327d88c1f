/*
 * Koin factory body that resolves an AuthBridgeRepository and RbcAnalytics from the supplied scope
 * and passes them, in that order, to a new AuthBridgeInteractorImpl.
 */
package ru.valvario.account.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.valvario.account.data.AuthBridgeRepository
import ru.valvario.account.domain.interactor.AuthBridgeInteractorImpl
import ru.valvario.analytics.api.analytics.RbcAnalytics

internal class AuthBridgeInteractorDefinition : (Scope, ParametersHolder) -> AuthBridgeInteractorImpl {
    @Suppress("MaxLineLength", "StringLiteralDuplication")
    override fun invoke(scope: Scope, params: ParametersHolder): AuthBridgeInteractorImpl {
        // Koin throws if either type has no definition reachable from this scope, so both must be
        // registered.
        val repository = scope.get<AuthBridgeRepository>()
        val analytics = scope.get<RbcAnalytics>()
        return AuthBridgeInteractorImpl(repository, analytics)
    }
}
