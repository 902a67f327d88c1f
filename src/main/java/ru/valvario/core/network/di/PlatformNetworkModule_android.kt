/*
 * Android Koin module with an OkHttpClientConfig singleton, also bound as KtorClientConfig, and a
 * NetworkConnectivityServiceImpl singleton exposed as NetworkConnectivityService.
 */
package ru.valvario.core.network.di

import org.koin.core.module.Module
import org.koin.core.module.dsl.singleOf
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import okhttp3.Interceptor
import ru.valvario.core.network.api.client.OkHttpClientConfig
import ru.valvario.core.network.client.KtorClientConfig
import ru.valvario.core.network.connectivity.NetworkConnectivityService
import ru.valvario.core.network.connectivity.NetworkConnectivityServiceImpl

/**
 * Qualifier for the Interceptor that the config needs; without a definition under this name,
 * resolving OkHttpClientConfig fails.
 */
const val chuckerInterceptorKey = "chuckerInterceptorKey"

val platformNetworkModule: Module = module {
    single {
        OkHttpClientConfig(
            chuckerInterceptor = get<Interceptor>(named(chuckerInterceptorKey))
        )
    } bind KtorClientConfig::class

    // singleOf resolves each NetworkConnectivityServiceImpl constructor argument from the
    // container.
    singleOf(::NetworkConnectivityServiceImpl) bind NetworkConnectivityService::class
}
