/*
 * Supplies the app-scoped bindings: the Application as Context, private preferences files selected
 * by @Named qualifiers, an OkHttp client with a disk cache, Retrofit service interfaces created
 * from named Retrofit instances, and the components built on them. Every provider is @AppScope, so
 * each value is built once per component and then shared. Dagger resolves every declared parameter
 * before calling a provider, so requesting one binding can trigger the creation of others.
 * Arguments passed through koin() are looked up by type at call time, so the Koin context has to
 * be started before the first of these providers runs.
 */
package ru.valvario.news.starter.dagger

import android.accounts.AccountManager
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.work.WorkManager
import com.google.firebase.FirebaseApp
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import java.io.File
import java.util.UUID
import javax.inject.Named
import okhttp3.Cache
import okhttp3.OkHttpClient
import org.koin.mp.KoinPlatformTools
import retrofit2.Retrofit
import ru.valvario.news.starter.background.IndicatorUpdater
import ru.valvario.news.starter.common.CacheMaster
import ru.valvario.news.starter.common.INewsFeedSettings
import ru.valvario.news.starter.common.NewsFeedSettings
import ru.valvario.news.starter.common.PurchasesComponent
import ru.valvario.news.starter.common.ReactionsCache
import ru.valvario.news.starter.common.RemoteConfig
import ru.valvario.news.starter.common.UserProfileComponent
import ru.valvario.news.starter.common.auth.AuthStorage
import ru.valvario.news.starter.common.dynamic_links.FirebaseLinkBuilder
import ru.valvario.news.starter.common.dynamic_links.ShareLinkBuilder
import ru.valvario.news.starter.dagger.scope.AppScope
import ru.valvario.news.starter.database.dao.CategoriesDao
import ru.valvario.news.starter.database.dao.KeyIndicatorsDao
import ru.valvario.news.starter.network.ApiInterface
import ru.valvario.news.starter.network.ApiReactions
import ru.valvario.news.starter.network.AuthInterface
import ru.valvario.news.starter.network.BillingInterface
import ru.valvario.news.starter.notifications.RBCNotification
import ru.valvario.news.starter.repository.CommonNewsDataProvider
import ru.valvario.news.starter.repository.IReactionRepository
import ru.valvario.news.starter.repository.RbcCommonNewsDataProvider
import ru.valvario.news.starter.repository.ReactionRepository
import ru.valvario.news.starter.utils.RxNetworkChecker
import ru.valvario.news.starter.widget.WidgetsDataRepository

/**
 * The application-wide bindings of the Dagger graph (IAppComponent), one provider per generated
 * AppModule_*Factory. What the Dagger-era constructors do not receive from the graph any more
 * (analytics, the newer repositories) is taken from the program's Koin graph.
 */
@Module
class AppModule {

    /**
     * The type T is inferred from the constructor parameter at each call site. The lookup fails if
     * Koin has not been started or has no definition for that type.
     */
    private inline fun <reified T : Any> koin(): T = KoinPlatformTools.defaultContext().get().get()

    /**
     * Android returns the same file for the same name, so two providers that use one name share
     * their data.
     */
    private fun Context.prefs(name: String): SharedPreferences = getSharedPreferences(name, Context.MODE_PRIVATE)

    /**
     * Every Context in this graph is the Application, which lives as long as the process.
     */
    @AppScope
    @Provides
    fun provideContext(application: Application): Context = application

    @AppScope
    @Provides
    fun provideGson(): Gson = Gson()

    /**
     * The only unqualified String binding, so any plain String injected from this graph is this
     * UUID's text form.
     */
    @AppScope
    @Provides
    fun provideAppId(appId: UUID): String = appId.toString()

    @AppScope
    @Provides
    fun provideAccountManager(context: Context): AccountManager = AccountManager.get(context)

    /**
     * Each qualifier maps to its own file; consumers must use exactly the same qualifier string to
     * receive it.
     */
    @AppScope
    @Provides
    @Named("AuthSharedPrefs")
    fun provideAuthSharedPrefs(context: Context): SharedPreferences = context.prefs("auth")

    @AppScope
    @Provides
    @Named("FeedbackSharedPrefs")
    fun provideFeedbackSharedPrefs(context: Context): SharedPreferences = context.prefs("feedback")

    @AppScope
    @Provides
    @Named("FilterCategoriesPrefs")
    fun provideFilterCategoriesPrefs(context: Context): SharedPreferences = context.prefs("filter_categories")

    @AppScope
    @Provides
    @Named("IndicatorSharedPrefs")
    fun provideIndicatorSharedPrefs(context: Context): SharedPreferences = context.prefs("indicators")

    @AppScope
    @Provides
    @Named("PushNotificationSharedPrefs")
    fun providePushNotificationSharedPrefs(context: Context): SharedPreferences = context.prefs("push_notifications")

    @AppScope
    @Provides
    @Named("RateAppSharedPrefs")
    fun provideRateAppSharedPrefs(context: Context): SharedPreferences = context.prefs("rate_app")

    /**
     * Stored under cacheDir/http and capped at CACHE_SIZE; the system may clear cacheDir when
     * storage runs low.
     */
    @AppScope
    @Provides
    fun provideOkHttpCache(context: Context): Cache = Cache(File(context.cacheDir, "http"), CACHE_SIZE)

    /**
     * Requesting this client also builds PurchasesComponent, because Dagger resolves all declared
     * parameters first; the builder itself sets only the cache.
     */
    @AppScope
    @Provides
    fun provideOkHttpClient(cache: Cache, context: Context, purchasesComponent: PurchasesComponent, appId: String): OkHttpClient =
        OkHttpClient.Builder().cache(cache).build()

    /**
     * A separate client without the disk cache, kept apart by its qualifier.
     */
    @AppScope
    @Provides
    @Named("AuthHttpClient")
    fun provideAuthHttpClient(appId: String): OkHttpClient = OkHttpClient()

    /**
     * Retrofit.create returns a proxy driven by the interface's annotations; the named Retrofit
     * instance supplies the base URL and the client.
     */
    @AppScope
    @Provides
    fun provideApiInterface(@Named("BaseApi") retrofit: Retrofit): ApiInterface = retrofit.create(ApiInterface::class.java)

    @AppScope
    @Provides
    fun provideAuthInterface(@Named("AuthApi") retrofit: Retrofit): AuthInterface = retrofit.create(AuthInterface::class.java)

    /**
     * Billing and auth calls go through the same AuthApi Retrofit instance.
     */
    @AppScope
    @Provides
    fun provideBillingInterface(@Named("AuthApi") retrofit: Retrofit): BillingInterface = retrofit.create(BillingInterface::class.java)

    @AppScope
    @Provides
    fun provideReactionsInterface(@Named("ReactionsApi") retrofit: Retrofit): ApiReactions = retrofit.create(ApiReactions::class.java)

    @AppScope
    @Provides
    fun provideAuthStorage(context: Context, accountManager: AccountManager, @Named("AuthSharedPrefs") authSharedPrefs: SharedPreferences): AuthStorage =
        AuthStorage(context, accountManager, authSharedPrefs)

    @AppScope
    @Provides
    fun provideRemoteConfig(context: Context): RemoteConfig = RemoteConfig.getRemoteConfig()

    @AppScope
    @Provides
    fun providePurchasesComponent(context: Context, billingInterface: BillingInterface, authStorage: AuthStorage, remoteConfig: RemoteConfig): PurchasesComponent =
        PurchasesComponent(context, billingInterface, authStorage, remoteConfig)

    /**
     * The third constructor argument comes from Koin, resolved by its declared type.
     */
    @AppScope
    @Provides
    fun provideUserProfileComponent(context: Context, authStorage: AuthStorage, authInterface: AuthInterface): UserProfileComponent =
        UserProfileComponent(authStorage, authInterface, koin())

    /**
     * Consumers of the interface receive RbcCommonNewsDataProvider.
     */
    @AppScope
    @Provides
    fun provideCommonNewsDataProvider(apiInterface: ApiInterface): CommonNewsDataProvider = RbcCommonNewsDataProvider(apiInterface)

    @AppScope
    @Provides
    fun provideCacheMaster(context: Context, apiInterface: ApiInterface, purchasesComponent: PurchasesComponent): CacheMaster =
        CacheMaster(context, apiInterface, purchasesComponent)

    @AppScope
    @Provides
    fun provideNewsFeedSettings(context: Context): INewsFeedSettings = NewsFeedSettings(context.prefs("news_feed_settings"))

    @AppScope
    @Provides
    fun provideRxNetworkChecker(context: Context): RxNetworkChecker = RxNetworkChecker(context)

    /**
     * The first and third constructor arguments come from Koin; only remoteConfig is passed from
     * the graph.
     */
    @AppScope
    @Provides
    fun provideIndicatorUpdater(
        commonNewsDataProvider: CommonNewsDataProvider,
        @Named("IndicatorSharedPrefs") indicatorsSharedPrefs: SharedPreferences,
        remoteConfig: RemoteConfig,
        keyIndicatorsDao: KeyIndicatorsDao
    ): IndicatorUpdater = IndicatorUpdater(koin(), remoteConfig, koin())

    /**
     * The two preference files come from this graph, while the second and fifth arguments come
     * from Koin.
     */
    @AppScope
    @Provides
    fun provideRbcNotification(
        context: Context,
        commonNewsDataProvider: CommonNewsDataProvider,
        @Named("AuthSharedPrefs") authSp: SharedPreferences,
        @Named("PushNotificationSharedPrefs") notificationSp: SharedPreferences
    ): RBCNotification = RBCNotification(context, koin(), authSp, notificationSp, koin())

    /**
     * Every argument after context is resolved from Koin by type.
     */
    @AppScope
    @Provides
    fun provideWidgetsDataRepository(
        context: Context,
        indicatorUpdater: IndicatorUpdater,
        newsFeedSetting: INewsFeedSettings,
        dataProvider: CommonNewsDataProvider,
        categoriesDao: CategoriesDao
    ): WidgetsDataRepository = WidgetsDataRepository(context, koin(), koin(), koin(), koin(), koin())

    /**
     * FirebaseApp.getInstance returns the default app and throws if Firebase has not been
     * initialised in this process.
     */
    @AppScope
    @Provides
    fun providesDynamicLinkFirebaseApp(context: Context): FirebaseApp = FirebaseApp.getInstance()

    @AppScope
    @Provides
    fun providesFirebaseLinkBuilder(firebaseApp: FirebaseApp, remoteConfig: RemoteConfig): FirebaseLinkBuilder =
        FirebaseLinkBuilder(firebaseApp, koin(), koin())

    /**
     * Returns the same scoped FirebaseLinkBuilder instance, so both bindings refer to one object.
     */
    @AppScope
    @Provides
    fun dynamicLinksBuilder(remoteConfig: RemoteConfig, firebaseLinkBuilder: FirebaseLinkBuilder): ShareLinkBuilder = firebaseLinkBuilder

    /**
     * One instance for the app; the reactions repository below receives this same cache.
     */
    @AppScope
    @Provides
    fun providesReactionsCache(): ReactionsCache = ReactionsCache()

    /**
     * The repository gets the shared cache and WorkManager from the graph, and its last argument
     * from Koin.
     */
    @AppScope
    @Provides
    fun providesReactionsRepository(apiReactions: ApiReactions, reactionsCache: ReactionsCache, workManager: WorkManager): IReactionRepository =
        ReactionRepository(apiReactions, reactionsCache, workManager, koin())

    private companion object {
        // 10 × 1024 × 1024 = 10,485,760 bytes.
        const val CACHE_SIZE = 10L * 1024 * 1024
    }
}
