package ru.valvario.news.starter.app

import android.app.Application
import androidx.work.Configuration
import org.koin.mp.KoinPlatformTools
import ru.valvario.app.shared.Environment
import ru.valvario.app.shared.initKoin
import ru.valvario.news.starter.BuildConfig
import ru.valvario.news.starter.chucker

/**
 * The application: starts the Koin graph once per process with the build's environment, and hands
 * WorkManager the Configuration that the app module defines.
 */
open class ReaderApp : Application(), Configuration.Provider {

    override val workManagerConfiguration: Configuration
        get() = KoinPlatformTools.defaultContext().get().get()

    override fun onCreate() {
        super.onCreate()

        initKoin(
            context = this,
            environment = Environment(
                authUrl = BuildConfig.AUTH_URL,
                baseUrl = BuildConfig.BASE_URL,
                raUrl = BuildConfig.RA_URL,
                rbcIdUrl = BuildConfig.RBC_ID_URL,
                raToken = BuildConfig.RA_TOKEN,
                flavor = BuildConfig.FLAVOR,
                isDebug = BuildConfig.DEBUG,
                store = BuildConfig.STORE,
                applicationId = BuildConfig.APPLICATION_ID,
                yandexApiKey = BuildConfig.YANDEX_API_KEY,
                yandexTvApiKey = BuildConfig.YANDEX_TV_API_KEY,
            ),
            chucker = chucker(this),
        )
    }
}
