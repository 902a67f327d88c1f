/*
 * Gathers the Koin modules of the app's core layers and features into one list. appModule has no
 * import, so it resolves from this same package.
 */
package ru.valvario.news.starter.di

import org.koin.core.module.Module

import ru.valvario.about.di.aboutModule
import ru.valvario.account.di.authModule
import ru.valvario.analytics.di.analyticsModule
import ru.valvario.app.notifications.di.appNotificationsModule
import ru.valvario.article.di.articleModule
import ru.valvario.articlelist.di.articleListModule
import ru.valvario.core.app.info.di.applicationInfoModule
import ru.valvario.core.database.di.databaseModule
import ru.valvario.core.keyvaluestorage.di.keyValueStorageModule
import ru.valvario.core.network.di.networkModule
import ru.valvario.darkmode.di.darkModeModule
import ru.valvario.feedback.di.feedbackModule
import ru.valvario.images.di.imagesModule
import ru.valvario.main.di.mainModule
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
import ru.valvario.tv.di.tvModule
import ru.valvario.versioncontrol.di.versionControlModule
import ru.valvario.video.di.videoModule
import ru.valvario.webview.di.webViewModule
import ru.valvario.widget.di.widgetModule

/**
 * Koin builds a definition only when it is first requested, so the order of this list does not
 * have to follow dependency order. A feature whose module is imported but not listed here adds
 * none of its definitions through this list. When you add a module, import it above and append it
 * here.
 */
val Modules = listOf<Module>(
    appModule,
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
    widgetModule,
    webViewModule,
    subscriptionsModule,
    feedbackModule,
    profileModule,
    tickersModule,
    testersModule,
    videoModule,
    tvModule,
    articleModule,
    articleListModule,
    proModule,
    ossLicensesModule,
    playerModule,
    radioModule,
    mediaModule,
    remoteConfigModule,
    metricsModule,
)
