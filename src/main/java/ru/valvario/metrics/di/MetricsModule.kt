/*
 * Wires the metrics feature into Koin: a Room database from a platform-supplied builder, its queue
 * DAO, key-value storage, an event repository, a session manager, a config provider filled from
 * remote config and app info, and the metrics implementation that ties them together. Each
 * definition is a single, so each type gets one shared instance per container, created on first
 * request; declaration order does not matter because dependencies are resolved then.
 */
package ru.valvario.metrics.di

import android.content.Context
import androidx.room.RoomDatabase
import org.koin.core.qualifier.qualifier
import org.koin.dsl.bind
import org.koin.dsl.module
import ru.valvario.core.app.info.AppInfo
import ru.valvario.core.keyvaluestorage.KeyValueStorageProvider
import ru.valvario.core.network.api.metrics.MetricsApi
import ru.valvario.core.network.connectivity.NetworkConnectivityService
import ru.valvario.metrics.api.RbcCorporateMetrics
import ru.valvario.metrics.api.model.RbcMetricsConfig
import ru.valvario.metrics.data.EventRepository
import ru.valvario.metrics.data.MetricsStorage
import ru.valvario.metrics.data.database.RbcMetricsDatabase
import ru.valvario.metrics.data.database.dao.EventsQueueDao
import ru.valvario.metrics.domain.MetricsSessionManager
import ru.valvario.metrics.domain.RbcCorporateMetricsImpl
import ru.valvario.metrics.utils.RbcMetricsConfigProvider
import ru.valvario.remoteconfig.api.RemoteConfig

val metricsModule = module {
    // Pulls in the platform builder that the database definition below looks up.
    includes(PlatformMetricsModule)

    single<RbcMetricsDatabase> {
        // The qualifier must match the one set when PlatformMetricsModule registers the builder;
        // an unqualified lookup would not find that definition.
        val builder = get<RoomDatabase.Builder<RbcMetricsDatabase>>(
            qualifier = qualifier<RbcMetricsDatabase>()
        )
        RbcMetricsDatabase(builder)
    }

    single<EventsQueueDao> {
        // Goes through the database singleton, so the DAO shares the one Room instance.
        get<RbcMetricsDatabase>().eventsQueueDao()
    }

    single {
        MetricsStorage(
            keyValueStorageProvider = get<KeyValueStorageProvider>()
        )
    }

    single {
        EventRepository(
            api = get<MetricsApi>(),
            storage = get<MetricsStorage>(),
            eventQueueDao = get<EventsQueueDao>(),
            config = get<RbcMetricsConfigProvider>()
        )
    }

    single {
        MetricsSessionManager(
            storage = get<MetricsStorage>(),
            configProvider = get<RbcMetricsConfigProvider>()
        )
    }

    single {
        run {
            // Remote config and app info are read once, when the provider is first requested, and
            // the config keeps those values.
            val rc = get<RemoteConfig>()
            val appInfo = get<AppInfo>()
            // appVersion joins name and code, e.g. versionName 5.1 and versionCode 42 give
            // "5.1(42)"; isStage takes the beta-build flag.
            val config = RbcMetricsConfig(
                metricsHardLimit = rc.rbcMetricsHardLimit,
                metricsSoftLimit = rc.rbcMetricsSoftLimit,
                metricsTimerInterval = rc.rbcMetricsTimerInterval,
                metricsSendingBlockSize = rc.rbcMetricsSendingBlockSize,
                maxSendingAttemptsNumber = rc.rbcMetricsMaxSendingAttemptsNumber,
                appMetricsSessionTime = rc.appMetricaSessionTime,
                isAlpha = appInfo.isAlphaBuild,
                isStage = appInfo.isBetaBuild,
                isProd = appInfo.isProdBuild,
                maxEventLifetime = rc.rbcMetricsMaxEventLifetime,
                appPackageName = appInfo.packageBundleName,
                appVersion = "${appInfo.versionName}(${appInfo.versionCode})",
                versionCode = appInfo.versionCode,
                userAgentAppName = "RBCReader",
                appId = appInfo.appUuid.toString(),
                false,
            )
            RbcMetricsConfigProvider(config)
        }
    }

    // bind also registers this same instance under RbcCorporateMetrics, so callers asking for the
    // interface get this object.
    single {
        run {
            RbcCorporateMetricsImpl(
                context = get<Context>(),
                connectivityManager = get<NetworkConnectivityService>(),
                repository = get<EventRepository>(),
                sessionManager = get<MetricsSessionManager>(),
                metricsConfigProvider = get<RbcMetricsConfigProvider>()
            )
        }
    }.bind<RbcCorporateMetrics>()
}
