/*
 * Registers the Android analytics singletons in Koin: the combined analytics implementation, the
 * DorraRa implementation and an analytics app initializer. Koin resolves every constructor
 * argument through get() from definitions in other modules. If a definition is missing, resolution
 * fails the first time the singleton is requested, not when the module is loaded.
 */
package ru.valvario.analytics.di

import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import ru.valvario.analytics.AnalyticsAppInitializer
import ru.valvario.analytics.RbcAnalyticsImpl
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.analytics.api.dorrara.DorraRa
import ru.valvario.analytics.dorrara.DorraRaImpl
import ru.valvario.core.app.info.initializer.AppInitializer

@OptIn(ExperimentalUuidApi::class)
val PlatformAnalyticsModule = module {

    // The bind makes this one RbcAnalyticsImpl instance resolvable as RbcAnalytics as well as by
    // its own class.
    single {
        RbcAnalyticsImpl(
            application = get(),
            logger = get(),
            remoteConfig = get(),
            appInfo = get(),
            yandexMetricsApiKey = get(),
            rbcMetrics = get(),
            appNotificationManager = get(),
            testersStorage = get(),
            remoteConfigService = get(),
        )
    } bind RbcAnalytics::class

    single<DorraRa> {
        DorraRaImpl(
            context = get(),
            appInfo = get(),
            remoteConfig = get(),
            authInteractor = get(),
        )
    }

    // Random qualifier lets several AppInitializer definitions coexist
    single<AppInitializer>(named("AppInitializer_${Uuid.random()}")) {
        AnalyticsAppInitializer(
            analytics = get(),
            appInfo = get(),
            authInteractor = get(),
        )
    }
}
