/*
 * Lists the 32 feature and core Koin modules shared by the app, which androidModuleList places
 * after the TV and widget modules. Being internal, the list is reachable from other Gradle modules
 * only through androidModuleList.
 */
package ru.valvario.app.shared

import org.koin.core.module.Module
import ru.valvario.about.di.aboutModule
import ru.valvario.account.di.authModule
import ru.valvario.analytics.di.analyticsModule
import ru.valvario.app.notifications.di.appNotificationsModule
import ru.valvario.articlelist.di.articleListModule
import ru.valvario.core.app.info.di.applicationInfoModule
import ru.valvario.core.database.di.databaseModule
import ru.valvario.core.keyvaluestorage.di.keyValueStorageModule
import ru.valvario.core.navigation.di.navigationModule
import ru.valvario.core.network.di.networkModule
import ru.valvario.darkmode.di.darkModeModule
import ru.valvario.feedback.di.feedbackModule
import ru.valvario.images.di.imagesModule
import ru.valvario.main.di.mainModule
import ru.valvario.material.di.materialModule
import ru.valvario.media.di.mediaModule
import ru.valvario.metrics.di.metricsModule
import ru.valvario.osslicenses.di.ossLicensesModule
import ru.valvario.player.di.playerModule
import ru.valvario.pro.di.proModule
import ru.valvario.profile.di.profileModule
import ru.valvario.push.notifications.di.pushNotificationsModule
import ru.valvario.radio.di.radioModule
import ru.valvario.rate.app.di.rateAppModule
import ru.valvario.remoteconfig.di.remoteConfigModule
import ru.valvario.sharing.di.sharingModule
import ru.valvario.subscriptions.di.subscriptionsModule
import ru.valvario.testers.di.testersModule
import ru.valvario.tickers.di.tickersModule
import ru.valvario.versioncontrol.di.versionControlModule
import ru.valvario.video.di.videoModule
import ru.valvario.webview.di.webViewModule

/**
 * Koin looks definitions up when they are requested, not when a module is listed, so an entry may
 * depend on types bound by a later entry. Order matters only when two entries bind the same type.
 */
internal val CommonModuleList: List<Module> = listOf(
    keyValueStorageModule,
    analyticsModule,
    databaseModule,
    mainModule,
    aboutModule,
    darkModeModule,
    sharingModule,
    appNotificationsModule,
    authModule,
    pushNotificationsModule,
    networkModule,
    applicationInfoModule,
    imagesModule,
    rateAppModule,
    versionControlModule,
    webViewModule,
    subscriptionsModule,
    feedbackModule,
    profileModule,
    tickersModule,
    testersModule,
    articleListModule,
    proModule,
    ossLicensesModule,
    playerModule,
    radioModule,
    mediaModule,
    remoteConfigModule,
    metricsModule,
    materialModule,
    navigationModule,
    videoModule,
)
