/*
 * Wires the app's network layer into Koin. Shared header builders, an HTTP logger and a user agent
 * are each registered once, and every API class is registered as a lazily created singleton that
 * wraps its own HttpClient. The clients differ in base URL, JSON setup and which header sets they
 * receive, so adding an API means choosing the matching variant below. Each dependency is resolved
 * through get() when its definition is first requested, so the order of definitions in this block
 * does not matter.
 */
package ru.valvario.core.network.di

import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module
import ru.valvario.core.app.info.AppInfo
import ru.valvario.core.network.UserAgent
import ru.valvario.core.network.api.authbridge.AuthBridgeApi
import ru.valvario.core.network.api.authdeprecated.AuthDeprecatedApi
import ru.valvario.core.network.api.billingdeprecated.BillingDeprecatedApi
import ru.valvario.core.network.api.mave.MaveApi
import ru.valvario.core.network.api.metrics.MetricsApi
import ru.valvario.core.network.api.microit.MicroItApi
import ru.valvario.core.network.api.mobile.v3.MobileV3Api
import ru.valvario.core.network.api.mobile.v3.mobileV3ApiJson
import ru.valvario.core.network.api.mobile.v4.MobileV4Api
import ru.valvario.core.network.api.mobile.v4.mobileV4ApiJson
import ru.valvario.core.network.api.news.NewsApi
import ru.valvario.core.network.api.push.PushApi
import ru.valvario.core.network.api.rediradmin.RedirAdminApi
import ru.valvario.core.network.api.userreactions.UserReactionsApi
import ru.valvario.core.network.client.HttpClient
import ru.valvario.core.network.client.HttpLogger
import ru.valvario.core.network.client.KtorClientConfig
import ru.valvario.core.network.config.ApiUrl
import ru.valvario.core.network.headers.DynamicHeaders
import ru.valvario.core.network.headers.StaticHeaders

/**
 * Сетевые зависимости приложения.
 */
val networkModule =
    module {
        // Definitions from platformNetworkModule become visible to the get() calls below. Any type
        // not registered in this block has to come from it or from another loaded module, or
        // resolution fails when the definition is first requested.
        includes(platformNetworkModule)

        // singleOf builds the class through its constructor reference and resolves every
        // constructor parameter with get(). One instance is shared by all clients below that ask
        // for it.
        singleOf(::StaticHeaders)
        singleOf(::DynamicHeaders)
        singleOf(::HttpLogger)

        // AppInfo is not defined in this block, so it has to be supplied elsewhere.
        single {
            UserAgent(get<AppInfo>())
        }

        // Metrics, Mave and MicroIt clients receive only the config and the logger, passed
        // positionally. No base URL or header sets are given, so HttpClient's defaults apply to
        // them.
        single {
            MetricsApi(HttpClient(get(), get<HttpLogger>()))
        }

        single {
            MaveApi(HttpClient(get(), get<HttpLogger>()))
        }

        single {
            MicroItApi(HttpClient(get(), get<HttpLogger>()))
        }

        // Base URL with both static and dynamic headers. The same combination serves MobileV3,
        // MobileV4, Push and UserReactions.
        single {
            NewsApi(
                HttpClient(
                    clientConfig = get(),
                    logger = get<HttpLogger>(),
                    baseUrl = urlOf(ApiUrl.Base),
                    staticHeaders = get<StaticHeaders>(),
                    dynamicHeaders = get<DynamicHeaders>(),
                ),
            )
        }

        // Same setup as NewsApi, but with its own Json instance, so the v3 and v4 serializer
        // settings stay separate from the default and from each other.
        single {
            MobileV3Api(
                HttpClient(
                    clientConfig = get(),
                    logger = get<HttpLogger>(),
                    json = mobileV3ApiJson,
                    baseUrl = urlOf(ApiUrl.Base),
                    staticHeaders = get<StaticHeaders>(),
                    dynamicHeaders = get<DynamicHeaders>(),
                ),
            )
        }

        single {
            MobileV4Api(
                HttpClient(
                    clientConfig = get(),
                    logger = get<HttpLogger>(),
                    json = mobileV4ApiJson,
                    baseUrl = urlOf(ApiUrl.Base),
                    staticHeaders = get<StaticHeaders>(),
                    dynamicHeaders = get<DynamicHeaders>(),
                ),
            )
        }

        // Static headers only. The RedirAdmin, AuthDeprecated and BillingDeprecated clients get no
        // DynamicHeaders, and RedirAdmin and AuthDeprecated each use their own base URL.
        single {
            RedirAdminApi(
                HttpClient(
                    clientConfig = get(),
                    logger = get<HttpLogger>(),
                    baseUrl = urlOf(ApiUrl.RedirAdmin),
                    staticHeaders = get<StaticHeaders>(),
                ),
            )
        }

        single {
            AuthDeprecatedApi(
                HttpClient(
                    clientConfig = get(),
                    logger = get<HttpLogger>(),
                    baseUrl = urlOf(ApiUrl.Auth),
                    staticHeaders = get<StaticHeaders>(),
                ),
            )
        }

        single {
            BillingDeprecatedApi(
                HttpClient(
                    clientConfig = get(),
                    logger = get<HttpLogger>(),
                    baseUrl = urlOf(ApiUrl.Base),
                    staticHeaders = get<StaticHeaders>(),
                ),
            )
        }

        single {
            PushApi(
                HttpClient(
                    clientConfig = get(),
                    logger = get<HttpLogger>(),
                    baseUrl = urlOf(ApiUrl.Base),
                    staticHeaders = get<StaticHeaders>(),
                    dynamicHeaders = get<DynamicHeaders>(),
                ),
            )
        }

        single {
            UserReactionsApi(
                HttpClient(
                    clientConfig = get(),
                    logger = get<HttpLogger>(),
                    baseUrl = urlOf(ApiUrl.Base),
                    staticHeaders = get<StaticHeaders>(),
                    dynamicHeaders = get<DynamicHeaders>(),
                ),
            )
        }

        // Every argument here resolves by parameter type through a plain get(). This is the only
        // client built with expectSuccess = false, while the others keep HttpClient's default for
        // it.
        single {
            AuthBridgeApi(
                HttpClient(
                    clientConfig = get(),
                    logger = get(),
                    baseUrl = urlOf(ApiUrl.RbcId),
                    staticHeaders = get(),
                    dynamicHeaders = get(),
                    expectSuccess = false,
                ),
            )
        }
    }
