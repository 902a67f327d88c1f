/*
 * Application class whose onCreate starts the Koin graph with an Environment built from the
 * build's constants and a chucker instance from this package. WorkManager's configuration and the
 * companion's lazy appId and installerPackageName are all resolved from that global Koin context,
 * so none of them may be read before onCreate has run initKoin. The Dagger app component is
 * created separately on first access to appComponent. Code elsewhere reaches this object through
 * get(context), which BaseActivity uses to obtain that component.
 */
package ru.valvario.news.starter.app

import android.app.Activity
import android.app.Application
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import androidx.work.Configuration
import dagger.android.DispatchingAndroidInjector
import java.util.UUID
import okhttp3.OkHttpClient
import org.koin.mp.KoinPlatformTools
import ru.valvario.app.shared.Environment
import ru.valvario.app.shared.initKoin
import ru.valvario.news.starter.BuildConfig
import ru.valvario.news.starter.chucker
import ru.valvario.news.starter.di.components.DaggerIReaderAppComponent
import ru.valvario.news.starter.di.components.IApiComponent
import ru.valvario.news.starter.di.components.IReaderAppComponent
import ru.valvario.news.starter.repository.IInfoRepository
import ru.valvario.news.starter.utils.ApplicationStorage

/**
 * The application: starts the Koin graph once per process with the build's environment, and hands
 * WorkManager the Configuration that the app module defines.
 */
open class ReaderApp : Application(), Configuration.Provider {

    /**
     * Resolved from the global Koin context on every read, not cached. Koin throws while it is not
     * started, so this depends on onCreate having run first.
     */
    override val workManagerConfiguration: Configuration
        get() = KoinPlatformTools.defaultContext().get().get()

    // The fields that the generated injectors of the Dagger/Hilt-era version assign, and its components.
    lateinit var okHttpClient: OkHttpClient
    lateinit var workManagerConfig: Configuration
    lateinit var infoRepository: IInfoRepository
    lateinit var activityDispatchingAndroidInjector: DispatchingAndroidInjector<Activity>
    lateinit var broadcastReceiverDispatchingAndroidInjector: DispatchingAndroidInjector<BroadcastReceiver>
    lateinit var serviceDispatchingAndroidInjector: DispatchingAndroidInjector<Service>
    lateinit var apiComponent: IApiComponent
    /**
     * Created on first access and then reused for the rest of the process. BaseActivity reaches it
     * on every onCreate through get(context).
     */
    val appComponent: IReaderAppComponent by lazy { DaggerIReaderAppComponent.create() }

    override fun onCreate() {
        super.onCreate()

        // Must stay directly after super.onCreate, because every Koin lookup in this class and its
        // companion fails until the graph exists.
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

    companion object {
        @JvmField var showWidget = false
        @JvmField var type: String? = null
        var isTestNoSubscription = false
        var isTestGhostSubscription = false
        var isWidgetOnHomeScreen = false
        var rbcMetricsTestConsoleEnabled = false
        /**
         * Computed once per process through ApplicationStorage, using a dependency resolved from
         * Koin. Later reads return the same UUID without touching storage again.
         */
        val appId: UUID by lazy { ApplicationStorage(KoinPlatformTools.defaultContext().get().get()).appId }
        /**
         * Computed on first read and then kept. The value is null when the platform reports no
         * installer for this package.
         */
        val installerPackageName: String? by lazy {
            KoinPlatformTools.defaultContext().get().get<Context>().let { it.packageManager.getInstallerPackageName(it.packageName) }
        }

        /**
         * Casts the application context, so it throws ClassCastException unless the manifest's
         * application class is ReaderApp or one of its subclasses.
         */
        @JvmStatic
        fun get(context: Context): ReaderApp = context.applicationContext as ReaderApp
    }
}
