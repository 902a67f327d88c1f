package ru.valvario.news.starter.dagger;

import android.accounts.AccountManager;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.WorkerFactory;
import com.google.firebase.FirebaseApp;
import com.google.gson.Gson;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import java.util.UUID;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import ru.valvario.news.starter.app.ReaderApp;
import ru.valvario.news.starter.app.ReaderApp_MembersInjector;
import ru.valvario.news.starter.background.IndicatorUpdater;
import ru.valvario.news.starter.common.CacheMaster;
import ru.valvario.news.starter.common.INewsFeedSettings;
import ru.valvario.news.starter.common.PurchasesComponent;
import ru.valvario.news.starter.common.ReactionsCache;
import ru.valvario.news.starter.common.RemoteConfig;
import ru.valvario.news.starter.common.UserProfileComponent;
import ru.valvario.news.starter.common.auth.AuthStorage;
import ru.valvario.news.starter.common.dynamic_links.FirebaseLinkBuilder;
import ru.valvario.news.starter.common.dynamic_links.ShareLinkBuilder;
import ru.valvario.news.starter.database.AppDatabase;
import ru.valvario.news.starter.database.dao.CategoriesDao;
import ru.valvario.news.starter.database.dao.KeyIndicatorsDao;
import ru.valvario.news.starter.network.ApiInterface;
import ru.valvario.news.starter.network.ApiReactions;
import ru.valvario.news.starter.network.AuthInterface;
import ru.valvario.news.starter.network.BillingInterface;
import ru.valvario.news.starter.notifications.RBCNotification;
import ru.valvario.news.starter.repository.CommonNewsDataProvider;
import ru.valvario.news.starter.repository.IReactionRepository;
import ru.valvario.news.starter.utils.RxNetworkChecker;
import ru.valvario.news.starter.widget.WidgetsDataRepository;

/**
 * Root component for the application-wide graph. One instance holds every scoped binding, so each
 * DoubleCheck provider below builds its object at most once for the life of this component.
 */
public final class DaggerIAppComponent implements IAppComponent {
    /**
     * Subcomponent builder providers are not wrapped in DoubleCheck. Each get() returns a fresh
     * builder, so every activity, receiver or service injection gets its own subcomponent.
     */
    private Provider<ActivityProviderModule_ContributeActivity.BaseMainActivityViewSubcomponent.Builder>
            baseMainActivityViewSubcomponentBuilderProvider;

    private Provider<BroadcastReceiverProviderModule_ContributeEchangeRatesWidget.ExchangeRatesWidgetSubcomponent.Builder>
            exchangeRatesWidgetSubcomponentBuilderProvider;

    private Provider<BroadcastReceiverProviderModule_ContributeNewsSmallWidget.NewsSmallWidgetSubcomponent.Builder>
            newsSmallWidgetSubcomponentBuilderProvider;

    private Provider<BroadcastReceiverProviderModule_ContributeNewsMediumWidget.NewsMediumWidgetSubcomponent.Builder>
            newsMediumWidgetSubcomponentBuilderProvider;

    private Provider<BroadcastReceiverProviderModule_ContributeNewsLargeWidget.NewsLargeWidgetSubcomponent.Builder>
            newsLargeWidgetSubcomponentBuilderProvider;

    private Provider<BroadcastReceiverProviderModule_ContributeQuotesAndNewsSmallWidget.QuotesAndNewsSmallWidgetSubcomponent.Builder>
            quotesAndNewsSmallWidgetSubcomponentBuilderProvider;

    private Provider<BroadcastReceiverProviderModule_ContributeQuotesAndNewsMediumWidget.QuotesAndNewsMediumWidgetSubcomponent.Builder>
            quotesAndNewsMediumWidgetSubcomponentBuilderProvider;

    private Provider<BroadcastReceiverProviderModule_ContributeQuotesAndNewsLargeWidget.QuotesAndNewsLargeWidgetSubcomponent.Builder>
            quotesAndNewsLargeWidgetSubcomponentBuilderProvider;

    /**
     * Bound straight from the builder's instance rather than through a module factory.
     */
    private Provider<Application> applicationProvider;

    private Provider<Context> provideContextProvider;

    private Provider<Cache> provideOkHttpCacheProvider;

    private Provider<Gson> provideGsonProvider;

    /**
     * Like the application, taken as-is from the builder. provideAppIdProvider below is the String
     * form the HTTP clients consume.
     */
    private Provider<UUID> appIdProvider;

    private Provider<String> provideAppIdProvider;

    /**
     * Kept separate from provideOkHttpClientProvider because the main client depends, through the
     * purchases component and billing, on the auth Retrofit. Sharing one client would make that
     * chain depend on itself.
     */
    private Provider<OkHttpClient> provideAuthHttpClientProvider;

    private Provider<Retrofit> provideRetrofitAuthProvider;

    private Provider<BillingInterface> provideBillingInterfaceProvider;

    private Provider<AccountManager> provideAccountManagerProvider;

    private Provider<SharedPreferences> provideAuthSharedPrefsProvider;

    private Provider<AuthStorage> provideAuthStorageProvider;

    private Provider<RemoteConfig> provideRemoteConfigProvider;

    private Provider<PurchasesComponent> providePurchasesComponentProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<Retrofit> provideRetrofitReactionsProvider;

    private Provider<ApiReactions> provideReactionsInterfaceProvider;

    private Provider<WorkerFactory> providesWorkersFactoryProvider;

    private Provider<Configuration> providesWorkManagerConfigurationProvider;

    /**
     * Several SharedPreferences bindings exist side by side. Factories receive them by position,
     * so passing the wrong one still compiles and silently reads the wrong store.
     */
    private Provider<SharedPreferences> provideRateAppSharedPrefsProvider;

    private Provider<AuthInterface> provideAuthInterfaceProvider;

    private Provider<UserProfileComponent> provideUserProfileComponentProvider;

    private Provider<Retrofit> provideRetrofitBaseProvider;

    private Provider<ApiInterface> provideApiInterfaceProvider;

    private Provider<CommonNewsDataProvider> provideCommonNewsDataProvider;

    private Provider<SharedPreferences> providePushNotificationSharedPrefsProvider;

    private Provider<RBCNotification> provideRbcNotificationProvider;

    private Provider<RxNetworkChecker> provideRxNetworkCheckerProvider;

    private Provider<CacheMaster> provideCacheMasterProvider;

    private Provider<INewsFeedSettings> provideNewsFeedSettingsProvider;

    private Provider<AppDatabase> providesDatabaseProvider;

    private Provider<CategoriesDao> providesCategoriesDaoProvider;

    private Provider<SharedPreferences> provideIndicatorSharedPrefsProvider;

    private Provider<KeyIndicatorsDao> providesKeyIndicatorsDaoProvider;

    private Provider<IndicatorUpdater> provideIndicatorUpdaterProvider;

    private Provider<SharedPreferences> provideFeedbackSharedPrefsProvider;

    private Provider<ReactionsCache> providesReactionsCacheProvider;

    private Provider<WorkManager> providesWorkManagerProvider;

    private Provider<IReactionRepository> providesReactionsRepositoryProvider;

    private Provider<FirebaseApp> providesDynamicLinkFirebaseAppProvider;

    private Provider<FirebaseLinkBuilder> providesFirebaseLinkBuilderProvider;

    private Provider<ShareLinkBuilder> dynamicLinksBuilderProvider;

    private Provider<SharedPreferences> provideFilterCategoriesPrefsProvider;

    private Provider<WidgetsDataRepository> provideWidgetsDataRepositoryProvider;

    /**
     * Assignment order here is a hard rule. Each factory's create() receives the current value of
     * the provider fields passed to it. If a dependency is assigned after its consumer, the
     * consumer gets null and fails on its first get(). Add a new binding after everything it
     * depends on.
     */
    private void initialize(final Builder builder) {
        // Wraps the given object, so every get() returns that same instance with no lazy step.
        applicationProvider = InstanceFactory.create(builder.application);
        // DoubleCheck defers the factory call until the first get(), then caches the result.
        // Concurrent first calls still run the factory only once, which is what makes these
        // bindings singletons for this component.
        provideContextProvider =
                DoubleCheck.provider(AppModule_ProvideContextFactory.create(builder.appModule, applicationProvider));
        provideOkHttpCacheProvider =
                DoubleCheck.provider(
                        AppModule_ProvideOkHttpCacheFactory.create(builder.appModule, provideContextProvider));
        provideGsonProvider = DoubleCheck.provider(AppModule_ProvideGsonFactory.create(builder.appModule));
        this.appIdProvider = InstanceFactory.create(builder.appId);
        provideAppIdProvider =
                DoubleCheck.provider(AppModule_ProvideAppIdFactory.create(builder.appModule, appIdProvider));
        // Depends only on the app id, not on the cache, context or purchases component. This keeps
        // the auth and billing chain free of the main client.
        provideAuthHttpClientProvider =
                DoubleCheck.provider(
                        AppModule_ProvideAuthHttpClientFactory.create(builder.appModule, provideAppIdProvider));
        provideRetrofitAuthProvider =
                DoubleCheck.provider(
                        RetrofitModule_ProvideRetrofitAuthFactory.create(
                                builder.retrofitModule, provideGsonProvider, provideAuthHttpClientProvider));
        provideBillingInterfaceProvider =
                DoubleCheck.provider(
                        AppModule_ProvideBillingInterfaceFactory.create(
                                builder.appModule, provideRetrofitAuthProvider));
        provideAccountManagerProvider =
                DoubleCheck.provider(
                        AppModule_ProvideAccountManagerFactory.create(builder.appModule, provideContextProvider));
        provideAuthSharedPrefsProvider =
                DoubleCheck.provider(
                        AppModule_ProvideAuthSharedPrefsFactory.create(builder.appModule, provideContextProvider));
        provideAuthStorageProvider =
                DoubleCheck.provider(
                        AppModule_ProvideAuthStorageFactory.create(
                                builder.appModule,
                                provideContextProvider,
                                provideAccountManagerProvider,
                                provideAuthSharedPrefsProvider));
        provideRemoteConfigProvider =
                DoubleCheck.provider(
                        AppModule_ProvideRemoteConfigFactory.create(builder.appModule, provideContextProvider));
        // The first get() on this provider also builds the billing interface, auth Retrofit, auth
        // client, account manager, auth prefs, auth storage and remote config.
        providePurchasesComponentProvider =
                DoubleCheck.provider(
                        AppModule_ProvidePurchasesComponentFactory.create(
                                builder.appModule,
                                provideContextProvider,
                                provideBillingInterfaceProvider,
                                provideAuthStorageProvider,
                                provideRemoteConfigProvider));
        // Depends on the purchases component, so the first request through the main client forces
        // the whole purchases and auth chain above to be built first.
        provideOkHttpClientProvider =
                DoubleCheck.provider(
                        AppModule_ProvideOkHttpClientFactory.create(
                                builder.appModule,
                                provideOkHttpCacheProvider,
                                provideContextProvider,
                                providePurchasesComponentProvider,
                                provideAppIdProvider));
        // These anonymous providers hold no captured field values and read nothing until get() is
        // called, after initialize() has finished. Their position in this method therefore does
        // not matter, unlike the DoubleCheck bindings.
        baseMainActivityViewSubcomponentBuilderProvider =
                new Provider<ActivityProviderModule_ContributeActivity.BaseMainActivityViewSubcomponent.Builder>() {
                    @Override
                    public ActivityProviderModule_ContributeActivity.BaseMainActivityViewSubcomponent.Builder get() {
                        return new BaseMainActivityViewSubcomponentBuilder();
                    }
                };
        watchingVideoActivitySubcomponentBuilderProvider =
                new Provider<ActivityProviderModule_ContributeWatchingVideoActivity.WatchingVideoActivitySubcomponent.Builder>() {
                    @Override
                    public ActivityProviderModule_ContributeWatchingVideoActivity.WatchingVideoActivitySubcomponent.Builder get() {
                        return new WatchingVideoActivitySubcomponentBuilder();
                    }
                };
        tvMainActivitySubcomponentBuilderProvider =
                new Provider<ActivityProviderModule_ContributeTvMainActivity.TvMainActivitySubcomponent.Builder>() {
                    @Override
                    public ActivityProviderModule_ContributeTvMainActivity.TvMainActivitySubcomponent.Builder get() {
                        return new TvMainActivitySubcomponentBuilder();
                    }
                };
        wiFiReceiverSubcomponentBuilderProvider =
                new Provider<BroadcastReceiverProviderModule_ContributeWiFiReceiver.WiFiReceiverSubcomponent.Builder>() {
                    @Override
                    public BroadcastReceiverProviderModule_ContributeWiFiReceiver.WiFiReceiverSubcomponent.Builder get() {
                        return new WiFiReceiverSubcomponentBuilder();
                    }
                };
        exchangeRatesWidgetSubcomponentBuilderProvider =
                new Provider<BroadcastReceiverProviderModule_ContributeEchangeRatesWidget.ExchangeRatesWidgetSubcomponent.Builder>() {
                    @Override
                    public BroadcastReceiverProviderModule_ContributeEchangeRatesWidget.ExchangeRatesWidgetSubcomponent.Builder get() {
                        return new ExchangeRatesWidgetSubcomponentBuilder();
                    }
                };
        quotesSmallWidgetSubcomponentBuilderProvider =
                new Provider<BroadcastReceiverProviderModule_ContributeQuotesWidget.QuotesSmallWidgetSubcomponent.Builder>() {
                    @Override
                    public BroadcastReceiverProviderModule_ContributeQuotesWidget.QuotesSmallWidgetSubcomponent.Builder get() {
                        return new QuotesSmallWidgetSubcomponentBuilder();
                    }
                };
        quotesMediumWidgetSubcomponentBuilderProvider =
                new Provider<BroadcastReceiverProviderModule_ContributeQuotesMediumWidget.QuotesMediumWidgetSubcomponent.Builder>() {
                    @Override
                    public BroadcastReceiverProviderModule_ContributeQuotesMediumWidget.QuotesMediumWidgetSubcomponent.Builder get() {
                        return new QuotesMediumWidgetSubcomponentBuilder();
                    }
                };
        quotesLargeWidgetSubcomponentBuilderProvider =
                new Provider<BroadcastReceiverProviderModule_ContributeQuotesLargeWidget.QuotesLargeWidgetSubcomponent.Builder>() {
                    @Override
                    public BroadcastReceiverProviderModule_ContributeQuotesLargeWidget.QuotesLargeWidgetSubcomponent.Builder get() {
                        return new QuotesLargeWidgetSubcomponentBuilder();
                    }
                };
        newsSmallWidgetSubcomponentBuilderProvider =
                new Provider<BroadcastReceiverProviderModule_ContributeNewsSmallWidget.NewsSmallWidgetSubcomponent.Builder>() {
                    @Override
                    public BroadcastReceiverProviderModule_ContributeNewsSmallWidget.NewsSmallWidgetSubcomponent.Builder get() {
                        return new NewsSmallWidgetSubcomponentBuilder();
                    }
                };
        newsMediumWidgetSubcomponentBuilderProvider =
                new Provider<BroadcastReceiverProviderModule_ContributeNewsMediumWidget.NewsMediumWidgetSubcomponent.Builder>() {
                    @Override
                    public BroadcastReceiverProviderModule_ContributeNewsMediumWidget.NewsMediumWidgetSubcomponent.Builder get() {
                        return new NewsMediumWidgetSubcomponentBuilder();
                    }
                };
        newsLargeWidgetSubcomponentBuilderProvider =
                new Provider<BroadcastReceiverProviderModule_ContributeNewsLargeWidget.NewsLargeWidgetSubcomponent.Builder>() {
                    @Override
                    public BroadcastReceiverProviderModule_ContributeNewsLargeWidget.NewsLargeWidgetSubcomponent.Builder get() {
                        return new NewsLargeWidgetSubcomponentBuilder();
                    }
                };
        quotesAndNewsSmallWidgetSubcomponentBuilderProvider =
                new Provider<BroadcastReceiverProviderModule_ContributeQuotesAndNewsSmallWidget.QuotesAndNewsSmallWidgetSubcomponent.Builder>() {
                    @Override
                    public BroadcastReceiverProviderModule_ContributeQuotesAndNewsSmallWidget.QuotesAndNewsSmallWidgetSubcomponent.Builder get() {
                        return new QuotesAndNewsSmallWidgetSubcomponentBuilder();
                    }
                };
        quotesAndNewsMediumWidgetSubcomponentBuilderProvider =
                new Provider<BroadcastReceiverProviderModule_ContributeQuotesAndNewsMediumWidget.QuotesAndNewsMediumWidgetSubcomponent.Builder>() {
                    @Override
                    public BroadcastReceiverProviderModule_ContributeQuotesAndNewsMediumWidget.QuotesAndNewsMediumWidgetSubcomponent.Builder get() {
                        return new QuotesAndNewsMediumWidgetSubcomponentBuilder();
                    }
                };
        quotesAndNewsLargeWidgetSubcomponentBuilderProvider =
                new Provider<BroadcastReceiverProviderModule_ContributeQuotesAndNewsLargeWidget.QuotesAndNewsLargeWidgetSubcomponent.Builder>() {
                    @Override
                    public BroadcastReceiverProviderModule_ContributeQuotesAndNewsLargeWidget.QuotesAndNewsLargeWidgetSubcomponent.Builder get() {
                        return new QuotesAndNewsLargeWidgetSubcomponentBuilder();
                    }
                };
        rbcFirebaseMessagingServiceSubcomponentBuilderProvider =
                new Provider<FirebaseServiceProviderModule_ContributeFirebaseService.RbcFirebaseMessagingServiceSubcomponent.Builder>() {
                    @Override
                    public FirebaseServiceProviderModule_ContributeFirebaseService.RbcFirebaseMessagingServiceSubcomponent.Builder get() {
                        return new RbcFirebaseMessagingServiceSubcomponentBuilder();
                    }
                };
        // Shares Gson and the main OkHttpClient with provideRetrofitBaseProvider. The two Retrofit
        // instances differ only in what their module factories configure.
        provideRetrofitReactionsProvider =
                DoubleCheck.provider(
                        RetrofitModule_ProvideRetrofitReactionsFactory.create(
                                builder.retrofitModule, provideGsonProvider, provideOkHttpClientProvider));
        provideReactionsInterfaceProvider =
                DoubleCheck.provider(
                        AppModule_ProvideReactionsInterfaceFactory.create(
                                builder.appModule, provideRetrofitReactionsProvider));
        // The worker factory captures the reactions API and the purchases component. Building the
        // WorkManager configuration therefore also builds both chains.
        providesWorkersFactoryProvider =
                DoubleCheck.provider(
                        WorkManagerModule_ProvidesWorkersFactoryFactory.create(
                                builder.workManagerModule,
                                provideReactionsInterfaceProvider,
                                providePurchasesComponentProvider));
        // Cached once, so every caller of get() sees the same Configuration and the same worker
        // factory inside it.
        providesWorkManagerConfigurationProvider =
                DoubleCheck.provider(
                        WorkManagerModule_ProvidesWorkManagerConfigurationFactory.create(
                                builder.workManagerModule, providesWorkersFactoryProvider));
        provideRateAppSharedPrefsProvider =
                DoubleCheck.provider(
                        AppModule_ProvideRateAppSharedPrefsFactory.create(
                                builder.appModule, provideContextProvider));
        // Reuses the auth Retrofit, and with it the auth client, rather than the main client.
        provideAuthInterfaceProvider =
                DoubleCheck.provider(
                        AppModule_ProvideAuthInterfaceFactory.create(
                                builder.appModule, provideRetrofitAuthProvider));
        provideUserProfileComponentProvider =
                DoubleCheck.provider(
                        AppModule_ProvideUserProfileComponentFactory.create(
                                builder.appModule,
                                provideContextProvider,
                                provideAuthStorageProvider,
                                provideAuthInterfaceProvider));
        provideRetrofitBaseProvider =
                DoubleCheck.provider(
                        RetrofitModule_ProvideRetrofitBaseFactory.create(
                                builder.retrofitModule, provideGsonProvider, provideOkHttpClientProvider));
        provideApiInterfaceProvider =
                DoubleCheck.provider(
                        AppModule_ProvideApiInterfaceFactory.create(
                                builder.appModule, provideRetrofitBaseProvider));
        provideCommonNewsDataProvider =
                DoubleCheck.provider(
                        AppModule_ProvideCommonNewsDataProviderFactory.create(
                                builder.appModule, provideApiInterfaceProvider));
        providePushNotificationSharedPrefsProvider =
                DoubleCheck.provider(
                        AppModule_ProvidePushNotificationSharedPrefsFactory.create(
                                builder.appModule, provideContextProvider));
        // Receives two SharedPreferences arguments, auth prefs then push-notification prefs.
        // Swapping them would compile.
        provideRbcNotificationProvider =
                DoubleCheck.provider(
                        AppModule_ProvideRbcNotificationFactory.create(
                                builder.appModule,
                                provideContextProvider,
                                provideCommonNewsDataProvider,
                                provideAuthSharedPrefsProvider,
                                providePushNotificationSharedPrefsProvider));
        provideRxNetworkCheckerProvider =
                DoubleCheck.provider(
                        AppModule_ProvideRxNetworkCheckerFactory.create(
                                builder.appModule, provideContextProvider));
        provideCacheMasterProvider =
                DoubleCheck.provider(
                        AppModule_ProvideCacheMasterFactory.create(
                                builder.appModule,
                                provideContextProvider,
                                provideApiInterfaceProvider,
                                providePurchasesComponentProvider));
        provideNewsFeedSettingsProvider =
                DoubleCheck.provider(
                        AppModule_ProvideNewsFeedSettingsFactory.create(
                                builder.appModule, provideContextProvider));
        // The database is built once, and both DAO providers below take it from this same cached
        // instance.
        providesDatabaseProvider =
                DoubleCheck.provider(
                        DatabaseModule_ProvidesDatabaseFactory.create(
                                builder.databaseModule, provideContextProvider));
        providesCategoriesDaoProvider =
                DoubleCheck.provider(
                        DatabaseModule_ProvidesCategoriesDaoFactory.create(
                                builder.databaseModule, providesDatabaseProvider));
        provideIndicatorSharedPrefsProvider =
                DoubleCheck.provider(
                        AppModule_ProvideIndicatorSharedPrefsFactory.create(
                                builder.appModule, provideContextProvider));
        providesKeyIndicatorsDaoProvider =
                DoubleCheck.provider(
                        DatabaseModule_ProvidesKeyIndicatorsDaoFactory.create(
                                builder.databaseModule, providesDatabaseProvider));
        // Needs providesKeyIndicatorsDaoProvider and provideIndicatorSharedPrefsProvider, so both
        // must stay assigned above this line.
        provideIndicatorUpdaterProvider =
                DoubleCheck.provider(
                        AppModule_ProvideIndicatorUpdaterFactory.create(
                                builder.appModule,
                                provideCommonNewsDataProvider,
                                provideIndicatorSharedPrefsProvider,
                                provideRemoteConfigProvider,
                                providesKeyIndicatorsDaoProvider));
        provideFeedbackSharedPrefsProvider =
                DoubleCheck.provider(
                        AppModule_ProvideFeedbackSharedPrefsFactory.create(
                                builder.appModule, provideContextProvider));
        // Takes only the module, so nothing else has to be built before it.
        providesReactionsCacheProvider =
                DoubleCheck.provider(
                        AppModule_ProvidesReactionsCacheFactory.create(builder.appModule));
        providesWorkManagerProvider =
                DoubleCheck.provider(
                        WorkManagerModule_ProvidesWorkManagerFactory.create(
                                builder.workManagerModule, provideContextProvider));
        // Needs the reactions API, the reactions cache and WorkManager. All three must already be
        // assigned, which is why this sits after providesWorkManagerProvider.
        providesReactionsRepositoryProvider =
                DoubleCheck.provider(
                        AppModule_ProvidesReactionsRepositoryFactory.create(
                                builder.appModule,
                                provideReactionsInterfaceProvider,
                                providesReactionsCacheProvider,
                                providesWorkManagerProvider));
        providesDynamicLinkFirebaseAppProvider =
                DoubleCheck.provider(
                        AppModule_ProvidesDynamicLinkFirebaseAppFactory.create(
                                builder.appModule, provideContextProvider));
        providesFirebaseLinkBuilderProvider =
                DoubleCheck.provider(
                        AppModule_ProvidesFirebaseLinkBuilderFactory.create(
                                builder.appModule,
                                providesDynamicLinkFirebaseAppProvider,
                                provideRemoteConfigProvider));
        // Needs both remote config and the Firebase link builder, which in turn needs the
        // dynamic-link FirebaseApp, so these three stay in this order.
        dynamicLinksBuilderProvider =
                DoubleCheck.provider(
                        AppModule_DynamicLinksBuilderFactory.create(
                                builder.appModule,
                                provideRemoteConfigProvider,
                                providesFirebaseLinkBuilderProvider));
        provideFilterCategoriesPrefsProvider =
                DoubleCheck.provider(
                        AppModule_ProvideFilterCategoriesPrefsFactory.create(
                                builder.appModule, provideContextProvider));
        // Placed last because it takes five earlier bindings: context, indicator updater, news
        // feed settings, common news data and the categories DAO.
        provideWidgetsDataRepositoryProvider =
                DoubleCheck.provider(
                        AppModule_ProvideWidgetsDataRepositoryFactory.create(
                                builder.appModule,
                                provideContextProvider,
                                provideIndicatorUpdaterProvider,
                                provideNewsFeedSettingsProvider,
                                provideCommonNewsDataProvider,
                                providesCategoriesDaoProvider));
    }

    /**
     * Entry point for the application object. Field values are set on the passed instance, and the
     * returned reference is not used here.
     */
    @Override
    public void inject(ReaderApp readerApp) {
        injectReaderApp(readerApp);
    }

    /**
     * Each get() below triggers creation of its whole dependency chain on first use. After the
     * first call it returns the instances cached by DoubleCheck.
     */
    private ReaderApp injectReaderApp(ReaderApp instance) {
        // The first get() on this provider builds the main client and everything it depends on,
        // including the purchases component and auth storage.
        ReaderApp_MembersInjector.injectOkHttpClient(instance, provideOkHttpClientProvider.get());
        ReaderApp_MembersInjector.injectActivityDispatchingAndroidInjector(
                instance, getDispatchingAndroidInjectorOfActivity());
        ReaderApp_MembersInjector.injectBroadcastReceiverDispatchingAndroidInjector(
                instance, getDispatchingAndroidInjectorOfBroadcastReceiver());
        ReaderApp_MembersInjector.injectServiceDispatchingAndroidInjector(
                instance, getDispatchingAndroidInjectorOfService());
        // Builds the worker factory, the reactions Retrofit and the reactions API on the first
        // call. The OkHttpClient requested above is reused from the cache.
        ReaderApp_MembersInjector.injectWorkManagerConfiguration(
                instance, providesWorkManagerConfigurationProvider.get());
        // Returns the same instance it was given, which allows chained use. inject() ignores the
        // result.
        return instance;
    }
}
