/*
 * Koin definition body that resolves AppInfo and UserAgent from the given scope and returns a
 * StaticHeaders built from them.
 */
package ru.valvario.core.network.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.valvario.core.app.info.AppInfo
import ru.valvario.core.network.UserAgent
import ru.valvario.core.network.headers.StaticHeaders

internal class NetworkModuleNetworkModuleLambdaInlinedSingleOfDefaultClosure0x1 : Function2<Scope, ParametersHolder, Any> {
    /**
     * The parameters go unused, and each scope.get call throws if its type is not registered.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        val appInfo: AppInfo = scope.get()
        val userAgent: UserAgent = scope.get()
        return StaticHeaders(
            appInfo = appInfo,
            userAgent = userAgent
        )
    }
}
