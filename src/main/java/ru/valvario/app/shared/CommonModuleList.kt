package ru.valvario.app.shared

import org.koin.core.module.Module
import ru.valvario.analytics.di.analyticsModule
import ru.valvario.app.notifications.di.appNotificationsModule
import ru.valvario.articlelist.di.articleListModule
import ru.valvario.core.app.info.di.applicationInfoModule
import ru.valvario.core.database.di.databaseModule
import ru.valvario.core.keyvaluestorage.di.keyValueStorageModule
import ru.valvario.core.navigation.di.navigationModule
import ru.valvario.core.network.di.networkModule
import ru.valvario.main.di.mainModule
import ru.valvario.metrics.di.metricsModule
import ru.valvario.push.notifications.di.pushNotificationsModule
import ru.valvario.rate.app.di.rateAppModule
import ru.valvario.remoteconfig.di.remoteConfigModule
import ru.valvario.sharing.di.sharingModule
import ru.valvario.versioncontrol.di.versionControlModule

/**
 * Koin resolves definitions lazily, so list order does not decide dependency order; adding a
 * feature module here is what makes its definitions available to the whole graph.
 */
internal val CommonModuleList: List<Module> = listOf(
    keyValueStorageModule,
    analyticsModule,
    databaseModule,
    mainModule,
    sharingModule,
    appNotificationsModule,
    pushNotificationsModule,
    networkModule,
    applicationInfoModule,
    rateAppModule,
    versionControlModule,
    articleListModule,
    remoteConfigModule,
    metricsModule,
    navigationModule,
)
