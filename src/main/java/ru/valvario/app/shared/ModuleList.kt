/*
 * Assembles the full Koin module list: the app module built from the environment, a module
 * exposing the supplied interceptor, then the Android modules.
 */
package ru.valvario.app.shared

import okhttp3.Interceptor
import org.koin.core.qualifier.named
import org.koin.dsl.module

private fun chuckerModule(chuckerInterceptor: Interceptor) = module {
    // Bound under a named qualifier, so consumers must request it by that name.
    single<Interceptor>(named("chuckerInterceptorKey")) { chuckerInterceptor }
}

fun moduleList(environment: Environment, chuckerInterceptor: Interceptor) =
    listOf(appModule(environment), chuckerModule(chuckerInterceptor)) + androidModuleList
