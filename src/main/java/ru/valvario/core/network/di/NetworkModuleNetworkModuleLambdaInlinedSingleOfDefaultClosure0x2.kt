/*
 * Koin definition body that resolves an AccountHeaderProvider from the scope and returns a
 * DynamicHeaders wrapping it.
 */
package ru.valvario.core.network.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.valvario.core.network.headers.DynamicHeaders
import ru.valvario.core.network.providers.AccountHeaderProvider

internal class NetworkModuleNetworkModuleLambdaInlinedSingleOfDefaultClosure0x2 : Function2<Scope, ParametersHolder, Any> {
    /**
     * The parameters holder goes unused, and scope.get throws if no AccountHeaderProvider is
     * registered.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        val accountHeaderProvider: AccountHeaderProvider = scope.get()
        return DynamicHeaders(
            accountHeaderProvider = accountHeaderProvider
        )
    }
}
