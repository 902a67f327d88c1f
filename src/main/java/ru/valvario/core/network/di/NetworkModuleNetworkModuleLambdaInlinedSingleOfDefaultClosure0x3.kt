/*
 * Koin definition body that resolves a Logger from the given scope and returns an HttpLogger built
 * on it, ignoring the invocation parameters.
 */
package ru.valvario.core.network.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.valvario.core.logs.Logger
import ru.valvario.core.network.client.HttpLogger

internal class NetworkModuleNetworkModuleLambdaInlinedSingleOfDefaultClosure0x3 : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        val logger: Logger = scope.get()
        return HttpLogger(
            logger = logger
        )
    }
}
