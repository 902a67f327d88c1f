/*
 * Supplies Ktor with the OkHttp engine and a setup block that adds two interceptors,
 * UnknownHostExceptionInterceptor first and the injected chuckerInterceptor second.
 */
package ru.valvario.core.network.api.client

import io.ktor.client.engine.HttpClientEngineFactory
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.engine.okhttp.OkHttpConfig
import okhttp3.Interceptor
import ru.valvario.core.network.client.KtorClientConfig
import ru.valvario.core.network.okhttp.UnknownHostExceptionInterceptor

class OkHttpClientConfig(
    private val chuckerInterceptor: Interceptor,
) : KtorClientConfig<OkHttpConfig> {

    override val factory: HttpClientEngineFactory<OkHttpConfig> = OkHttp
    /**
     * OkHttp runs application interceptors in the order added, so chuckerInterceptor sees each
     * request after the first interceptor passes it on.
     */
    override val engine: OkHttpConfig.() -> Unit = {
        addInterceptor(UnknownHostExceptionInterceptor())
        addInterceptor(chuckerInterceptor)
    }
}
