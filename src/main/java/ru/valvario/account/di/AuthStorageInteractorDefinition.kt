/*
 * Assembles an AuthStorageInteractor from three scope-resolved dependencies: the
 * AuthPropertiesStorage type that AuthPropertiesStorageDefinition produces, the AuthDeprecatedApi
 * network client and RbcAnalytics. All three must be resolvable from the same scope for this
 * factory to succeed.
 */
package ru.valvario.account.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.valvario.account.data.storage.AuthPropertiesStorage
import ru.valvario.account.domain.interactor.AuthStorageInteractor
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.core.network.api.authdeprecated.AuthDeprecatedApi

internal class AuthStorageInteractorDefinition : (Scope, ParametersHolder) -> AuthStorageInteractor {
    @Suppress("MaxLineLength")
    override fun invoke(scope: Scope, params: ParametersHolder): AuthStorageInteractor {
        val authPropertiesStorage = scope.get<AuthPropertiesStorage>()
        val authDeprecatedApi = scope.get<AuthDeprecatedApi>()
        val analytics = scope.get<RbcAnalytics>()
        // Argument order follows the AuthStorageInteractor constructor: storage, API, analytics.
        return AuthStorageInteractor(authPropertiesStorage, authDeprecatedApi, analytics)
    }
}
