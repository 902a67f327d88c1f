package ru.valvario.news.starter.dagger;

import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.SharedPreferences;
import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.WorkerFactory;

import com.google.common.collect.ImmutableMap;
import com.google.firebase.FirebaseApp;
import com.google.gson.Gson;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import java.util.Map;
import java.util.UUID;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import ru.valvario.news.starter.background.IndicatorUpdater;
import ru.valvario.news.starter.common.CacheMaster;
import ru.valvario.news.starter.common.INewsFeedSettings;
import ru.valvario.news.starter.common.PurchasesComponent;
import ru.valvario.news.starter.common.ReactionsCache;
import ru.valvario.news.starter.common.RemoteConfig;
import ru.valvario.news.starter.common.UserProfileComponent;
import ru.valvario.news.starter.common.WiFiReceiver;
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
import ru.valvario.news.starter.notifications.RbcFirebaseMessagingService;
import ru.valvario.news.starter.repository.CommonNewsDataProvider;
import ru.valvario.news.starter.repository.IReactionRepository;
import ru.valvario.news.starter.utils.RxNetworkChecker;
import ru.valvario.news.starter.view.main_screen.BaseMainActivityView;
import ru.valvario.news.starter.view.tv.TvMainActivity;
import ru.valvario.news.starter.view.video_screen.video.WatchingVideoActivity;
import ru.valvario.news.starter.widget.ExchangeRatesWidget;
import ru.valvario.news.starter.widget.NewsLargeWidget;
import ru.valvario.news.starter.widget.NewsMediumWidget;
import ru.valvario.news.starter.widget.NewsSmallWidget;
import ru.valvario.news.starter.widget.QuotesAndNewsLargeWidget;
import ru.valvario.news.starter.widget.QuotesAndNewsMediumWidget;
import ru.valvario.news.starter.widget.QuotesAndNewsSmallWidget;
import ru.valvario.news.starter.widget.QuotesLargeWidget;
import ru.valvario.news.starter.widget.QuotesMediumWidget;
import ru.valvario.news.starter.widget.QuotesSmallWidget;
import ru.valvario.news.starter.widget.WidgetsDataRepository;

/**
 * Both suppressions cover the raw (Provider) casts in the injector maps below; without them each
 * map entry raises an unchecked warning.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerIAppComponent implements IAppComponent {
  // Each of the subcomponent builder providers declared here is reachable only through the
  // class-keyed maps below. Declaring a field without adding it to its map leaves that class
  // without an injector.
  private Provider<ActivityProviderModule_ContributeActivity.BaseMainActivityViewSubcomponent.Builder> baseMainActivityViewSubcomponentBuilderProvider;

  private Provider<ActivityProviderModule_ContributeWatchingVideoActivity.WatchingVideoActivitySubcomponent.Builder> watchingVideoActivitySubcomponentBuilderProvider;

  private Provider<ActivityProviderModule_ContributeTvMainActivity.TvMainActivitySubcomponent.Builder> tvMainActivitySubcomponentBuilderProvider;

  private Provider<BroadcastReceiverProviderModule_ContributeWiFiReceiver.WiFiReceiverSubcomponent.Builder> wiFiReceiverSubcomponentBuilderProvider;

  private Provider<BroadcastReceiverProviderModule_ContributeEchangeRatesWidget.ExchangeRatesWidgetSubcomponent.Builder> exchangeRatesWidgetSubcomponentBuilderProvider;

  private Provider<BroadcastReceiverProviderModule_ContributeQuotesWidget.QuotesSmallWidgetSubcomponent.Builder> quotesSmallWidgetSubcomponentBuilderProvider;

  private Provider<BroadcastReceiverProviderModule_ContributeQuotesMediumWidget.QuotesMediumWidgetSubcomponent.Builder> quotesMediumWidgetSubcomponentBuilderProvider;

  private Provider<BroadcastReceiverProviderModule_ContributeQuotesLargeWidget.QuotesLargeWidgetSubcomponent.Builder> quotesLargeWidgetSubcomponentBuilderProvider;

  private Provider<BroadcastReceiverProviderModule_ContributeNewsSmallWidget.NewsSmallWidgetSubcomponent.Builder> newsSmallWidgetSubcomponentBuilderProvider;

  private Provider<BroadcastReceiverProviderModule_ContributeNewsMediumWidget.NewsMediumWidgetSubcomponent.Builder> newsMediumWidgetSubcomponentBuilderProvider;

  private Provider<BroadcastReceiverProviderModule_ContributeNewsLargeWidget.NewsLargeWidgetSubcomponent.Builder> newsLargeWidgetSubcomponentBuilderProvider;

  private Provider<BroadcastReceiverProviderModule_ContributeQuotesAndNewsSmallWidget.QuotesAndNewsSmallWidgetSubcomponent.Builder> quotesAndNewsSmallWidgetSubcomponentBuilderProvider;

  private Provider<BroadcastReceiverProviderModule_ContributeQuotesAndNewsMediumWidget.QuotesAndNewsMediumWidgetSubcomponent.Builder> quotesAndNewsMediumWidgetSubcomponentBuilderProvider;

  private Provider<BroadcastReceiverProviderModule_ContributeQuotesAndNewsLargeWidget.QuotesAndNewsLargeWidgetSubcomponent.Builder> quotesAndNewsLargeWidgetSubcomponentBuilderProvider;

  private Provider<FirebaseServiceProviderModule_ContributeFirebaseService.RbcFirebaseMessagingServiceSubcomponent.Builder> rbcFirebaseMessagingServiceSubcomponentBuilderProvider;

  // appIdProvider yields a UUID, while provideAppIdProvider yields a String. They are separate
  // bindings, not one value seen through two types.
  private Provider<UUID> appIdProvider;

  private Provider<Application> applicationProvider;

  private Provider<ShareLinkBuilder> dynamicLinksBuilderProvider;

  private Provider<AccountManager> provideAccountManagerProvider;

  private Provider<ApiInterface> provideApiInterfaceProvider;

  private Provider<String> provideAppIdProvider;

  // provideAuthHttpClientProvider and provideOkHttpClientProvider have the same type, so the
  // compiler cannot catch it if one is wired in place of the other.
  private Provider<OkHttpClient> provideAuthHttpClientProvider;

  private Provider<AuthInterface> provideAuthInterfaceProvider;

  // Several fields share the type Provider<SharedPreferences>, so only the field name tells them
  // apart. Swapping two of them still compiles and runs, but hands out the wrong preferences.
  private Provider<SharedPreferences> provideAuthSharedPrefsProvider;

  private Provider<AuthStorage> provideAuthStorageProvider;

  private Provider<BillingInterface> provideBillingInterfaceProvider;

  private Provider<CacheMaster> provideCacheMasterProvider;

  private Provider<CommonNewsDataProvider> provideCommonNewsDataProvider;

  private Provider<Context> provideContextProvider;

  private Provider<SharedPreferences> provideFeedbackSharedPrefsProvider;

  private Provider<SharedPreferences> provideFilterCategoriesPrefsProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<SharedPreferences> provideIndicatorSharedPrefsProvider;

  private Provider<IndicatorUpdater> provideIndicatorUpdaterProvider;

  private Provider<INewsFeedSettings> provideNewsFeedSettingsProvider;

  private Provider<Cache> provideOkHttpCacheProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<PurchasesComponent> providePurchasesComponentProvider;

  private Provider<SharedPreferences> providePushNotificationSharedPrefsProvider;

  private Provider<SharedPreferences> provideRateAppSharedPrefsProvider;

  private Provider<RBCNotification> provideRbcNotificationProvider;

  private Provider<ApiReactions> provideReactionsInterfaceProvider;

  private Provider<RemoteConfig> provideRemoteConfigProvider;

  // The three Retrofit providers, for auth, base and reactions, share one type. Only their names
  // keep them apart.
  private Provider<Retrofit> provideRetrofitAuthProvider;

  private Provider<Retrofit> provideRetrofitBaseProvider;

  private Provider<Retrofit> provideRetrofitReactionsProvider;

  private Provider<RxNetworkChecker> provideRxNetworkCheckerProvider;

  private Provider<UserProfileComponent> provideUserProfileComponentProvider;

  private Provider<WidgetsDataRepository> provideWidgetsDataRepositoryProvider;

  private Provider<CategoriesDao> providesCategoriesDaoProvider;

  private Provider<AppDatabase> providesDatabaseProvider;

  private Provider<FirebaseApp> providesDynamicLinkFirebaseAppProvider;

  private Provider<FirebaseLinkBuilder> providesFirebaseLinkBuilderProvider;

  private Provider<KeyIndicatorsDao> providesKeyIndicatorsDaoProvider;

  private Provider<ReactionsCache> providesReactionsCacheProvider;

  private Provider<IReactionRepository> providesReactionsRepositoryProvider;

  private Provider<Configuration> providesWorkManagerConfigurationProvider;

  private Provider<WorkManager> providesWorkManagerProvider;

  private Provider<WorkerFactory> providesWorkersFactoryProvider;

  // The constructor is private, so instances come only from builder(). Every provider field stays
  // null until initialize returns.
  private DaggerIAppComponent(DaggerIAppComponent.Builder builder) {

    initialize(builder);
  }

  public static IAppComponent.Builder builder() {
    return new DaggerIAppComponent.Builder();
  }

  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>> getMapOfClassOfAndProviderOfFactoryOf() {
    // The raw cast is needed because Java generics are invariant: a Provider of a subcomponent
    // Builder is not assignable to a Provider of AndroidInjector.Factory even when the types line
    // up at runtime. ImmutableMap.of rejects null keys or values and duplicate keys, so this must
    // run only after initialize has filled every provider field.
    return ImmutableMap.<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>of(BaseMainActivityView.class, (Provider) baseMainActivityViewSubcomponentBuilderProvider, WatchingVideoActivity.class, (Provider) watchingVideoActivitySubcomponentBuilderProvider, TvMainActivity.class, (Provider) tvMainActivitySubcomponentBuilderProvider);
  }

  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    // Each call builds a fresh map and a fresh dispatching injector; nothing here caches them. A
    // class that has no entry in the map cannot be injected through this dispatcher.
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
  }

  private Map<Class<? extends BroadcastReceiver>, Provider<AndroidInjector.Factory<? extends BroadcastReceiver>>> getMapOfClassOfAndProviderOfFactoryOf2() {
    // The expected size of 11 matches the eleven put calls, but it is only a sizing hint. Adding a
    // receiver without raising it still works, while putting the same class twice makes build()
    // throw.
    return ImmutableMap.<Class<? extends BroadcastReceiver>, Provider<AndroidInjector.Factory<? extends BroadcastReceiver>>>builderWithExpectedSize(11).put(WiFiReceiver.class, (Provider) wiFiReceiverSubcomponentBuilderProvider).put(ExchangeRatesWidget.class, (Provider) exchangeRatesWidgetSubcomponentBuilderProvider).put(QuotesSmallWidget.class, (Provider) quotesSmallWidgetSubcomponentBuilderProvider).put(QuotesMediumWidget.class, (Provider) quotesMediumWidgetSubcomponentBuilderProvider).put(QuotesLargeWidget.class, (Provider) quotesLargeWidgetSubcomponentBuilderProvider).put(NewsSmallWidget.class, (Provider) newsSmallWidgetSubcomponentBuilderProvider).put(NewsMediumWidget.class, (Provider) newsMediumWidgetSubcomponentBuilderProvider).put(NewsLargeWidget.class, (Provider) newsLargeWidgetSubcomponentBuilderProvider).put(QuotesAndNewsSmallWidget.class, (Provider) quotesAndNewsSmallWidgetSubcomponentBuilderProvider).put(QuotesAndNewsMediumWidget.class, (Provider) quotesAndNewsMediumWidgetSubcomponentBuilderProvider).put(QuotesAndNewsLargeWidget.class, (Provider) quotesAndNewsLargeWidgetSubcomponentBuilderProvider).build();
  }

  private DispatchingAndroidInjector<BroadcastReceiver> getDispatchingAndroidInjectorOfBroadcastReceiver() {
    // Only WiFiReceiver and the widget classes listed in the map can be injected here. Any other
    // BroadcastReceiver subclass is not found.
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf2());
  }

  private Map<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>> getMapOfClassOfAndProviderOfFactoryOf3() {
    // RbcFirebaseMessagingService is the only Service with an entry, so it is the only Service
    // this dispatcher can inject.
    return ImmutableMap.<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>>of(RbcFirebaseMessagingService.class, (Provider) rbcFirebaseMessagingServiceSubcomponentBuilderProvider);
  }

  private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf3());
  }
}
