/*
 * Builds the Android-specific Koin module from the environment, providing app info derived from
 * flavor and flags, an analytics key chosen by device type, and WorkManager singletons.
 */
package ru.valvario.app.shared

import android.content.Context
import android.content.pm.PackageManager
import androidx.work.Configuration
import androidx.work.WorkManager
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import ru.valvario.analytics.api.model.YandexAnalyticsApiKey
import ru.valvario.core.app.info.AppInfo

fun platformAppModule(environment: Environment) = module {
    single {
        AppInfo(
            context = androidContext(),
            isAlphaBuild = environment.flavor == "alpha",
            isBetaBuild = environment.flavor == "stage",
            isProdBuild = environment.flavor == "production",
            isDebugBuild = environment.isDebug,
            appStore = environment.store,
            applicationStorage = get(),
            packageBundleName = environment.applicationId
        )
    }
    single {
        // Devices reporting the leanback feature (Android TV) get the TV key; all others get the
        // regular key.
        val apiKey = if(androidContext().packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK))
            environment.yandexTvApiKey else environment.yandexApiKey
        YandexAnalyticsApiKey(apiKey)
    }
    single { WorkManager.getInstance(get<Context>()) }
    single { Configuration.Builder().build() }
}
