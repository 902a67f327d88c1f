/*
 * Builds the application's object graph and hands it out through Android injection. A static
 * Builder takes the Application and an app UUID, supplies default modules, and checks the two
 * required values. The constructor then wires the app-wide providers in dependency order inside
 * initialize. Most of those providers are wrapped in DoubleCheck, so one graph shares a single
 * OkHttp client, one set of Retrofit instances, one database and one remote config.
 * inject(ReaderApp) gives the app three DispatchingAndroidInjectors, for activities, broadcast
 * receivers and the messaging service. Each maps a class to a provider of fresh per-instance
 * subcomponent builders. Activity graphs nest fragment maps, and the login, news host and
 * full-indicators fragment graphs nest one level deeper.
 */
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

import java.util.Collections;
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
import androidx.fragment.app.Fragment;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import ru.valvario.news.starter.app.ReaderApp;
import ru.valvario.news.starter.app.ReaderApp_MembersInjector;
import ru.valvario.news.starter.common.IRateAppManager;
import ru.valvario.news.starter.common.VersionControlManager;
import ru.valvario.news.starter.common.WiFiReceiver_MembersInjector;
import ru.valvario.news.starter.notifications.RbcFirebaseMessagingService_MembersInjector;
import ru.valvario.news.starter.presenter.indicators_screen.IndicatorFragmentPresenter;
import ru.valvario.news.starter.presenter.interests_screen.InterestsPresenter;
import ru.valvario.news.starter.presenter.main_screen.INewsListFragmentPresenter;
import ru.valvario.news.starter.presenter.main_screen.NewsListFragmentPresenter_Factory;
import ru.valvario.news.starter.presenter.news_screen.NewsFragmentPresenter;
import ru.valvario.news.starter.view.auth_screen.ConfirmationFragment;
import ru.valvario.news.starter.view.auth_screen.ConfirmationFragment_MembersInjector;
import ru.valvario.news.starter.view.auth_screen.EntryFragment;
import ru.valvario.news.starter.view.auth_screen.EntryFragment_MembersInjector;
import ru.valvario.news.starter.view.auth_screen.LoginFragment;
import ru.valvario.news.starter.view.auth_screen.LoginFragment_MembersInjector;
import ru.valvario.news.starter.view.auth_screen.RecoveryPasswordFragment;
import ru.valvario.news.starter.view.auth_screen.RecoveryPasswordFragment_MembersInjector;
import ru.valvario.news.starter.view.auth_screen.RegistrationFragment;
import ru.valvario.news.starter.view.auth_screen.RegistrationFragment_MembersInjector;
import ru.valvario.news.starter.view.favorites.FavoritesFragment;
import ru.valvario.news.starter.view.favorites.FavoritesFragment_MembersInjector;
import ru.valvario.news.starter.view.favorites.FavoritesPresenter;
import ru.valvario.news.starter.view.indicators_screen.FullIndicatorsWidgetFragment;
import ru.valvario.news.starter.view.indicators_screen.FullIndicatorsWidgetFragment_MembersInjector;
import ru.valvario.news.starter.view.indicators_screen.IndicatorFragmentView;
import ru.valvario.news.starter.view.indicators_screen.IndicatorFragmentViewCASH;
import ru.valvario.news.starter.view.indicators_screen.IndicatorFragmentViewCASH_MembersInjector;
import ru.valvario.news.starter.view.indicators_screen.IndicatorFragmentViewCB;
import ru.valvario.news.starter.view.indicators_screen.IndicatorFragmentViewCB_MembersInjector;
import ru.valvario.news.starter.view.indicators_screen.IndicatorFragmentView_MembersInjector;
import ru.valvario.news.starter.view.indicators_screen.settings.KeyIndicatorsSettingsFragment;
import ru.valvario.news.starter.view.indicators_screen.settings.KeyIndicatorsSettingsFragment_MembersInjector;
import ru.valvario.news.starter.view.indicators_screen.settings.KeyIndicatorsSettingsPresenter;
import ru.valvario.news.starter.view.interests_screen.InterestsFragment;
import ru.valvario.news.starter.view.interests_screen.InterestsFragment_MembersInjector;
import ru.valvario.news.starter.view.main_screen.BaseMainActivityView_MembersInjector;
import ru.valvario.news.starter.view.main_screen.BaseMainPresenter;
import ru.valvario.news.starter.view.main_screen.NewsFragmentView;
import ru.valvario.news.starter.view.main_screen.NewsFragmentView_MembersInjector;
import ru.valvario.news.starter.view.main_screen.profile.FeedbackFragment;
import ru.valvario.news.starter.view.main_screen.profile.FeedbackFragment_MembersInjector;
import ru.valvario.news.starter.view.main_screen.profile.FeedbackPresenter;
import ru.valvario.news.starter.view.main_screen.profile.NewsFeedSettingsFragment;
import ru.valvario.news.starter.view.main_screen.profile.NewsFeedSettingsFragment_MembersInjector;
import ru.valvario.news.starter.view.main_screen.profile.NotificationSettingsFragment;
import ru.valvario.news.starter.view.main_screen.profile.NotificationSettingsFragment_MembersInjector;
import ru.valvario.news.starter.view.main_screen.profile.NotificationSettingsPresenter;
import ru.valvario.news.starter.view.main_screen.profile.ProfileFragment;
import ru.valvario.news.starter.view.main_screen.profile.ProfileFragment_MembersInjector;
import ru.valvario.news.starter.view.main_screen.profile.ProfilePresenter;
import ru.valvario.news.starter.view.main_screen.profile.RateAppFragment;
import ru.valvario.news.starter.view.main_screen.profile.RateAppFragment_MembersInjector;
import ru.valvario.news.starter.view.main_screen.profile.TestersFragment;
import ru.valvario.news.starter.view.main_screen.profile.TestersFragment_MembersInjector;
import ru.valvario.news.starter.view.main_screen.user_info_screen.UserInfoFragment;
import ru.valvario.news.starter.view.main_screen.user_info_screen.UserInfoFragment_MembersInjector;
import ru.valvario.news.starter.view.main_screen.user_info_screen.UserInfoPresenter;
import ru.valvario.news.starter.view.main_screen.view.NewsListFragment;
import ru.valvario.news.starter.view.main_screen.view.NewsListFragment_MembersInjector;
import ru.valvario.news.starter.view.news_screen.CentralNewsFragment;
import ru.valvario.news.starter.view.news_screen.CentralNewsFragment_MembersInjector;
import ru.valvario.news.starter.view.news_screen.CentralPresenter;
import ru.valvario.news.starter.view.news_screen.NewsHostFragment;
import ru.valvario.news.starter.view.news_screen.NewsHostFragment_MembersInjector;
import ru.valvario.news.starter.view.payment_purchase_screen.PaymentPurchaseFragment;
import ru.valvario.news.starter.view.payment_purchase_screen.PaymentPurchaseFragment_MembersInjector;
import ru.valvario.news.starter.view.payment_purchase_screen.PaymentPurchasePresenter;
import ru.valvario.news.starter.view.push_promotion_screen.PushPromotionFragment;
import ru.valvario.news.starter.view.push_promotion_screen.PushPromotionFragment_MembersInjector;
import ru.valvario.news.starter.view.push_promotion_screen.PushPromotionPresenter;
import ru.valvario.news.starter.view.recent_news.RecentNewsFragment;
import ru.valvario.news.starter.view.recent_news.RecentNewsFragment_MembersInjector;
import ru.valvario.news.starter.view.recent_news.RecentNewsPresenter;
import ru.valvario.news.starter.view.tv.TvCategoryVideosFragment;
import ru.valvario.news.starter.view.tv.TvCategoryVideosFragment_MembersInjector;
import ru.valvario.news.starter.view.tv.TvMainActivity_MembersInjector;
import ru.valvario.news.starter.view.tv.TvSearchFragment;
import ru.valvario.news.starter.view.tv.TvSearchFragment_MembersInjector;
import ru.valvario.news.starter.view.tv.TvVideosFragment;
import ru.valvario.news.starter.view.tv.TvVideosFragment_MembersInjector;
import ru.valvario.news.starter.view.tv.TvVideosPresenter;
import ru.valvario.news.starter.view.video_screen.VideosFragment;
import ru.valvario.news.starter.view.video_screen.VideosFragment_MembersInjector;
import ru.valvario.news.starter.view.video_screen.VideosPresenter;
import ru.valvario.news.starter.view.video_screen.channels.ChannelsListFragment;
import ru.valvario.news.starter.view.video_screen.channels.ChannelsListFragment_MembersInjector;
import ru.valvario.news.starter.view.video_screen.channels.ChannelsListPresenter;
import ru.valvario.news.starter.view.video_screen.list.VideosListFragment;
import ru.valvario.news.starter.view.video_screen.list.VideosListFragment_MembersInjector;
import ru.valvario.news.starter.view.video_screen.list.VideosListPresenter;
import ru.valvario.news.starter.view.video_screen.video.WatchingVideoActivity_MembersInjector;
import ru.valvario.news.starter.view.video_screen.video.WatchingVideoPresenter;
import ru.valvario.news.starter.view.web_screen.WebFragmentView;
import ru.valvario.news.starter.view.web_screen.WebFragmentView_MembersInjector;
import ru.valvario.news.starter.widget.ExchangeRatesWidget_MembersInjector;
import ru.valvario.news.starter.widget.NewsLargeWidget_MembersInjector;
import ru.valvario.news.starter.widget.NewsMediumWidget_MembersInjector;
import ru.valvario.news.starter.widget.NewsSmallWidget_MembersInjector;
import ru.valvario.news.starter.widget.QuotesAndNewsLargeWidget_MembersInjector;
import ru.valvario.news.starter.widget.QuotesAndNewsMediumWidget_MembersInjector;
import ru.valvario.news.starter.widget.QuotesAndNewsSmallWidget_MembersInjector;
import ru.valvario.news.starter.widget.QuotesLargeWidget_MembersInjector;
import ru.valvario.news.starter.widget.QuotesMediumWidget_MembersInjector;
import ru.valvario.news.starter.widget.QuotesSmallWidget_MembersInjector;

/**
 * Silences the unchecked and raw-type warnings from the many (Provider) casts in the map getters.
 * Provider<SomeSubcomponent.Builder> is not assignable to Provider<AndroidInjector.Factory<?
 * extends Fragment>> under Java's invariant generics. The builders are still handed to
 * DispatchingAndroidInjector as injector factories, so each map entry needs a raw cast.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerIAppComponent implements IAppComponent {
  // Supplies a new BaseMainActivityView subcomponent builder on each get(). It is not wrapped in
  // DoubleCheck because a builder stores its seeded activity, and a shared builder would carry one
  // activity's seed into the next injection.
  private Provider<ActivityProviderModule_ContributeActivity.BaseMainActivityViewSubcomponent.Builder> baseMainActivityViewSubcomponentBuilderProvider;

  // Builder source for WatchingVideoActivity. Each builder it returns creates its own
  // ActivityModule in build(), so every video activity graph gets its own rate app manager scope.
  private Provider<ActivityProviderModule_ContributeWatchingVideoActivity.WatchingVideoActivitySubcomponent.Builder> watchingVideoActivitySubcomponentBuilderProvider;

  // Builder source for TvMainActivity. Its builders hold only the seed and no module, because the
  // TV activity graph contains nothing but three fragment builder providers.
  private Provider<ActivityProviderModule_ContributeTvMainActivity.TvMainActivitySubcomponent.Builder> tvMainActivitySubcomponentBuilderProvider;

  // Builder source for WiFiReceiver. It is the only receiver entry whose injection pulls in
  // CacheMaster instead of a widget dependency.
  private Provider<BroadcastReceiverProviderModule_ContributeWiFiReceiver.WiFiReceiverSubcomponent.Builder> wiFiReceiverSubcomponentBuilderProvider;

  // Builder source for ExchangeRatesWidget. The contributing module is referenced by its exact
  // name, ContributeEchangeRatesWidget, while the receiver map key is ExchangeRatesWidget.class.
  private Provider<BroadcastReceiverProviderModule_ContributeEchangeRatesWidget.ExchangeRatesWidgetSubcomponent.Builder> exchangeRatesWidgetSubcomponentBuilderProvider;

  // Builder source keyed by QuotesSmallWidget.class. Its module type is ContributeQuotesWidget,
  // with no size in the name, so a search for the small widget by module name will not find it.
  private Provider<BroadcastReceiverProviderModule_ContributeQuotesWidget.QuotesSmallWidgetSubcomponent.Builder> quotesSmallWidgetSubcomponentBuilderProvider;

  private Provider<BroadcastReceiverProviderModule_ContributeQuotesMediumWidget.QuotesMediumWidgetSubcomponent.Builder> quotesMediumWidgetSubcomponentBuilderProvider;

  private Provider<BroadcastReceiverProviderModule_ContributeQuotesLargeWidget.QuotesLargeWidgetSubcomponent.Builder> quotesLargeWidgetSubcomponentBuilderProvider;

  // The small, medium and large news widgets each have their own builder provider, although all
  // three receive the same shared WidgetsDataRepository.
  private Provider<BroadcastReceiverProviderModule_ContributeNewsSmallWidget.NewsSmallWidgetSubcomponent.Builder> newsSmallWidgetSubcomponentBuilderProvider;

  private Provider<BroadcastReceiverProviderModule_ContributeNewsMediumWidget.NewsMediumWidgetSubcomponent.Builder> newsMediumWidgetSubcomponentBuilderProvider;

  private Provider<BroadcastReceiverProviderModule_ContributeNewsLargeWidget.NewsLargeWidgetSubcomponent.Builder> newsLargeWidgetSubcomponentBuilderProvider;

  // The three quotes-and-news widget providers follow the same one-builder-per-get pattern. All
  // nine quotes, news and quotes-and-news widgets end up holding the single repository from
  // provideWidgetsDataRepositoryProvider.
  private Provider<BroadcastReceiverProviderModule_ContributeQuotesAndNewsSmallWidget.QuotesAndNewsSmallWidgetSubcomponent.Builder> quotesAndNewsSmallWidgetSubcomponentBuilderProvider;

  private Provider<BroadcastReceiverProviderModule_ContributeQuotesAndNewsMediumWidget.QuotesAndNewsMediumWidgetSubcomponent.Builder> quotesAndNewsMediumWidgetSubcomponentBuilderProvider;

  private Provider<BroadcastReceiverProviderModule_ContributeQuotesAndNewsLargeWidget.QuotesAndNewsLargeWidgetSubcomponent.Builder> quotesAndNewsLargeWidgetSubcomponentBuilderProvider;

  // Builder source for RbcFirebaseMessagingService, the only entry in the service injector map.
  private Provider<FirebaseServiceProviderModule_ContributeFirebaseService.RbcFirebaseMessagingServiceSubcomponent.Builder> rbcFirebaseMessagingServiceSubcomponentBuilderProvider;

  // Holds the UUID given to Builder.appId, unchanged. InstanceFactory returns that same object on
  // every get() and rejects null when created.
  private Provider<UUID> appIdProvider;

  // Wraps the Application passed to the Builder. It is the root input: provideContextProvider is
  // derived from it, and almost every later provider takes that context.
  private Provider<Application> applicationProvider;

  // Share link builder, despite the dynamicLinks field name. It is built from remote config and
  // the Firebase link builder, and is injected into WebFragmentView and the watching-video,
  // favorites and news fragment presenters.
  private Provider<ShareLinkBuilder> dynamicLinksBuilderProvider;

  // AccountManager obtained from the shared context. Its only consumer in this graph is
  // AuthStorage.
  private Provider<AccountManager> provideAccountManagerProvider;

  // Main REST interface, created from the base Retrofit and so from the main OkHttp client. It
  // feeds CommonNewsDataProvider, CacheMaster and the video, channel, central and TV presenters.
  private Provider<ApiInterface> provideApiInterfaceProvider;

  // String app id that AppModule derives from the UUID. Both the auth HTTP client and the main
  // HTTP client receive this one shared value.
  private Provider<String> provideAppIdProvider;

  // Second OkHttpClient, built from the app id alone, with no cache, context or purchases
  // component. It backs only the auth Retrofit.
  private Provider<OkHttpClient> provideAuthHttpClientProvider;

  // Auth REST interface on the auth Retrofit. It is used by UserProfileComponent, the login,
  // entry, registration, confirmation and recovery fragments, and the profile, user info and
  // feedback presenters.
  private Provider<AuthInterface> provideAuthInterfaceProvider;

  // One of six SharedPreferences providers. Because they share a type, the wiring tells them apart
  // only by field, so swapping two of these references still compiles but hands a consumer the
  // wrong preferences. This one feeds AuthStorage and RBCNotification.
  private Provider<SharedPreferences> provideAuthSharedPrefsProvider;

  // Auth state holder built from context, AccountManager and the auth preferences. It is shared by
  // purchases, the user profile, the main activity and the auth screens.
  private Provider<AuthStorage> provideAuthStorageProvider;

  // Billing REST interface. It sits on the auth Retrofit, not the base one, so billing calls go
  // through the auth HTTP client.
  private Provider<BillingInterface> provideBillingInterfaceProvider;

  // CacheMaster built from context, the main API and the purchases component. Its only injection
  // target here is WiFiReceiver.
  private Provider<CacheMaster> provideCacheMasterProvider;

  // Shared news data source made from ApiInterface. Notifications, the indicator updater, the
  // widgets repository and most news presenters hold this same instance.
  private Provider<CommonNewsDataProvider> provideCommonNewsDataProvider;

  // Application context derived once from applicationProvider. It is DoubleCheck-scoped, so every
  // consumer receives the same Context object.
  private Provider<Context> provideContextProvider;

  // Feedback preferences, used only by FeedbackPresenter.
  private Provider<SharedPreferences> provideFeedbackSharedPrefsProvider;

  // Category filter preferences, read by RecentNewsPresenter and InterestsPresenter.
  private Provider<SharedPreferences> provideFilterCategoriesPrefsProvider;

  // Single Gson shared by the auth, base and reactions Retrofit builders and by
  // InterestsPresenter.
  private Provider<Gson> provideGsonProvider;

  // Indicator preferences, consumed only by IndicatorUpdater.
  private Provider<SharedPreferences> provideIndicatorSharedPrefsProvider;

  // IndicatorUpdater combining news data, indicator preferences, remote config and the
  // key-indicator DAO. It is injected into ExchangeRatesWidget and NewsListFragment and passed
  // into the widgets repository.
  private Provider<IndicatorUpdater> provideIndicatorUpdaterProvider;

  // News feed settings from context. They are shared by NewsFeedSettingsFragment, the news list
  // presenter and the widgets repository.
  private Provider<INewsFeedSettings> provideNewsFeedSettingsProvider;

  // OkHttp disk cache built from context. It is used only when building the main OkHttp client.
  private Provider<Cache> provideOkHttpCacheProvider;

  // Main HTTP client built from cache, context, purchases component and app id. It backs the base
  // and reactions Retrofit instances and is also injected directly into ReaderApp.
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  // Purchases component made from context, billing interface, AuthStorage and remote config. The
  // main HTTP client depends on it, so the whole main network stack sits downstream of billing and
  // auth.
  private Provider<PurchasesComponent> providePurchasesComponentProvider;

  // Push notification preferences, used only to build RBCNotification.
  private Provider<SharedPreferences> providePushNotificationSharedPrefsProvider;

  // Rate app preferences. The activity graphs pass them into both IRateAppManager and
  // VersionControlManager.
  private Provider<SharedPreferences> provideRateAppSharedPrefsProvider;

  // RBCNotification from context, news data and the auth and push preferences. It is injected into
  // the messaging service, the main activity and NewsListFragment, and passed into the
  // notification and push promotion presenters.
  private Provider<RBCNotification> provideRbcNotificationProvider;

  // Reactions REST interface on the reactions Retrofit. It feeds the workers factory and the
  // reactions repository.
  private Provider<ApiReactions> provideReactionsInterfaceProvider;

  // Remote config built from context alone. It is the most widely shared dependency, reaching
  // purchases, link builders, the indicator updater, activity modules and many fragments.
  private Provider<RemoteConfig> provideRemoteConfigProvider;

  // Retrofit over the auth HTTP client. Both the billing and auth interfaces are created from it.
  private Provider<Retrofit> provideRetrofitAuthProvider;

  // Retrofit over the main HTTP client, used only for ApiInterface.
  private Provider<Retrofit> provideRetrofitBaseProvider;

  // Retrofit over the main HTTP client for reactions. It shares Gson and the client with the base
  // Retrofit, and the module decides how the two differ.
  private Provider<Retrofit> provideRetrofitReactionsProvider;

  // Network checker from context, injected into NewsListFragment and the news fragment presenters.
  private Provider<RxNetworkChecker> provideRxNetworkCheckerProvider;

  // User profile component from context, AuthStorage and auth interface. It is injected only into
  // BaseMainActivityView.
  private Provider<UserProfileComponent> provideUserProfileComponentProvider;

  // Widgets data repository built from five inputs and shared by the nine quotes and news widgets.
  private Provider<WidgetsDataRepository> provideWidgetsDataRepositoryProvider;

  // Categories DAO taken from the single database instance. It is used by news list, recent news
  // and interests presenters and by the widgets repository.
  private Provider<CategoriesDao> providesCategoriesDaoProvider;

  // Room-style database, one per graph. Both DAO providers resolve through it, so they share one
  // underlying database object.
  private Provider<AppDatabase> providesDatabaseProvider;

  // Separate FirebaseApp for dynamic links, built from context. It is used only by the Firebase
  // link builder.
  private Provider<FirebaseApp> providesDynamicLinkFirebaseAppProvider;

  // Firebase link builder from the dynamic-link FirebaseApp and remote config. It feeds the share
  // link builder.
  private Provider<FirebaseLinkBuilder> providesFirebaseLinkBuilderProvider;

  // Key-indicators DAO from the shared database. It is used by IndicatorUpdater, the settings
  // presenter, the full indicators fragment and every indicator presenter.
  private Provider<KeyIndicatorsDao> providesKeyIndicatorsDaoProvider;

  // Reactions cache created with no inputs, held once per graph inside the reactions repository.
  private Provider<ReactionsCache> providesReactionsCacheProvider;

  // Reactions repository from reactions API, cache and WorkManager. It is injected into
  // FavoritesPresenter and NewsFragmentPresenter.
  private Provider<IReactionRepository> providesReactionsRepositoryProvider;

  // WorkManager Configuration built around the workers factory. ReaderApp receives it at injection
  // time.
  private Provider<Configuration> providesWorkManagerConfigurationProvider;

  // WorkManager instance from context. It is distinct from the Configuration above and is used
  // only by the reactions repository.
  private Provider<WorkManager> providesWorkManagerProvider;

  // Worker factory taking the reactions interface and purchases component. The only consumer in
  // this graph is the WorkManager configuration.
  private Provider<WorkerFactory> providesWorkersFactoryProvider;

  // Private, so a graph can only come from Builder.build(). That method has already defaulted the
  // modules and rejected a missing application or appId before initialize reads them.
  private DaggerIAppComponent(DaggerIAppComponent.Builder builder) {

    initialize(builder);
  }

  // Entry point for building the graph. Each call returns a new Builder, and each graph built from
  // it owns its own DoubleCheck singletons.
  public static IAppComponent.Builder builder() {
    return new DaggerIAppComponent.Builder();
  }

  // Maps the three activity classes to their builder providers. ImmutableMap.of throws
  // IllegalArgumentException on a repeated key, and the map is rebuilt on every call rather than
  // cached.
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>> getMapOfClassOfAndProviderOfFactoryOf() {
    return ImmutableMap.<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>of(BaseMainActivityView.class, (Provider) baseMainActivityViewSubcomponentBuilderProvider, WatchingVideoActivity.class, (Provider) watchingVideoActivitySubcomponentBuilderProvider, TvMainActivity.class, (Provider) tvMainActivitySubcomponentBuilderProvider);
  }

  // Wraps the activity map in a DispatchingAndroidInjector. The string-keyed map is empty, so
  // lookup is by class only, and injecting an activity class absent from the map makes
  // DispatchingAndroidInjector throw.
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newInstance((Map) getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
  }

  // Eleven receiver entries: WiFiReceiver, ExchangeRatesWidget and nine quotes, news and
  // quotes-and-news widgets. The expected-size argument of 11 only pre-sizes the builder, and a
  // repeated key would make build() throw IllegalArgumentException.
  private Map<Class<? extends BroadcastReceiver>, Provider<AndroidInjector.Factory<? extends BroadcastReceiver>>> getMapOfClassOfAndProviderOfFactoryOf2() {
    return ImmutableMap.<Class<? extends BroadcastReceiver>, Provider<AndroidInjector.Factory<? extends BroadcastReceiver>>>builderWithExpectedSize(11).put(WiFiReceiver.class, (Provider) wiFiReceiverSubcomponentBuilderProvider).put(ExchangeRatesWidget.class, (Provider) exchangeRatesWidgetSubcomponentBuilderProvider).put(QuotesSmallWidget.class, (Provider) quotesSmallWidgetSubcomponentBuilderProvider).put(QuotesMediumWidget.class, (Provider) quotesMediumWidgetSubcomponentBuilderProvider).put(QuotesLargeWidget.class, (Provider) quotesLargeWidgetSubcomponentBuilderProvider).put(NewsSmallWidget.class, (Provider) newsSmallWidgetSubcomponentBuilderProvider).put(NewsMediumWidget.class, (Provider) newsMediumWidgetSubcomponentBuilderProvider).put(NewsLargeWidget.class, (Provider) newsLargeWidgetSubcomponentBuilderProvider).put(QuotesAndNewsSmallWidget.class, (Provider) quotesAndNewsSmallWidgetSubcomponentBuilderProvider).put(QuotesAndNewsMediumWidget.class, (Provider) quotesAndNewsMediumWidgetSubcomponentBuilderProvider).put(QuotesAndNewsLargeWidget.class, (Provider) quotesAndNewsLargeWidgetSubcomponentBuilderProvider).build();
  }

  // Receiver injector over the eleven-entry map. A widget class left out of the map cannot be
  // injected through ReaderApp's receiver injector.
  private DispatchingAndroidInjector<BroadcastReceiver> getDispatchingAndroidInjectorOfBroadcastReceiver() {
    return DispatchingAndroidInjector_Factory.newInstance((Map) getMapOfClassOfAndProviderOfFactoryOf2(), Collections.emptyMap());
  }

  // One-entry service map. ImmutableMap.of with a single pair cannot hold duplicates, so adding a
  // second service means switching to a longer of() or a builder.
  private Map<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>> getMapOfClassOfAndProviderOfFactoryOf3() {
    return ImmutableMap.<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>>of(RbcFirebaseMessagingService.class, (Provider) rbcFirebaseMessagingServiceSubcomponentBuilderProvider);
  }

  // Service injector for the messaging service. Like the other two, it is created fresh each time
  // this method runs.
  private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService() {
    return DispatchingAndroidInjector_Factory.newInstance((Map) getMapOfClassOfAndProviderOfFactoryOf3(), Collections.emptyMap());
  }

  // Assigns providers in dependency order. Each factory's create call receives the Provider fields
  // as they are at that moment, so a field read before it is assigned would be captured as null.
  // For example, the chain runs application, then context, then auth storage and billing, then
  // purchases, then the main OkHttp client.
  private void initialize(final Builder builder) {
      // Raw Application wrapper. It must come first because provideContextProvider reads it on the
      // next line.
      applicationProvider = InstanceFactory.create(builder.application);
      // Derives the shared Context. Most later providers take provideContextProvider, so moving
      // this assignment down would pass null into them.
      provideContextProvider =
              DoubleCheck.provider(AppModule_ProvideContextFactory.create(builder.appModule, applicationProvider));
      // The disk cache needs only context and is ready well before the main client that consumes
      // it.
      provideOkHttpCacheProvider =
              DoubleCheck.provider(
                      AppModule_ProvideOkHttpCacheFactory.create(builder.appModule, provideContextProvider));
      // Gson has no inputs, so it can be placed anywhere before the first Retrofit factory.
      provideGsonProvider = DoubleCheck.provider(AppModule_ProvideGsonFactory.create(builder.appModule));
      // The app UUID must be wrapped before provideAppIdProvider derives the String from it.
      this.appIdProvider = InstanceFactory.create(builder.appId);
      // DoubleCheck makes the String app id a single value shared by both HTTP clients.
      provideAppIdProvider =
              DoubleCheck.provider(AppModule_ProvideAppIdFactory.create(builder.appModule, appIdProvider));
      // The auth client depends only on the app id, which is why it and the auth Retrofit can be
      // built before any purchases or billing wiring.
      provideAuthHttpClientProvider =
              DoubleCheck.provider(
                      AppModule_ProvideAuthHttpClientFactory.create(builder.appModule, provideAppIdProvider));
      // Auth Retrofit from Gson and the auth client. Billing and auth interfaces both wait on this
      // assignment.
      provideRetrofitAuthProvider =
              DoubleCheck.provider(
                      RetrofitModule_ProvideRetrofitAuthFactory.create(
                              builder.retrofitModule, provideGsonProvider, provideAuthHttpClientProvider));
      // Billing must exist before the purchases component, which takes it as input.
      provideBillingInterfaceProvider =
              DoubleCheck.provider(
                      AppModule_ProvideBillingInterfaceFactory.create(
                              builder.appModule, provideRetrofitAuthProvider));
      // The account manager is placed just before AuthStorage, its only consumer.
      provideAccountManagerProvider =
              DoubleCheck.provider(
                      AppModule_ProvideAccountManagerFactory.create(builder.appModule, provideContextProvider));
      // Auth preferences are needed by AuthStorage below and later by RBCNotification.
      provideAuthSharedPrefsProvider =
              DoubleCheck.provider(
                      AppModule_ProvideAuthSharedPrefsFactory.create(builder.appModule, provideContextProvider));
      // AuthStorage takes three providers, all assigned on the preceding lines. The purchases
      // component, user profile and several fragments depend on it.
      provideAuthStorageProvider =
              DoubleCheck.provider(
                      AppModule_ProvideAuthStorageFactory.create(
                              builder.appModule,
                              provideContextProvider,
                              provideAccountManagerProvider,
                              provideAuthSharedPrefsProvider));
      // Remote config is created here because the purchases component on the next assignment needs
      // it.
      provideRemoteConfigProvider =
              DoubleCheck.provider(
                      AppModule_ProvideRemoteConfigFactory.create(builder.appModule, provideContextProvider));
      // The purchases component gathers context, billing, auth storage and remote config. The main
      // OkHttp client requires it, so the whole base and reactions network stack is built after
      // this point.
      providePurchasesComponentProvider =
              DoubleCheck.provider(
                      AppModule_ProvidePurchasesComponentFactory.create(
                              builder.appModule,
                              provideContextProvider,
                              provideBillingInterfaceProvider,
                              provideAuthStorageProvider,
                              provideRemoteConfigProvider));
      // Main HTTP client from cache, context, purchases component and app id. Each of these was
      // assigned above, and the base and reactions Retrofit builders below depend on this one.
      provideOkHttpClientProvider =
              DoubleCheck.provider(
                      AppModule_ProvideOkHttpClientFactory.create(
                              builder.appModule,
                              provideOkHttpCacheProvider,
                              provideContextProvider,
                              providePurchasesComponentProvider,
                              provideAppIdProvider));
      // Activity builder providers are plain anonymous Providers without DoubleCheck, so each
      // get() returns a new builder. They read no fields when created, only later when a
      // subcomponent injects, so their position in this sequence does not matter.
      baseMainActivityViewSubcomponentBuilderProvider =
              new Provider<ActivityProviderModule_ContributeActivity.BaseMainActivityViewSubcomponent.Builder>() {
                  @Override
                  public ActivityProviderModule_ContributeActivity.BaseMainActivityViewSubcomponent.Builder get() {
                      return new BaseMainActivityViewSubcomponentBuilder();
                  }
              };
      // Returns a new video activity builder each time. That builder's build() supplies an
      // ActivityModule when none is set.
      watchingVideoActivitySubcomponentBuilderProvider =
              new Provider<ActivityProviderModule_ContributeWatchingVideoActivity.WatchingVideoActivitySubcomponent.Builder>() {
                  @Override
                  public ActivityProviderModule_ContributeWatchingVideoActivity.WatchingVideoActivitySubcomponent.Builder get() {
                      return new WatchingVideoActivitySubcomponentBuilder();
                  }
              };
      // New TV activity builder per call. The TV builder needs no module.
      tvMainActivitySubcomponentBuilderProvider =
              new Provider<ActivityProviderModule_ContributeTvMainActivity.TvMainActivitySubcomponent.Builder>() {
                  @Override
                  public ActivityProviderModule_ContributeTvMainActivity.TvMainActivitySubcomponent.Builder get() {
                      return new TvMainActivitySubcomponentBuilder();
                  }
              };
      // Receiver builder providers follow. Each creates a builder class tied to this graph, so
      // widgets and the WiFi receiver read the graph's singletons at inject time.
      wiFiReceiverSubcomponentBuilderProvider =
              new Provider<BroadcastReceiverProviderModule_ContributeWiFiReceiver.WiFiReceiverSubcomponent.Builder>() {
                  @Override
                  public BroadcastReceiverProviderModule_ContributeWiFiReceiver.WiFiReceiverSubcomponent.Builder get() {
                      return new WiFiReceiverSubcomponentBuilder();
                  }
              };
      // Exchange rates widget builder per call. Its subcomponent injects IndicatorUpdater rather
      // than the widgets repository.
      exchangeRatesWidgetSubcomponentBuilderProvider =
              new Provider<BroadcastReceiverProviderModule_ContributeEchangeRatesWidget.ExchangeRatesWidgetSubcomponent.Builder>() {
                  @Override
                  public BroadcastReceiverProviderModule_ContributeEchangeRatesWidget.ExchangeRatesWidgetSubcomponent.Builder get() {
                      return new ExchangeRatesWidgetSubcomponentBuilder();
                  }
              };
      // Small quotes widget builder, under the module type named ContributeQuotesWidget.
      quotesSmallWidgetSubcomponentBuilderProvider =
              new Provider<BroadcastReceiverProviderModule_ContributeQuotesWidget.QuotesSmallWidgetSubcomponent.Builder>() {
                  @Override
                  public BroadcastReceiverProviderModule_ContributeQuotesWidget.QuotesSmallWidgetSubcomponent.Builder get() {
                      return new QuotesSmallWidgetSubcomponentBuilder();
                  }
              };
      // Medium quotes widget builder per call.
      quotesMediumWidgetSubcomponentBuilderProvider =
              new Provider<BroadcastReceiverProviderModule_ContributeQuotesMediumWidget.QuotesMediumWidgetSubcomponent.Builder>() {
                  @Override
                  public BroadcastReceiverProviderModule_ContributeQuotesMediumWidget.QuotesMediumWidgetSubcomponent.Builder get() {
                      return new QuotesMediumWidgetSubcomponentBuilder();
                  }
              };
      // Large quotes widget builder per call.
      quotesLargeWidgetSubcomponentBuilderProvider =
              new Provider<BroadcastReceiverProviderModule_ContributeQuotesLargeWidget.QuotesLargeWidgetSubcomponent.Builder>() {
                  @Override
                  public BroadcastReceiverProviderModule_ContributeQuotesLargeWidget.QuotesLargeWidgetSubcomponent.Builder get() {
                      return new QuotesLargeWidgetSubcomponentBuilder();
                  }
              };
      // Small news widget builder per call.
      newsSmallWidgetSubcomponentBuilderProvider =
              new Provider<BroadcastReceiverProviderModule_ContributeNewsSmallWidget.NewsSmallWidgetSubcomponent.Builder>() {
                  @Override
                  public BroadcastReceiverProviderModule_ContributeNewsSmallWidget.NewsSmallWidgetSubcomponent.Builder get() {
                      return new NewsSmallWidgetSubcomponentBuilder();
                  }
              };
      // Medium news widget builder per call.
      newsMediumWidgetSubcomponentBuilderProvider =
              new Provider<BroadcastReceiverProviderModule_ContributeNewsMediumWidget.NewsMediumWidgetSubcomponent.Builder>() {
                  @Override
                  public BroadcastReceiverProviderModule_ContributeNewsMediumWidget.NewsMediumWidgetSubcomponent.Builder get() {
                      return new NewsMediumWidgetSubcomponentBuilder();
                  }
              };
      // Large news widget builder per call.
      newsLargeWidgetSubcomponentBuilderProvider =
              new Provider<BroadcastReceiverProviderModule_ContributeNewsLargeWidget.NewsLargeWidgetSubcomponent.Builder>() {
                  @Override
                  public BroadcastReceiverProviderModule_ContributeNewsLargeWidget.NewsLargeWidgetSubcomponent.Builder get() {
                      return new NewsLargeWidgetSubcomponentBuilder();
                  }
              };
      // Small quotes-and-news widget builder per call.
      quotesAndNewsSmallWidgetSubcomponentBuilderProvider =
              new Provider<BroadcastReceiverProviderModule_ContributeQuotesAndNewsSmallWidget.QuotesAndNewsSmallWidgetSubcomponent.Builder>() {
                  @Override
                  public BroadcastReceiverProviderModule_ContributeQuotesAndNewsSmallWidget.QuotesAndNewsSmallWidgetSubcomponent.Builder get() {
                      return new QuotesAndNewsSmallWidgetSubcomponentBuilder();
                  }
              };
      // Medium quotes-and-news widget builder per call.
      quotesAndNewsMediumWidgetSubcomponentBuilderProvider =
              new Provider<BroadcastReceiverProviderModule_ContributeQuotesAndNewsMediumWidget.QuotesAndNewsMediumWidgetSubcomponent.Builder>() {
                  @Override
                  public BroadcastReceiverProviderModule_ContributeQuotesAndNewsMediumWidget.QuotesAndNewsMediumWidgetSubcomponent.Builder get() {
                      return new QuotesAndNewsMediumWidgetSubcomponentBuilder();
                  }
              };
      // Large quotes-and-news widget builder per call.
      quotesAndNewsLargeWidgetSubcomponentBuilderProvider =
              new Provider<BroadcastReceiverProviderModule_ContributeQuotesAndNewsLargeWidget.QuotesAndNewsLargeWidgetSubcomponent.Builder>() {
                  @Override
                  public BroadcastReceiverProviderModule_ContributeQuotesAndNewsLargeWidget.QuotesAndNewsLargeWidgetSubcomponent.Builder get() {
                      return new QuotesAndNewsLargeWidgetSubcomponentBuilder();
                  }
              };
      // Messaging service builder per call. The service subcomponent only injects RBCNotification.
      rbcFirebaseMessagingServiceSubcomponentBuilderProvider =
              new Provider<FirebaseServiceProviderModule_ContributeFirebaseService.RbcFirebaseMessagingServiceSubcomponent.Builder>() {
                  @Override
                  public FirebaseServiceProviderModule_ContributeFirebaseService.RbcFirebaseMessagingServiceSubcomponent.Builder get() {
                      return new RbcFirebaseMessagingServiceSubcomponentBuilder();
                  }
              };
      // Reactions Retrofit over the main client. It must follow provideOkHttpClientProvider, which
      // is assigned above.
      provideRetrofitReactionsProvider =
              DoubleCheck.provider(
                      RetrofitModule_ProvideRetrofitReactionsFactory.create(
                              builder.retrofitModule, provideGsonProvider, provideOkHttpClientProvider));
      // The reactions interface feeds both the workers factory and, further down, the reactions
      // repository.
      provideReactionsInterfaceProvider =
              DoubleCheck.provider(
                      AppModule_ProvideReactionsInterfaceFactory.create(
                              builder.appModule, provideRetrofitReactionsProvider));
      // The workers factory takes reactions and purchases, both already assigned.
      providesWorkersFactoryProvider =
              DoubleCheck.provider(
                      WorkManagerModule_ProvidesWorkersFactoryFactory.create(
                              builder.workManagerModule,
                              provideReactionsInterfaceProvider,
                              providePurchasesComponentProvider));
      // The WorkManager configuration wraps the workers factory. ReaderApp receives this
      // singleton.
      providesWorkManagerConfigurationProvider =
              DoubleCheck.provider(
                      WorkManagerModule_ProvidesWorkManagerConfigurationFactory.create(
                              builder.workManagerModule, providesWorkersFactoryProvider));
      // Rate app preferences are needed later by the activity-level rate app and version control
      // managers.
      provideRateAppSharedPrefsProvider =
              DoubleCheck.provider(
                      AppModule_ProvideRateAppSharedPrefsFactory.create(
                              builder.appModule, provideContextProvider));
      // The auth interface comes from the auth Retrofit. User profile, auth fragments and several
      // presenters use it.
      provideAuthInterfaceProvider =
              DoubleCheck.provider(
                      AppModule_ProvideAuthInterfaceFactory.create(
                              builder.appModule, provideRetrofitAuthProvider));
      // The user profile component takes context, auth storage and auth interface, all assigned
      // earlier.
      provideUserProfileComponentProvider =
              DoubleCheck.provider(
                      AppModule_ProvideUserProfileComponentFactory.create(
                              builder.appModule,
                              provideContextProvider,
                              provideAuthStorageProvider,
                              provideAuthInterfaceProvider));
      // Base Retrofit over the main client and shared Gson.
      provideRetrofitBaseProvider =
              DoubleCheck.provider(
                      RetrofitModule_ProvideRetrofitBaseFactory.create(
                              builder.retrofitModule, provideGsonProvider, provideOkHttpClientProvider));
      // ApiInterface must exist before CommonNewsDataProvider and CacheMaster below.
      provideApiInterfaceProvider =
              DoubleCheck.provider(
                      AppModule_ProvideApiInterfaceFactory.create(
                              builder.appModule, provideRetrofitBaseProvider));
      // The news data provider wraps ApiInterface. RBCNotification, the indicator updater and the
      // widgets repository are assigned after it for that reason.
      provideCommonNewsDataProvider =
              DoubleCheck.provider(
                      AppModule_ProvideCommonNewsDataProviderFactory.create(
                              builder.appModule, provideApiInterfaceProvider));
      // Push preferences are used only by RBCNotification on the next assignment.
      providePushNotificationSharedPrefsProvider =
              DoubleCheck.provider(
                      AppModule_ProvidePushNotificationSharedPrefsFactory.create(
                              builder.appModule, provideContextProvider));
      // RBCNotification needs the news data provider and two preference sets, all already in
      // place.
      provideRbcNotificationProvider =
              DoubleCheck.provider(
                      AppModule_ProvideRbcNotificationFactory.create(
                              builder.appModule,
                              provideContextProvider,
                              provideCommonNewsDataProvider,
                              provideAuthSharedPrefsProvider,
                              providePushNotificationSharedPrefsProvider));
      // The network checker depends only on context.
      provideRxNetworkCheckerProvider =
              DoubleCheck.provider(
                      AppModule_ProvideRxNetworkCheckerFactory.create(
                              builder.appModule, provideContextProvider));
      // CacheMaster takes context, API and purchases, and is consumed by WiFiReceiver.
      provideCacheMasterProvider =
              DoubleCheck.provider(
                      AppModule_ProvideCacheMasterFactory.create(
                              builder.appModule,
                              provideContextProvider,
                              provideApiInterfaceProvider,
                              providePurchasesComponentProvider));
      // News feed settings from context.
      provideNewsFeedSettingsProvider =
              DoubleCheck.provider(
                      AppModule_ProvideNewsFeedSettingsFactory.create(
                              builder.appModule, provideContextProvider));
      // One database per graph, built from context.
      providesDatabaseProvider =
              DoubleCheck.provider(
                      DatabaseModule_ProvidesDatabaseFactory.create(
                              builder.databaseModule, provideContextProvider));
      // The categories DAO reads from the database assigned just above.
      providesCategoriesDaoProvider =
              DoubleCheck.provider(
                      DatabaseModule_ProvidesCategoriesDaoFactory.create(
                              builder.databaseModule, providesDatabaseProvider));
      // Indicator preferences are created here, before IndicatorUpdater uses them.
      provideIndicatorSharedPrefsProvider =
              DoubleCheck.provider(
                      AppModule_ProvideIndicatorSharedPrefsFactory.create(
                              builder.appModule, provideContextProvider));
      // The key indicators DAO must be assigned before IndicatorUpdater, which takes it as its
      // fourth input.
      providesKeyIndicatorsDaoProvider =
              DoubleCheck.provider(
                      DatabaseModule_ProvidesKeyIndicatorsDaoFactory.create(
                              builder.databaseModule, providesDatabaseProvider));
      // IndicatorUpdater needs news data, indicator preferences, remote config and the key
      // indicators DAO, each assigned above. The widgets repository depends on it further down.
      provideIndicatorUpdaterProvider =
              DoubleCheck.provider(
                      AppModule_ProvideIndicatorUpdaterFactory.create(
                              builder.appModule,
                              provideCommonNewsDataProvider,
                              provideIndicatorSharedPrefsProvider,
                              provideRemoteConfigProvider,
                              providesKeyIndicatorsDaoProvider));
      // Feedback preferences from context.
      provideFeedbackSharedPrefsProvider =
              DoubleCheck.provider(
                      AppModule_ProvideFeedbackSharedPrefsFactory.create(
                              builder.appModule, provideContextProvider));
      // The reactions cache has no inputs beyond the module.
      providesReactionsCacheProvider =
              DoubleCheck.provider(
                      AppModule_ProvidesReactionsCacheFactory.create(builder.appModule));
      // WorkManager from context, placed before the reactions repository that needs it.
      providesWorkManagerProvider =
              DoubleCheck.provider(
                      WorkManagerModule_ProvidesWorkManagerFactory.create(
                              builder.workManagerModule, provideContextProvider));
      // The reactions repository combines the API, cache and WorkManager assigned above.
      providesReactionsRepositoryProvider =
              DoubleCheck.provider(
                      AppModule_ProvidesReactionsRepositoryFactory.create(
                              builder.appModule,
                              provideReactionsInterfaceProvider,
                              providesReactionsCacheProvider,
                              providesWorkManagerProvider));
      // FirebaseApp for dynamic links, built from context.
      providesDynamicLinkFirebaseAppProvider =
              DoubleCheck.provider(
                      AppModule_ProvidesDynamicLinkFirebaseAppFactory.create(
                              builder.appModule, provideContextProvider));
      // The Firebase link builder needs that FirebaseApp and remote config.
      providesFirebaseLinkBuilderProvider =
              DoubleCheck.provider(
                      AppModule_ProvidesFirebaseLinkBuilderFactory.create(
                              builder.appModule,
                              providesDynamicLinkFirebaseAppProvider,
                              provideRemoteConfigProvider));
      // The share link builder consumes the Firebase link builder, so this assignment has to
      // follow the one above.
      dynamicLinksBuilderProvider =
              DoubleCheck.provider(
                      AppModule_DynamicLinksBuilderFactory.create(
                              builder.appModule,
                              provideRemoteConfigProvider,
                              providesFirebaseLinkBuilderProvider));
      // Category filter preferences from context.
      provideFilterCategoriesPrefsProvider =
              DoubleCheck.provider(
                      AppModule_ProvideFilterCategoriesPrefsFactory.create(
                              builder.appModule, provideContextProvider));
      // The widgets repository is assigned last because it needs the indicator updater, news feed
      // settings, news data and the categories DAO, all built earlier.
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

  // Called from the application with itself. It delegates to injectReaderApp and discards the
  // returned instance.
  @Override
  public void inject(ReaderApp readerApp) {
      injectReaderApp(readerApp);
  }

  // Sets five members on the app. OkHttpClient and the WorkManager Configuration are the graph
  // singletons, while the three dispatching injectors are built fresh during this call from newly
  // assembled maps.
  private ReaderApp injectReaderApp(ReaderApp instance) {
      // Calling get() here creates the whole main network chain if nothing has requested it yet:
      // context, purchases and the HTTP client itself.
      ReaderApp_MembersInjector.injectOkHttpClient(instance, provideOkHttpClientProvider.get());
      // The activity injector later routes each activity to a new subcomponent built from the
      // matching builder provider.
      ReaderApp_MembersInjector.injectActivityDispatchingAndroidInjector(
              instance, getDispatchingAndroidInjectorOfActivity());
      // The receiver injector covers WiFiReceiver and the ten widget classes.
      ReaderApp_MembersInjector.injectBroadcastReceiverDispatchingAndroidInjector(
              instance, getDispatchingAndroidInjectorOfBroadcastReceiver());
      // The service injector covers only the messaging service.
      ReaderApp_MembersInjector.injectServiceDispatchingAndroidInjector(
              instance, getDispatchingAndroidInjectorOfService());
      // The configuration get() builds the workers factory and the reactions chain behind it.
      ReaderApp_MembersInjector.injectWorkManagerConfiguration(
              instance, providesWorkManagerConfigurationProvider.get());
      return instance;
  }

  // Per-injection graph for the messaging service. It keeps no fields and reads RBCNotification
  // from the enclosing app graph at inject time.
  private final class RbcFirebaseMessagingServiceSubcomponentImpl
      implements FirebaseServiceProviderModule_ContributeFirebaseService
          .RbcFirebaseMessagingServiceSubcomponent {
    /**
     * The builder parameter is accepted but not stored, so the seeded service object is not
     * retained by this subcomponent.
     */
    private RbcFirebaseMessagingServiceSubcomponentImpl(
        RbcFirebaseMessagingServiceSubcomponentBuilder builder) {}

    /**
     * Public entry called by the dispatching injector. It forwards to the private method that sets
     * the notification member.
     */
    @Override
    public void inject(RbcFirebaseMessagingService rbcFirebaseMessagingService) {
      injectRbcFirebaseMessagingService(rbcFirebaseMessagingService);
    }

    /**
     * Sets only the RBCNotification member, using the app-wide singleton shared with the main
     * activity and NewsListFragment.
     */
    private RbcFirebaseMessagingService injectRbcFirebaseMessagingService(
        RbcFirebaseMessagingService instance) {
      RbcFirebaseMessagingService_MembersInjector.injectRbcNotification(
          instance, provideRbcNotificationProvider.get());
      return instance;
    }
  }

  // Builder for the messaging service subcomponent. dagger.android's create(instance) calls
  // seedInstance and then build(), so both run once per service injection.
  private final class RbcFirebaseMessagingServiceSubcomponentBuilder
      extends FirebaseServiceProviderModule_ContributeFirebaseService
          .RbcFirebaseMessagingServiceSubcomponent.Builder {
    /**
     * Set only by seedInstance and read only by build()'s null check.
     */
    private RbcFirebaseMessagingService seedInstance;

    @Override
    public FirebaseServiceProviderModule_ContributeFirebaseService
        .RbcFirebaseMessagingServiceSubcomponent build() {
      // build() fails unless seedInstance was called first with a non-null value. The message uses
      // the canonical class name, for example
      // "ru.valvario.news.starter.notifications.RbcFirebaseMessagingService must be set".
      if (seedInstance == null) {
        throw new IllegalStateException(
            RbcFirebaseMessagingService.class.getCanonicalName() + " must be set");
      }
      // Each successful build creates a new subcomponent object, so injecting the service twice
      // gives two separate, stateless subcomponents.
      return new RbcFirebaseMessagingServiceSubcomponentImpl(this);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException for a null service here, before
     * build() gets a chance to throw IllegalStateException.
     */
    @Override
    public void seedInstance(RbcFirebaseMessagingService rbcFirebaseMessagingService) {
      this.seedInstance = Preconditions.checkNotNull(rbcFirebaseMessagingService);
    }
  }

  // Per-injection graph for the large quotes-and-news widget. It holds no state and injects the
  // shared widgets repository.
  private final class QuotesAndNewsLargeWidgetSubcomponentImpl
      implements BroadcastReceiverProviderModule_ContributeQuotesAndNewsLargeWidget
          .QuotesAndNewsLargeWidgetSubcomponent {
    /**
     * The builder argument is ignored after construction. The impl needs only the outer graph's
     * providers.
     */
    private QuotesAndNewsLargeWidgetSubcomponentImpl(
        QuotesAndNewsLargeWidgetSubcomponentBuilder builder) {}

    /**
     * Entry point from the receiver injector. Each call sets the repository member again.
     */
    @Override
    public void inject(QuotesAndNewsLargeWidget quotesAndNewsLargeWidget) {
      injectQuotesAndNewsLargeWidget(quotesAndNewsLargeWidget);
    }

    /**
     * Assigns the widget's data repository from the app-wide DoubleCheck provider, so this widget
     * shares it with the other eight data widgets.
     */
    private QuotesAndNewsLargeWidget injectQuotesAndNewsLargeWidget(
        QuotesAndNewsLargeWidget instance) {
      QuotesAndNewsLargeWidget_MembersInjector.injectDataRepository(
          instance, provideWidgetsDataRepositoryProvider.get());
      return instance;
    }
  }

  // Builder used once per large quotes-and-news widget injection. It is created fresh by its
  // provider, so a previous widget's seed never lingers.
  private final class QuotesAndNewsLargeWidgetSubcomponentBuilder
      extends BroadcastReceiverProviderModule_ContributeQuotesAndNewsLargeWidget
          .QuotesAndNewsLargeWidgetSubcomponent.Builder {
    /**
     * Holds the widget until build() runs its null check.
     */
    private QuotesAndNewsLargeWidget seedInstance;

    @Override
    public BroadcastReceiverProviderModule_ContributeQuotesAndNewsLargeWidget
        .QuotesAndNewsLargeWidgetSubcomponent build() {
      // Same rule as the other builders: seedInstance must be called before build(), otherwise the
      // message reads "ru.valvario.news.starter.widget.QuotesAndNewsLargeWidget must be set".
      if (seedInstance == null) {
        throw new IllegalStateException(
            QuotesAndNewsLargeWidget.class.getCanonicalName() + " must be set");
      }
      // Returns a stateless impl. The seeded widget is not passed along, because injection
      // receives the instance again through inject().
      return new QuotesAndNewsLargeWidgetSubcomponentImpl(this);
    }

    /**
     * Rejects null immediately with NullPointerException, so a null seed never reaches build()'s
     * IllegalStateException.
     */
    @Override
    public void seedInstance(QuotesAndNewsLargeWidget quotesAndNewsLargeWidget) {
      this.seedInstance = Preconditions.checkNotNull(quotesAndNewsLargeWidget);
    }
  }

  // Graph for the medium quotes-and-news widget. It is identical in shape to the large one and
  // injects the same repository instance.
  private final class QuotesAndNewsMediumWidgetSubcomponentImpl
      implements BroadcastReceiverProviderModule_ContributeQuotesAndNewsMediumWidget
          .QuotesAndNewsMediumWidgetSubcomponent {
    /**
     * Constructor discards the builder because nothing from it is needed.
     */
    private QuotesAndNewsMediumWidgetSubcomponentImpl(
        QuotesAndNewsMediumWidgetSubcomponentBuilder builder) {}

    /**
     * Receives the widget from the dispatching injector and delegates.
     */
    @Override
    public void inject(QuotesAndNewsMediumWidget quotesAndNewsMediumWidget) {
      injectQuotesAndNewsMediumWidget(quotesAndNewsMediumWidget);
    }

    /**
     * Repository member injection only. The repository is created lazily on the first get() across
     * the whole app graph.
     */
    private QuotesAndNewsMediumWidget injectQuotesAndNewsMediumWidget(
        QuotesAndNewsMediumWidget instance) {
      QuotesAndNewsMediumWidget_MembersInjector.injectDataRepository(
          instance, provideWidgetsDataRepositoryProvider.get());
      return instance;
    }
  }

  // Builder for the medium quotes-and-news widget subcomponent.
  private final class QuotesAndNewsMediumWidgetSubcomponentBuilder
      extends BroadcastReceiverProviderModule_ContributeQuotesAndNewsMediumWidget
          .QuotesAndNewsMediumWidgetSubcomponent.Builder {
    /**
     * Seed slot checked by build().
     */
    private QuotesAndNewsMediumWidget seedInstance;

    @Override
    public BroadcastReceiverProviderModule_ContributeQuotesAndNewsMediumWidget
        .QuotesAndNewsMediumWidgetSubcomponent build() {
      // A missing seed yields "ru.valvario.news.starter.widget.QuotesAndNewsMediumWidget must be
      // set".
      if (seedInstance == null) {
        throw new IllegalStateException(
            QuotesAndNewsMediumWidget.class.getCanonicalName() + " must be set");
      }
      return new QuotesAndNewsMediumWidgetSubcomponentImpl(this);
    }

    /**
     * Non-null check happens here, so build() only ever sees a valid widget or null from a skipped
     * call.
     */
    @Override
    public void seedInstance(QuotesAndNewsMediumWidget quotesAndNewsMediumWidget) {
      this.seedInstance = Preconditions.checkNotNull(quotesAndNewsMediumWidget);
    }
  }

  // Graph for the small quotes-and-news widget, sharing the app-wide repository.
  private final class QuotesAndNewsSmallWidgetSubcomponentImpl
      implements BroadcastReceiverProviderModule_ContributeQuotesAndNewsSmallWidget
          .QuotesAndNewsSmallWidgetSubcomponent {
    private QuotesAndNewsSmallWidgetSubcomponentImpl(
        QuotesAndNewsSmallWidgetSubcomponentBuilder builder) {}

    /**
     * Delegates to the private member injector.
     */
    @Override
    public void inject(QuotesAndNewsSmallWidget quotesAndNewsSmallWidget) {
      injectQuotesAndNewsSmallWidget(quotesAndNewsSmallWidget);
    }

    /**
     * Sets the same repository object that the medium and large variants receive.
     */
    private QuotesAndNewsSmallWidget injectQuotesAndNewsSmallWidget(
        QuotesAndNewsSmallWidget instance) {
      QuotesAndNewsSmallWidget_MembersInjector.injectDataRepository(
          instance, provideWidgetsDataRepositoryProvider.get());
      return instance;
    }
  }

  // Builder for the small quotes-and-news widget.
  private final class QuotesAndNewsSmallWidgetSubcomponentBuilder
      extends BroadcastReceiverProviderModule_ContributeQuotesAndNewsSmallWidget
          .QuotesAndNewsSmallWidgetSubcomponent.Builder {
    private QuotesAndNewsSmallWidget seedInstance;

    @Override
    public BroadcastReceiverProviderModule_ContributeQuotesAndNewsSmallWidget
        .QuotesAndNewsSmallWidgetSubcomponent build() {
      // Without a prior seedInstance call this throws IllegalStateException naming
      // QuotesAndNewsSmallWidget.
      if (seedInstance == null) {
        throw new IllegalStateException(
            QuotesAndNewsSmallWidget.class.getCanonicalName() + " must be set");
      }
      return new QuotesAndNewsSmallWidgetSubcomponentImpl(this);
    }

    /**
     * Null input fails fast with NullPointerException.
     */
    @Override
    public void seedInstance(QuotesAndNewsSmallWidget quotesAndNewsSmallWidget) {
      this.seedInstance = Preconditions.checkNotNull(quotesAndNewsSmallWidget);
    }
  }

  // Graph for the large news widget. It injects only the repository.
  private final class NewsLargeWidgetSubcomponentImpl
      implements BroadcastReceiverProviderModule_ContributeNewsLargeWidget
          .NewsLargeWidgetSubcomponent {
    /**
     * Stateless construction, with the builder unused.
     */
    private NewsLargeWidgetSubcomponentImpl(NewsLargeWidgetSubcomponentBuilder builder) {}

    /**
     * Receiver injector hook for the large news widget.
     */
    @Override
    public void inject(NewsLargeWidget newsLargeWidget) {
      injectNewsLargeWidget(newsLargeWidget);
    }

    /**
     * The repository get() may trigger construction of the indicator updater, news data provider
     * and categories DAO on first use, since the repository takes them.
     */
    private NewsLargeWidget injectNewsLargeWidget(NewsLargeWidget instance) {
      NewsLargeWidget_MembersInjector.injectDataRepository(
          instance, provideWidgetsDataRepositoryProvider.get());
      return instance;
    }
  }

  // Builder for the large news widget subcomponent.
  private final class NewsLargeWidgetSubcomponentBuilder
      extends BroadcastReceiverProviderModule_ContributeNewsLargeWidget
          .NewsLargeWidgetSubcomponent.Builder {
    private NewsLargeWidget seedInstance;

    @Override
    public BroadcastReceiverProviderModule_ContributeNewsLargeWidget
        .NewsLargeWidgetSubcomponent build() {
      // Unseeded build reports "ru.valvario.news.starter.widget.NewsLargeWidget must be set".
      if (seedInstance == null) {
        throw new IllegalStateException(
            NewsLargeWidget.class.getCanonicalName() + " must be set");
      }
      return new NewsLargeWidgetSubcomponentImpl(this);
    }

    /**
     * Stores the non-null widget for the presence check.
     */
    @Override
    public void seedInstance(NewsLargeWidget newsLargeWidget) {
      this.seedInstance = Preconditions.checkNotNull(newsLargeWidget);
    }
  }

  // Graph for the medium news widget, injecting the repository.
  private final class NewsMediumWidgetSubcomponentImpl
      implements BroadcastReceiverProviderModule_ContributeNewsMediumWidget
          .NewsMediumWidgetSubcomponent {
    private NewsMediumWidgetSubcomponentImpl(NewsMediumWidgetSubcomponentBuilder builder) {}

    /**
     * Delegates to the member injector.
     */
    @Override
    public void inject(NewsMediumWidget newsMediumWidget) {
      injectNewsMediumWidget(newsMediumWidget);
    }

    /**
     * Same repository member as the other data widgets.
     */
    private NewsMediumWidget injectNewsMediumWidget(NewsMediumWidget instance) {
      NewsMediumWidget_MembersInjector.injectDataRepository(
          instance, provideWidgetsDataRepositoryProvider.get());
      return instance;
    }
  }

  // Builder for the medium news widget.
  private final class NewsMediumWidgetSubcomponentBuilder
      extends BroadcastReceiverProviderModule_ContributeNewsMediumWidget
          .NewsMediumWidgetSubcomponent.Builder {
    private NewsMediumWidget seedInstance;

    @Override
    public BroadcastReceiverProviderModule_ContributeNewsMediumWidget
        .NewsMediumWidgetSubcomponent build() {
      // Guards against build() being called without a seed.
      if (seedInstance == null) {
        throw new IllegalStateException(
            NewsMediumWidget.class.getCanonicalName() + " must be set");
      }
      return new NewsMediumWidgetSubcomponentImpl(this);
    }

    /**
     * Null widget throws NullPointerException here.
     */
    @Override
    public void seedInstance(NewsMediumWidget newsMediumWidget) {
      this.seedInstance = Preconditions.checkNotNull(newsMediumWidget);
    }
  }

  // Graph for the small news widget.
  private final class NewsSmallWidgetSubcomponentImpl
      implements BroadcastReceiverProviderModule_ContributeNewsSmallWidget
          .NewsSmallWidgetSubcomponent {
    private NewsSmallWidgetSubcomponentImpl(NewsSmallWidgetSubcomponentBuilder builder) {}

    /**
     * Hook called by the receiver injector.
     */
    @Override
    public void inject(NewsSmallWidget newsSmallWidget) {
      injectNewsSmallWidget(newsSmallWidget);
    }

    /**
     * Injects the shared repository into the small news widget.
     */
    private NewsSmallWidget injectNewsSmallWidget(NewsSmallWidget instance) {
      NewsSmallWidget_MembersInjector.injectDataRepository(
          instance, provideWidgetsDataRepositoryProvider.get());
      return instance;
    }
  }

  // Builder for the small news widget.
  private final class NewsSmallWidgetSubcomponentBuilder
      extends BroadcastReceiverProviderModule_ContributeNewsSmallWidget
          .NewsSmallWidgetSubcomponent.Builder {
    private NewsSmallWidget seedInstance;

    @Override
    public BroadcastReceiverProviderModule_ContributeNewsSmallWidget
        .NewsSmallWidgetSubcomponent build() {
      // Missing seed gives IllegalStateException naming NewsSmallWidget.
      if (seedInstance == null) {
        throw new IllegalStateException(
            NewsSmallWidget.class.getCanonicalName() + " must be set");
      }
      return new NewsSmallWidgetSubcomponentImpl(this);
    }

    /**
     * Stores the non-null widget.
     */
    @Override
    public void seedInstance(NewsSmallWidget newsSmallWidget) {
      this.seedInstance = Preconditions.checkNotNull(newsSmallWidget);
    }
  }

  // Graph for the large quotes widget.
  private final class QuotesLargeWidgetSubcomponentImpl
      implements BroadcastReceiverProviderModule_ContributeQuotesLargeWidget
          .QuotesLargeWidgetSubcomponent {
    private QuotesLargeWidgetSubcomponentImpl(
        QuotesLargeWidgetSubcomponentBuilder builder) {}

    /**
     * Delegates to member injection.
     */
    @Override
    public void inject(QuotesLargeWidget quotesLargeWidget) {
      injectQuotesLargeWidget(quotesLargeWidget);
    }

    /**
     * Shares the widgets repository with all other data widgets.
     */
    private QuotesLargeWidget injectQuotesLargeWidget(QuotesLargeWidget instance) {
      QuotesLargeWidget_MembersInjector.injectDataRepository(
          instance, provideWidgetsDataRepositoryProvider.get());
      return instance;
    }
  }

  // Builder for the large quotes widget.
  private final class QuotesLargeWidgetSubcomponentBuilder
      extends BroadcastReceiverProviderModule_ContributeQuotesLargeWidget
          .QuotesLargeWidgetSubcomponent.Builder {
    private QuotesLargeWidget seedInstance;

    @Override
    public BroadcastReceiverProviderModule_ContributeQuotesLargeWidget
        .QuotesLargeWidgetSubcomponent build() {
      // An unseeded build throws before any impl is created.
      if (seedInstance == null) {
        throw new IllegalStateException(
            QuotesLargeWidget.class.getCanonicalName() + " must be set");
      }
      return new QuotesLargeWidgetSubcomponentImpl(this);
    }

    /**
     * Null check on the incoming widget.
     */
    @Override
    public void seedInstance(QuotesLargeWidget quotesLargeWidget) {
      this.seedInstance = Preconditions.checkNotNull(quotesLargeWidget);
    }
  }

  // Graph for the medium quotes widget.
  private final class QuotesMediumWidgetSubcomponentImpl
      implements BroadcastReceiverProviderModule_ContributeQuotesMediumWidget
          .QuotesMediumWidgetSubcomponent {
    private QuotesMediumWidgetSubcomponentImpl(
        QuotesMediumWidgetSubcomponentBuilder builder) {}

    /**
     * Receiver injector hook.
     */
    @Override
    public void inject(QuotesMediumWidget quotesMediumWidget) {
      injectQuotesMediumWidget(quotesMediumWidget);
    }

    /**
     * Injects the repository only.
     */
    private QuotesMediumWidget injectQuotesMediumWidget(QuotesMediumWidget instance) {
      QuotesMediumWidget_MembersInjector.injectDataRepository(
          instance, provideWidgetsDataRepositoryProvider.get());
      return instance;
    }
  }

  // Builder for the medium quotes widget.
  private final class QuotesMediumWidgetSubcomponentBuilder
      extends BroadcastReceiverProviderModule_ContributeQuotesMediumWidget
          .QuotesMediumWidgetSubcomponent.Builder {
    private QuotesMediumWidget seedInstance;

    @Override
    public BroadcastReceiverProviderModule_ContributeQuotesMediumWidget
        .QuotesMediumWidgetSubcomponent build() {
      // Guards the build order: seed first, then build.
      if (seedInstance == null) {
        throw new IllegalStateException(
            QuotesMediumWidget.class.getCanonicalName() + " must be set");
      }
      return new QuotesMediumWidgetSubcomponentImpl(this);
    }

    /**
     * Non-null widget is stored for the check.
     */
    @Override
    public void seedInstance(QuotesMediumWidget quotesMediumWidget) {
      this.seedInstance = Preconditions.checkNotNull(quotesMediumWidget);
    }
  }

  // Graph for the small quotes widget. Its interface comes from the module type
  // ContributeQuotesWidget.
  private final class QuotesSmallWidgetSubcomponentImpl
      implements BroadcastReceiverProviderModule_ContributeQuotesWidget
          .QuotesSmallWidgetSubcomponent {
    private QuotesSmallWidgetSubcomponentImpl(
        QuotesSmallWidgetSubcomponentBuilder builder) {}

    /**
     * Receiver injector hook for the small quotes widget.
     */
    @Override
    public void inject(QuotesSmallWidget quotesSmallWidget) {
      injectQuotesSmallWidget(quotesSmallWidget);
    }

    /**
     * Injects the repository, like the medium and large quotes widgets.
     */
    private QuotesSmallWidget injectQuotesSmallWidget(QuotesSmallWidget instance) {
      QuotesSmallWidget_MembersInjector.injectDataRepository(
          instance, provideWidgetsDataRepositoryProvider.get());
      return instance;
    }
  }

  // Builder for the small quotes widget subcomponent.
  private final class QuotesSmallWidgetSubcomponentBuilder
      extends BroadcastReceiverProviderModule_ContributeQuotesWidget
          .QuotesSmallWidgetSubcomponent.Builder {
    private QuotesSmallWidget seedInstance;

    @Override
    public BroadcastReceiverProviderModule_ContributeQuotesWidget
        .QuotesSmallWidgetSubcomponent build() {
      // Missing seed message: "ru.valvario.news.starter.widget.QuotesSmallWidget must be set".
      if (seedInstance == null) {
        throw new IllegalStateException(
            QuotesSmallWidget.class.getCanonicalName() + " must be set");
      }
      return new QuotesSmallWidgetSubcomponentImpl(this);
    }

    /**
     * Rejects null with NullPointerException.
     */
    @Override
    public void seedInstance(QuotesSmallWidget quotesSmallWidget) {
      this.seedInstance = Preconditions.checkNotNull(quotesSmallWidget);
    }
  }

  // Graph for ExchangeRatesWidget. Unlike the nine data widgets, it receives IndicatorUpdater
  // directly rather than the widgets repository.
  private final class ExchangeRatesWidgetSubcomponentImpl
      implements BroadcastReceiverProviderModule_ContributeEchangeRatesWidget
          .ExchangeRatesWidgetSubcomponent {
    private ExchangeRatesWidgetSubcomponentImpl(
        ExchangeRatesWidgetSubcomponentBuilder builder) {}

    /**
     * Receiver injector hook for the exchange rates widget.
     */
    @Override
    public void inject(ExchangeRatesWidget exchangeRatesWidget) {
      injectExchangeRatesWidget(exchangeRatesWidget);
    }

    /**
     * Sets the app-wide IndicatorUpdater. That is the same instance the widgets repository and
     * NewsListFragment hold, so updates triggered from any of them act on one object.
     */
    private ExchangeRatesWidget injectExchangeRatesWidget(ExchangeRatesWidget instance) {
      ExchangeRatesWidget_MembersInjector.injectIndicatorUpdater(
          instance, provideIndicatorUpdaterProvider.get());
      return instance;
    }
  }

  // Builder for the exchange rates widget subcomponent.
  private final class ExchangeRatesWidgetSubcomponentBuilder
      extends BroadcastReceiverProviderModule_ContributeEchangeRatesWidget
          .ExchangeRatesWidgetSubcomponent.Builder {
    private ExchangeRatesWidget seedInstance;

    @Override
    public BroadcastReceiverProviderModule_ContributeEchangeRatesWidget
        .ExchangeRatesWidgetSubcomponent build() {
      // Unseeded build throws IllegalStateException naming ExchangeRatesWidget.
      if (seedInstance == null) {
        throw new IllegalStateException(
            ExchangeRatesWidget.class.getCanonicalName() + " must be set");
      }
      return new ExchangeRatesWidgetSubcomponentImpl(this);
    }

    /**
     * Null widget fails here with NullPointerException.
     */
    @Override
    public void seedInstance(ExchangeRatesWidget exchangeRatesWidget) {
      this.seedInstance = Preconditions.checkNotNull(exchangeRatesWidget);
    }
  }

  // Graph for WiFiReceiver. It injects CacheMaster and nothing else.
  private final class WiFiReceiverSubcomponentImpl
      implements BroadcastReceiverProviderModule_ContributeWiFiReceiver
          .WiFiReceiverSubcomponent {
    private WiFiReceiverSubcomponentImpl(WiFiReceiverSubcomponentBuilder builder) {}

    /**
     * Receiver injector hook for the WiFi receiver.
     */
    @Override
    public void inject(WiFiReceiver wiFiReceiver) {
      injectWiFiReceiver(wiFiReceiver);
    }

    /**
     * Getting CacheMaster may build the API and purchases chain on first use, because CacheMaster
     * depends on both.
     */
    private WiFiReceiver injectWiFiReceiver(WiFiReceiver instance) {
      WiFiReceiver_MembersInjector.injectCacheMaster(instance, provideCacheMasterProvider.get());
      return instance;
    }
  }

  /**
   * Same seedInstance-then-build order. The message for a missing seed is
   * "ru.valvario.news.starter.common.WiFiReceiver must be set".
   */
  private final class WiFiReceiverSubcomponentBuilder
      extends BroadcastReceiverProviderModule_ContributeWiFiReceiver
          .WiFiReceiverSubcomponent.Builder {
    /**
     * Seed slot for the WiFi receiver.
     */
    private WiFiReceiver seedInstance;

    @Override
    public BroadcastReceiverProviderModule_ContributeWiFiReceiver
        .WiFiReceiverSubcomponent build() {
      // The check runs on every build, so reusing a builder after a successful seed would pass
      // again with the old receiver.
      if (seedInstance == null) {
        throw new IllegalStateException(WiFiReceiver.class.getCanonicalName() + " must be set");
      }
      return new WiFiReceiverSubcomponentImpl(this);
    }

    /**
     * Null receiver throws NullPointerException immediately.
     */
    @Override
    public void seedInstance(WiFiReceiver wiFiReceiver) {
      this.seedInstance = Preconditions.checkNotNull(wiFiReceiver);
    }
  }

  // Builder for the video activity graph. Besides the seed, it carries the ActivityModule that the
  // rate app manager factory reads.
  private final class WatchingVideoActivitySubcomponentBuilder
      extends ActivityProviderModule_ContributeWatchingVideoActivity.WatchingVideoActivitySubcomponent.Builder {
    /**
     * Null until build() fills it. Nothing in the shown builder sets it otherwise, so each build
     * creates a new ActivityModule.
     */
    private ActivityModule activityModule;

    /**
     * Activity seed checked by build().
     */
    private WatchingVideoActivity seedInstance;

    @Override
    public ActivityProviderModule_ContributeWatchingVideoActivity.WatchingVideoActivitySubcomponent build() {
      // The module is defaulted before the seed check, so a failing build still allocates it. The
      // impl's initialize relies on it being non-null.
      if (activityModule == null) {
        this.activityModule = new ActivityModule();
      }
      // Message when unseeded:
      // "ru.valvario.news.starter.view.video_screen.video.WatchingVideoActivity must be set".
      if (seedInstance == null) {
        throw new IllegalStateException(WatchingVideoActivity.class.getCanonicalName()
            + " must be set");
      }
      return new WatchingVideoActivitySubcomponentImpl(this);
    }

    /**
     * Null activity throws NullPointerException here.
     */
    @Override
    public void seedInstance(WatchingVideoActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  // Builder for the TV activity graph. It needs only the seed, since the TV graph uses no module.
  private final class TvMainActivitySubcomponentBuilder
      extends ActivityProviderModule_ContributeTvMainActivity.TvMainActivitySubcomponent.Builder {
    /**
     * Seed slot for the TV activity.
     */
    private TvMainActivity seedInstance;

    @Override
    public ActivityProviderModule_ContributeTvMainActivity.TvMainActivitySubcomponent build() {
      // An unseeded build throws IllegalStateException naming TvMainActivity.
      if (seedInstance == null) {
        throw new IllegalStateException(TvMainActivity.class.getCanonicalName() + " must be set");
      }
      return new TvMainActivitySubcomponentImpl(this);
    }

    /**
     * Stores a non-null TV activity.
     */
    @Override
    public void seedInstance(TvMainActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  // Per-activity graph for WatchingVideoActivity. It owns builder providers for 24 fragment types
  // and an activity-scoped rate app manager. Fragment subcomponents are inner classes, so they
  // read both these fields and the app graph.
  private final class WatchingVideoActivitySubcomponentImpl
      implements ActivityProviderModule_ContributeWatchingVideoActivity.WatchingVideoActivitySubcomponent {
    /**
     * Fragment builder providers, one per fragment class in this activity's map. Each is a plain
     * Provider, so every fragment injection starts from a new builder.
     */
    private Provider<FragmentProviderModule_ContributeNewsListFragment.NewsListFragmentSubcomponent.Builder>
        newsListFragmentSubcomponentBuilderProvider;

    private Provider<FragmentProviderModule_ContributePaymentPurchaseFragment.PaymentPurchaseFragmentSubcomponent.Builder>
        paymentPurchaseFragmentSubcomponentBuilderProvider;

    private Provider<FragmentProviderModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Builder>
        profileFragmentSubcomponentBuilderProvider;

    private Provider<FragmentProviderModule_ContributeNotificationSettingsFragment.NotificationSettingsFragmentSubcomponent.Builder>
        notificationSettingsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentProviderModule_ContributePushPromotionFragment.PushPromotionFragmentSubcomponent.Builder>
        pushPromotionFragmentSubcomponentBuilderProvider;

    private Provider<FragmentProviderModule_ContributeNewsFeedSettingsFragment.NewsFeedSettingsFragmentSubcomponent.Builder>
        newsFeedSettingsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentProviderModule_ContributeRateAppFragment.RateAppFragmentSubcomponent.Builder>
        rateAppFragmentSubcomponentBuilderProvider;

    private Provider<FragmentProviderModule_ContributeNewsTestersFragment.TestersFragmentSubcomponent.Builder>
        testersFragmentSubcomponentBuilderProvider;

    private Provider<FragmentProviderModule_ContributeUserInfoFragment.UserInfoFragmentSubcomponent.Builder>
        userInfoFragmentSubcomponentBuilderProvider;

    private Provider<FragmentProviderModule_ContributeFeedbackFragment.FeedbackFragmentSubcomponent.Builder>
        feedbackFragmentSubcomponentBuilderProvider;

    /**
     * NewsHostFragment's builder leads to a subcomponent that adds NewsFragmentView to its own
     * fragment map.
     */
    private Provider<FragmentProviderModule_ContributeNewsHostFragment.NewsHostFragmentSubcomponent.Builder>
        newsHostFragmentSubcomponentBuilderProvider;

    private Provider<FragmentProviderModule_ContributeConfirmationFragment.ConfirmationFragmentSubcomponent.Builder>
        confirmationFragmentSubcomponentBuilderProvider;

    private Provider<FragmentProviderModule_ContributeVideosFragment.VideosFragmentSubcomponent.Builder>
        videosFragmentSubcomponentBuilderProvider;

    private Provider<FragmentProviderModule_ContributeCentralNewsFragment.CentralNewsFragmentSubcomponent.Builder>
        centralNewsFragmentSubcomponentBuilderProvider;

    /**
     * LoginFragment's builder leads to a subcomponent that adds EntryFragment and
     * RegistrationFragment.
     */
    private Provider<FragmentProviderModule_ContributeLoginFragment.LoginFragmentSubcomponent.Builder>
        loginFragmentSubcomponentBuilderProvider;

    /**
     * FullIndicatorsWidgetFragment's builder leads to a subcomponent that adds the three indicator
     * fragment views.
     */
    private Provider<FragmentProviderModule_ContributeFullIndicatorsWidgetFragment.FullIndicatorsWidgetFragmentSubcomponent.Builder>
        fullIndicatorsWidgetFragmentSubcomponentBuilderProvider;

    private Provider<FragmentProviderModule_ContributeRecoveryPasswordFragment.RecoveryPasswordFragmentSubcomponent.Builder>
        recoveryPasswordFragmentSubcomponentBuilderProvider;

    private Provider<FragmentProviderModule_ContributeWebFragmentView.WebFragmentViewSubcomponent.Builder>
        webFragmentViewSubcomponentBuilderProvider;

    private Provider<FragmentProviderModule_ContributeInterestsFragment.InterestsFragmentSubcomponent.Builder>
        interestsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentProviderModule_ContributeChannelsListFragment.ChannelsListFragmentSubcomponent.Builder>
        channelsListFragmentSubcomponentBuilderProvider;

    private Provider<FragmentProviderModule_ContributeVideosListFragment.VideosListFragmentSubcomponent.Builder>
        videosListFragmentSubcomponentBuilderProvider;

    private Provider<FragmentProviderModule_ContributeRecentNewsFragment.RecentNewsFragmentSubcomponent.Builder>
        recentNewsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentProviderModule_ContributeKeyIndicatorsSettingsFragment.KeyIndicatorsSettingsFragmentSubcomponent.Builder>
        keyIndicatorsSettingsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentProviderModule_ContributeFavoritesFragment.FavoritesFragmentSubcomponent.Builder>
        favoritesFragmentSubcomponentBuilderProvider;

    /**
     * DoubleCheck scoped to this activity subcomponent. A RateAppFragment injected under this
     * activity receives the same IRateAppManager for the activity's lifetime.
     */
    private Provider<IRateAppManager> provideRateAppManagerProvider;

    /**
     * Calls initialize so that the field providers exist before any inject call reads them.
     */
    private WatchingVideoActivitySubcomponentImpl(WatchingVideoActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Creates a new presenter on each call from the shared API and share link builder. It runs
     * once per activity injection.
     */
    private WatchingVideoPresenter getWatchingVideoPresenter() {
      return new WatchingVideoPresenter(
          DaggerIAppComponent.this.provideApiInterfaceProvider.get(),
          DaggerIAppComponent.this.dynamicLinksBuilderProvider.get());
    }

    /**
     * Builds the 24-entry fragment map anew on each call. The expected size matches the count, and
     * a repeated class key would make build() throw IllegalArgumentException.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return ImmutableMap.<Class<? extends Fragment>, Provider<
              AndroidInjector.Factory<? extends Fragment>>>builderWithExpectedSize(24)
          .put(NewsListFragment.class, (Provider) newsListFragmentSubcomponentBuilderProvider)
          .put(
              PaymentPurchaseFragment.class,
              (Provider) paymentPurchaseFragmentSubcomponentBuilderProvider)
          .put(ProfileFragment.class, (Provider) profileFragmentSubcomponentBuilderProvider)
          .put(
              NotificationSettingsFragment.class,
              (Provider) notificationSettingsFragmentSubcomponentBuilderProvider)
          .put(
              PushPromotionFragment.class,
              (Provider) pushPromotionFragmentSubcomponentBuilderProvider)
          .put(
              NewsFeedSettingsFragment.class,
              (Provider) newsFeedSettingsFragmentSubcomponentBuilderProvider)
          .put(RateAppFragment.class, (Provider) rateAppFragmentSubcomponentBuilderProvider)
          .put(TestersFragment.class, (Provider) testersFragmentSubcomponentBuilderProvider)
          .put(UserInfoFragment.class, (Provider) userInfoFragmentSubcomponentBuilderProvider)
          .put(FeedbackFragment.class, (Provider) feedbackFragmentSubcomponentBuilderProvider)
          .put(NewsHostFragment.class, (Provider) newsHostFragmentSubcomponentBuilderProvider)
          .put(
              ConfirmationFragment.class, (Provider) confirmationFragmentSubcomponentBuilderProvider)
          .put(VideosFragment.class, (Provider) videosFragmentSubcomponentBuilderProvider)
          .put(CentralNewsFragment.class, (Provider) centralNewsFragmentSubcomponentBuilderProvider)
          .put(LoginFragment.class, (Provider) loginFragmentSubcomponentBuilderProvider)
          .put(
              FullIndicatorsWidgetFragment.class,
              (Provider) fullIndicatorsWidgetFragmentSubcomponentBuilderProvider)
          .put(
              RecoveryPasswordFragment.class,
              (Provider) recoveryPasswordFragmentSubcomponentBuilderProvider)
          .put(WebFragmentView.class, (Provider) webFragmentViewSubcomponentBuilderProvider)
          .put(InterestsFragment.class, (Provider) interestsFragmentSubcomponentBuilderProvider)
          .put(ChannelsListFragment.class, (Provider) channelsListFragmentSubcomponentBuilderProvider)
          .put(VideosListFragment.class, (Provider) videosListFragmentSubcomponentBuilderProvider)
          .put(RecentNewsFragment.class, (Provider) recentNewsFragmentSubcomponentBuilderProvider)
          .put(
              KeyIndicatorsSettingsFragment.class,
              (Provider) keyIndicatorsSettingsFragmentSubcomponentBuilderProvider)
          .put(FavoritesFragment.class, (Provider) favoritesFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Dispatching injector for fragments of this activity. Child fragments whose subcomponents
     * reuse this method resolve against the same 24 entries.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance((Map) getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * Assigns the 24 fragment builder providers, then the rate app manager. The order among the
     * builder providers does not matter, since they read nothing when created.
     */
    private void initialize(final WatchingVideoActivitySubcomponentBuilder builder) {
      this.favoritesFragmentSubcomponentBuilderProvider =
          new Provider<FragmentProviderModule_ContributeFavoritesFragment.FavoritesFragmentSubcomponent.Builder>() {
            @Override
            public FragmentProviderModule_ContributeFavoritesFragment.FavoritesFragmentSubcomponent.Builder get() {
              return new FavoritesFragmentSubcomponentBuilder();
            }
          };
      this.keyIndicatorsSettingsFragmentSubcomponentBuilderProvider =
          new Provider<FragmentProviderModule_ContributeKeyIndicatorsSettingsFragment.KeyIndicatorsSettingsFragmentSubcomponent.Builder>() {
            @Override
            public FragmentProviderModule_ContributeKeyIndicatorsSettingsFragment.KeyIndicatorsSettingsFragmentSubcomponent.Builder get() {
              return new KeyIndicatorsSettingsFragmentSubcomponentBuilder();
            }
          };
      this.recentNewsFragmentSubcomponentBuilderProvider =
          new Provider<FragmentProviderModule_ContributeRecentNewsFragment.RecentNewsFragmentSubcomponent.Builder>() {
            @Override
            public FragmentProviderModule_ContributeRecentNewsFragment.RecentNewsFragmentSubcomponent.Builder get() {
              return new RecentNewsFragmentSubcomponentBuilder();
            }
          };
      this.centralNewsFragmentSubcomponentBuilderProvider =
          new Provider<FragmentProviderModule_ContributeCentralNewsFragment.CentralNewsFragmentSubcomponent.Builder>() {
            @Override
            public FragmentProviderModule_ContributeCentralNewsFragment.CentralNewsFragmentSubcomponent.Builder get() {
              return new CentralNewsFragmentSubcomponentBuilder();
            }
          };
      this.channelsListFragmentSubcomponentBuilderProvider =
          new Provider<FragmentProviderModule_ContributeChannelsListFragment.ChannelsListFragmentSubcomponent.Builder>() {
            @Override
            public FragmentProviderModule_ContributeChannelsListFragment.ChannelsListFragmentSubcomponent.Builder get() {
              return new ChannelsListFragmentSubcomponentBuilder();
            }
          };
      this.confirmationFragmentSubcomponentBuilderProvider =
          new Provider<FragmentProviderModule_ContributeConfirmationFragment.ConfirmationFragmentSubcomponent.Builder>() {
            @Override
            public FragmentProviderModule_ContributeConfirmationFragment.ConfirmationFragmentSubcomponent.Builder get() {
              return new ConfirmationFragmentSubcomponentBuilder();
            }
          };
      this.feedbackFragmentSubcomponentBuilderProvider =
          new Provider<FragmentProviderModule_ContributeFeedbackFragment.FeedbackFragmentSubcomponent.Builder>() {
            @Override
            public FragmentProviderModule_ContributeFeedbackFragment.FeedbackFragmentSubcomponent.Builder get() {
              return new FeedbackFragmentSubcomponentBuilder();
            }
          };
      this.fullIndicatorsWidgetFragmentSubcomponentBuilderProvider =
          new Provider<FragmentProviderModule_ContributeFullIndicatorsWidgetFragment.FullIndicatorsWidgetFragmentSubcomponent.Builder>() {
            @Override
            public FragmentProviderModule_ContributeFullIndicatorsWidgetFragment.FullIndicatorsWidgetFragmentSubcomponent.Builder get() {
              return new FullIndicatorsWidgetFragmentSubcomponentBuilder();
            }
          };
      this.interestsFragmentSubcomponentBuilderProvider =
          new Provider<FragmentProviderModule_ContributeInterestsFragment.InterestsFragmentSubcomponent.Builder>() {
            @Override
            public FragmentProviderModule_ContributeInterestsFragment.InterestsFragmentSubcomponent.Builder get() {
              return new InterestsFragmentSubcomponentBuilder();
            }
          };
      this.loginFragmentSubcomponentBuilderProvider =
          new Provider<FragmentProviderModule_ContributeLoginFragment.LoginFragmentSubcomponent.Builder>() {
            @Override
            public FragmentProviderModule_ContributeLoginFragment.LoginFragmentSubcomponent.Builder get() {
              return new LoginFragmentSubcomponentBuilder();
            }
          };
      this.newsFeedSettingsFragmentSubcomponentBuilderProvider =
          new Provider<FragmentProviderModule_ContributeNewsFeedSettingsFragment.NewsFeedSettingsFragmentSubcomponent.Builder>() {
            @Override
            public FragmentProviderModule_ContributeNewsFeedSettingsFragment.NewsFeedSettingsFragmentSubcomponent.Builder get() {
              return new NewsFeedSettingsFragmentSubcomponentBuilder();
            }
          };
      this.newsHostFragmentSubcomponentBuilderProvider =
          new Provider<FragmentProviderModule_ContributeNewsHostFragment.NewsHostFragmentSubcomponent.Builder>() {
            @Override
            public FragmentProviderModule_ContributeNewsHostFragment.NewsHostFragmentSubcomponent.Builder get() {
              return new NewsHostFragmentSubcomponentBuilder();
            }
          };
      this.newsListFragmentSubcomponentBuilderProvider =
          new Provider<FragmentProviderModule_ContributeNewsListFragment.NewsListFragmentSubcomponent.Builder>() {
            @Override
            public FragmentProviderModule_ContributeNewsListFragment.NewsListFragmentSubcomponent.Builder get() {
              return new NewsListFragmentSubcomponentBuilder();
            }
          };
      this.notificationSettingsFragmentSubcomponentBuilderProvider =
          new Provider<FragmentProviderModule_ContributeNotificationSettingsFragment.NotificationSettingsFragmentSubcomponent.Builder>() {
            @Override
            public FragmentProviderModule_ContributeNotificationSettingsFragment.NotificationSettingsFragmentSubcomponent.Builder get() {
              return new NotificationSettingsFragmentSubcomponentBuilder();
            }
          };
      this.paymentPurchaseFragmentSubcomponentBuilderProvider =
          new Provider<FragmentProviderModule_ContributePaymentPurchaseFragment.PaymentPurchaseFragmentSubcomponent.Builder>() {
            @Override
            public FragmentProviderModule_ContributePaymentPurchaseFragment.PaymentPurchaseFragmentSubcomponent.Builder get() {
              return new PaymentPurchaseFragmentSubcomponentBuilder();
            }
          };
      this.profileFragmentSubcomponentBuilderProvider =
          new Provider<FragmentProviderModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Builder>() {
            @Override
            public FragmentProviderModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Builder get() {
              return new ProfileFragmentSubcomponentBuilder();
            }
          };
      this.pushPromotionFragmentSubcomponentBuilderProvider =
          new Provider<FragmentProviderModule_ContributePushPromotionFragment.PushPromotionFragmentSubcomponent.Builder>() {
            @Override
            public FragmentProviderModule_ContributePushPromotionFragment.PushPromotionFragmentSubcomponent.Builder get() {
              return new PushPromotionFragmentSubcomponentBuilder();
            }
          };
      this.rateAppFragmentSubcomponentBuilderProvider =
          new Provider<FragmentProviderModule_ContributeRateAppFragment.RateAppFragmentSubcomponent.Builder>() {
            @Override
            public FragmentProviderModule_ContributeRateAppFragment.RateAppFragmentSubcomponent.Builder get() {
              return new RateAppFragmentSubcomponentBuilder();
            }
          };
      this.recoveryPasswordFragmentSubcomponentBuilderProvider =
          new Provider<FragmentProviderModule_ContributeRecoveryPasswordFragment.RecoveryPasswordFragmentSubcomponent.Builder>() {
            @Override
            public FragmentProviderModule_ContributeRecoveryPasswordFragment.RecoveryPasswordFragmentSubcomponent.Builder get() {
              return new RecoveryPasswordFragmentSubcomponentBuilder();
            }
          };
      this.testersFragmentSubcomponentBuilderProvider =
          new Provider<FragmentProviderModule_ContributeNewsTestersFragment.TestersFragmentSubcomponent.Builder>() {
            @Override
            public FragmentProviderModule_ContributeNewsTestersFragment.TestersFragmentSubcomponent.Builder get() {
              return new TestersFragmentSubcomponentBuilder();
            }
          };
      this.userInfoFragmentSubcomponentBuilderProvider =
          new Provider<FragmentProviderModule_ContributeUserInfoFragment.UserInfoFragmentSubcomponent.Builder>() {
            @Override
            public FragmentProviderModule_ContributeUserInfoFragment.UserInfoFragmentSubcomponent.Builder get() {
              return new UserInfoFragmentSubcomponentBuilder();
            }
          };
      this.videosFragmentSubcomponentBuilderProvider =
          new Provider<FragmentProviderModule_ContributeVideosFragment.VideosFragmentSubcomponent.Builder>() {
            @Override
            public FragmentProviderModule_ContributeVideosFragment.VideosFragmentSubcomponent.Builder get() {
              return new VideosFragmentSubcomponentBuilder();
            }
          };
      this.videosListFragmentSubcomponentBuilderProvider =
          new Provider<FragmentProviderModule_ContributeVideosListFragment.VideosListFragmentSubcomponent.Builder>() {
            @Override
            public FragmentProviderModule_ContributeVideosListFragment.VideosListFragmentSubcomponent.Builder get() {
              return new VideosListFragmentSubcomponentBuilder();
            }
          };
      this.webFragmentViewSubcomponentBuilderProvider =
          new Provider<FragmentProviderModule_ContributeWebFragmentView.WebFragmentViewSubcomponent.Builder>() {
            @Override
            public FragmentProviderModule_ContributeWebFragmentView.WebFragmentViewSubcomponent.Builder get() {
              return new WebFragmentViewSubcomponentBuilder();
            }
          };
      // The last assignment, because it reads builder.activityModule, which build() guaranteed to
      // be non-null. It takes the app-wide remote config and rate app preferences.
      this.provideRateAppManagerProvider =
          DoubleCheck.provider(
              ActivityModule_ProvideRateAppManagerFactory.create(
                  builder.activityModule,
                  DaggerIAppComponent.this.provideRemoteConfigProvider,
                  DaggerIAppComponent.this.provideRateAppSharedPrefsProvider));
    }

    /**
     * Called by the activity injector. It delegates to the three-member injection below.
     */
    @Override
    public void inject(WatchingVideoActivity arg0) {
      injectWatchingVideoActivity(arg0);
    }

    /**
     * Sets the fragment injector, a new WatchingVideoPresenter and the shared ApiInterface, in
     * that order.
     */
    private WatchingVideoActivity injectWatchingVideoActivity(WatchingVideoActivity instance) {
      // The fragment injector built here captures this activity's providers, so fragments attached
      // later inject through this activity graph.
      WatchingVideoActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      WatchingVideoActivity_MembersInjector.injectPresenter(instance, getWatchingVideoPresenter());
      WatchingVideoActivity_MembersInjector.injectApiInterface(
          instance, DaggerIAppComponent.this.provideApiInterfaceProvider.get());
      return instance;
    }

    /**
     * Builder for favorites fragments inside the video activity graph.
     */
    private final class FavoritesFragmentSubcomponentBuilder
        extends FragmentProviderModule_ContributeFavoritesFragment.FavoritesFragmentSubcomponent.Builder {
      /**
       * Seed slot for FavoritesFragment.
       */
      private FavoritesFragment seedInstance;

      @Override
      public FragmentProviderModule_ContributeFavoritesFragment.FavoritesFragmentSubcomponent build() {
        // Missing seed throws IllegalStateException naming FavoritesFragment.
        if (seedInstance == null) {
          throw new IllegalStateException(FavoritesFragment.class.getCanonicalName() + " must be set");
        }
        return new FavoritesFragmentSubcomponentImpl(this);
      }

      /**
       * Null fragment throws NullPointerException.
       */
      @Override
      public void seedInstance(FavoritesFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * Builder for the key indicators settings fragment within the video activity.
     */
    private final class KeyIndicatorsSettingsFragmentSubcomponentBuilder
        extends FragmentProviderModule_ContributeKeyIndicatorsSettingsFragment.KeyIndicatorsSettingsFragmentSubcomponent.Builder {
      private KeyIndicatorsSettingsFragment seedInstance;

      @Override
      public FragmentProviderModule_ContributeKeyIndicatorsSettingsFragment.KeyIndicatorsSettingsFragmentSubcomponent build() {
        // Unseeded build fails with the class name of KeyIndicatorsSettingsFragment.
        if (seedInstance == null) {
          throw new IllegalStateException(KeyIndicatorsSettingsFragment.class.getCanonicalName() + " must be set");
        }
        return new KeyIndicatorsSettingsFragmentSubcomponentImpl(this);
      }

      /**
       * Stores a non-null fragment.
       */
      @Override
      public void seedInstance(KeyIndicatorsSettingsFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * Builder for the recent news fragment within the video activity.
     */
    private final class RecentNewsFragmentSubcomponentBuilder
        extends FragmentProviderModule_ContributeRecentNewsFragment.RecentNewsFragmentSubcomponent.Builder {
      private RecentNewsFragment seedInstance;

      @Override
      public FragmentProviderModule_ContributeRecentNewsFragment.RecentNewsFragmentSubcomponent build() {
        // Guards against building without a seed.
        if (seedInstance == null) {
          throw new IllegalStateException(RecentNewsFragment.class.getCanonicalName() + " must be set");
        }
        return new RecentNewsFragmentSubcomponentImpl(this);
      }

      /**
       * Null check on the fragment.
       */
      @Override
      public void seedInstance(RecentNewsFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * Favorites graph under the video activity. It holds nothing and injects one new presenter per
     * injection.
     */
    private final class FavoritesFragmentSubcomponentImpl
        implements FragmentProviderModule_ContributeFavoritesFragment.FavoritesFragmentSubcomponent {
      private FavoritesFragmentSubcomponentImpl(FavoritesFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(FavoritesFragment arg0) {
        injectFavoritesFragment(arg0);
      }

      /**
       * Sets a freshly created FavoritesPresenter. The fragment does not share its presenter with
       * any other favorites instance.
       */
      private FavoritesFragment injectFavoritesFragment(FavoritesFragment instance) {
        FavoritesFragment_MembersInjector.injectPresenter(instance, getFavoritesPresenter());
        return instance;
      }

      /**
       * The presenter takes the reactions repository, purchases component and share link builder,
       * all app-wide singletons.
       */
      private FavoritesPresenter getFavoritesPresenter() {
        return new FavoritesPresenter(
            (IReactionRepository) DaggerIAppComponent.this.providesReactionsRepositoryProvider.get(),
            DaggerIAppComponent.this.providePurchasesComponentProvider.get(),
            DaggerIAppComponent.this.dynamicLinksBuilderProvider.get());
      }
    }

    /**
     * Settings graph for key indicators under the video activity.
     */
    private final class KeyIndicatorsSettingsFragmentSubcomponentImpl
        implements FragmentProviderModule_ContributeKeyIndicatorsSettingsFragment.KeyIndicatorsSettingsFragmentSubcomponent {
      private KeyIndicatorsSettingsFragmentSubcomponentImpl(KeyIndicatorsSettingsFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(KeyIndicatorsSettingsFragment arg0) {
        injectKeyIndicatorsSettingsFragment(arg0);
      }

      /**
       * Injects only the presenter.
       */
      private KeyIndicatorsSettingsFragment injectKeyIndicatorsSettingsFragment(KeyIndicatorsSettingsFragment instance) {
        KeyIndicatorsSettingsFragment_MembersInjector.injectPresenter(instance, getKeyIndicatorsSettingsPresenter());
        return instance;
      }

      /**
       * A new presenter is built from the shared key indicators DAO and remote config.
       */
      private KeyIndicatorsSettingsPresenter getKeyIndicatorsSettingsPresenter() {
        return new KeyIndicatorsSettingsPresenter(
            (KeyIndicatorsDao) DaggerIAppComponent.this.providesKeyIndicatorsDaoProvider.get(),
            DaggerIAppComponent.this.provideRemoteConfigProvider.get());
      }
    }

    /**
     * Recent news graph under the video activity.
     */
    private final class RecentNewsFragmentSubcomponentImpl
        implements FragmentProviderModule_ContributeRecentNewsFragment.RecentNewsFragmentSubcomponent {
      private RecentNewsFragmentSubcomponentImpl(RecentNewsFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(RecentNewsFragment arg0) {
        injectRecentNewsFragment(arg0);
      }

      /**
       * Sets a freshly built presenter.
       */
      private RecentNewsFragment injectRecentNewsFragment(RecentNewsFragment instance) {
        RecentNewsFragment_MembersInjector.injectPresenter(instance, getRecentNewsPresenter());
        return instance;
      }

      /**
       * The presenter combines news data, the categories DAO and the category filter preferences,
       * which are the same preferences InterestsPresenter uses.
       */
      private RecentNewsPresenter getRecentNewsPresenter() {
        return new RecentNewsPresenter(
            (CommonNewsDataProvider) DaggerIAppComponent.this.provideCommonNewsDataProvider.get(),
            (CategoriesDao) DaggerIAppComponent.this.providesCategoriesDaoProvider.get(),
            (SharedPreferences) DaggerIAppComponent.this.provideFilterCategoriesPrefsProvider.get());
      }
    }

    /**
     * Builder for the interests fragment inside the video activity graph.
     */
    private final class InterestsFragmentSubcomponentBuilder
            extends FragmentProviderModule_ContributeInterestsFragment.InterestsFragmentSubcomponent.Builder {
        /**
         * Seed slot for InterestsFragment.
         */
        private InterestsFragment seedInstance;

        @Override
        public FragmentProviderModule_ContributeInterestsFragment.InterestsFragmentSubcomponent build() {
            // Missing seed throws IllegalStateException naming InterestsFragment.
            if (seedInstance == null) {
                throw new IllegalStateException(InterestsFragment.class.getCanonicalName() + " must be set");
            }
            return new InterestsFragmentSubcomponentImpl(this);
        }

        /**
         * Null fragment throws NullPointerException.
         */
        @Override
        public void seedInstance(InterestsFragment arg0) {
            this.seedInstance = Preconditions.checkNotNull(arg0);
        }
    }

    /**
     * Interests graph under the video activity. It has no fragment map of its own.
     */
    private final class InterestsFragmentSubcomponentImpl
            implements FragmentProviderModule_ContributeInterestsFragment.InterestsFragmentSubcomponent {
        private InterestsFragmentSubcomponentImpl(InterestsFragmentSubcomponentBuilder builder) {
        }

        /**
         * New presenter from filter preferences, news data, Gson and categories DAO. This is the
         * only presenter here that takes Gson.
         */
        private InterestsPresenter getInterestsPresenter() {
            return new InterestsPresenter(provideFilterCategoriesPrefsProvider.get(), provideCommonNewsDataProvider.get(), provideGsonProvider.get(), providesCategoriesDaoProvider.get());
        }

        /**
         * Fragment injector hook for interests.
         */
        @Override
        public void inject(InterestsFragment arg0) {
            injectInterestsFragment(arg0);
        }

        /**
         * The fragment injector call resolves to the enclosing activity's method, so children of
         * InterestsFragment are looked up in the activity's 24-entry map.
         */
        private InterestsFragment injectInterestsFragment(InterestsFragment instance) {
            InterestsFragment_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
            InterestsFragment_MembersInjector.injectPresenter(instance, getInterestsPresenter());
            return instance;
        }
    }

    /**
     * Builder for the web fragment view inside the video activity.
     */
    private final class WebFragmentViewSubcomponentBuilder
            extends FragmentProviderModule_ContributeWebFragmentView.WebFragmentViewSubcomponent.Builder {
        /**
         * Seed slot for WebFragmentView.
         */
        private WebFragmentView seedInstance;

        @Override
        public FragmentProviderModule_ContributeWebFragmentView.WebFragmentViewSubcomponent build() {
            // Unseeded build names WebFragmentView in its exception.
            if (seedInstance == null) {
                throw new IllegalStateException(WebFragmentView.class.getCanonicalName() + " must be set");
            }
            return new WebFragmentViewSubcomponentImpl(this);
        }

        /**
         * Non-null seed stored.
         */
        @Override
        public void seedInstance(WebFragmentView arg0) {
            this.seedInstance = Preconditions.checkNotNull(arg0);
        }
    }

    /**
     * Web view graph. It injects the share link builder and remote config, with no presenter.
     */
    private final class WebFragmentViewSubcomponentImpl
            implements FragmentProviderModule_ContributeWebFragmentView.WebFragmentViewSubcomponent {
        private WebFragmentViewSubcomponentImpl(WebFragmentViewSubcomponentBuilder builder) {
        }

        /**
         * Delegates to member injection.
         */
        @Override
        public void inject(WebFragmentView arg0) {
            injectWebFragmentView(arg0);
        }

        /**
         * Sets the share link builder before remote config. Both are app singletons, so the order
         * has no effect on which instances arrive.
         */
        private WebFragmentView injectWebFragmentView(
                WebFragmentView instance) {
            WebFragmentView_MembersInjector.injectShareLinkBuilder(instance, dynamicLinksBuilderProvider.get());
            WebFragmentView_MembersInjector.injectRemoteConfig(instance, provideRemoteConfigProvider.get());
            return instance;
        }
    }

    /**
     * Builder for the recovery password fragment.
     */
    private final class RecoveryPasswordFragmentSubcomponentBuilder
            extends FragmentProviderModule_ContributeRecoveryPasswordFragment.RecoveryPasswordFragmentSubcomponent.Builder {
        /**
         * Seed slot for RecoveryPasswordFragment.
         */
        private RecoveryPasswordFragment seedInstance;

        @Override
        public FragmentProviderModule_ContributeRecoveryPasswordFragment.RecoveryPasswordFragmentSubcomponent build() {
            // Missing seed throws IllegalStateException.
            if (seedInstance == null) {
                throw new IllegalStateException(RecoveryPasswordFragment.class.getCanonicalName() + " must be set");
            }
            return new RecoveryPasswordFragmentSubcomponentImpl(this);
        }

        /**
         * Null fragment throws NullPointerException.
         */
        @Override
        public void seedInstance(RecoveryPasswordFragment arg0) {
            this.seedInstance = Preconditions.checkNotNull(arg0);
        }
    }

    /**
     * Recovery password graph. It injects only the auth interface.
     */
    private final class RecoveryPasswordFragmentSubcomponentImpl
            implements FragmentProviderModule_ContributeRecoveryPasswordFragment.RecoveryPasswordFragmentSubcomponent {
        private RecoveryPasswordFragmentSubcomponentImpl(RecoveryPasswordFragmentSubcomponentBuilder builder) {
        }

        /**
         * Fragment injector hook.
         */
        @Override
        public void inject(RecoveryPasswordFragment arg0) {
            injectRecoveryPasswordFragment(arg0);
        }

        /**
         * Sets the auth interface from the auth Retrofit, not the base API.
         */
        private RecoveryPasswordFragment injectRecoveryPasswordFragment(RecoveryPasswordFragment instance) {
            RecoveryPasswordFragment_MembersInjector.injectAuthInterface(instance, provideAuthInterfaceProvider.get());
            return instance;
        }
    }

    /**
     * Builder for the full indicators widget fragment inside the video activity.
     */
    private final class FullIndicatorsWidgetFragmentSubcomponentBuilder
            extends FragmentProviderModule_ContributeFullIndicatorsWidgetFragment.FullIndicatorsWidgetFragmentSubcomponent.Builder {
        /**
         * Seed slot for FullIndicatorsWidgetFragment.
         */
        private FullIndicatorsWidgetFragment seedInstance;

        @Override
        public FragmentProviderModule_ContributeFullIndicatorsWidgetFragment.FullIndicatorsWidgetFragmentSubcomponent build() {
            // Unseeded build throws with the FullIndicatorsWidgetFragment class name.
            if (seedInstance == null) {
                throw new IllegalStateException(FullIndicatorsWidgetFragment.class.getCanonicalName() + " must be set");
            }
            return new FullIndicatorsWidgetFragmentSubcomponentImpl(this);
        }

        /**
         * Stores a non-null fragment.
         */
        @Override
        public void seedInstance(FullIndicatorsWidgetFragment arg0) {
            this.seedInstance = Preconditions.checkNotNull(arg0);
        }
    }

    /**
     * Full indicators graph under the video activity. It adds builder providers for three child
     * indicator fragments on top of the activity's 24.
     */
    private final class FullIndicatorsWidgetFragmentSubcomponentImpl
            implements FragmentProviderModule_ContributeFullIndicatorsWidgetFragment.FullIndicatorsWidgetFragmentSubcomponent {
        /**
         * Builder providers for the three child indicator views. They are assigned in initialize
         * and read when this graph's fragment map is built.
         */
        private Provider<FullIndicatorFragmentProviderModule_ContributeIndicatorFragmentCash.IndicatorFragmentViewCASHSubcomponent.Builder> indicatorFragmentViewCASHSubcomponentBuilderProvider;

        private Provider<FullIndicatorFragmentProviderModule_ContributeIndicatorFragmentCb.IndicatorFragmentViewCBSubcomponent.Builder> indicatorFragmentViewCBSubcomponentBuilderProvider;

        private Provider<FullIndicatorFragmentProviderModule_ContributeIndicatorFragment.IndicatorFragmentViewSubcomponent.Builder> indicatorFragmentViewSubcomponentBuilderProvider;

        /**
         * Runs initialize before any map can be requested.
         */
        private FullIndicatorsWidgetFragmentSubcomponentImpl(FullIndicatorsWidgetFragmentSubcomponentBuilder builder) {
            initialize(builder);
        }

        /**
         * Dispatching injector over the 27-entry map. Child fragments of the widget resolve here,
         * where the activity injector would not find the indicator classes.
         */
        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.<Fragment>newInstance((Map) getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
        }

        // The activity's fragment builders plus the three indicator fragments of this widget.
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
            // 24 plus 3 gives the 27 of the size hint. Guava's build() throws
            // IllegalArgumentException on a repeated key, so adding an indicator class to the
            // activity map as well would make this method fail.
            return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>builderWithExpectedSize(27)
                    .put(NewsListFragment.class, (Provider) newsListFragmentSubcomponentBuilderProvider)
                    .put(PaymentPurchaseFragment.class, (Provider) paymentPurchaseFragmentSubcomponentBuilderProvider)
                    .put(ProfileFragment.class, (Provider) profileFragmentSubcomponentBuilderProvider)
                    .put(NotificationSettingsFragment.class, (Provider) notificationSettingsFragmentSubcomponentBuilderProvider)
                    .put(PushPromotionFragment.class, (Provider) pushPromotionFragmentSubcomponentBuilderProvider)
                    .put(NewsFeedSettingsFragment.class, (Provider) newsFeedSettingsFragmentSubcomponentBuilderProvider)
                    .put(RateAppFragment.class, (Provider) rateAppFragmentSubcomponentBuilderProvider)
                    .put(TestersFragment.class, (Provider) testersFragmentSubcomponentBuilderProvider)
                    .put(UserInfoFragment.class, (Provider) userInfoFragmentSubcomponentBuilderProvider)
                    .put(FeedbackFragment.class, (Provider) feedbackFragmentSubcomponentBuilderProvider)
                    .put(NewsHostFragment.class, (Provider) newsHostFragmentSubcomponentBuilderProvider)
                    .put(ConfirmationFragment.class, (Provider) confirmationFragmentSubcomponentBuilderProvider)
                    .put(VideosFragment.class, (Provider) videosFragmentSubcomponentBuilderProvider)
                    .put(CentralNewsFragment.class, (Provider) centralNewsFragmentSubcomponentBuilderProvider)
                    .put(LoginFragment.class, (Provider) loginFragmentSubcomponentBuilderProvider)
                    .put(FullIndicatorsWidgetFragment.class, (Provider) fullIndicatorsWidgetFragmentSubcomponentBuilderProvider)
                    .put(RecoveryPasswordFragment.class, (Provider) recoveryPasswordFragmentSubcomponentBuilderProvider)
                    .put(WebFragmentView.class, (Provider) webFragmentViewSubcomponentBuilderProvider)
                    .put(InterestsFragment.class, (Provider) interestsFragmentSubcomponentBuilderProvider)
                    .put(ChannelsListFragment.class, (Provider) channelsListFragmentSubcomponentBuilderProvider)
                    .put(VideosListFragment.class, (Provider) videosListFragmentSubcomponentBuilderProvider)
                    .put(RecentNewsFragment.class, (Provider) recentNewsFragmentSubcomponentBuilderProvider)
                    .put(KeyIndicatorsSettingsFragment.class, (Provider) keyIndicatorsSettingsFragmentSubcomponentBuilderProvider)
                    .put(FavoritesFragment.class, (Provider) favoritesFragmentSubcomponentBuilderProvider)
                    .put(IndicatorFragmentView.class, (Provider) indicatorFragmentViewSubcomponentBuilderProvider)
                    .put(IndicatorFragmentViewCASH.class, (Provider) indicatorFragmentViewCASHSubcomponentBuilderProvider)
                    .put(IndicatorFragmentViewCB.class, (Provider) indicatorFragmentViewCBSubcomponentBuilderProvider)
                    .build();
        }

        /**
         * Creates the three child builder providers. Each returns a new builder per get(), like
         * the activity-level providers.
         */
        private void initialize(final FullIndicatorsWidgetFragmentSubcomponentBuilder builder) {
            indicatorFragmentViewSubcomponentBuilderProvider = new Provider<FullIndicatorFragmentProviderModule_ContributeIndicatorFragment.IndicatorFragmentViewSubcomponent.Builder>() {
                @Override
                public FullIndicatorFragmentProviderModule_ContributeIndicatorFragment.IndicatorFragmentViewSubcomponent.Builder get() {
                    return new IndicatorFragmentViewSubcomponentBuilder();
                }
            };
            indicatorFragmentViewCASHSubcomponentBuilderProvider = new Provider<FullIndicatorFragmentProviderModule_ContributeIndicatorFragmentCash.IndicatorFragmentViewCASHSubcomponent.Builder>() {
                @Override
                public FullIndicatorFragmentProviderModule_ContributeIndicatorFragmentCash.IndicatorFragmentViewCASHSubcomponent.Builder get() {
                    return new IndicatorFragmentViewCASHSubcomponentBuilder();
                }
            };
            indicatorFragmentViewCBSubcomponentBuilderProvider = new Provider<FullIndicatorFragmentProviderModule_ContributeIndicatorFragmentCb.IndicatorFragmentViewCBSubcomponent.Builder>() {
                @Override
                public FullIndicatorFragmentProviderModule_ContributeIndicatorFragmentCb.IndicatorFragmentViewCBSubcomponent.Builder get() {
                    return new IndicatorFragmentViewCBSubcomponentBuilder();
                }
            };
        }

        /**
         * Fragment injector hook for the full indicators widget.
         */
        @Override
        public void inject(FullIndicatorsWidgetFragment arg0) {
            injectFullIndicatorsWidgetFragment(arg0);
        }

        /**
         * Sets remote config, the 27-entry injector and the key indicators DAO. The injector must
         * be in place before the fragment attaches children that need injection.
         */
        private FullIndicatorsWidgetFragment injectFullIndicatorsWidgetFragment(
                FullIndicatorsWidgetFragment instance) {
            FullIndicatorsWidgetFragment_MembersInjector.injectRemoteConfig(instance, provideRemoteConfigProvider.get());
            FullIndicatorsWidgetFragment_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
            FullIndicatorsWidgetFragment_MembersInjector.injectKeyIndicatorsDao(instance, providesKeyIndicatorsDaoProvider.get());
            return instance;
        }

      /**
       * Builder for the CB indicator child view.
       */
      private final class IndicatorFragmentViewCBSubcomponentBuilder extends FullIndicatorFragmentProviderModule_ContributeIndicatorFragmentCb.IndicatorFragmentViewCBSubcomponent.Builder {
          /**
           * Seed slot for IndicatorFragmentViewCB.
           */
          private IndicatorFragmentViewCB seedInstance;

          @Override
          public FullIndicatorFragmentProviderModule_ContributeIndicatorFragmentCb.IndicatorFragmentViewCBSubcomponent build() {
              // Missing seed throws IllegalStateException naming IndicatorFragmentViewCB.
              if (seedInstance == null) {
                  throw new IllegalStateException(IndicatorFragmentViewCB.class.getCanonicalName() + " must be set");
              }
              return new IndicatorFragmentViewCBSubcomponentImpl(this);
          }

          /**
           * Null child fragment throws NullPointerException.
           */
          @Override
          public void seedInstance(IndicatorFragmentViewCB instance) {
              this.seedInstance = Preconditions.checkNotNull(instance);
          }
      }

      /**
       * Graph for the CB indicator view. Each injection gets its own presenter.
       */
      private final class IndicatorFragmentViewCBSubcomponentImpl implements FullIndicatorFragmentProviderModule_ContributeIndicatorFragmentCb.IndicatorFragmentViewCBSubcomponent {
          private IndicatorFragmentViewCBSubcomponentImpl(IndicatorFragmentViewCBSubcomponentBuilder builder) {

          }

          /**
           * Injector hook for the CB view.
           */
          @Override
          public void inject(IndicatorFragmentViewCB fragmentViewCB) {
              injectIndicatorFragmentViewCB(fragmentViewCB);
          }

          /**
           * Sets a presenter built fresh by the method below.
           */
          private IndicatorFragmentViewCB injectIndicatorFragmentViewCB(IndicatorFragmentViewCB instance) {
              IndicatorFragmentViewCB_MembersInjector.injectPresenter(instance, getIndicatorFragmentPresenter());
              return instance;
          }

          /**
           * New IndicatorFragmentPresenter from the key indicators DAO and news data. All three
           * indicator view types build this same presenter class from the same inputs.
           */
          private IndicatorFragmentPresenter getIndicatorFragmentPresenter() {
              return new IndicatorFragmentPresenter(DaggerIAppComponent.this.providesKeyIndicatorsDaoProvider.get(), DaggerIAppComponent.this.provideCommonNewsDataProvider.get());
          }
      }

      /**
       * Builder for the CASH indicator child view.
       */
      private final class IndicatorFragmentViewCASHSubcomponentBuilder extends FullIndicatorFragmentProviderModule_ContributeIndicatorFragmentCash.IndicatorFragmentViewCASHSubcomponent.Builder {
          /**
           * Seed slot for IndicatorFragmentViewCASH.
           */
          private IndicatorFragmentViewCASH seedInstance;

          @Override
          public FullIndicatorFragmentProviderModule_ContributeIndicatorFragmentCash.IndicatorFragmentViewCASHSubcomponent build() {
              // Unseeded build names IndicatorFragmentViewCASH.
              if (seedInstance == null) {
                  throw new IllegalStateException(IndicatorFragmentViewCASH.class.getCanonicalName() + " must be set");
              }
              return new IndicatorFragmentViewCASHSubcomponentImpl(this);
          }

          /**
           * Rejects a null child view.
           */
          @Override
          public void seedInstance(IndicatorFragmentViewCASH instance) {
              this.seedInstance = Preconditions.checkNotNull(instance);
          }
      }

      /**
       * Graph for the CASH indicator view.
       */
      private final class IndicatorFragmentViewCASHSubcomponentImpl implements FullIndicatorFragmentProviderModule_ContributeIndicatorFragmentCash.IndicatorFragmentViewCASHSubcomponent {
          private IndicatorFragmentViewCASHSubcomponentImpl(IndicatorFragmentViewCASHSubcomponentBuilder builder) {

          }

          /**
           * Injector hook for the CASH view.
           */
          @Override
          public void inject(IndicatorFragmentViewCASH fragmentViewCASH) {
              injectIndicatorFragmentViewCASH(fragmentViewCASH);
          }

          /**
           * Presenter-only injection.
           */
          private IndicatorFragmentViewCASH injectIndicatorFragmentViewCASH(IndicatorFragmentViewCASH instance) {
              IndicatorFragmentViewCASH_MembersInjector.injectPresenter(instance, getIndicatorFragmentPresenter());
              return instance;
          }

          /**
           * Same inputs as the CB presenter, but a separate presenter object per injected view.
           */
          private IndicatorFragmentPresenter getIndicatorFragmentPresenter() {
              return new IndicatorFragmentPresenter(DaggerIAppComponent.this.providesKeyIndicatorsDaoProvider.get(), DaggerIAppComponent.this.provideCommonNewsDataProvider.get());
          }
      }

      /**
       * Builder for the plain indicator view.
       */
      private final class IndicatorFragmentViewSubcomponentBuilder extends FullIndicatorFragmentProviderModule_ContributeIndicatorFragment.IndicatorFragmentViewSubcomponent.Builder {
          /**
           * Seed slot for IndicatorFragmentView.
           */
          private IndicatorFragmentView seedInstance;

          @Override
          public FullIndicatorFragmentProviderModule_ContributeIndicatorFragment.IndicatorFragmentViewSubcomponent build() {
              // Missing seed throws with the IndicatorFragmentView class name.
              if (seedInstance == null) {
                  throw new IllegalStateException(IndicatorFragmentView.class.getCanonicalName() + " must be set");
              }
              return new IndicatorFragmentViewSubcomponentImpl(this);
          }

          /**
           * Null view throws NullPointerException.
           */
          @Override
          public void seedInstance(IndicatorFragmentView instance) {
              this.seedInstance = Preconditions.checkNotNull(instance);
          }
      }

      /**
       * Graph for the plain indicator view.
       */
      private final class IndicatorFragmentViewSubcomponentImpl implements FullIndicatorFragmentProviderModule_ContributeIndicatorFragment.IndicatorFragmentViewSubcomponent {
          private IndicatorFragmentViewSubcomponentImpl(IndicatorFragmentViewSubcomponentBuilder builder) {

          }

          /**
           * Injector hook for the plain view.
           */
          @Override
          public void inject(IndicatorFragmentView fragmentView) {
              injectIndicatorFragmentView(fragmentView);
          }

          /**
           * Sets a newly built presenter.
           */
          private IndicatorFragmentView injectIndicatorFragmentView(IndicatorFragmentView instance) {
              IndicatorFragmentView_MembersInjector.injectPresenter(instance, getIndicatorFragmentPresenter());
              return instance;
          }

          /**
           * The DAO and news data come from the app graph, reached through
           * DaggerIAppComponent.this.
           */
          private IndicatorFragmentPresenter getIndicatorFragmentPresenter() {
              return new IndicatorFragmentPresenter(DaggerIAppComponent.this.providesKeyIndicatorsDaoProvider.get(), DaggerIAppComponent.this.provideCommonNewsDataProvider.get());
          }
      }
    }

    /**
     * Builder for the channels list fragment in the video activity.
     */
    private final class ChannelsListFragmentSubcomponentBuilder
            extends FragmentProviderModule_ContributeChannelsListFragment.ChannelsListFragmentSubcomponent.Builder {
        /**
         * Seed slot for ChannelsListFragment.
         */
        private ChannelsListFragment seedInstance;

        @Override
        public FragmentProviderModule_ContributeChannelsListFragment.ChannelsListFragmentSubcomponent build() {
            // Unseeded build throws IllegalStateException.
            if (seedInstance == null) {
                throw new IllegalStateException(ChannelsListFragment.class.getCanonicalName() + " must be set");
            }
            return new ChannelsListFragmentSubcomponentImpl(this);
        }

        /**
         * Null fragment throws NullPointerException.
         */
        @Override
        public void seedInstance(ChannelsListFragment arg0) {
            this.seedInstance = Preconditions.checkNotNull(arg0);
        }
    }

    /**
     * Channels list graph. It injects a presenter only.
     */
    private final class ChannelsListFragmentSubcomponentImpl
            implements FragmentProviderModule_ContributeChannelsListFragment.ChannelsListFragmentSubcomponent {
        private ChannelsListFragmentSubcomponentImpl(ChannelsListFragmentSubcomponentBuilder builder) {
        }

        /**
         * New presenter over the shared ApiInterface.
         */
        private ChannelsListPresenter getChannelsListPresenter() {
            return new ChannelsListPresenter(provideApiInterfaceProvider.get());
        }

        /**
         * Injector hook.
         */
        @Override
        public void inject(ChannelsListFragment arg0) {
            injectChannelsListFragment(arg0);
        }

        /**
         * Sets the presenter once per injection.
         */
        private ChannelsListFragment injectChannelsListFragment(ChannelsListFragment instance) {
            ChannelsListFragment_MembersInjector.injectPresenter(instance, getChannelsListPresenter());
            return instance;
        }
    }

    /**
     * Builder for the videos list fragment in the video activity.
     */
    private final class VideosListFragmentSubcomponentBuilder
            extends FragmentProviderModule_ContributeVideosListFragment.VideosListFragmentSubcomponent.Builder {
        /**
         * Seed slot for VideosListFragment.
         */
        private VideosListFragment seedInstance;

        @Override
        public FragmentProviderModule_ContributeVideosListFragment.VideosListFragmentSubcomponent build() {
            // Missing seed names VideosListFragment.
            if (seedInstance == null) {
                throw new IllegalStateException(VideosListFragment.class.getCanonicalName() + " must be set");
            }
            return new VideosListFragmentSubcomponentImpl(this);
        }

        /**
         * Stores a non-null fragment.
         */
        @Override
        public void seedInstance(VideosListFragment arg0) {
            this.seedInstance = Preconditions.checkNotNull(arg0);
        }
    }

    /**
     * Videos list graph. It injects a presenter and remote config.
     */
    private final class VideosListFragmentSubcomponentImpl
            implements FragmentProviderModule_ContributeVideosListFragment.VideosListFragmentSubcomponent {
        private VideosListFragmentSubcomponentImpl(VideosListFragmentSubcomponentBuilder builder) {
        }

        /**
         * Presenter from the API and remote config. The fragment later receives that same remote
         * config instance directly.
         */
        private VideosListPresenter getVideosListPresenter() {
            return new VideosListPresenter(provideApiInterfaceProvider.get(), provideRemoteConfigProvider.get());
        }

        /**
         * Injector hook.
         */
        @Override
        public void inject(VideosListFragment arg0) {
            injectVideosListFragment(arg0);
        }

        /**
         * The presenter is set before remote config. Both values come from app-wide providers.
         */
        private VideosListFragment injectVideosListFragment(VideosListFragment instance) {
            VideosListFragment_MembersInjector.injectPresenter(instance, getVideosListPresenter());
            VideosListFragment_MembersInjector.injectRemoteConfig(instance, provideRemoteConfigProvider.get());
            return instance;
        }
    }

    /**
     * Builder for the login fragment in the video activity.
     */
    private final class LoginFragmentSubcomponentBuilder extends FragmentProviderModule_ContributeLoginFragment.LoginFragmentSubcomponent.Builder {
        /**
         * Seed slot for LoginFragment.
         */
        private LoginFragment seedInstance;

        @Override
        public FragmentProviderModule_ContributeLoginFragment.LoginFragmentSubcomponent build() {
            // Unseeded build throws IllegalStateException naming LoginFragment.
            if (seedInstance == null) {
                throw new IllegalStateException(LoginFragment.class.getCanonicalName() + " must be set");
            }
            return new LoginFragmentSubcomponentImpl(this);
        }

        /**
         * Null fragment throws NullPointerException.
         */
        @Override
        public void seedInstance(LoginFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Login graph under the video activity. It adds builders for the entry and registration child
     * fragments.
     */
    private final class LoginFragmentSubcomponentImpl implements FragmentProviderModule_ContributeLoginFragment.LoginFragmentSubcomponent {
        /**
         * Builder provider for EntryFragment children, assigned in initialize.
         */
        private Provider<LoginNestedFragmentProviderModule_ContributeEntryFragment.EntryFragmentSubcomponent.Builder> entryFragmentSubcomponentBuilderProvider;

        /**
         * Builder provider for RegistrationFragment children.
         */
        private Provider<LoginNestedFragmentProviderModule_ContributeRegistrationFragment.RegistrationFragmentSubcomponent.Builder> registrationFragmentSubcomponentBuilderProvider;

        /**
         * Builder for entry child fragments of login.
         */
        private final class EntryFragmentSubcomponentBuilder extends LoginNestedFragmentProviderModule_ContributeEntryFragment.EntryFragmentSubcomponent.Builder {
            /**
             * Seed slot for EntryFragment.
             */
            private EntryFragment seedInstance;

            @Override
            public LoginNestedFragmentProviderModule_ContributeEntryFragment.EntryFragmentSubcomponent build() {
                // Missing seed throws with the EntryFragment class name.
                if (seedInstance == null) {
                    throw new IllegalStateException(EntryFragment.class.getCanonicalName() + " must be set");
                }
                return new EntryFragmentSubcomponentImpl(this);
            }

            /**
             * Null entry fragment throws NullPointerException.
             */
            @Override
            public void seedInstance(EntryFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * Entry fragment graph. It injects auth interface and auth storage.
         */
        private final class EntryFragmentSubcomponentImpl implements LoginNestedFragmentProviderModule_ContributeEntryFragment.EntryFragmentSubcomponent {
            private EntryFragmentSubcomponentImpl(EntryFragmentSubcomponentBuilder builder) {

            }

            /**
             * Injector hook for the entry fragment.
             */
            @Override
            public void inject(EntryFragment fragment) {
                injectEntryFragment(fragment);
            }

            /**
             * Sets the auth interface and then AuthStorage. AuthStorage is the same object the
             * main activity and purchases component hold.
             */
            private EntryFragment injectEntryFragment(EntryFragment instance) {
                EntryFragment_MembersInjector.injectAuthInterface(instance, DaggerIAppComponent.this.provideAuthInterfaceProvider.get());
                EntryFragment_MembersInjector.injectAuthStorage(instance, DaggerIAppComponent.this.provideAuthStorageProvider.get());
                return instance;
            }
        }

        /**
         * Builder for registration child fragments.
         */
        private final class RegistrationFragmentSubcomponentBuilder extends LoginNestedFragmentProviderModule_ContributeRegistrationFragment.RegistrationFragmentSubcomponent.Builder {
            /**
             * Seed slot for RegistrationFragment.
             */
            private RegistrationFragment seedInstance;

            @Override
            public LoginNestedFragmentProviderModule_ContributeRegistrationFragment.RegistrationFragmentSubcomponent build() {
                // Unseeded build names RegistrationFragment.
                if (seedInstance == null) {
                    throw new IllegalStateException(RegistrationFragment.class.getCanonicalName() + " must be set");
                }
                return new RegistrationFragmentSubcomponentImpl(this);
            }

            /**
             * Rejects null.
             */
            @Override
            public void seedInstance(RegistrationFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * Registration graph. It injects only the auth interface.
         */
        private final class RegistrationFragmentSubcomponentImpl implements LoginNestedFragmentProviderModule_ContributeRegistrationFragment.RegistrationFragmentSubcomponent {
            private RegistrationFragmentSubcomponentImpl(RegistrationFragmentSubcomponentBuilder builder) {

            }

            /**
             * Injector hook.
             */
            @Override
            public void inject(RegistrationFragment fragment) {
                injectRegistrationFragment(fragment);
            }

            /**
             * Unlike the entry fragment, registration gets no AuthStorage here.
             */
            private RegistrationFragment injectRegistrationFragment(RegistrationFragment instance) {
                RegistrationFragment_MembersInjector.injectAuthInterface(instance, DaggerIAppComponent.this.provideAuthInterfaceProvider.get());
                return instance;
            }
        }

        /**
         * Initializes the two child builder providers before any injection.
         */
        private LoginFragmentSubcomponentImpl(LoginFragmentSubcomponentBuilder builder) {

            initialize(builder);
        }

        /**
         * Fragment injector hook for login.
         */
        @Override
        public void inject(LoginFragment fragment) {
            injectLoginFragment(fragment);
        }

        /**
         * Only the 26-entry fragment injector is set, so entry and registration children resolve
         * through this login graph.
         */
        private LoginFragment injectLoginFragment(LoginFragment instance) {
            LoginFragment_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
            return instance;
        }

        /**
         * 24 activity entries plus entry and registration give 26. Outer fields are qualified with
         * WatchingVideoActivitySubcomponentImpl.this and the two child fields with this.
         */
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
            return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>builderWithExpectedSize(26).put(NewsListFragment.class, (Provider) WatchingVideoActivitySubcomponentImpl.this.newsListFragmentSubcomponentBuilderProvider).put(PaymentPurchaseFragment.class, (Provider) WatchingVideoActivitySubcomponentImpl.this.paymentPurchaseFragmentSubcomponentBuilderProvider).put(ProfileFragment.class, (Provider) WatchingVideoActivitySubcomponentImpl.this.profileFragmentSubcomponentBuilderProvider).put(NotificationSettingsFragment.class, (Provider) WatchingVideoActivitySubcomponentImpl.this.notificationSettingsFragmentSubcomponentBuilderProvider).put(PushPromotionFragment.class, (Provider) WatchingVideoActivitySubcomponentImpl.this.pushPromotionFragmentSubcomponentBuilderProvider).put(NewsFeedSettingsFragment.class, (Provider) WatchingVideoActivitySubcomponentImpl.this.newsFeedSettingsFragmentSubcomponentBuilderProvider).put(RateAppFragment.class, (Provider) WatchingVideoActivitySubcomponentImpl.this.rateAppFragmentSubcomponentBuilderProvider).put(TestersFragment.class, (Provider) WatchingVideoActivitySubcomponentImpl.this.testersFragmentSubcomponentBuilderProvider).put(UserInfoFragment.class, (Provider) WatchingVideoActivitySubcomponentImpl.this.userInfoFragmentSubcomponentBuilderProvider).put(FeedbackFragment.class, (Provider) WatchingVideoActivitySubcomponentImpl.this.feedbackFragmentSubcomponentBuilderProvider).put(NewsHostFragment.class, (Provider) WatchingVideoActivitySubcomponentImpl.this.newsHostFragmentSubcomponentBuilderProvider).put(ConfirmationFragment.class, (Provider) WatchingVideoActivitySubcomponentImpl.this.confirmationFragmentSubcomponentBuilderProvider).put(VideosFragment.class, (Provider) WatchingVideoActivitySubcomponentImpl.this.videosFragmentSubcomponentBuilderProvider).put(CentralNewsFragment.class, (Provider) WatchingVideoActivitySubcomponentImpl.this.centralNewsFragmentSubcomponentBuilderProvider).put(LoginFragment.class, (Provider) WatchingVideoActivitySubcomponentImpl.this.loginFragmentSubcomponentBuilderProvider).put(FullIndicatorsWidgetFragment.class, (Provider) WatchingVideoActivitySubcomponentImpl.this.fullIndicatorsWidgetFragmentSubcomponentBuilderProvider).put(RecoveryPasswordFragment.class, (Provider) WatchingVideoActivitySubcomponentImpl.this.recoveryPasswordFragmentSubcomponentBuilderProvider).put(WebFragmentView.class, (Provider) WatchingVideoActivitySubcomponentImpl.this.webFragmentViewSubcomponentBuilderProvider).put(InterestsFragment.class, (Provider) WatchingVideoActivitySubcomponentImpl.this.interestsFragmentSubcomponentBuilderProvider).put(ChannelsListFragment.class, (Provider) WatchingVideoActivitySubcomponentImpl.this.channelsListFragmentSubcomponentBuilderProvider).put(VideosListFragment.class, (Provider) WatchingVideoActivitySubcomponentImpl.this.videosListFragmentSubcomponentBuilderProvider).put(RecentNewsFragment.class, (Provider) WatchingVideoActivitySubcomponentImpl.this.recentNewsFragmentSubcomponentBuilderProvider).put(KeyIndicatorsSettingsFragment.class, (Provider) WatchingVideoActivitySubcomponentImpl.this.keyIndicatorsSettingsFragmentSubcomponentBuilderProvider).put(FavoritesFragment.class, (Provider) WatchingVideoActivitySubcomponentImpl.this.favoritesFragmentSubcomponentBuilderProvider).put(EntryFragment.class, (Provider) this.entryFragmentSubcomponentBuilderProvider).put(RegistrationFragment.class, (Provider) this.registrationFragmentSubcomponentBuilderProvider).build();
        }

        /**
         * Dispatching injector over the 26-entry map, built anew on each call.
         */
        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newInstance((Map) getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
        }

        /**
         * Assigns the entry and registration builder providers. Each get() returns a new child
         * builder.
         */
        private void initialize(LoginFragmentSubcomponentBuilder builder) {
            this.entryFragmentSubcomponentBuilderProvider = new Provider<LoginNestedFragmentProviderModule_ContributeEntryFragment.EntryFragmentSubcomponent.Builder>() {
                @Override
                public LoginNestedFragmentProviderModule_ContributeEntryFragment.EntryFragmentSubcomponent.Builder get() {
                    return new EntryFragmentSubcomponentBuilder();
                }
            };

            this.registrationFragmentSubcomponentBuilderProvider = new Provider<LoginNestedFragmentProviderModule_ContributeRegistrationFragment.RegistrationFragmentSubcomponent.Builder>() {
                @Override
                public LoginNestedFragmentProviderModule_ContributeRegistrationFragment.RegistrationFragmentSubcomponent.Builder get() {
                    return new RegistrationFragmentSubcomponentBuilder();
                }
            };
        }
    }

    /**
     * Central news graph under the video activity. It injects a presenter.
     */
    private final class CentralNewsFragmentSubcomponentImpl implements FragmentProviderModule_ContributeCentralNewsFragment.CentralNewsFragmentSubcomponent {
      /**
       * Stateless, with the builder unused.
       */
      private CentralNewsFragmentSubcomponentImpl(CentralNewsFragmentSubcomponentBuilder builder) {

      }

      /**
       * New CentralPresenter over the shared API.
       */
      private CentralPresenter getCentralPresenter() {
        return new CentralPresenter(provideApiInterfaceProvider.get());
      }

      /**
       * Presenter-only injection.
       */
      private CentralNewsFragment injectCentralNewsFragment(CentralNewsFragment instance) {
        CentralNewsFragment_MembersInjector.injectPresenter(instance, getCentralPresenter());
        return instance;
      }

      /**
       * Injector hook.
       */
      @Override
      public void inject(CentralNewsFragment arg0) {
        injectCentralNewsFragment(arg0);
      }
    }

    /**
     * Builder for the central news fragment.
     */
    private final class CentralNewsFragmentSubcomponentBuilder extends FragmentProviderModule_ContributeCentralNewsFragment.CentralNewsFragmentSubcomponent.Builder {
      /**
       * Seed slot for CentralNewsFragment.
       */
      private CentralNewsFragment seedInstance;

      @Override
      public FragmentProviderModule_ContributeCentralNewsFragment.CentralNewsFragmentSubcomponent build() {
        // Missing seed throws IllegalStateException naming CentralNewsFragment.
        if(seedInstance == null) {
          throw new IllegalStateException(CentralNewsFragment.class.getCanonicalName() + " must be set");
        }
        return new CentralNewsFragmentSubcomponentImpl(this);
      }

      /**
       * Null fragment throws NullPointerException.
       */
      @Override
      public void seedInstance(CentralNewsFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * Videos graph under the video activity.
     */
    private final class VideosFragmentSubcomponentImpl implements FragmentProviderModule_ContributeVideosFragment.VideosFragmentSubcomponent {
      private VideosFragmentSubcomponentImpl(VideosFragmentSubcomponentBuilder builder) {

      }

      /**
       * Presenter from API and remote config, built per injection.
       */
      private VideosPresenter getVideosPresenter() {
        return new VideosPresenter(provideApiInterfaceProvider.get(), provideRemoteConfigProvider.get());
      }

      /**
       * Sets the presenter only. Remote config is not injected directly here, unlike
       * VideosListFragment.
       */
      private VideosFragment injectVideosFragment(VideosFragment instance) {
        VideosFragment_MembersInjector.injectPresenter(instance, getVideosPresenter());
        return instance;
      }

      /**
       * Injector hook.
       */
      @Override
      public void inject(VideosFragment arg0) {
        injectVideosFragment(arg0);
      }
    }

    /**
     * Builder for the videos fragment.
     */
    private final class VideosFragmentSubcomponentBuilder extends FragmentProviderModule_ContributeVideosFragment.VideosFragmentSubcomponent.Builder {
      /**
       * Seed slot for VideosFragment.
       */
      private VideosFragment seedInstance;

      @Override
      public FragmentProviderModule_ContributeVideosFragment.VideosFragmentSubcomponent build() {
        // Unseeded build names VideosFragment.
        if(seedInstance == null) {
          throw new IllegalStateException(VideosFragment.class.getCanonicalName() + " must be set");
        }
        return new VideosFragmentSubcomponentImpl(this);
      }

      /**
       * Rejects null.
       */
      @Override
      public void seedInstance(VideosFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * Confirmation graph. It injects auth interface and AuthStorage.
     */
    private final class ConfirmationFragmentSubcomponentImpl implements FragmentProviderModule_ContributeConfirmationFragment.ConfirmationFragmentSubcomponent {
      private ConfirmationFragmentSubcomponentImpl(ConfirmationFragmentSubcomponentBuilder builder) {

      }

      /**
       * Sets the two auth members, the same pair the entry fragment receives.
       */
      private ConfirmationFragment injectConfirmationFragment(ConfirmationFragment instance) {
        ConfirmationFragment_MembersInjector.injectAuthInterface(instance, provideAuthInterfaceProvider.get());
        ConfirmationFragment_MembersInjector.injectAuthStorage(instance, provideAuthStorageProvider.get());
        return instance;
      }

      /**
       * Injector hook.
       */
      @Override
      public void inject(ConfirmationFragment arg0) {
        injectConfirmationFragment(arg0);
      }
    }

    /**
     * Builder for the confirmation fragment.
     */
    private final class ConfirmationFragmentSubcomponentBuilder extends FragmentProviderModule_ContributeConfirmationFragment.ConfirmationFragmentSubcomponent.Builder {
      /**
       * Seed slot for ConfirmationFragment.
       */
      private ConfirmationFragment seedInstance;

      @Override
      public FragmentProviderModule_ContributeConfirmationFragment.ConfirmationFragmentSubcomponent build() {
        // Missing seed throws IllegalStateException.
        if(seedInstance == null) {
          throw new IllegalStateException(ConfirmationFragment.class.getCanonicalName() + " must be set");
        }
        return new ConfirmationFragmentSubcomponentImpl(this);
      }

      /**
       * Null fragment throws NullPointerException.
       */
      @Override
      public void seedInstance(ConfirmationFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * News host graph under the video activity. It adds a builder for the nested NewsFragmentView.
     */
    private final class NewsHostFragmentSubcomponentImpl implements FragmentProviderModule_ContributeNewsHostFragment.NewsHostFragmentSubcomponent {
      /**
       * Builder provider for nested news views, assigned in initialize.
       */
      private Provider<NewsHostNestedFragmentsProviderModule_ContributeNewsFragmentView.NewsFragmentViewSubcomponent.Builder> newsFragmentViewSubcomponentBuilderProvider;

      /**
       * Initializes the nested builder provider first.
       */
      private NewsHostFragmentSubcomponentImpl(NewsHostFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

      // Fragment class to the builder of its subcomponent, including the nested news view
      private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf(
          ) {
        // 24 activity entries plus NewsFragmentView give 25, matching the size hint. A repeated
        // key would make build() throw IllegalArgumentException.
        return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>builderWithExpectedSize(25)
        .put(NewsListFragment.class, (Provider) newsListFragmentSubcomponentBuilderProvider)
        .put(PaymentPurchaseFragment.class, (Provider) paymentPurchaseFragmentSubcomponentBuilderProvider)
        .put(ProfileFragment.class, (Provider) profileFragmentSubcomponentBuilderProvider)
        .put(NotificationSettingsFragment.class, (Provider) notificationSettingsFragmentSubcomponentBuilderProvider)
        .put(PushPromotionFragment.class, (Provider) pushPromotionFragmentSubcomponentBuilderProvider)
        .put(NewsFeedSettingsFragment.class, (Provider) newsFeedSettingsFragmentSubcomponentBuilderProvider)
        .put(RateAppFragment.class, (Provider) rateAppFragmentSubcomponentBuilderProvider)
        .put(TestersFragment.class, (Provider) testersFragmentSubcomponentBuilderProvider)
        .put(UserInfoFragment.class, (Provider) userInfoFragmentSubcomponentBuilderProvider)
        .put(FeedbackFragment.class, (Provider) feedbackFragmentSubcomponentBuilderProvider)
        .put(NewsHostFragment.class, (Provider) newsHostFragmentSubcomponentBuilderProvider)
        .put(ConfirmationFragment.class, (Provider) confirmationFragmentSubcomponentBuilderProvider)
        .put(VideosFragment.class, (Provider) videosFragmentSubcomponentBuilderProvider)
        .put(CentralNewsFragment.class, (Provider) centralNewsFragmentSubcomponentBuilderProvider)
        .put(LoginFragment.class, (Provider) loginFragmentSubcomponentBuilderProvider)
        .put(FullIndicatorsWidgetFragment.class, (Provider) fullIndicatorsWidgetFragmentSubcomponentBuilderProvider)
        .put(RecoveryPasswordFragment.class, (Provider) recoveryPasswordFragmentSubcomponentBuilderProvider)
        .put(WebFragmentView.class, (Provider) webFragmentViewSubcomponentBuilderProvider)
        .put(InterestsFragment.class, (Provider) interestsFragmentSubcomponentBuilderProvider)
        .put(ChannelsListFragment.class, (Provider) channelsListFragmentSubcomponentBuilderProvider)
        .put(VideosListFragment.class, (Provider) videosListFragmentSubcomponentBuilderProvider)
        .put(RecentNewsFragment.class, (Provider) recentNewsFragmentSubcomponentBuilderProvider)
        .put(KeyIndicatorsSettingsFragment.class, (Provider) keyIndicatorsSettingsFragmentSubcomponentBuilderProvider)
        .put(FavoritesFragment.class, (Provider) favoritesFragmentSubcomponentBuilderProvider)
        .put(NewsFragmentView.class, (Provider) newsFragmentViewSubcomponentBuilderProvider)
        .build();
      }

      /**
       * Dispatching injector over the 25-entry map. Nested news views resolve here and not at
       * activity level.
       */
      private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
        return DispatchingAndroidInjector_Factory.newInstance((Map) getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
      }

      /**
       * The unchecked suppression covers the anonymous Provider assignment.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final NewsHostFragmentSubcomponentBuilder builder) {
        this.newsFragmentViewSubcomponentBuilderProvider = new Provider<NewsHostNestedFragmentsProviderModule_ContributeNewsFragmentView.NewsFragmentViewSubcomponent.Builder>() {
          @Override
          public NewsHostNestedFragmentsProviderModule_ContributeNewsFragmentView.NewsFragmentViewSubcomponent.Builder get() {
            return new NewsFragmentViewSubcomponentBuilder();
          }
        };
      }

      /**
       * Sets the 25-entry injector, the news data provider and the purchases component.
       */
      private NewsHostFragment injectNewsHostFragment(NewsHostFragment instance) {
        NewsHostFragment_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        NewsHostFragment_MembersInjector.injectCommonNewsDataProvider(instance, provideCommonNewsDataProvider.get());
        NewsHostFragment_MembersInjector.injectPurchasesComponent(instance, providePurchasesComponentProvider.get());
        return instance;
      }

      /**
       * Injector hook for the news host.
       */
      @Override
      public void inject(NewsHostFragment arg0) {
        injectNewsHostFragment(arg0);
      }

      /**
       * Nested news view graph. Each injection gets a new presenter.
       */
      private final class NewsFragmentViewSubcomponentImpl implements NewsHostNestedFragmentsProviderModule_ContributeNewsFragmentView.NewsFragmentViewSubcomponent {
        private NewsFragmentViewSubcomponentImpl(NewsFragmentViewSubcomponentBuilder builder) {

        }

        /**
         * Presenter from six app singletons: news data, remote config, reactions repository,
         * purchases, network checker and share link builder.
         */
        private NewsFragmentPresenter getNewsFragmentPresenter() {
          return new NewsFragmentPresenter(provideCommonNewsDataProvider.get(), provideRemoteConfigProvider.get(), providesReactionsRepositoryProvider.get(), providePurchasesComponentProvider.get(), provideRxNetworkCheckerProvider.get(), dynamicLinksBuilderProvider.get());
        }

        /**
         * The presenter comes first, then the same remote config instance that the presenter also
         * holds.
         */
        private NewsFragmentView injectNewsFragmentView(NewsFragmentView instance) {
          NewsFragmentView_MembersInjector.injectPresenter(instance, getNewsFragmentPresenter());
          NewsFragmentView_MembersInjector.injectRemoteConfig(instance, provideRemoteConfigProvider.get());
          return instance;
        }

        /**
         * Injector hook for the nested news view.
         */
        @Override
        public void inject(NewsFragmentView arg0) {
          injectNewsFragmentView(arg0);
        }
      }
      /**
       * Builder for nested news views.
       */
      private final class NewsFragmentViewSubcomponentBuilder extends NewsHostNestedFragmentsProviderModule_ContributeNewsFragmentView.NewsFragmentViewSubcomponent.Builder {
        /**
         * Seed slot for NewsFragmentView.
         */
        private NewsFragmentView seedInstance;

        @Override
        public NewsHostNestedFragmentsProviderModule_ContributeNewsFragmentView.NewsFragmentViewSubcomponent build() {
          // Unseeded build names NewsFragmentView.
          if(seedInstance == null) {
            throw new IllegalStateException(NewsFragmentView.class.getCanonicalName() + " must be set");
          }
          return new NewsFragmentViewSubcomponentImpl(this);
        }

        /**
         * Null view throws NullPointerException.
         */
        @Override
        public void seedInstance(NewsFragmentView arg0) {
          this.seedInstance = Preconditions.checkNotNull(arg0);
        }
      }
    }

    /**
     * Builder for the news host fragment.
     */
    private final class NewsHostFragmentSubcomponentBuilder extends FragmentProviderModule_ContributeNewsHostFragment.NewsHostFragmentSubcomponent.Builder {
      /**
       * Seed slot for NewsHostFragment.
       */
      private NewsHostFragment seedInstance;

      @Override
      public FragmentProviderModule_ContributeNewsHostFragment.NewsHostFragmentSubcomponent build() {
        // Missing seed throws IllegalStateException.
        if(seedInstance == null) {
          throw new IllegalStateException(NewsHostFragment.class.getCanonicalName() + " must be set");
        }
        return new NewsHostFragmentSubcomponentImpl(this);
      }

      /**
       * Rejects null.
       */
      @Override
      public void seedInstance(NewsHostFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * Feedback graph under the video activity.
     */
    private final class FeedbackFragmentSubcomponentImpl implements FragmentProviderModule_ContributeFeedbackFragment.FeedbackFragmentSubcomponent {
      private FeedbackFragmentSubcomponentImpl(FeedbackFragmentSubcomponentBuilder builder) {

      }

      /**
       * New presenter from purchases, auth interface, remote config and feedback preferences.
       */
      private FeedbackPresenter getFeedbackPresenter() {
        return new FeedbackPresenter(providePurchasesComponentProvider.get(), provideAuthInterfaceProvider.get(), provideRemoteConfigProvider.get(), provideFeedbackSharedPrefsProvider.get());
      }

      /**
       * Presenter-only injection.
       */
      private FeedbackFragment injectFeedbackFragment(FeedbackFragment instance) {
        FeedbackFragment_MembersInjector.injectPresenter(instance, getFeedbackPresenter());
        return instance;
      }

      /**
       * Injector hook.
       */
      @Override
      public void inject(FeedbackFragment arg0) {
        injectFeedbackFragment(arg0);
      }
    }

    /**
     * Builder for the feedback fragment.
     */
    private final class FeedbackFragmentSubcomponentBuilder extends FragmentProviderModule_ContributeFeedbackFragment.FeedbackFragmentSubcomponent.Builder {
      /**
       * Seed slot for FeedbackFragment.
       */
      private FeedbackFragment seedInstance;

      @Override
      public FragmentProviderModule_ContributeFeedbackFragment.FeedbackFragmentSubcomponent build() {
        // Unseeded build names FeedbackFragment.
        if(seedInstance == null) {
          throw new IllegalStateException(FeedbackFragment.class.getCanonicalName() + " must be set");
        }
        return new FeedbackFragmentSubcomponentImpl(this);
      }

      /**
       * Null fragment throws NullPointerException.
       */
      @Override
      public void seedInstance(FeedbackFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * Builder for the news list fragment. seedInstance is declared before build here, which does
     * not change the order in which they are called.
     */
    private final class NewsListFragmentSubcomponentBuilder
        extends FragmentProviderModule_ContributeNewsListFragment.NewsListFragmentSubcomponent.Builder {
      /**
       * Seed slot for NewsListFragment.
       */
      private NewsListFragment seedInstance;

      /**
       * Null fragment throws NullPointerException.
       */
      @Override
      public void seedInstance(NewsListFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentProviderModule_ContributeNewsListFragment.NewsListFragmentSubcomponent build() {
        // Missing seed throws IllegalStateException naming NewsListFragment.
        if (seedInstance == null) {
          throw new IllegalStateException(NewsListFragment.class.getCanonicalName() + " must be set");
        }
        return new NewsListFragmentSubcomponentImpl(this);
      }
    }

    /**
     * News list graph with its own presenter scope. The presenter is created once per
     * subcomponent, which means once per injected news list fragment.
     */
    private final class NewsListFragmentSubcomponentImpl
        implements FragmentProviderModule_ContributeNewsListFragment.NewsListFragmentSubcomponent {
      /**
       * DoubleCheck view of the presenter factory, typed as the INewsListFragmentPresenter
       * interface.
       */
      private Provider<INewsListFragmentPresenter> provideNewsListFragmentPresenterProvider;

      /**
       * Unscoped factory that would create a new presenter on every get(). Only the wrapped
       * provider above is read at inject time.
       */
      private NewsListFragmentPresenter_Factory newsListFragmentPresenterProvider;

      /**
       * Runs initialize so that the presenter provider exists before inject.
       */
      private NewsListFragmentSubcomponentImpl(NewsListFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

      /**
       * Builds the presenter factory from five app providers, then wraps it in DoubleCheck. The
       * raw cast lets the concrete factory fill the interface-typed provider.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final NewsListFragmentSubcomponentBuilder builder) {
        this.newsListFragmentPresenterProvider = NewsListFragmentPresenter_Factory.create(
            DaggerIAppComponent.this.provideCommonNewsDataProvider,
            DaggerIAppComponent.this.provideCacheMasterProvider,
            DaggerIAppComponent.this.provideNewsFeedSettingsProvider,
            DaggerIAppComponent.this.provideRemoteConfigProvider,
            DaggerIAppComponent.this.providesCategoriesDaoProvider);
        this.provideNewsListFragmentPresenterProvider =
            DoubleCheck.provider((Provider) newsListFragmentPresenterProvider);
      }

      /**
       * Injector hook.
       */
      @Override
      public void inject(NewsListFragment fragment) {
        injectNewsListFragment(fragment);
      }

      /**
       * Seven members in order: activity fragment injector, network checker, scoped presenter,
       * remote config, RBCNotification, purchases and IndicatorUpdater.
       */
      private NewsListFragment injectNewsListFragment(NewsListFragment instance) {
        // Uses the activity-level map, so any child fragments of the list resolve against the
        // activity's 24 entries.
        NewsListFragment_MembersInjector.injectSupportFragmentInjector(instance, WatchingVideoActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        NewsListFragment_MembersInjector.injectRxNetworkChecker(instance, DaggerIAppComponent.this.provideRxNetworkCheckerProvider.get());
        NewsListFragment_MembersInjector.injectPresenter(instance, provideNewsListFragmentPresenterProvider.get());
        NewsListFragment_MembersInjector.injectRemoteConfig(instance, DaggerIAppComponent.this.provideRemoteConfigProvider.get());
        NewsListFragment_MembersInjector.injectRbcNotification(instance, DaggerIAppComponent.this.provideRbcNotificationProvider.get());
        NewsListFragment_MembersInjector.injectPurchasesComponent(instance, DaggerIAppComponent.this.providePurchasesComponentProvider.get());
        NewsListFragment_MembersInjector.injectIndicatorUpdater(instance, DaggerIAppComponent.this.provideIndicatorUpdaterProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the profile fragment.
     */
    private final class ProfileFragmentSubcomponentBuilder
        extends FragmentProviderModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Builder {
      /**
       * Seed slot for ProfileFragment.
       */
      private ProfileFragment seedInstance;

      /**
       * Rejects null with NullPointerException.
       */
      @Override
      public void seedInstance(ProfileFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentProviderModule_ContributeProfileFragment.ProfileFragmentSubcomponent build() {
        // Unseeded build names ProfileFragment.
        if (seedInstance == null) {
          throw new IllegalStateException(ProfileFragment.class.getCanonicalName() + " must be set");
        }
        return new ProfileFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Profile graph. It injects the activity's fragment injector and a presenter.
     */
    private final class ProfileFragmentSubcomponentImpl
        implements FragmentProviderModule_ContributeProfileFragment.ProfileFragmentSubcomponent {
      private ProfileFragmentSubcomponentImpl(ProfileFragmentSubcomponentBuilder builder) {}

      /**
       * Presenter from context, AuthStorage, purchases and auth interface.
       */
      private ProfilePresenter getProfilePresenter() {
        return new ProfilePresenter(
            DaggerIAppComponent.this.provideContextProvider.get(),
            DaggerIAppComponent.this.provideAuthStorageProvider.get(),
            DaggerIAppComponent.this.providePurchasesComponentProvider.get(),
            DaggerIAppComponent.this.provideAuthInterfaceProvider.get());
      }

      /**
       * Injector hook.
       */
      @Override
      public void inject(ProfileFragment fragment) {
        injectProfileFragment(fragment);
      }

      /**
       * The fragment injector comes from the enclosing activity, so profile child fragments such
       * as settings screens resolve through the activity map.
       */
      private ProfileFragment injectProfileFragment(ProfileFragment instance) {
        ProfileFragment_MembersInjector.injectSupportFragmentInjector(instance, WatchingVideoActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        ProfileFragment_MembersInjector.injectPresenter(instance, getProfilePresenter());
        return instance;
      }
    }

    /**
     * Builder for the payment purchase fragment.
     */
    private final class PaymentPurchaseFragmentSubcomponentBuilder
        extends FragmentProviderModule_ContributePaymentPurchaseFragment.PaymentPurchaseFragmentSubcomponent.Builder {
      /**
       * Seed slot.
       */
      private PaymentPurchaseFragment seedInstance;

      /**
       * Null fragment throws NullPointerException.
       */
      @Override
      public void seedInstance(PaymentPurchaseFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentProviderModule_ContributePaymentPurchaseFragment.PaymentPurchaseFragmentSubcomponent build() {
        // Missing seed throws IllegalStateException naming PaymentPurchaseFragment.
        if (seedInstance == null) {
          throw new IllegalStateException(PaymentPurchaseFragment.class.getCanonicalName() + " must be set");
        }
        return new PaymentPurchaseFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Payment graph. It injects a presenter.
     */
    private final class PaymentPurchaseFragmentSubcomponentImpl
        implements FragmentProviderModule_ContributePaymentPurchaseFragment.PaymentPurchaseFragmentSubcomponent {
      private PaymentPurchaseFragmentSubcomponentImpl(PaymentPurchaseFragmentSubcomponentBuilder builder) {}

      /**
       * New presenter from purchases and remote config.
       */
      private PaymentPurchasePresenter getPaymentPurchasePresenter() {
        return new PaymentPurchasePresenter(DaggerIAppComponent.this.providePurchasesComponentProvider.get(), DaggerIAppComponent.this.provideRemoteConfigProvider.get());
      }

      /**
       * Injector hook.
       */
      @Override
      public void inject(PaymentPurchaseFragment fragment) {
        injectPaymentPurchaseFragment(fragment);
      }

      /**
       * Presenter-only injection.
       */
      private PaymentPurchaseFragment injectPaymentPurchaseFragment(PaymentPurchaseFragment instance) {
        PaymentPurchaseFragment_MembersInjector.injectPresenter(instance, getPaymentPurchasePresenter());
        return instance;
      }
    }

    /**
     * Builder for the news feed settings fragment.
     */
    private final class NewsFeedSettingsFragmentSubcomponentBuilder
        extends FragmentProviderModule_ContributeNewsFeedSettingsFragment.NewsFeedSettingsFragmentSubcomponent.Builder {
      /**
       * Seed slot.
       */
      private NewsFeedSettingsFragment seedInstance;

      /**
       * Rejects null.
       */
      @Override
      public void seedInstance(NewsFeedSettingsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentProviderModule_ContributeNewsFeedSettingsFragment.NewsFeedSettingsFragmentSubcomponent build() {
        // Unseeded build names NewsFeedSettingsFragment.
        if (seedInstance == null) {
          throw new IllegalStateException(NewsFeedSettingsFragment.class.getCanonicalName() + " must be set");
        }
        return new NewsFeedSettingsFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Settings graph. It injects settings and remote config, with no presenter.
     */
    private final class NewsFeedSettingsFragmentSubcomponentImpl
        implements FragmentProviderModule_ContributeNewsFeedSettingsFragment.NewsFeedSettingsFragmentSubcomponent {
      private NewsFeedSettingsFragmentSubcomponentImpl(NewsFeedSettingsFragmentSubcomponentBuilder builder) {}

      /**
       * Injector hook.
       */
      @Override
      public void inject(NewsFeedSettingsFragment fragment) {
        injectNewsFeedSettingsFragment(fragment);
      }

      /**
       * Sets news feed settings, the same instance the news list presenter and widgets repository
       * use, then remote config through injectRc.
       */
      private NewsFeedSettingsFragment injectNewsFeedSettingsFragment(NewsFeedSettingsFragment instance) {
        NewsFeedSettingsFragment_MembersInjector.injectNewsFeedSettings(instance, DaggerIAppComponent.this.provideNewsFeedSettingsProvider.get());
        NewsFeedSettingsFragment_MembersInjector.injectRc(instance, DaggerIAppComponent.this.provideRemoteConfigProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the push promotion fragment.
     */
    private final class PushPromotionFragmentSubcomponentBuilder
        extends FragmentProviderModule_ContributePushPromotionFragment.PushPromotionFragmentSubcomponent.Builder {
      /**
       * Seed slot.
       */
      private PushPromotionFragment seedInstance;

      /**
       * Null fragment throws NullPointerException.
       */
      @Override
      public void seedInstance(PushPromotionFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentProviderModule_ContributePushPromotionFragment.PushPromotionFragmentSubcomponent build() {
        // Missing seed names PushPromotionFragment.
        if (seedInstance == null) {
          throw new IllegalStateException(PushPromotionFragment.class.getCanonicalName() + " must be set");
        }
        return new PushPromotionFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Push promotion graph.
     */
    private final class PushPromotionFragmentSubcomponentImpl
        implements FragmentProviderModule_ContributePushPromotionFragment.PushPromotionFragmentSubcomponent {
      private PushPromotionFragmentSubcomponentImpl(PushPromotionFragmentSubcomponentBuilder builder) {}

      /**
       * New presenter over the shared RBCNotification.
       */
      private PushPromotionPresenter getPushPromotionPresenter() {
        return new PushPromotionPresenter(DaggerIAppComponent.this.provideRbcNotificationProvider.get());
      }

      /**
       * Injector hook.
       */
      @Override
      public void inject(PushPromotionFragment fragment) {
        injectPushPromotionFragment(fragment);
      }

      /**
       * Presenter-only injection.
       */
      private PushPromotionFragment injectPushPromotionFragment(PushPromotionFragment instance) {
        PushPromotionFragment_MembersInjector.injectPresenter(instance, getPushPromotionPresenter());
        return instance;
      }
    }

    /**
     * Builder for the notification settings fragment.
     */
    private final class NotificationSettingsFragmentSubcomponentBuilder
        extends FragmentProviderModule_ContributeNotificationSettingsFragment.NotificationSettingsFragmentSubcomponent.Builder {
      /**
       * Seed slot.
       */
      private NotificationSettingsFragment seedInstance;

      /**
       * Rejects null.
       */
      @Override
      public void seedInstance(NotificationSettingsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentProviderModule_ContributeNotificationSettingsFragment.NotificationSettingsFragmentSubcomponent build() {
        // Unseeded build throws IllegalStateException naming NotificationSettingsFragment.
        if (seedInstance == null) {
          throw new IllegalStateException(NotificationSettingsFragment.class.getCanonicalName() + " must be set");
        }
        return new NotificationSettingsFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Notification settings graph.
     */
    private final class NotificationSettingsFragmentSubcomponentImpl
        implements FragmentProviderModule_ContributeNotificationSettingsFragment.NotificationSettingsFragmentSubcomponent {
      private NotificationSettingsFragmentSubcomponentImpl(NotificationSettingsFragmentSubcomponentBuilder builder) {}

      /**
       * New presenter over the same RBCNotification the push promotion presenter gets.
       */
      private NotificationSettingsPresenter getNotificationSettingsPresenter() {
        return new NotificationSettingsPresenter(DaggerIAppComponent.this.provideRbcNotificationProvider.get());
      }

      /**
       * Injector hook.
       */
      @Override
      public void inject(NotificationSettingsFragment fragment) {
        injectNotificationSettingsFragment(fragment);
      }

      /**
       * Presenter-only injection.
       */
      private NotificationSettingsFragment injectNotificationSettingsFragment(NotificationSettingsFragment instance) {
        NotificationSettingsFragment_MembersInjector.injectPresenter(instance, getNotificationSettingsPresenter());
        return instance;
      }
    }

    /**
     * Builder for TestersFragment, whose module type is ContributeNewsTestersFragment.
     */
    private final class TestersFragmentSubcomponentBuilder
        extends FragmentProviderModule_ContributeNewsTestersFragment.TestersFragmentSubcomponent.Builder {
      /**
       * Seed slot.
       */
      private TestersFragment seedInstance;

      /**
       * Null fragment throws NullPointerException.
       */
      @Override
      public void seedInstance(TestersFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentProviderModule_ContributeNewsTestersFragment.TestersFragmentSubcomponent build() {
        // Missing seed names TestersFragment.
        if (seedInstance == null) {
          throw new IllegalStateException(TestersFragment.class.getCanonicalName() + " must be set");
        }
        return new TestersFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Testers graph. It injects the purchases component.
     */
    private final class TestersFragmentSubcomponentImpl
        implements FragmentProviderModule_ContributeNewsTestersFragment.TestersFragmentSubcomponent {
      private TestersFragmentSubcomponentImpl(TestersFragmentSubcomponentBuilder builder) {}

      /**
       * Injector hook.
       */
      @Override
      public void inject(TestersFragment fragment) {
        injectTestersFragment(fragment);
      }

      /**
       * Passes the shared purchases component through injectPc.
       */
      private TestersFragment injectTestersFragment(TestersFragment instance) {
        TestersFragment_MembersInjector.injectPc(instance, DaggerIAppComponent.this.providePurchasesComponentProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the rate app fragment.
     */
    private final class RateAppFragmentSubcomponentBuilder
        extends FragmentProviderModule_ContributeRateAppFragment.RateAppFragmentSubcomponent.Builder {
      /**
       * Seed slot.
       */
      private RateAppFragment seedInstance;

      /**
       * Rejects null.
       */
      @Override
      public void seedInstance(RateAppFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentProviderModule_ContributeRateAppFragment.RateAppFragmentSubcomponent build() {
        // Unseeded build names RateAppFragment.
        if (seedInstance == null) {
          throw new IllegalStateException(RateAppFragment.class.getCanonicalName() + " must be set");
        }
        return new RateAppFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Rate app graph. It reaches into the enclosing activity for its manager.
     */
    private final class RateAppFragmentSubcomponentImpl
        implements FragmentProviderModule_ContributeRateAppFragment.RateAppFragmentSubcomponent {
      private RateAppFragmentSubcomponentImpl(RateAppFragmentSubcomponentBuilder builder) {}

      /**
       * Injector hook.
       */
      @Override
      public void inject(RateAppFragment fragment) {
        injectRateAppFragment(fragment);
      }

      /**
       * Reads the video activity's DoubleCheck, so repeated rate app fragments under one activity
       * share a manager, while another activity gets its own.
       */
      private RateAppFragment injectRateAppFragment(RateAppFragment instance) {
        RateAppFragment_MembersInjector.injectRateAppManager(instance, WatchingVideoActivitySubcomponentImpl.this.provideRateAppManagerProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the user info fragment.
     */
    private final class UserInfoFragmentSubcomponentBuilder
        extends FragmentProviderModule_ContributeUserInfoFragment.UserInfoFragmentSubcomponent.Builder {
      /**
       * Seed slot.
       */
      private UserInfoFragment seedInstance;

      /**
       * Null fragment throws NullPointerException.
       */
      @Override
      public void seedInstance(UserInfoFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentProviderModule_ContributeUserInfoFragment.UserInfoFragmentSubcomponent build() {
        // Missing seed names UserInfoFragment.
        if (seedInstance == null) {
          throw new IllegalStateException(UserInfoFragment.class.getCanonicalName() + " must be set");
        }
        return new UserInfoFragmentSubcomponentImpl(this);
      }
    }

    /**
     * User info graph.
     */
    private final class UserInfoFragmentSubcomponentImpl
        implements FragmentProviderModule_ContributeUserInfoFragment.UserInfoFragmentSubcomponent {
      private UserInfoFragmentSubcomponentImpl(UserInfoFragmentSubcomponentBuilder builder) {}

      /**
       * Presenter from context, auth interface and AuthStorage, built per injection.
       */
      private UserInfoPresenter getUserInfoPresenter() {
        return new UserInfoPresenter(
            DaggerIAppComponent.this.provideContextProvider.get(),
            DaggerIAppComponent.this.provideAuthInterfaceProvider.get(),
            DaggerIAppComponent.this.provideAuthStorageProvider.get());
      }

      /**
       * Injector hook.
       */
      @Override
      public void inject(UserInfoFragment fragment) {
        injectUserInfoFragment(fragment);
      }

      /**
       * Presenter-only injection.
       */
      private UserInfoFragment injectUserInfoFragment(UserInfoFragment instance) {
        UserInfoFragment_MembersInjector.injectPresenter(instance, getUserInfoPresenter());
        return instance;
      }
    }
  }

  // Per-activity graph for the TV activity. Its fragment map holds only three TV fragment types,
  // so the news and profile fragments of the other activities cannot be injected here.
  private final class TvMainActivitySubcomponentImpl
      implements ActivityProviderModule_ContributeTvMainActivity.TvMainActivitySubcomponent {
    /**
     * Builder providers for the three TV fragments, assigned in initialize.
     */
    private Provider<TvFragmentProviderModule_ContributeTvVideosFragment.TvVideosFragmentSubcomponent.Builder>
        tvVideosFragmentSubcomponentBuilderProvider;

    private Provider<TvFragmentProviderModule_ContributeTvCategoryVideosFragment.TvCategoryVideosFragmentSubcomponent.Builder>
        tvCategoryVideosFragmentSubcomponentBuilderProvider;

    private Provider<TvFragmentProviderModule_ContributeTvSearchFragment.TvSearchFragmentSubcomponent.Builder>
        tvSearchFragmentSubcomponentBuilderProvider;

    /**
     * Initializes the builder providers before any inject call.
     */
    private TvMainActivitySubcomponentImpl(TvMainActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Three entries built with ImmutableMap.of. A duplicate class would throw
     * IllegalArgumentException.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return ImmutableMap.<Class<? extends Fragment>, Provider<
              AndroidInjector.Factory<? extends Fragment>>>of(
          TvVideosFragment.class,
          (Provider) tvVideosFragmentSubcomponentBuilderProvider,
          TvCategoryVideosFragment.class,
          (Provider) tvCategoryVideosFragmentSubcomponentBuilderProvider,
          TvSearchFragment.class,
          (Provider) tvSearchFragmentSubcomponentBuilderProvider);
    }

    /**
     * Dispatching injector over the three TV entries, built anew on each call.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance((Map) getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * Creates the three builder providers. Each get() yields a new builder.
     */
    private void initialize(final TvMainActivitySubcomponentBuilder builder) {
      this.tvVideosFragmentSubcomponentBuilderProvider =
          new Provider<TvFragmentProviderModule_ContributeTvVideosFragment.TvVideosFragmentSubcomponent.Builder>() {
            @Override
            public TvFragmentProviderModule_ContributeTvVideosFragment.TvVideosFragmentSubcomponent.Builder get() {
              return new TvVideosFragmentSubcomponentBuilder();
            }
          };
      this.tvCategoryVideosFragmentSubcomponentBuilderProvider =
          new Provider<TvFragmentProviderModule_ContributeTvCategoryVideosFragment.TvCategoryVideosFragmentSubcomponent.Builder>() {
            @Override
            public TvFragmentProviderModule_ContributeTvCategoryVideosFragment.TvCategoryVideosFragmentSubcomponent.Builder get() {
              return new TvCategoryVideosFragmentSubcomponentBuilder();
            }
          };
      this.tvSearchFragmentSubcomponentBuilderProvider =
          new Provider<TvFragmentProviderModule_ContributeTvSearchFragment.TvSearchFragmentSubcomponent.Builder>() {
            @Override
            public TvFragmentProviderModule_ContributeTvSearchFragment.TvSearchFragmentSubcomponent.Builder get() {
              return new TvSearchFragmentSubcomponentBuilder();
            }
          };
    }

    /**
     * Injector hook for the TV activity.
     */
    @Override
    public void inject(TvMainActivity arg0) {
      injectTvMainActivity(arg0);
    }

    /**
     * Sets only the fragment injector. The TV activity gets no presenter or app singletons
     * directly.
     */
    private TvMainActivity injectTvMainActivity(TvMainActivity instance) {
      TvMainActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Builder for TV video fragments.
     */
    private final class TvVideosFragmentSubcomponentBuilder
        extends TvFragmentProviderModule_ContributeTvVideosFragment.TvVideosFragmentSubcomponent.Builder {
      /**
       * Seed slot.
       */
      private TvVideosFragment seedInstance;

      @Override
      public TvFragmentProviderModule_ContributeTvVideosFragment.TvVideosFragmentSubcomponent build() {
        // Unseeded build names TvVideosFragment.
        if (seedInstance == null) {
          throw new IllegalStateException(TvVideosFragment.class.getCanonicalName()
              + " must be set");
        }
        return new TvVideosFragmentSubcomponentImpl(this);
      }

      /**
       * Null fragment throws NullPointerException.
       */
      @Override
      public void seedInstance(TvVideosFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * Builder for TV category video fragments.
     */
    private final class TvCategoryVideosFragmentSubcomponentBuilder
        extends TvFragmentProviderModule_ContributeTvCategoryVideosFragment.TvCategoryVideosFragmentSubcomponent.Builder {
      /**
       * Seed slot.
       */
      private TvCategoryVideosFragment seedInstance;

      @Override
      public TvFragmentProviderModule_ContributeTvCategoryVideosFragment.TvCategoryVideosFragmentSubcomponent build() {
        // Missing seed throws IllegalStateException.
        if (seedInstance == null) {
          throw new IllegalStateException(TvCategoryVideosFragment.class.getCanonicalName()
              + " must be set");
        }
        return new TvCategoryVideosFragmentSubcomponentImpl(this);
      }

      /**
       * Rejects null.
       */
      @Override
      public void seedInstance(TvCategoryVideosFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * Builder for TV search fragments.
     */
    private final class TvSearchFragmentSubcomponentBuilder
        extends TvFragmentProviderModule_ContributeTvSearchFragment.TvSearchFragmentSubcomponent.Builder {
      /**
       * Seed slot.
       */
      private TvSearchFragment seedInstance;

      @Override
      public TvFragmentProviderModule_ContributeTvSearchFragment.TvSearchFragmentSubcomponent build() {
        // Unseeded build names TvSearchFragment.
        if (seedInstance == null) {
          throw new IllegalStateException(TvSearchFragment.class.getCanonicalName()
              + " must be set");
        }
        return new TvSearchFragmentSubcomponentImpl(this);
      }

      /**
       * Rejects null.
       */
      @Override
      public void seedInstance(TvSearchFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * TV videos graph.
     */
    private final class TvVideosFragmentSubcomponentImpl
        implements TvFragmentProviderModule_ContributeTvVideosFragment.TvVideosFragmentSubcomponent {
      private TvVideosFragmentSubcomponentImpl(TvVideosFragmentSubcomponentBuilder builder) {

      }

      /**
       * Injector hook.
       */
      @Override
      public void inject(TvVideosFragment arg0) {
        injectTvVideosFragment(arg0);
      }

      /**
       * New TvVideosPresenter over the shared API.
       */
      private TvVideosPresenter getTvVideosPresenter() {
        return new TvVideosPresenter(
            DaggerIAppComponent.this.provideApiInterfaceProvider.get());
      }

      /**
       * Presenter-only injection.
       */
      private TvVideosFragment injectTvVideosFragment(TvVideosFragment instance) {
        TvVideosFragment_MembersInjector.injectPresenter(instance, getTvVideosPresenter());
        return instance;
      }
    }

    /**
     * TV category graph. It reuses TvVideosPresenter rather than a category-specific presenter.
     */
    private final class TvCategoryVideosFragmentSubcomponentImpl
        implements TvFragmentProviderModule_ContributeTvCategoryVideosFragment.TvCategoryVideosFragmentSubcomponent {
      private TvCategoryVideosFragmentSubcomponentImpl(
          TvCategoryVideosFragmentSubcomponentBuilder builder) {

      }

      /**
       * Injector hook.
       */
      @Override
      public void inject(TvCategoryVideosFragment arg0) {
        injectTvCategoryVideosFragment(arg0);
      }

      /**
       * Builds the same presenter type as the TV videos fragment, but as a separate instance.
       */
      private TvVideosPresenter getTvVideosPresenter() {
        return new TvVideosPresenter(
            DaggerIAppComponent.this.provideApiInterfaceProvider.get());
      }

      /**
       * Presenter-only injection.
       */
      private TvCategoryVideosFragment injectTvCategoryVideosFragment(
          TvCategoryVideosFragment instance) {
        TvCategoryVideosFragment_MembersInjector.injectPresenter(
            instance, getTvVideosPresenter());
        return instance;
      }
    }

    /**
     * TV search graph. It is injected with a VideosListPresenter.
     */
    private final class TvSearchFragmentSubcomponentImpl
        implements TvFragmentProviderModule_ContributeTvSearchFragment.TvSearchFragmentSubcomponent {
      private TvSearchFragmentSubcomponentImpl(TvSearchFragmentSubcomponentBuilder builder) {

      }

      /**
       * Injector hook.
       */
      @Override
      public void inject(TvSearchFragment arg0) {
        injectTvSearchFragment(arg0);
      }

      /**
       * Presenter from API and remote config, the same type the phone videos list uses.
       */
      private VideosListPresenter getVideosListPresenter() {
        return new VideosListPresenter(
            DaggerIAppComponent.this.provideApiInterfaceProvider.get(),
            DaggerIAppComponent.this.provideRemoteConfigProvider.get());
      }

      /**
       * Presenter-only injection.
       */
      private TvSearchFragment injectTvSearchFragment(TvSearchFragment instance) {
        TvSearchFragment_MembersInjector.injectPresenter(instance, getVideosListPresenter());
        return instance;
      }
    }
  }

  // Per-activity graph for BaseMainActivityView. It owns 24 fragment builder providers plus
  // activity-scoped rate app and version control managers that its fragments and presenter share.
  private final class BaseMainActivityViewSubcomponentImpl
      implements ActivityProviderModule_ContributeActivity.BaseMainActivityViewSubcomponent {
    /**
     * Fragment builder providers, one per class in the main activity's map. The field order
     * differs from the map order, which has no effect on lookup.
     */
    private Provider<FragmentProviderModule_ContributeLoginFragment.LoginFragmentSubcomponent.Builder> loginFragmentSubcomponentBuilderProvider;

    private Provider<FragmentProviderModule_ContributeConfirmationFragment.ConfirmationFragmentSubcomponent.Builder> confirmationFragmentSubcomponentBuilderProvider;

    private Provider<FragmentProviderModule_ContributeCentralNewsFragment.CentralNewsFragmentSubcomponent.Builder> centralNewsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentProviderModule_ContributeFavoritesFragment.FavoritesFragmentSubcomponent.Builder> favoritesFragmentSubcomponentBuilderProvider;

    private Provider<FragmentProviderModule_ContributeKeyIndicatorsSettingsFragment.KeyIndicatorsSettingsFragmentSubcomponent.Builder> keyIndicatorsSettingsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentProviderModule_ContributeFullIndicatorsWidgetFragment.FullIndicatorsWidgetFragmentSubcomponent.Builder> fullIndicatorsWidgetFragmentSubcomponentBuilderProvider;

    private Provider<FragmentProviderModule_ContributeChannelsListFragment.ChannelsListFragmentSubcomponent.Builder> channelsListFragmentSubcomponentBuilderProvider;

    private Provider<FragmentProviderModule_ContributeInterestsFragment.InterestsFragmentSubcomponent.Builder> interestsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentProviderModule_ContributeFeedbackFragment.FeedbackFragmentSubcomponent.Builder> feedbackFragmentSubcomponentBuilderProvider;

    private Provider<FragmentProviderModule_ContributeNewsFeedSettingsFragment.NewsFeedSettingsFragmentSubcomponent.Builder> newsFeedSettingsFragmentSubcomponentBuilderProvider;

    /**
     * Activity-scoped rate app manager. BaseMainPresenter and RateAppFragment under this activity
     * receive the same instance.
     */
    private Provider<IRateAppManager> provideRateAppManagerProvider;

    private Provider<FragmentProviderModule_ContributeNewsHostFragment.NewsHostFragmentSubcomponent.Builder> newsHostFragmentSubcomponentBuilderProvider;

    private Provider<FragmentProviderModule_ContributeNewsListFragment.NewsListFragmentSubcomponent.Builder> newsListFragmentSubcomponentBuilderProvider;

    private Provider<FragmentProviderModule_ContributeNotificationSettingsFragment.NotificationSettingsFragmentSubcomponent.Builder> notificationSettingsFragmentSubcomponentBuilderProvider;

    /**
     * Activity-scoped version control manager. It is built from the same remote config and rate
     * app preferences as the rate app manager, but it is a separate object.
     */
    private Provider<VersionControlManager> provideVersionControlManagerProvider;

    private Provider<FragmentProviderModule_ContributePaymentPurchaseFragment.PaymentPurchaseFragmentSubcomponent.Builder> paymentPurchaseFragmentSubcomponentBuilderProvider;

    private Provider<FragmentProviderModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Builder> profileFragmentSubcomponentBuilderProvider;

    private Provider<FragmentProviderModule_ContributePushPromotionFragment.PushPromotionFragmentSubcomponent.Builder> pushPromotionFragmentSubcomponentBuilderProvider;

    private Provider<FragmentProviderModule_ContributeRateAppFragment.RateAppFragmentSubcomponent.Builder> rateAppFragmentSubcomponentBuilderProvider;

    private Provider<FragmentProviderModule_ContributeRecentNewsFragment.RecentNewsFragmentSubcomponent.Builder> recentNewsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentProviderModule_ContributeRecoveryPasswordFragment.RecoveryPasswordFragmentSubcomponent.Builder> recoveryPasswordFragmentSubcomponentBuilderProvider;

    private Provider<FragmentProviderModule_ContributeNewsTestersFragment.TestersFragmentSubcomponent.Builder> testersFragmentSubcomponentBuilderProvider;

    private Provider<FragmentProviderModule_ContributeUserInfoFragment.UserInfoFragmentSubcomponent.Builder> userInfoFragmentSubcomponentBuilderProvider;

    private Provider<FragmentProviderModule_ContributeVideosFragment.VideosFragmentSubcomponent.Builder> videosFragmentSubcomponentBuilderProvider;

    private Provider<FragmentProviderModule_ContributeVideosListFragment.VideosListFragmentSubcomponent.Builder> videosListFragmentSubcomponentBuilderProvider;

    private Provider<FragmentProviderModule_ContributeWebFragmentView.WebFragmentViewSubcomponent.Builder> webFragmentViewSubcomponentBuilderProvider;

    /**
     * Runs initialize before any injection.
     */
    private BaseMainActivityViewSubcomponentImpl(BaseMainActivityViewSubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * Builds the 24-entry map on each call. The entries match the video activity's list, so both
     * activities inject the same set of fragment classes.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>builderWithExpectedSize(24).put(NewsListFragment.class, (Provider) newsListFragmentSubcomponentBuilderProvider).put(PaymentPurchaseFragment.class, (Provider) paymentPurchaseFragmentSubcomponentBuilderProvider).put(ProfileFragment.class, (Provider) profileFragmentSubcomponentBuilderProvider).put(NotificationSettingsFragment.class, (Provider) notificationSettingsFragmentSubcomponentBuilderProvider).put(PushPromotionFragment.class, (Provider) pushPromotionFragmentSubcomponentBuilderProvider).put(NewsFeedSettingsFragment.class, (Provider) newsFeedSettingsFragmentSubcomponentBuilderProvider).put(RateAppFragment.class, (Provider) rateAppFragmentSubcomponentBuilderProvider).put(TestersFragment.class, (Provider) testersFragmentSubcomponentBuilderProvider).put(UserInfoFragment.class, (Provider) userInfoFragmentSubcomponentBuilderProvider).put(FeedbackFragment.class, (Provider) feedbackFragmentSubcomponentBuilderProvider).put(NewsHostFragment.class, (Provider) newsHostFragmentSubcomponentBuilderProvider).put(ConfirmationFragment.class, (Provider) confirmationFragmentSubcomponentBuilderProvider).put(VideosFragment.class, (Provider) videosFragmentSubcomponentBuilderProvider).put(CentralNewsFragment.class, (Provider) centralNewsFragmentSubcomponentBuilderProvider).put(LoginFragment.class, (Provider) loginFragmentSubcomponentBuilderProvider).put(FullIndicatorsWidgetFragment.class, (Provider) fullIndicatorsWidgetFragmentSubcomponentBuilderProvider).put(RecoveryPasswordFragment.class, (Provider) recoveryPasswordFragmentSubcomponentBuilderProvider).put(WebFragmentView.class, (Provider) webFragmentViewSubcomponentBuilderProvider).put(InterestsFragment.class, (Provider) interestsFragmentSubcomponentBuilderProvider).put(ChannelsListFragment.class, (Provider) channelsListFragmentSubcomponentBuilderProvider).put(VideosListFragment.class, (Provider) videosListFragmentSubcomponentBuilderProvider).put(RecentNewsFragment.class, (Provider) recentNewsFragmentSubcomponentBuilderProvider).put(KeyIndicatorsSettingsFragment.class, (Provider) keyIndicatorsSettingsFragmentSubcomponentBuilderProvider).put(FavoritesFragment.class, (Provider) favoritesFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * Dispatching injector for fragments of the main activity. The news list, profile and
     * interests subcomponents reuse it for their children.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance((Map) getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * New presenter from news data, this activity's rate app manager and RBCNotification.
     */
    private BaseMainPresenter getBaseMainPresenter() {
      return new BaseMainPresenter(DaggerIAppComponent.this.provideCommonNewsDataProvider.get(), provideRateAppManagerProvider.get(), DaggerIAppComponent.this.provideRbcNotificationProvider.get());
    }

    /**
     * Assigns the 24 builder providers, then the two activity-scoped managers. Both managers read
     * builder.activityModule, which build() filled.
     */
    private void initialize(final BaseMainActivityViewSubcomponentBuilder builder) {
      this.newsListFragmentSubcomponentBuilderProvider =
          new Provider<FragmentProviderModule_ContributeNewsListFragment.NewsListFragmentSubcomponent.Builder>() {
            @Override
            public FragmentProviderModule_ContributeNewsListFragment.NewsListFragmentSubcomponent.Builder get() {
              return new NewsListFragmentSubcomponentBuilder();
            }
          };
      this.paymentPurchaseFragmentSubcomponentBuilderProvider =
          new Provider<FragmentProviderModule_ContributePaymentPurchaseFragment.PaymentPurchaseFragmentSubcomponent.Builder>() {
            @Override
            public FragmentProviderModule_ContributePaymentPurchaseFragment.PaymentPurchaseFragmentSubcomponent.Builder get() {
              return new PaymentPurchaseFragmentSubcomponentBuilder();
            }
          };
      this.profileFragmentSubcomponentBuilderProvider =
          new Provider<FragmentProviderModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Builder>() {
            @Override
            public FragmentProviderModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Builder get() {
              return new ProfileFragmentSubcomponentBuilder();
            }
          };
      this.notificationSettingsFragmentSubcomponentBuilderProvider =
          new Provider<FragmentProviderModule_ContributeNotificationSettingsFragment.NotificationSettingsFragmentSubcomponent.Builder>() {
            @Override
            public FragmentProviderModule_ContributeNotificationSettingsFragment.NotificationSettingsFragmentSubcomponent.Builder get() {
              return new NotificationSettingsFragmentSubcomponentBuilder();
            }
          };
      this.pushPromotionFragmentSubcomponentBuilderProvider =
          new Provider<FragmentProviderModule_ContributePushPromotionFragment.PushPromotionFragmentSubcomponent.Builder>() {
            @Override
            public FragmentProviderModule_ContributePushPromotionFragment.PushPromotionFragmentSubcomponent.Builder get() {
              return new PushPromotionFragmentSubcomponentBuilder();
            }
          };
      this.newsFeedSettingsFragmentSubcomponentBuilderProvider =
          new Provider<FragmentProviderModule_ContributeNewsFeedSettingsFragment.NewsFeedSettingsFragmentSubcomponent.Builder>() {
            @Override
            public FragmentProviderModule_ContributeNewsFeedSettingsFragment.NewsFeedSettingsFragmentSubcomponent.Builder get() {
              return new NewsFeedSettingsFragmentSubcomponentBuilder();
            }
          };
      this.rateAppFragmentSubcomponentBuilderProvider =
          new Provider<FragmentProviderModule_ContributeRateAppFragment.RateAppFragmentSubcomponent.Builder>() {
            @Override
            public FragmentProviderModule_ContributeRateAppFragment.RateAppFragmentSubcomponent.Builder get() {
              return new RateAppFragmentSubcomponentBuilder();
            }
          };
      this.testersFragmentSubcomponentBuilderProvider =
          new Provider<FragmentProviderModule_ContributeNewsTestersFragment.TestersFragmentSubcomponent.Builder>() {
            @Override
            public FragmentProviderModule_ContributeNewsTestersFragment.TestersFragmentSubcomponent.Builder get() {
              return new TestersFragmentSubcomponentBuilder();
            }
          };
      this.userInfoFragmentSubcomponentBuilderProvider =
          new Provider<FragmentProviderModule_ContributeUserInfoFragment.UserInfoFragmentSubcomponent.Builder>() {
            @Override
            public FragmentProviderModule_ContributeUserInfoFragment.UserInfoFragmentSubcomponent.Builder get() {
              return new UserInfoFragmentSubcomponentBuilder();
            }
          };
      this.feedbackFragmentSubcomponentBuilderProvider =
          new Provider<FragmentProviderModule_ContributeFeedbackFragment.FeedbackFragmentSubcomponent.Builder>() {
            @Override
            public FragmentProviderModule_ContributeFeedbackFragment.FeedbackFragmentSubcomponent.Builder get() {
              return new FeedbackFragmentSubcomponentBuilder();
            }
          };
      this.newsHostFragmentSubcomponentBuilderProvider =
          new Provider<FragmentProviderModule_ContributeNewsHostFragment.NewsHostFragmentSubcomponent.Builder>() {
            @Override
            public FragmentProviderModule_ContributeNewsHostFragment.NewsHostFragmentSubcomponent.Builder get() {
              return new NewsHostFragmentSubcomponentBuilder();
            }
          };
      this.confirmationFragmentSubcomponentBuilderProvider =
          new Provider<FragmentProviderModule_ContributeConfirmationFragment.ConfirmationFragmentSubcomponent.Builder>() {
            @Override
            public FragmentProviderModule_ContributeConfirmationFragment.ConfirmationFragmentSubcomponent.Builder get() {
              return new ConfirmationFragmentSubcomponentBuilder();
            }
          };
      this.videosFragmentSubcomponentBuilderProvider =
          new Provider<FragmentProviderModule_ContributeVideosFragment.VideosFragmentSubcomponent.Builder>() {
            @Override
            public FragmentProviderModule_ContributeVideosFragment.VideosFragmentSubcomponent.Builder get() {
              return new VideosFragmentSubcomponentBuilder();
            }
          };
      this.centralNewsFragmentSubcomponentBuilderProvider =
          new Provider<FragmentProviderModule_ContributeCentralNewsFragment.CentralNewsFragmentSubcomponent.Builder>() {
            @Override
            public FragmentProviderModule_ContributeCentralNewsFragment.CentralNewsFragmentSubcomponent.Builder get() {
              return new CentralNewsFragmentSubcomponentBuilder();
            }
          };
      this.loginFragmentSubcomponentBuilderProvider =
          new Provider<FragmentProviderModule_ContributeLoginFragment.LoginFragmentSubcomponent.Builder>() {
            @Override
            public FragmentProviderModule_ContributeLoginFragment.LoginFragmentSubcomponent.Builder get() {
              return new LoginFragmentSubcomponentBuilder();
            }
          };
      this.fullIndicatorsWidgetFragmentSubcomponentBuilderProvider =
          new Provider<FragmentProviderModule_ContributeFullIndicatorsWidgetFragment.FullIndicatorsWidgetFragmentSubcomponent.Builder>() {
            @Override
            public FragmentProviderModule_ContributeFullIndicatorsWidgetFragment.FullIndicatorsWidgetFragmentSubcomponent.Builder get() {
              return new FullIndicatorsWidgetFragmentSubcomponentBuilder();
            }
          };
      this.recoveryPasswordFragmentSubcomponentBuilderProvider =
          new Provider<FragmentProviderModule_ContributeRecoveryPasswordFragment.RecoveryPasswordFragmentSubcomponent.Builder>() {
            @Override
            public FragmentProviderModule_ContributeRecoveryPasswordFragment.RecoveryPasswordFragmentSubcomponent.Builder get() {
              return new RecoveryPasswordFragmentSubcomponentBuilder();
            }
          };
      this.webFragmentViewSubcomponentBuilderProvider =
          new Provider<FragmentProviderModule_ContributeWebFragmentView.WebFragmentViewSubcomponent.Builder>() {
            @Override
            public FragmentProviderModule_ContributeWebFragmentView.WebFragmentViewSubcomponent.Builder get() {
              return new WebFragmentViewSubcomponentBuilder();
            }
          };
      this.interestsFragmentSubcomponentBuilderProvider =
          new Provider<FragmentProviderModule_ContributeInterestsFragment.InterestsFragmentSubcomponent.Builder>() {
            @Override
            public FragmentProviderModule_ContributeInterestsFragment.InterestsFragmentSubcomponent.Builder get() {
              return new InterestsFragmentSubcomponentBuilder();
            }
          };
      this.channelsListFragmentSubcomponentBuilderProvider =
          new Provider<FragmentProviderModule_ContributeChannelsListFragment.ChannelsListFragmentSubcomponent.Builder>() {
            @Override
            public FragmentProviderModule_ContributeChannelsListFragment.ChannelsListFragmentSubcomponent.Builder get() {
              return new ChannelsListFragmentSubcomponentBuilder();
            }
          };
      this.videosListFragmentSubcomponentBuilderProvider =
          new Provider<FragmentProviderModule_ContributeVideosListFragment.VideosListFragmentSubcomponent.Builder>() {
            @Override
            public FragmentProviderModule_ContributeVideosListFragment.VideosListFragmentSubcomponent.Builder get() {
              return new VideosListFragmentSubcomponentBuilder();
            }
          };
      this.recentNewsFragmentSubcomponentBuilderProvider =
          new Provider<FragmentProviderModule_ContributeRecentNewsFragment.RecentNewsFragmentSubcomponent.Builder>() {
            @Override
            public FragmentProviderModule_ContributeRecentNewsFragment.RecentNewsFragmentSubcomponent.Builder get() {
              return new RecentNewsFragmentSubcomponentBuilder();
            }
          };
      this.keyIndicatorsSettingsFragmentSubcomponentBuilderProvider =
          new Provider<FragmentProviderModule_ContributeKeyIndicatorsSettingsFragment.KeyIndicatorsSettingsFragmentSubcomponent.Builder>() {
            @Override
            public FragmentProviderModule_ContributeKeyIndicatorsSettingsFragment.KeyIndicatorsSettingsFragmentSubcomponent.Builder get() {
              return new KeyIndicatorsSettingsFragmentSubcomponentBuilder();
            }
          };
      this.favoritesFragmentSubcomponentBuilderProvider =
          new Provider<FragmentProviderModule_ContributeFavoritesFragment.FavoritesFragmentSubcomponent.Builder>() {
            @Override
            public FragmentProviderModule_ContributeFavoritesFragment.FavoritesFragmentSubcomponent.Builder get() {
              return new FavoritesFragmentSubcomponentBuilder();
            }
          };
      // The version control manager takes remote config and rate app preferences through the
      // activity module.
      this.provideVersionControlManagerProvider =
          DoubleCheck.provider(
              ActivityModule_ProvideVersionControlManagerFactory.create(
                  builder.activityModule,
                  DaggerIAppComponent.this.provideRemoteConfigProvider,
                  DaggerIAppComponent.this.provideRateAppSharedPrefsProvider));
      // The rate app manager is assigned after the version control manager. Neither reads the
      // other, so their relative order does not matter.
      this.provideRateAppManagerProvider =
          DoubleCheck.provider(
              ActivityModule_ProvideRateAppManagerFactory.create(
                  builder.activityModule,
                  DaggerIAppComponent.this.provideRemoteConfigProvider,
                  DaggerIAppComponent.this.provideRateAppSharedPrefsProvider));
    }

    /**
     * Injector hook for the main activity.
     */
    @Override
    public void inject(BaseMainActivityView arg0) {
      injectBaseMainActivityView(arg0);
    }

    /**
     * Eight members: fragment injector, AuthStorage, version control manager, purchases, user
     * profile, remote config, RBCNotification, and finally a new presenter that pulls the
     * activity-scoped rate app manager.
     */
    private BaseMainActivityView injectBaseMainActivityView(BaseMainActivityView instance) {
      // Set first, so the activity can inject fragments as soon as it starts attaching them.
      BaseMainActivityView_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseMainActivityView_MembersInjector.injectAuthStorage(
          instance, DaggerIAppComponent.this.provideAuthStorageProvider.get());
      BaseMainActivityView_MembersInjector.injectVersionControlManager(
          instance, provideVersionControlManagerProvider.get());
      BaseMainActivityView_MembersInjector.injectPurchasesComponent(
          instance, DaggerIAppComponent.this.providePurchasesComponentProvider.get());
      BaseMainActivityView_MembersInjector.injectUserProfileComponent(
          instance, DaggerIAppComponent.this.provideUserProfileComponentProvider.get());
      BaseMainActivityView_MembersInjector.injectRemoteConfig(
          instance, DaggerIAppComponent.this.provideRemoteConfigProvider.get());
      BaseMainActivityView_MembersInjector.injectRbcNotification(
          instance, DaggerIAppComponent.this.provideRbcNotificationProvider.get());
      BaseMainActivityView_MembersInjector.injectPresenter(instance, getBaseMainPresenter());
      return instance;
    }

    /**
     * Builder for favorites fragments inside the main activity graph.
     */
    private final class FavoritesFragmentSubcomponentBuilder
        extends FragmentProviderModule_ContributeFavoritesFragment.FavoritesFragmentSubcomponent.Builder {
      /**
       * Seed slot.
       */
      private FavoritesFragment seedInstance;

      @Override
      public FragmentProviderModule_ContributeFavoritesFragment.FavoritesFragmentSubcomponent build() {
        // Unseeded build names FavoritesFragment.
        if (seedInstance == null) {
          throw new IllegalStateException(FavoritesFragment.class.getCanonicalName()
              + " must be set");
        }
        return new FavoritesFragmentSubcomponentImpl(this);
      }

      /**
       * Null fragment throws NullPointerException.
       */
      @Override
      public void seedInstance(FavoritesFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Favorites graph under the main activity.
     */
    private final class FavoritesFragmentSubcomponentImpl
        implements FragmentProviderModule_ContributeFavoritesFragment.FavoritesFragmentSubcomponent {
      private FavoritesFragmentSubcomponentImpl(FavoritesFragmentSubcomponentBuilder builder) {
      }

      /**
       * New presenter from reactions repository, purchases and share link builder.
       */
      private FavoritesPresenter getFavoritesPresenter() {
        return new FavoritesPresenter(
            DaggerIAppComponent.this.providesReactionsRepositoryProvider.get(),
            DaggerIAppComponent.this.providePurchasesComponentProvider.get(),
            DaggerIAppComponent.this.dynamicLinksBuilderProvider.get());
      }

      /**
       * Injector hook.
       */
      @Override
      public void inject(FavoritesFragment arg0) {
        injectFavoritesFragment(arg0);
      }

      /**
       * Presenter-only injection.
       */
      private FavoritesFragment injectFavoritesFragment(FavoritesFragment instance) {
        FavoritesFragment_MembersInjector.injectPresenter(instance, getFavoritesPresenter());
        return instance;
      }
    }

    /**
     * Builder for the key indicators settings fragment in the main activity.
     */
    private final class KeyIndicatorsSettingsFragmentSubcomponentBuilder
        extends FragmentProviderModule_ContributeKeyIndicatorsSettingsFragment.KeyIndicatorsSettingsFragmentSubcomponent.Builder {
      /**
       * Seed slot.
       */
      private KeyIndicatorsSettingsFragment seedInstance;

      @Override
      public FragmentProviderModule_ContributeKeyIndicatorsSettingsFragment.KeyIndicatorsSettingsFragmentSubcomponent build() {
        // Missing seed throws IllegalStateException.
        if (seedInstance == null) {
          throw new IllegalStateException(KeyIndicatorsSettingsFragment.class.getCanonicalName()
              + " must be set");
        }
        return new KeyIndicatorsSettingsFragmentSubcomponentImpl(this);
      }

      /**
       * Rejects null.
       */
      @Override
      public void seedInstance(KeyIndicatorsSettingsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Settings graph for key indicators.
     */
    private final class KeyIndicatorsSettingsFragmentSubcomponentImpl
        implements FragmentProviderModule_ContributeKeyIndicatorsSettingsFragment.KeyIndicatorsSettingsFragmentSubcomponent {
      private KeyIndicatorsSettingsFragmentSubcomponentImpl(
          KeyIndicatorsSettingsFragmentSubcomponentBuilder builder) {
      }

      /**
       * Presenter from the key indicators DAO and remote config.
       */
      private KeyIndicatorsSettingsPresenter getKeyIndicatorsSettingsPresenter() {
        return new KeyIndicatorsSettingsPresenter(
            DaggerIAppComponent.this.providesKeyIndicatorsDaoProvider.get(),
            DaggerIAppComponent.this.provideRemoteConfigProvider.get());
      }

      /**
       * Injector hook.
       */
      @Override
      public void inject(KeyIndicatorsSettingsFragment arg0) {
        injectKeyIndicatorsSettingsFragment(arg0);
      }

      /**
       * Presenter-only injection.
       */
      private KeyIndicatorsSettingsFragment injectKeyIndicatorsSettingsFragment(
          KeyIndicatorsSettingsFragment instance) {
        KeyIndicatorsSettingsFragment_MembersInjector.injectPresenter(
            instance, getKeyIndicatorsSettingsPresenter());
        return instance;
      }
    }

    /**
     * Recent news graph under the main activity.
     */
    private final class RecentNewsFragmentSubcomponentImpl implements FragmentProviderModule_ContributeRecentNewsFragment.RecentNewsFragmentSubcomponent {

        /**
         * Stateless, with the builder unused.
         */
        private RecentNewsFragmentSubcomponentImpl(RecentNewsFragmentSubcomponentBuilder builder) {

        }

        /**
         * New presenter from news data, categories DAO and filter preferences.
         */
        private RecentNewsPresenter getRecentNewsPresenter() {

            return new RecentNewsPresenter(DaggerIAppComponent.this.provideCommonNewsDataProvider.get(), DaggerIAppComponent.this.providesCategoriesDaoProvider.get(), DaggerIAppComponent.this.provideFilterCategoriesPrefsProvider.get());
        }

        /**
         * Injector hook.
         */
        @Override
        public void inject(RecentNewsFragment fragment) {

            injectRecentNewsFragment(fragment);
        }

        /**
         * Presenter-only injection.
         */
        private RecentNewsFragment injectRecentNewsFragment(RecentNewsFragment instance) {

            RecentNewsFragment_MembersInjector.injectPresenter(instance, getRecentNewsPresenter());

            return instance;
        }
    }

    /**
     * Builder for the recent news fragment.
     */
    private final class RecentNewsFragmentSubcomponentBuilder extends FragmentProviderModule_ContributeRecentNewsFragment.RecentNewsFragmentSubcomponent.Builder {

        /**
         * Seed slot.
         */
        private RecentNewsFragment   seedInstance;

        @Override
        public FragmentProviderModule_ContributeRecentNewsFragment.RecentNewsFragmentSubcomponent build() {
            // Unseeded build names RecentNewsFragment.
            if (seedInstance == null) {
                throw new IllegalStateException(RecentNewsFragment.class.getCanonicalName() + " must be set");
            }
            return new RecentNewsFragmentSubcomponentImpl(this);
        }

        /**
         * Null fragment throws NullPointerException.
         */
        @Override
        public void seedInstance(RecentNewsFragment value) {
            seedInstance = Preconditions.checkNotNull(value);
        }
    }

    /**
     * Videos list graph under the main activity.
     */
    private final class VideosListFragmentSubcomponentImpl implements FragmentProviderModule_ContributeVideosListFragment.VideosListFragmentSubcomponent {

        private VideosListFragmentSubcomponentImpl(VideosListFragmentSubcomponentBuilder builder) {

        }

        /**
         * Presenter from API and remote config.
         */
        private VideosListPresenter getVideosListPresenter() {

            return new VideosListPresenter(DaggerIAppComponent.this.provideApiInterfaceProvider.get(), DaggerIAppComponent.this.provideRemoteConfigProvider.get());
        }

        /**
         * Injector hook.
         */
        @Override
        public void inject(VideosListFragment fragment) {

            injectVideosListFragment(fragment);
        }

        /**
         * Presenter first, then the same remote config instance.
         */
        private VideosListFragment injectVideosListFragment(VideosListFragment instance) {

            VideosListFragment_MembersInjector.injectPresenter(instance, getVideosListPresenter());

            VideosListFragment_MembersInjector.injectRemoteConfig(instance, DaggerIAppComponent.this.provideRemoteConfigProvider.get());

            return instance;
        }
    }

    /**
     * Builder for the videos list fragment.
     */
    private final class VideosListFragmentSubcomponentBuilder extends FragmentProviderModule_ContributeVideosListFragment.VideosListFragmentSubcomponent.Builder {

        /**
         * Seed slot.
         */
        private VideosListFragment   seedInstance;

        @Override
        public FragmentProviderModule_ContributeVideosListFragment.VideosListFragmentSubcomponent build() {
            // Missing seed throws IllegalStateException.
            if (seedInstance == null) {
                throw new IllegalStateException(VideosListFragment.class.getCanonicalName() + " must be set");
            }
            return new VideosListFragmentSubcomponentImpl(this);
        }

        /**
         * Rejects null.
         */
        @Override
        public void seedInstance(VideosListFragment value) {
            seedInstance = Preconditions.checkNotNull(value);
        }
    }

    /**
     * Channels list graph.
     */
    private final class ChannelsListFragmentSubcomponentImpl implements FragmentProviderModule_ContributeChannelsListFragment.ChannelsListFragmentSubcomponent {

        private ChannelsListFragmentSubcomponentImpl(ChannelsListFragmentSubcomponentBuilder builder) {

        }

        /**
         * New presenter over the shared API.
         */
        private ChannelsListPresenter getChannelsListPresenter() {

            return new ChannelsListPresenter(DaggerIAppComponent.this.provideApiInterfaceProvider.get());
        }

        /**
         * Injector hook.
         */
        @Override
        public void inject(ChannelsListFragment fragment) {

            injectChannelsListFragment(fragment);
        }

        /**
         * Presenter-only injection.
         */
        private ChannelsListFragment injectChannelsListFragment(ChannelsListFragment instance) {

            ChannelsListFragment_MembersInjector.injectPresenter(instance, getChannelsListPresenter());

            return instance;
        }
    }

    /**
     * Builder for the channels list fragment.
     */
    private final class ChannelsListFragmentSubcomponentBuilder extends FragmentProviderModule_ContributeChannelsListFragment.ChannelsListFragmentSubcomponent.Builder {

        /**
         * Seed slot.
         */
        private ChannelsListFragment   seedInstance;

        @Override
        public FragmentProviderModule_ContributeChannelsListFragment.ChannelsListFragmentSubcomponent build() {
            // Unseeded build names ChannelsListFragment.
            if (seedInstance == null) {
                throw new IllegalStateException(ChannelsListFragment.class.getCanonicalName() + " must be set");
            }
            return new ChannelsListFragmentSubcomponentImpl(this);
        }

        /**
         * Rejects null.
         */
        @Override
        public void seedInstance(ChannelsListFragment value) {
            seedInstance = Preconditions.checkNotNull(value);
        }
    }

    /**
     * Interests graph under the main activity.
     */
    private final class InterestsFragmentSubcomponentImpl implements FragmentProviderModule_ContributeInterestsFragment.InterestsFragmentSubcomponent {

        private InterestsFragmentSubcomponentImpl(InterestsFragmentSubcomponentBuilder builder) {

        }

        /**
         * New presenter from filter preferences, news data, Gson and categories DAO.
         */
        private InterestsPresenter getInterestsPresenter() {

            return new InterestsPresenter(DaggerIAppComponent.this.provideFilterCategoriesPrefsProvider.get(), DaggerIAppComponent.this.provideCommonNewsDataProvider.get(), DaggerIAppComponent.this.provideGsonProvider.get(), DaggerIAppComponent.this.providesCategoriesDaoProvider.get());
        }

        /**
         * Injector hook.
         */
        @Override
        public void inject(InterestsFragment fragment) {

            injectInterestsFragment(fragment);
        }

        /**
         * The fragment injector is the main activity's, explicitly qualified, followed by the
         * presenter.
         */
        private InterestsFragment injectInterestsFragment(InterestsFragment instance) {

            InterestsFragment_MembersInjector.injectSupportFragmentInjector(instance, BaseMainActivityViewSubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());

            InterestsFragment_MembersInjector.injectPresenter(instance, getInterestsPresenter());

            return instance;
        }
    }

    /**
     * Builder for the interests fragment.
     */
    private final class InterestsFragmentSubcomponentBuilder extends FragmentProviderModule_ContributeInterestsFragment.InterestsFragmentSubcomponent.Builder {

        /**
         * Seed slot.
         */
        private InterestsFragment   seedInstance;

        @Override
        public FragmentProviderModule_ContributeInterestsFragment.InterestsFragmentSubcomponent build() {
            // Missing seed names InterestsFragment.
            if (seedInstance == null) {
                throw new IllegalStateException(InterestsFragment.class.getCanonicalName() + " must be set");
            }
            return new InterestsFragmentSubcomponentImpl(this);
        }

        /**
         * Rejects null.
         */
        @Override
        public void seedInstance(InterestsFragment value) {
            seedInstance = Preconditions.checkNotNull(value);
        }
    }

    /**
     * Web view graph under the main activity.
     */
    private final class WebFragmentViewSubcomponentImpl implements FragmentProviderModule_ContributeWebFragmentView.WebFragmentViewSubcomponent {

        private WebFragmentViewSubcomponentImpl(WebFragmentViewSubcomponentBuilder builder) {

        }

        /**
         * Injector hook.
         */
        @Override
        public void inject(WebFragmentView fragment) {

            injectWebFragmentView(fragment);
        }

        /**
         * Share link builder and remote config, with no presenter.
         */
        private WebFragmentView injectWebFragmentView(WebFragmentView instance) {

            WebFragmentView_MembersInjector.injectShareLinkBuilder(instance, DaggerIAppComponent.this.dynamicLinksBuilderProvider.get());

            WebFragmentView_MembersInjector.injectRemoteConfig(instance, DaggerIAppComponent.this.provideRemoteConfigProvider.get());

            return instance;
        }
    }

    /**
     * Builder for the web fragment view.
     */
    private final class WebFragmentViewSubcomponentBuilder extends FragmentProviderModule_ContributeWebFragmentView.WebFragmentViewSubcomponent.Builder {

        /**
         * Seed slot.
         */
        private WebFragmentView   seedInstance;

        @Override
        public FragmentProviderModule_ContributeWebFragmentView.WebFragmentViewSubcomponent build() {
            // Unseeded build names WebFragmentView.
            if (seedInstance == null) {
                throw new IllegalStateException(WebFragmentView.class.getCanonicalName() + " must be set");
            }
            return new WebFragmentViewSubcomponentImpl(this);
        }

        /**
         * Rejects null.
         */
        @Override
        public void seedInstance(WebFragmentView value) {
            seedInstance = Preconditions.checkNotNull(value);
        }
    }

    /**
     * Recovery password graph.
     */
    private final class RecoveryPasswordFragmentSubcomponentImpl implements FragmentProviderModule_ContributeRecoveryPasswordFragment.RecoveryPasswordFragmentSubcomponent {

        private RecoveryPasswordFragmentSubcomponentImpl(RecoveryPasswordFragmentSubcomponentBuilder builder) {

        }

        /**
         * Injector hook.
         */
        @Override
        public void inject(RecoveryPasswordFragment fragment) {

            injectRecoveryPasswordFragment(fragment);
        }

        /**
         * Auth interface only.
         */
        private RecoveryPasswordFragment injectRecoveryPasswordFragment(RecoveryPasswordFragment instance) {

            RecoveryPasswordFragment_MembersInjector.injectAuthInterface(instance, DaggerIAppComponent.this.provideAuthInterfaceProvider.get());

            return instance;
        }
    }

    /**
     * Builder for the recovery password fragment.
     */
    private final class RecoveryPasswordFragmentSubcomponentBuilder extends FragmentProviderModule_ContributeRecoveryPasswordFragment.RecoveryPasswordFragmentSubcomponent.Builder {

        /**
         * Seed slot.
         */
        private RecoveryPasswordFragment   seedInstance;

        @Override
        public FragmentProviderModule_ContributeRecoveryPasswordFragment.RecoveryPasswordFragmentSubcomponent build() {
            // Missing seed throws IllegalStateException.
            if (seedInstance == null) {
                throw new IllegalStateException(RecoveryPasswordFragment.class.getCanonicalName() + " must be set");
            }
            return new RecoveryPasswordFragmentSubcomponentImpl(this);
        }

        /**
         * Rejects null.
         */
        @Override
        public void seedInstance(RecoveryPasswordFragment value) {
            seedInstance = Preconditions.checkNotNull(value);
        }
    }

    /**
     * Full indicators graph under the main activity. It adds the three indicator child builders.
     */
    private final class FullIndicatorsWidgetFragmentSubcomponentImpl implements FragmentProviderModule_ContributeFullIndicatorsWidgetFragment.FullIndicatorsWidgetFragmentSubcomponent {

        /**
         * Child builder providers, read when this graph's 27-entry map is built.
         */
        private Provider<FullIndicatorFragmentProviderModule_ContributeIndicatorFragmentCash.IndicatorFragmentViewCASHSubcomponent.Builder> indicatorFragmentViewCASHSubcomponentBuilderProvider;

        private Provider<FullIndicatorFragmentProviderModule_ContributeIndicatorFragmentCb.IndicatorFragmentViewCBSubcomponent.Builder> indicatorFragmentViewCBSubcomponentBuilderProvider;

        private Provider<FullIndicatorFragmentProviderModule_ContributeIndicatorFragment.IndicatorFragmentViewSubcomponent.Builder> indicatorFragmentViewSubcomponentBuilderProvider;

        /**
         * Initializes the child providers first.
         */
        private FullIndicatorsWidgetFragmentSubcomponentImpl(FullIndicatorsWidgetFragmentSubcomponentBuilder builder) {

            initialize(builder);
        }

        // Fragment injectors of the activity plus the indicator fragments hosted by this widget.
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {

            // Outer fields are qualified with BaseMainActivityViewSubcomponentImpl.this and the
            // three child fields read directly. 24 plus 3 gives 27, and a duplicate key would make
            // build() throw IllegalArgumentException.
            return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>builderWithExpectedSize(27).put(NewsListFragment.class, (Provider) BaseMainActivityViewSubcomponentImpl.this.newsListFragmentSubcomponentBuilderProvider).put(PaymentPurchaseFragment.class, (Provider) BaseMainActivityViewSubcomponentImpl.this.paymentPurchaseFragmentSubcomponentBuilderProvider).put(ProfileFragment.class, (Provider) BaseMainActivityViewSubcomponentImpl.this.profileFragmentSubcomponentBuilderProvider).put(NotificationSettingsFragment.class, (Provider) BaseMainActivityViewSubcomponentImpl.this.notificationSettingsFragmentSubcomponentBuilderProvider).put(PushPromotionFragment.class, (Provider) BaseMainActivityViewSubcomponentImpl.this.pushPromotionFragmentSubcomponentBuilderProvider).put(NewsFeedSettingsFragment.class, (Provider) BaseMainActivityViewSubcomponentImpl.this.newsFeedSettingsFragmentSubcomponentBuilderProvider).put(RateAppFragment.class, (Provider) BaseMainActivityViewSubcomponentImpl.this.rateAppFragmentSubcomponentBuilderProvider).put(TestersFragment.class, (Provider) BaseMainActivityViewSubcomponentImpl.this.testersFragmentSubcomponentBuilderProvider).put(UserInfoFragment.class, (Provider) BaseMainActivityViewSubcomponentImpl.this.userInfoFragmentSubcomponentBuilderProvider).put(FeedbackFragment.class, (Provider) BaseMainActivityViewSubcomponentImpl.this.feedbackFragmentSubcomponentBuilderProvider).put(NewsHostFragment.class, (Provider) BaseMainActivityViewSubcomponentImpl.this.newsHostFragmentSubcomponentBuilderProvider).put(ConfirmationFragment.class, (Provider) BaseMainActivityViewSubcomponentImpl.this.confirmationFragmentSubcomponentBuilderProvider).put(VideosFragment.class, (Provider) BaseMainActivityViewSubcomponentImpl.this.videosFragmentSubcomponentBuilderProvider).put(CentralNewsFragment.class, (Provider) BaseMainActivityViewSubcomponentImpl.this.centralNewsFragmentSubcomponentBuilderProvider).put(LoginFragment.class, (Provider) BaseMainActivityViewSubcomponentImpl.this.loginFragmentSubcomponentBuilderProvider).put(FullIndicatorsWidgetFragment.class, (Provider) BaseMainActivityViewSubcomponentImpl.this.fullIndicatorsWidgetFragmentSubcomponentBuilderProvider).put(RecoveryPasswordFragment.class, (Provider) BaseMainActivityViewSubcomponentImpl.this.recoveryPasswordFragmentSubcomponentBuilderProvider).put(WebFragmentView.class, (Provider) BaseMainActivityViewSubcomponentImpl.this.webFragmentViewSubcomponentBuilderProvider).put(InterestsFragment.class, (Provider) BaseMainActivityViewSubcomponentImpl.this.interestsFragmentSubcomponentBuilderProvider).put(ChannelsListFragment.class, (Provider) BaseMainActivityViewSubcomponentImpl.this.channelsListFragmentSubcomponentBuilderProvider).put(VideosListFragment.class, (Provider) BaseMainActivityViewSubcomponentImpl.this.videosListFragmentSubcomponentBuilderProvider).put(RecentNewsFragment.class, (Provider) BaseMainActivityViewSubcomponentImpl.this.recentNewsFragmentSubcomponentBuilderProvider).put(KeyIndicatorsSettingsFragment.class, (Provider) BaseMainActivityViewSubcomponentImpl.this.keyIndicatorsSettingsFragmentSubcomponentBuilderProvider).put(FavoritesFragment.class, (Provider) BaseMainActivityViewSubcomponentImpl.this.favoritesFragmentSubcomponentBuilderProvider).put(IndicatorFragmentView.class, (Provider) indicatorFragmentViewSubcomponentBuilderProvider).put(IndicatorFragmentViewCASH.class, (Provider) indicatorFragmentViewCASHSubcomponentBuilderProvider).put(IndicatorFragmentViewCB.class, (Provider) indicatorFragmentViewCBSubcomponentBuilderProvider).build();
        }

        /**
         * Dispatching injector over the 27 entries.
         */
        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {

            return DispatchingAndroidInjector_Factory.newInstance((Map) getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
        }

        /**
         * Each of the three providers returns a new child builder per get().
         */
        private void initialize(final FullIndicatorsWidgetFragmentSubcomponentBuilder builder) {
            this.indicatorFragmentViewSubcomponentBuilderProvider = new Provider<FullIndicatorFragmentProviderModule_ContributeIndicatorFragment.IndicatorFragmentViewSubcomponent.Builder>() {

                @Override
                public FullIndicatorFragmentProviderModule_ContributeIndicatorFragment.IndicatorFragmentViewSubcomponent.Builder get() {

                    return new IndicatorFragmentViewSubcomponentBuilder();
                }
            };
            this.indicatorFragmentViewCASHSubcomponentBuilderProvider = new Provider<FullIndicatorFragmentProviderModule_ContributeIndicatorFragmentCash.IndicatorFragmentViewCASHSubcomponent.Builder>() {

                @Override
                public FullIndicatorFragmentProviderModule_ContributeIndicatorFragmentCash.IndicatorFragmentViewCASHSubcomponent.Builder get() {

                    return new IndicatorFragmentViewCASHSubcomponentBuilder();
                }
            };
            this.indicatorFragmentViewCBSubcomponentBuilderProvider = new Provider<FullIndicatorFragmentProviderModule_ContributeIndicatorFragmentCb.IndicatorFragmentViewCBSubcomponent.Builder>() {

                @Override
                public FullIndicatorFragmentProviderModule_ContributeIndicatorFragmentCb.IndicatorFragmentViewCBSubcomponent.Builder get() {

                    return new IndicatorFragmentViewCBSubcomponentBuilder();
                }
            };
        }

        /**
         * Injector hook.
         */
        @Override
        public void inject(FullIndicatorsWidgetFragment fragment) {

            injectFullIndicatorsWidgetFragment(fragment);
        }

        /**
         * Remote config, the 27-entry injector and then the key indicators DAO, matching the video
         * activity's version.
         */
        private FullIndicatorsWidgetFragment injectFullIndicatorsWidgetFragment(FullIndicatorsWidgetFragment instance) {

            FullIndicatorsWidgetFragment_MembersInjector.injectRemoteConfig(instance, DaggerIAppComponent.this.provideRemoteConfigProvider.get());

            FullIndicatorsWidgetFragment_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());

            FullIndicatorsWidgetFragment_MembersInjector.injectKeyIndicatorsDao(instance, DaggerIAppComponent.this.providesKeyIndicatorsDaoProvider.get());

            return instance;
        }


      /**
       * Plain indicator view graph under the main activity.
       */
      private final class IndicatorFragmentViewSubcomponentImpl implements FullIndicatorFragmentProviderModule_ContributeIndicatorFragment.IndicatorFragmentViewSubcomponent {
          private IndicatorFragmentViewSubcomponentImpl(IndicatorFragmentViewSubcomponentBuilder builder) {
          }

          /**
           * Injector hook.
           */
          @Override
          public void inject(IndicatorFragmentView arg0) {
            injectIndicatorFragmentView(arg0);
          }

          /**
           * Presenter-only injection.
           */
          private IndicatorFragmentView injectIndicatorFragmentView(IndicatorFragmentView instance) {
            IndicatorFragmentView_MembersInjector.injectPresenter(instance, getIndicatorFragmentPresenter());

            return instance;
          }

          /**
           * New presenter from the DAO and news data, resolved from the app graph.
           */
          private IndicatorFragmentPresenter getIndicatorFragmentPresenter() {
            return new IndicatorFragmentPresenter(providesKeyIndicatorsDaoProvider.get(), provideCommonNewsDataProvider.get());
          }
          }

      /**
       * Builder for the plain indicator view.
       */
      private final class IndicatorFragmentViewSubcomponentBuilder extends FullIndicatorFragmentProviderModule_ContributeIndicatorFragment.IndicatorFragmentViewSubcomponent.Builder {
          /**
           * Seed slot.
           */
          private IndicatorFragmentView seedInstance;

          @Override
          public FullIndicatorFragmentProviderModule_ContributeIndicatorFragment.IndicatorFragmentViewSubcomponent build() {
          // Missing seed names IndicatorFragmentView.
          if (seedInstance == null) {
              throw new IllegalStateException(IndicatorFragmentView.class.getCanonicalName() + " must be set");
              }
            return new IndicatorFragmentViewSubcomponentImpl(this);
            }

          /**
           * Rejects null.
           */
          @Override
          public void seedInstance(IndicatorFragmentView arg0) {
          this.seedInstance = Preconditions.checkNotNull(arg0);
            }
          }

      /**
       * CB indicator view graph.
       */
      private final class IndicatorFragmentViewCBSubcomponentImpl implements FullIndicatorFragmentProviderModule_ContributeIndicatorFragmentCb.IndicatorFragmentViewCBSubcomponent {
          private IndicatorFragmentViewCBSubcomponentImpl(IndicatorFragmentViewCBSubcomponentBuilder builder) {
          }

          /**
           * Injector hook.
           */
          @Override
          public void inject(IndicatorFragmentViewCB arg0) {
            injectIndicatorFragmentViewCB(arg0);
          }

          /**
           * Presenter-only injection.
           */
          private IndicatorFragmentViewCB injectIndicatorFragmentViewCB(IndicatorFragmentViewCB instance) {
            IndicatorFragmentViewCB_MembersInjector.injectPresenter(instance, getIndicatorFragmentPresenter());

            return instance;
          }

          /**
           * Same two inputs as the plain view presenter.
           */
          private IndicatorFragmentPresenter getIndicatorFragmentPresenter() {
            return new IndicatorFragmentPresenter(providesKeyIndicatorsDaoProvider.get(), provideCommonNewsDataProvider.get());
          }
          }

      /**
       * Builder for the CB indicator view.
       */
      private final class IndicatorFragmentViewCBSubcomponentBuilder extends FullIndicatorFragmentProviderModule_ContributeIndicatorFragmentCb.IndicatorFragmentViewCBSubcomponent.Builder {
          /**
           * Seed slot.
           */
          private IndicatorFragmentViewCB seedInstance;

          @Override
          public FullIndicatorFragmentProviderModule_ContributeIndicatorFragmentCb.IndicatorFragmentViewCBSubcomponent build() {
          // Unseeded build throws IllegalStateException.
          if (seedInstance == null) {
              throw new IllegalStateException(IndicatorFragmentViewCB.class.getCanonicalName() + " must be set");
              }
            return new IndicatorFragmentViewCBSubcomponentImpl(this);
            }

          /**
           * Rejects null.
           */
          @Override
          public void seedInstance(IndicatorFragmentViewCB arg0) {
          this.seedInstance = Preconditions.checkNotNull(arg0);
            }
          }

      /**
       * CASH indicator view graph.
       */
      private final class IndicatorFragmentViewCASHSubcomponentImpl implements FullIndicatorFragmentProviderModule_ContributeIndicatorFragmentCash.IndicatorFragmentViewCASHSubcomponent {
          private IndicatorFragmentViewCASHSubcomponentImpl(IndicatorFragmentViewCASHSubcomponentBuilder builder) {
          }

          /**
           * Injector hook.
           */
          @Override
          public void inject(IndicatorFragmentViewCASH arg0) {
            injectIndicatorFragmentViewCASH(arg0);
          }

          /**
           * Presenter-only injection.
           */
          private IndicatorFragmentViewCASH injectIndicatorFragmentViewCASH(IndicatorFragmentViewCASH instance) {
            IndicatorFragmentViewCASH_MembersInjector.injectPresenter(instance, getIndicatorFragmentPresenter());

            return instance;
          }

          /**
           * New presenter per injected CASH view.
           */
          private IndicatorFragmentPresenter getIndicatorFragmentPresenter() {
            return new IndicatorFragmentPresenter(providesKeyIndicatorsDaoProvider.get(), provideCommonNewsDataProvider.get());
          }
          }

      /**
       * Builder for the CASH indicator view.
       */
      private final class IndicatorFragmentViewCASHSubcomponentBuilder extends FullIndicatorFragmentProviderModule_ContributeIndicatorFragmentCash.IndicatorFragmentViewCASHSubcomponent.Builder {
          /**
           * Seed slot.
           */
          private IndicatorFragmentViewCASH seedInstance;

          @Override
          public FullIndicatorFragmentProviderModule_ContributeIndicatorFragmentCash.IndicatorFragmentViewCASHSubcomponent build() {
          // Missing seed names IndicatorFragmentViewCASH.
          if (seedInstance == null) {
              throw new IllegalStateException(IndicatorFragmentViewCASH.class.getCanonicalName() + " must be set");
              }
            return new IndicatorFragmentViewCASHSubcomponentImpl(this);
            }

          /**
           * Rejects null.
           */
          @Override
          public void seedInstance(IndicatorFragmentViewCASH arg0) {
          this.seedInstance = Preconditions.checkNotNull(arg0);
            }
          }
    }

    /**
     * Builder for the full indicators widget fragment in the main activity.
     */
    private final class FullIndicatorsWidgetFragmentSubcomponentBuilder extends FragmentProviderModule_ContributeFullIndicatorsWidgetFragment.FullIndicatorsWidgetFragmentSubcomponent.Builder {
        /**
         * Seed slot.
         */
        private FullIndicatorsWidgetFragment seedInstance;

        @Override
        public FragmentProviderModule_ContributeFullIndicatorsWidgetFragment.FullIndicatorsWidgetFragmentSubcomponent build() {
        // Unseeded build names FullIndicatorsWidgetFragment.
        if (seedInstance == null) {
            throw new IllegalStateException(FullIndicatorsWidgetFragment.class.getCanonicalName() + " must be set");
            }
          return new FullIndicatorsWidgetFragmentSubcomponentImpl(this);
          }

        /**
         * Rejects null.
         */
        @Override
        public void seedInstance(FullIndicatorsWidgetFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
          }
        }

    /**
     * Login graph under the main activity, with entry and registration children.
     */
    private final class LoginFragmentSubcomponentImpl implements FragmentProviderModule_ContributeLoginFragment.LoginFragmentSubcomponent {
      /**
       * Entry child builder provider.
       */
      private Provider<LoginNestedFragmentProviderModule_ContributeEntryFragment.EntryFragmentSubcomponent.Builder> entryFragmentSubcomponentBuilderProvider;

      /**
       * Registration child builder provider.
       */
      private Provider<LoginNestedFragmentProviderModule_ContributeRegistrationFragment.RegistrationFragmentSubcomponent.Builder> registrationFragmentSubcomponentBuilderProvider;

      /**
       * Runs initialize so that both child providers exist before the map reads them.
       */
      private LoginFragmentSubcomponentImpl(LoginFragmentSubcomponentBuilder builder) {

        this.initialize(builder);
      }

      /**
       * 26 entries: the main activity's 24 plus entry and registration. Unqualified names for the
       * 24 resolve to the enclosing activity's fields.
       */
      private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
        return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>builderWithExpectedSize(26).put(NewsListFragment.class, ((Provider) newsListFragmentSubcomponentBuilderProvider)).put(PaymentPurchaseFragment.class, ((Provider) paymentPurchaseFragmentSubcomponentBuilderProvider)).put(ProfileFragment.class, ((Provider) profileFragmentSubcomponentBuilderProvider)).put(NotificationSettingsFragment.class, ((Provider) notificationSettingsFragmentSubcomponentBuilderProvider)).put(PushPromotionFragment.class, ((Provider) pushPromotionFragmentSubcomponentBuilderProvider)).put(NewsFeedSettingsFragment.class, ((Provider) newsFeedSettingsFragmentSubcomponentBuilderProvider)).put(RateAppFragment.class, ((Provider) rateAppFragmentSubcomponentBuilderProvider)).put(TestersFragment.class, ((Provider) testersFragmentSubcomponentBuilderProvider)).put(UserInfoFragment.class, ((Provider) userInfoFragmentSubcomponentBuilderProvider)).put(FeedbackFragment.class, ((Provider) feedbackFragmentSubcomponentBuilderProvider)).put(NewsHostFragment.class, ((Provider) newsHostFragmentSubcomponentBuilderProvider)).put(ConfirmationFragment.class, ((Provider) confirmationFragmentSubcomponentBuilderProvider)).put(VideosFragment.class, ((Provider) videosFragmentSubcomponentBuilderProvider)).put(CentralNewsFragment.class, ((Provider) centralNewsFragmentSubcomponentBuilderProvider)).put(LoginFragment.class, ((Provider) loginFragmentSubcomponentBuilderProvider)).put(FullIndicatorsWidgetFragment.class, ((Provider) fullIndicatorsWidgetFragmentSubcomponentBuilderProvider)).put(RecoveryPasswordFragment.class, ((Provider) recoveryPasswordFragmentSubcomponentBuilderProvider)).put(WebFragmentView.class, ((Provider) webFragmentViewSubcomponentBuilderProvider)).put(InterestsFragment.class, ((Provider) interestsFragmentSubcomponentBuilderProvider)).put(ChannelsListFragment.class, ((Provider) channelsListFragmentSubcomponentBuilderProvider)).put(VideosListFragment.class, ((Provider) videosListFragmentSubcomponentBuilderProvider)).put(RecentNewsFragment.class, ((Provider) recentNewsFragmentSubcomponentBuilderProvider)).put(KeyIndicatorsSettingsFragment.class, ((Provider) keyIndicatorsSettingsFragmentSubcomponentBuilderProvider)).put(FavoritesFragment.class, ((Provider) favoritesFragmentSubcomponentBuilderProvider)).put(EntryFragment.class, (Provider) entryFragmentSubcomponentBuilderProvider).put(RegistrationFragment.class, (Provider) registrationFragmentSubcomponentBuilderProvider).build();
      }

      /**
       * Dispatching injector over the 26 entries.
       */
      private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
        return DispatchingAndroidInjector_Factory.newInstance((Map) getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
      }

      /**
       * Each provider returns a new child builder per get().
       */
      private void initialize(final LoginFragmentSubcomponentBuilder builder) {
        this.entryFragmentSubcomponentBuilderProvider = new Provider<LoginNestedFragmentProviderModule_ContributeEntryFragment.EntryFragmentSubcomponent.Builder>() {
          @Override
          public LoginNestedFragmentProviderModule_ContributeEntryFragment.EntryFragmentSubcomponent.Builder get() {
            return new EntryFragmentSubcomponentBuilder();
          }
        };
        this.registrationFragmentSubcomponentBuilderProvider = new Provider<LoginNestedFragmentProviderModule_ContributeRegistrationFragment.RegistrationFragmentSubcomponent.Builder>() {
          @Override
          public LoginNestedFragmentProviderModule_ContributeRegistrationFragment.RegistrationFragmentSubcomponent.Builder get() {
            return new RegistrationFragmentSubcomponentBuilder();
          }
        };
      }

      /**
       * Injector hook.
       */
      @Override
      public void inject(LoginFragment arg0) {
        injectLoginFragment(arg0);
      }

      /**
       * Sets only the fragment injector.
       */
      private LoginFragment injectLoginFragment(LoginFragment instance) {
        LoginFragment_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());

        return instance;
      }

      /**
       * Entry graph under login.
       */
      private final class EntryFragmentSubcomponentImpl implements LoginNestedFragmentProviderModule_ContributeEntryFragment.EntryFragmentSubcomponent {
        private EntryFragmentSubcomponentImpl(EntryFragmentSubcomponentBuilder builder) {
        }

        /**
         * Injector hook.
         */
        @Override
        public void inject(EntryFragment arg0) {
          injectEntryFragment(arg0);
        }

        /**
         * Auth interface, then AuthStorage, both app-wide.
         */
        private EntryFragment injectEntryFragment(EntryFragment instance) {
          EntryFragment_MembersInjector.injectAuthInterface(instance, provideAuthInterfaceProvider.get());
          EntryFragment_MembersInjector.injectAuthStorage(instance, provideAuthStorageProvider.get());

          return instance;
        }
      }

      /**
       * Builder for entry children.
       */
      private final class EntryFragmentSubcomponentBuilder extends LoginNestedFragmentProviderModule_ContributeEntryFragment.EntryFragmentSubcomponent.Builder {
        /**
         * Seed slot.
         */
        private EntryFragment seedInstance;

        @Override
        public LoginNestedFragmentProviderModule_ContributeEntryFragment.EntryFragmentSubcomponent build() {
          // Missing seed names EntryFragment.
          if (seedInstance == null) {
            throw new IllegalStateException(EntryFragment.class.getCanonicalName() + " must be set");
          }
          return new EntryFragmentSubcomponentImpl(this);
        }

        /**
         * Rejects null.
         */
        @Override
        public void seedInstance(EntryFragment arg0) {
          this.seedInstance = Preconditions.checkNotNull(arg0);
        }
      }

      /**
       * Registration graph under login.
       */
      private final class RegistrationFragmentSubcomponentImpl implements LoginNestedFragmentProviderModule_ContributeRegistrationFragment.RegistrationFragmentSubcomponent {
        private RegistrationFragmentSubcomponentImpl(RegistrationFragmentSubcomponentBuilder builder) {
        }

        /**
         * Injector hook.
         */
        @Override
        public void inject(RegistrationFragment arg0) {
          injectRegistrationFragment(arg0);
        }

        /**
         * Auth interface only.
         */
        private RegistrationFragment injectRegistrationFragment(RegistrationFragment instance) {
          RegistrationFragment_MembersInjector.injectAuthInterface(instance, provideAuthInterfaceProvider.get());

          return instance;
        }
      }

      /**
       * Builder for registration children.
       */
      private final class RegistrationFragmentSubcomponentBuilder extends LoginNestedFragmentProviderModule_ContributeRegistrationFragment.RegistrationFragmentSubcomponent.Builder {
        /**
         * Seed slot.
         */
        private RegistrationFragment seedInstance;

        @Override
        public LoginNestedFragmentProviderModule_ContributeRegistrationFragment.RegistrationFragmentSubcomponent build() {
          // Unseeded build names RegistrationFragment.
          if (seedInstance == null) {
            throw new IllegalStateException(RegistrationFragment.class.getCanonicalName() + " must be set");
          }
          return new RegistrationFragmentSubcomponentImpl(this);
        }

        /**
         * Rejects null.
         */
        @Override
        public void seedInstance(RegistrationFragment arg0) {
          this.seedInstance = Preconditions.checkNotNull(arg0);
        }
      }
    }

    /**
     * Builder for the login fragment in the main activity.
     */
    private final class LoginFragmentSubcomponentBuilder extends FragmentProviderModule_ContributeLoginFragment.LoginFragmentSubcomponent.Builder {
      /**
       * Seed slot.
       */
      private LoginFragment seedInstance;

      @Override
      public FragmentProviderModule_ContributeLoginFragment.LoginFragmentSubcomponent build() {
        // Missing seed throws IllegalStateException.
        if (seedInstance == null) {
          throw new IllegalStateException(LoginFragment.class.getCanonicalName() + " must be set");
        }
        return new LoginFragmentSubcomponentImpl(this);
      }

      /**
       * Rejects null.
       */
      @Override
      public void seedInstance(LoginFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * Builder for the central news fragment.
     */
    private final class CentralNewsFragmentSubcomponentBuilder extends FragmentProviderModule_ContributeCentralNewsFragment.CentralNewsFragmentSubcomponent.Builder {
      /**
       * Seed slot.
       */
      private CentralNewsFragment seedInstance;

      @Override
      public FragmentProviderModule_ContributeCentralNewsFragment.CentralNewsFragmentSubcomponent build() {
        // Unseeded build names CentralNewsFragment.
        if (seedInstance == null) {
          throw new IllegalStateException(CentralNewsFragment.class.getCanonicalName() + " must be set");
        }
        return new CentralNewsFragmentSubcomponentImpl(this);
      }

      /**
       * Rejects null.
       */
      @Override
      public void seedInstance(CentralNewsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Central news graph.
     */
    private final class CentralNewsFragmentSubcomponentImpl implements FragmentProviderModule_ContributeCentralNewsFragment.CentralNewsFragmentSubcomponent {
      private CentralNewsFragmentSubcomponentImpl(CentralNewsFragmentSubcomponentBuilder builder) {

      }

      /**
       * Injector hook.
       */
      @Override
      public void inject(CentralNewsFragment fragment) {
        injectCentralNewsFragment(fragment);
      }

      /**
       * Presenter-only injection.
       */
      private CentralNewsFragment injectCentralNewsFragment(CentralNewsFragment instance) {
        CentralNewsFragment_MembersInjector.injectPresenter(instance, getCentralPresenter());
        return instance;
      }

      /**
       * New presenter over the shared API.
       */
      private CentralPresenter getCentralPresenter() {
        return new CentralPresenter(provideApiInterfaceProvider.get());
      }
    }

    /**
     * Builder for the videos fragment.
     */
    private final class VideosFragmentSubcomponentBuilder extends FragmentProviderModule_ContributeVideosFragment.VideosFragmentSubcomponent.Builder {
      /**
       * Seed slot.
       */
      private VideosFragment seedInstance;

      @Override
      public FragmentProviderModule_ContributeVideosFragment.VideosFragmentSubcomponent build() {
        // Missing seed names VideosFragment.
        if (seedInstance == null) {
          throw new IllegalStateException(VideosFragment.class.getCanonicalName() + " must be set");
        }
        return new VideosFragmentSubcomponentImpl(this);
      }

      /**
       * Rejects null.
       */
      @Override
      public void seedInstance(VideosFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Videos graph under the main activity.
     */
    private final class VideosFragmentSubcomponentImpl implements FragmentProviderModule_ContributeVideosFragment.VideosFragmentSubcomponent {
      private VideosFragmentSubcomponentImpl(VideosFragmentSubcomponentBuilder builder) {

      }

      /**
       * Injector hook.
       */
      @Override
      public void inject(VideosFragment fragment) {
        injectVideosFragment(fragment);
      }

      /**
       * Presenter-only injection.
       */
      private VideosFragment injectVideosFragment(VideosFragment instance) {
        VideosFragment_MembersInjector.injectPresenter(instance, getVideosPresenter());
        return instance;
      }

      /**
       * Presenter from API and remote config.
       */
      private VideosPresenter getVideosPresenter() {
        return new VideosPresenter(provideApiInterfaceProvider.get(), provideRemoteConfigProvider.get());
      }
    }

    /**
     * Builder for the confirmation fragment.
     */
    private final class ConfirmationFragmentSubcomponentBuilder extends FragmentProviderModule_ContributeConfirmationFragment.ConfirmationFragmentSubcomponent.Builder {
      /**
       * Seed slot.
       */
      private ConfirmationFragment seedInstance;

      @Override
      public FragmentProviderModule_ContributeConfirmationFragment.ConfirmationFragmentSubcomponent build() {
        // Unseeded build throws IllegalStateException.
        if (seedInstance == null) {
          throw new IllegalStateException(ConfirmationFragment.class.getCanonicalName() + " must be set");
        }
        return new ConfirmationFragmentSubcomponentImpl(this);
      }

      /**
       * Rejects null.
       */
      @Override
      public void seedInstance(ConfirmationFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Confirmation graph.
     */
    private final class ConfirmationFragmentSubcomponentImpl implements FragmentProviderModule_ContributeConfirmationFragment.ConfirmationFragmentSubcomponent {
      private ConfirmationFragmentSubcomponentImpl(ConfirmationFragmentSubcomponentBuilder builder) {

      }

      /**
       * Injector hook.
       */
      @Override
      public void inject(ConfirmationFragment fragment) {
        injectConfirmationFragment(fragment);
      }

      /**
       * Auth interface then AuthStorage.
       */
      private ConfirmationFragment injectConfirmationFragment(ConfirmationFragment instance) {
        ConfirmationFragment_MembersInjector.injectAuthInterface(instance, provideAuthInterfaceProvider.get());
        ConfirmationFragment_MembersInjector.injectAuthStorage(instance, provideAuthStorageProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the news host fragment.
     */
    private final class NewsHostFragmentSubcomponentBuilder extends FragmentProviderModule_ContributeNewsHostFragment.NewsHostFragmentSubcomponent.Builder {
      /**
       * Seed slot.
       */
      private NewsHostFragment seedInstance;

      @Override
      public FragmentProviderModule_ContributeNewsHostFragment.NewsHostFragmentSubcomponent build() {
        // Missing seed names NewsHostFragment.
        if (seedInstance == null) {
          throw new IllegalStateException(NewsHostFragment.class.getCanonicalName() + " must be set");
        }
        return new NewsHostFragmentSubcomponentImpl(this);
      }

      /**
       * Rejects null.
       */
      @Override
      public void seedInstance(NewsHostFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * News host graph under the main activity, adding the nested news view.
     */
    private final class NewsHostFragmentSubcomponentImpl implements FragmentProviderModule_ContributeNewsHostFragment.NewsHostFragmentSubcomponent {
      /**
       * Nested news view builder provider.
       */
      private Provider<NewsHostNestedFragmentsProviderModule_ContributeNewsFragmentView.NewsFragmentViewSubcomponent.Builder> newsFragmentViewSubcomponentBuilderProvider;

      /**
       * Builder for nested news views.
       */
      private final class NewsFragmentViewSubcomponentBuilder extends NewsHostNestedFragmentsProviderModule_ContributeNewsFragmentView.NewsFragmentViewSubcomponent.Builder {
        /**
         * Seed slot.
         */
        private NewsFragmentView seedInstance;

        @Override
        public NewsHostNestedFragmentsProviderModule_ContributeNewsFragmentView.NewsFragmentViewSubcomponent build() {
          // Unseeded build names NewsFragmentView.
          if (seedInstance == null) {
            throw new IllegalStateException(NewsFragmentView.class.getCanonicalName() + " must be set");
          }
          return new NewsFragmentViewSubcomponentImpl(this);
        }

        /**
         * Rejects null.
         */
        @Override
        public void seedInstance(NewsFragmentView instance) {
          this.seedInstance = Preconditions.checkNotNull(instance);
        }
      }

      /**
       * Nested news view graph.
       */
      private final class NewsFragmentViewSubcomponentImpl implements NewsHostNestedFragmentsProviderModule_ContributeNewsFragmentView.NewsFragmentViewSubcomponent {
        private NewsFragmentViewSubcomponentImpl(NewsFragmentViewSubcomponentBuilder builder) {

        }

        /**
         * Injector hook.
         */
        @Override
        public void inject(NewsFragmentView fragment) {
          injectNewsFragmentView(fragment);
        }

        /**
         * The presenter comes first, then remote config.
         */
        private NewsFragmentView injectNewsFragmentView(NewsFragmentView instance) {
          NewsFragmentView_MembersInjector.injectPresenter(instance, getNewsFragmentPresenter());
          NewsFragmentView_MembersInjector.injectRemoteConfig(instance, provideRemoteConfigProvider.get());
          return instance;
        }

        /**
         * Presenter from six app singletons, the same set as in the video activity.
         */
        private NewsFragmentPresenter getNewsFragmentPresenter() {
          return new NewsFragmentPresenter(provideCommonNewsDataProvider.get(), provideRemoteConfigProvider.get(), providesReactionsRepositoryProvider.get(), providePurchasesComponentProvider.get(), provideRxNetworkCheckerProvider.get(), dynamicLinksBuilderProvider.get());
        }
      }

      /**
       * Initializes the nested provider before use.
       */
      private NewsHostFragmentSubcomponentImpl(NewsHostFragmentSubcomponentBuilder builder) {
        initialize(builder);

      }

      /**
       * Each get() returns a new nested builder.
       */
      private void initialize(final NewsHostFragmentSubcomponentBuilder builder) {
        this.newsFragmentViewSubcomponentBuilderProvider = new Provider<NewsHostNestedFragmentsProviderModule_ContributeNewsFragmentView.NewsFragmentViewSubcomponent.Builder>(){
          @Override
          public NewsHostNestedFragmentsProviderModule_ContributeNewsFragmentView.NewsFragmentViewSubcomponent.Builder get() {
            return new NewsFragmentViewSubcomponentBuilder();
          }
        };
      }

      /**
       * Injector hook.
       */
      @Override
      public void inject(NewsHostFragment fragment) {
        injectNewsHostFragment(fragment);
      }

      /**
       * 24 plus NewsFragmentView gives 25, matching the hint.
       */
      private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
        return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>builderWithExpectedSize(25).put(NewsListFragment.class, (Provider) newsListFragmentSubcomponentBuilderProvider).put(PaymentPurchaseFragment.class, (Provider) paymentPurchaseFragmentSubcomponentBuilderProvider).put(ProfileFragment.class, (Provider) profileFragmentSubcomponentBuilderProvider).put(NotificationSettingsFragment.class, (Provider) notificationSettingsFragmentSubcomponentBuilderProvider).put(PushPromotionFragment.class, (Provider) pushPromotionFragmentSubcomponentBuilderProvider).put(NewsFeedSettingsFragment.class, (Provider) newsFeedSettingsFragmentSubcomponentBuilderProvider).put(RateAppFragment.class, (Provider) rateAppFragmentSubcomponentBuilderProvider).put(TestersFragment.class, (Provider) testersFragmentSubcomponentBuilderProvider).put(UserInfoFragment.class, (Provider) userInfoFragmentSubcomponentBuilderProvider).put(FeedbackFragment.class, (Provider) feedbackFragmentSubcomponentBuilderProvider).put(NewsHostFragment.class, (Provider) newsHostFragmentSubcomponentBuilderProvider).put(ConfirmationFragment.class, (Provider) confirmationFragmentSubcomponentBuilderProvider).put(VideosFragment.class, (Provider) videosFragmentSubcomponentBuilderProvider).put(CentralNewsFragment.class, (Provider) centralNewsFragmentSubcomponentBuilderProvider).put(LoginFragment.class, (Provider) loginFragmentSubcomponentBuilderProvider).put(FullIndicatorsWidgetFragment.class, (Provider) fullIndicatorsWidgetFragmentSubcomponentBuilderProvider).put(RecoveryPasswordFragment.class, (Provider) recoveryPasswordFragmentSubcomponentBuilderProvider).put(WebFragmentView.class, (Provider) webFragmentViewSubcomponentBuilderProvider).put(InterestsFragment.class, (Provider) interestsFragmentSubcomponentBuilderProvider).put(ChannelsListFragment.class, (Provider) channelsListFragmentSubcomponentBuilderProvider).put(VideosListFragment.class, (Provider) videosListFragmentSubcomponentBuilderProvider).put(RecentNewsFragment.class, (Provider) recentNewsFragmentSubcomponentBuilderProvider).put(KeyIndicatorsSettingsFragment.class, (Provider) keyIndicatorsSettingsFragmentSubcomponentBuilderProvider).put(FavoritesFragment.class, (Provider) favoritesFragmentSubcomponentBuilderProvider).put(NewsFragmentView.class, (Provider) newsFragmentViewSubcomponentBuilderProvider).build();
      }

      /**
       * Dispatching injector over the 25 entries.
       */
      private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
        return DispatchingAndroidInjector_Factory.newInstance((Map) getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
      }

      /**
       * Fragment injector, news data and purchases, in that order.
       */
      private NewsHostFragment injectNewsHostFragment(NewsHostFragment instance) {
        NewsHostFragment_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        NewsHostFragment_MembersInjector.injectCommonNewsDataProvider(instance, provideCommonNewsDataProvider.get());
        NewsHostFragment_MembersInjector.injectPurchasesComponent(instance, providePurchasesComponentProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the feedback fragment.
     */
    private final class FeedbackFragmentSubcomponentBuilder extends FragmentProviderModule_ContributeFeedbackFragment.FeedbackFragmentSubcomponent.Builder {
      /**
       * Seed slot.
       */
      private FeedbackFragment seedInstance;

      @Override
      public FragmentProviderModule_ContributeFeedbackFragment.FeedbackFragmentSubcomponent build() {
        // Missing seed names FeedbackFragment.
        if (seedInstance == null) {
          throw new IllegalStateException(FeedbackFragment.class.getCanonicalName() + " must be set");
        }
        return new FeedbackFragmentSubcomponentImpl(this);
      }

      /**
       * Rejects null.
       */
      @Override
      public void seedInstance(FeedbackFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Feedback graph.
     */
    private final class FeedbackFragmentSubcomponentImpl implements FragmentProviderModule_ContributeFeedbackFragment.FeedbackFragmentSubcomponent {
      private FeedbackFragmentSubcomponentImpl(FeedbackFragmentSubcomponentBuilder builder) {

      }

      /**
       * Injector hook.
       */
      @Override
      public void inject(FeedbackFragment fragment) {
        injectFeedbackFragment(fragment);
      }

      /**
       * Presenter-only injection.
       */
      private FeedbackFragment injectFeedbackFragment(FeedbackFragment instance) {
        FeedbackFragment_MembersInjector.injectPresenter(instance, getFeedbackPresenter());
        return instance;
      }

      /**
       * Presenter from purchases, auth interface, remote config and feedback preferences.
       */
      private FeedbackPresenter getFeedbackPresenter() {
        return new FeedbackPresenter(providePurchasesComponentProvider.get(), provideAuthInterfaceProvider.get(), provideRemoteConfigProvider.get(), provideFeedbackSharedPrefsProvider.get());
      }
    }

    /**
     * Builder for the news list fragment.
     */
    private final class NewsListFragmentSubcomponentBuilder extends FragmentProviderModule_ContributeNewsListFragment.NewsListFragmentSubcomponent.Builder {
      /**
       * Seed slot.
       */
      private NewsListFragment seedInstance;

      @Override
      public FragmentProviderModule_ContributeNewsListFragment.NewsListFragmentSubcomponent build() {
        // Unseeded build names NewsListFragment.
        if (seedInstance == null) {
          throw new IllegalStateException(NewsListFragment.class.getCanonicalName() + " must be set");
        }
        return new NewsListFragmentSubcomponentImpl(this);
      }

      /**
       * Rejects null.
       */
      @Override
      public void seedInstance(NewsListFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * News list graph with a presenter scoped to this subcomponent.
     */
    private final class NewsListFragmentSubcomponentImpl implements FragmentProviderModule_ContributeNewsListFragment.NewsListFragmentSubcomponent {
      /**
       * DoubleCheck-wrapped presenter provider read at inject time.
       */
      private Provider<INewsListFragmentPresenter> provideNewsListFragmentPresenterProvider;

      /**
       * Unscoped presenter factory that feeds the wrapper above.
       */
      private NewsListFragmentPresenter_Factory newsListFragmentPresenterProvider;

      /**
       * Runs initialize before inject.
       */
      private NewsListFragmentSubcomponentImpl(NewsListFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

      /**
       * Raw casts let the app providers and the factory fit the declared types. DoubleCheck then
       * caches the first presenter.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final NewsListFragmentSubcomponentBuilder builder) {
        this.newsListFragmentPresenterProvider = NewsListFragmentPresenter_Factory.create((Provider) DaggerIAppComponent.this.provideCommonNewsDataProvider, (Provider) DaggerIAppComponent.this.provideCacheMasterProvider, (Provider) DaggerIAppComponent.this.provideNewsFeedSettingsProvider, (Provider) DaggerIAppComponent.this.provideRemoteConfigProvider, (Provider) DaggerIAppComponent.this.providesCategoriesDaoProvider);
        this.provideNewsListFragmentPresenterProvider = DoubleCheck.provider((Provider) newsListFragmentPresenterProvider);
      }

      @Override
      public void inject(NewsListFragment fragment) {
        injectNewsListFragment(fragment);
      }

      /**
       * The same seven members as the video activity's news list, with the fragment injector taken
       * from the main activity.
       */
      private NewsListFragment injectNewsListFragment(NewsListFragment instance) {
        NewsListFragment_MembersInjector.injectSupportFragmentInjector(instance, BaseMainActivityViewSubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        NewsListFragment_MembersInjector.injectRxNetworkChecker(instance, DaggerIAppComponent.this.provideRxNetworkCheckerProvider.get());
        NewsListFragment_MembersInjector.injectPresenter(instance, provideNewsListFragmentPresenterProvider.get());
        NewsListFragment_MembersInjector.injectRemoteConfig(instance, DaggerIAppComponent.this.provideRemoteConfigProvider.get());
        NewsListFragment_MembersInjector.injectRbcNotification(instance, DaggerIAppComponent.this.provideRbcNotificationProvider.get());
        NewsListFragment_MembersInjector.injectPurchasesComponent(instance, DaggerIAppComponent.this.providePurchasesComponentProvider.get());
        NewsListFragment_MembersInjector.injectIndicatorUpdater(instance, DaggerIAppComponent.this.provideIndicatorUpdaterProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the payment purchase fragment.
     */
    private final class PaymentPurchaseFragmentSubcomponentBuilder extends FragmentProviderModule_ContributePaymentPurchaseFragment.PaymentPurchaseFragmentSubcomponent.Builder {
      /**
       * Seed slot.
       */
      private PaymentPurchaseFragment seedInstance;

      @Override
      public FragmentProviderModule_ContributePaymentPurchaseFragment.PaymentPurchaseFragmentSubcomponent build() {
        // Missing seed throws IllegalStateException.
        if (seedInstance == null) {
          throw new IllegalStateException(PaymentPurchaseFragment.class.getCanonicalName() + " must be set");
        }
        return new PaymentPurchaseFragmentSubcomponentImpl(this);
      }

      /**
       * Rejects null.
       */
      @Override
      public void seedInstance(PaymentPurchaseFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Payment graph.
     */
    private final class PaymentPurchaseFragmentSubcomponentImpl implements FragmentProviderModule_ContributePaymentPurchaseFragment.PaymentPurchaseFragmentSubcomponent {
      private PaymentPurchaseFragmentSubcomponentImpl(PaymentPurchaseFragmentSubcomponentBuilder builder) {

      }

      /**
       * Injector hook.
       */
      @Override
      public void inject(PaymentPurchaseFragment fragment) {
        injectPaymentPurchaseFragment(fragment);
      }

      /**
       * Presenter-only injection.
       */
      private PaymentPurchaseFragment injectPaymentPurchaseFragment(PaymentPurchaseFragment instance) {
        PaymentPurchaseFragment_MembersInjector.injectPresenter(instance, getPaymentPurchasePresenter());
        return instance;
      }

      /**
       * Presenter from purchases and remote config.
       */
      private PaymentPurchasePresenter getPaymentPurchasePresenter() {
        return new PaymentPurchasePresenter(DaggerIAppComponent.this.providePurchasesComponentProvider.get(), DaggerIAppComponent.this.provideRemoteConfigProvider.get());
      }
    }

    /**
     * Builder for the profile fragment.
     */
    private final class ProfileFragmentSubcomponentBuilder extends FragmentProviderModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Builder {
      /**
       * Seed slot.
       */
      private ProfileFragment seedInstance;

      @Override
      public FragmentProviderModule_ContributeProfileFragment.ProfileFragmentSubcomponent build() {
        // Unseeded build names ProfileFragment.
        if (seedInstance == null) {
          throw new IllegalStateException(ProfileFragment.class.getCanonicalName() + " must be set");
        }
        return new ProfileFragmentSubcomponentImpl(this);
      }

      /**
       * Rejects null.
       */
      @Override
      public void seedInstance(ProfileFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Profile graph under the main activity.
     */
    private final class ProfileFragmentSubcomponentImpl implements FragmentProviderModule_ContributeProfileFragment.ProfileFragmentSubcomponent {
      private ProfileFragmentSubcomponentImpl(ProfileFragmentSubcomponentBuilder builder) {

      }

      /**
       * Injector hook.
       */
      @Override
      public void inject(ProfileFragment fragment) {
        injectProfileFragment(fragment);
      }

      /**
       * Main activity fragment injector, then a new presenter.
       */
      private ProfileFragment injectProfileFragment(ProfileFragment instance) {
        ProfileFragment_MembersInjector.injectSupportFragmentInjector(instance, BaseMainActivityViewSubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        ProfileFragment_MembersInjector.injectPresenter(instance, getProfilePresenter());
        return instance;
      }

      /**
       * Presenter from context, AuthStorage, purchases and auth interface.
       */
      private ProfilePresenter getProfilePresenter() {
        return new ProfilePresenter(provideContextProvider.get(), provideAuthStorageProvider.get(), providePurchasesComponentProvider.get(), provideAuthInterfaceProvider.get());
      }
    }

    /**
     * Builder for notification settings.
     */
    private final class NotificationSettingsFragmentSubcomponentBuilder extends FragmentProviderModule_ContributeNotificationSettingsFragment.NotificationSettingsFragmentSubcomponent.Builder {
      /**
       * Seed slot.
       */
      private NotificationSettingsFragment seedInstance;

      @Override
      public FragmentProviderModule_ContributeNotificationSettingsFragment.NotificationSettingsFragmentSubcomponent build() {
        // Missing seed names NotificationSettingsFragment.
        if (seedInstance == null) {
          throw new IllegalStateException(NotificationSettingsFragment.class.getCanonicalName() + " must be set");
        }
        return new NotificationSettingsFragmentSubcomponentImpl(this);
      }

      /**
       * Rejects null.
       */
      @Override
      public void seedInstance(NotificationSettingsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Notification settings graph.
     */
    private final class NotificationSettingsFragmentSubcomponentImpl implements FragmentProviderModule_ContributeNotificationSettingsFragment.NotificationSettingsFragmentSubcomponent {
      private NotificationSettingsFragmentSubcomponentImpl(NotificationSettingsFragmentSubcomponentBuilder builder) {

      }

      /**
       * Injector hook.
       */
      @Override
      public void inject(NotificationSettingsFragment fragment) {
        injectNotificationSettingsFragment(fragment);
      }

      /**
       * Presenter-only injection.
       */
      private NotificationSettingsFragment injectNotificationSettingsFragment(NotificationSettingsFragment instance) {
        NotificationSettingsFragment_MembersInjector.injectPresenter(instance, getNotificationSettingsPresenter());
        return instance;
      }

      /**
       * New presenter over the shared RBCNotification.
       */
      private NotificationSettingsPresenter getNotificationSettingsPresenter() {
        return new NotificationSettingsPresenter(provideRbcNotificationProvider.get());
      }
    }

    /**
     * Builder for the push promotion fragment.
     */
    private final class PushPromotionFragmentSubcomponentBuilder extends FragmentProviderModule_ContributePushPromotionFragment.PushPromotionFragmentSubcomponent.Builder {
      /**
       * Seed slot.
       */
      private PushPromotionFragment seedInstance;

      @Override
      public FragmentProviderModule_ContributePushPromotionFragment.PushPromotionFragmentSubcomponent build() {
        // Unseeded build throws IllegalStateException.
        if (seedInstance == null) {
          throw new IllegalStateException(PushPromotionFragment.class.getCanonicalName() + " must be set");
        }
        return new PushPromotionFragmentSubcomponentImpl(this);
      }

      /**
       * Rejects null.
       */
      @Override
      public void seedInstance(PushPromotionFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Push promotion graph.
     */
    private final class PushPromotionFragmentSubcomponentImpl implements FragmentProviderModule_ContributePushPromotionFragment.PushPromotionFragmentSubcomponent {
      private PushPromotionFragmentSubcomponentImpl(PushPromotionFragmentSubcomponentBuilder builder) {

      }

      /**
       * Injector hook.
       */
      @Override
      public void inject(PushPromotionFragment fragment) {
        injectPushPromotionFragment(fragment);
      }

      /**
       * Presenter-only injection.
       */
      private PushPromotionFragment injectPushPromotionFragment(PushPromotionFragment instance) {
        PushPromotionFragment_MembersInjector.injectPresenter(instance, getPushPromotionPresenter());
        return instance;
      }

      /**
       * New presenter over RBCNotification.
       */
      private PushPromotionPresenter getPushPromotionPresenter() {
        return new PushPromotionPresenter(provideRbcNotificationProvider.get());
      }
    }

    /**
     * Builder for news feed settings.
     */
    private final class NewsFeedSettingsFragmentSubcomponentBuilder extends FragmentProviderModule_ContributeNewsFeedSettingsFragment.NewsFeedSettingsFragmentSubcomponent.Builder {
      /**
       * Seed slot.
       */
      private NewsFeedSettingsFragment seedInstance;

      @Override
      public FragmentProviderModule_ContributeNewsFeedSettingsFragment.NewsFeedSettingsFragmentSubcomponent build() {
        // Missing seed names NewsFeedSettingsFragment.
        if (seedInstance == null) {
          throw new IllegalStateException(NewsFeedSettingsFragment.class.getCanonicalName() + " must be set");
        }
        return new NewsFeedSettingsFragmentSubcomponentImpl(this);
      }

      /**
       * Rejects null.
       */
      @Override
      public void seedInstance(NewsFeedSettingsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * News feed settings graph.
     */
    private final class NewsFeedSettingsFragmentSubcomponentImpl implements FragmentProviderModule_ContributeNewsFeedSettingsFragment.NewsFeedSettingsFragmentSubcomponent {
      private NewsFeedSettingsFragmentSubcomponentImpl(NewsFeedSettingsFragmentSubcomponentBuilder builder) {

      }

      /**
       * Injector hook.
       */
      @Override
      public void inject(NewsFeedSettingsFragment fragment) {
        injectNewsFeedSettingsFragment(fragment);
      }

      /**
       * Settings, then remote config through injectRc.
       */
      private NewsFeedSettingsFragment injectNewsFeedSettingsFragment(NewsFeedSettingsFragment instance) {
        NewsFeedSettingsFragment_MembersInjector.injectNewsFeedSettings(instance, DaggerIAppComponent.this.provideNewsFeedSettingsProvider.get());
        NewsFeedSettingsFragment_MembersInjector.injectRc(instance, DaggerIAppComponent.this.provideRemoteConfigProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the rate app fragment.
     */
    private final class RateAppFragmentSubcomponentBuilder extends FragmentProviderModule_ContributeRateAppFragment.RateAppFragmentSubcomponent.Builder {
      /**
       * Seed slot.
       */
      private RateAppFragment seedInstance;

      @Override
      public FragmentProviderModule_ContributeRateAppFragment.RateAppFragmentSubcomponent build() {
        // Unseeded build names RateAppFragment.
        if (seedInstance == null) {
          throw new IllegalStateException(RateAppFragment.class.getCanonicalName() + " must be set");
        }
        return new RateAppFragmentSubcomponentImpl(this);
      }

      /**
       * Rejects null.
       */
      @Override
      public void seedInstance(RateAppFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Rate app graph under the main activity.
     */
    private final class RateAppFragmentSubcomponentImpl implements FragmentProviderModule_ContributeRateAppFragment.RateAppFragmentSubcomponent {
      private RateAppFragmentSubcomponentImpl(RateAppFragmentSubcomponentBuilder builder) {

      }

      /**
       * Injector hook.
       */
      @Override
      public void inject(RateAppFragment fragment) {
        injectRateAppFragment(fragment);
      }

      /**
       * Gets the main activity's scoped manager, the same one BaseMainPresenter received.
       */
      private RateAppFragment injectRateAppFragment(RateAppFragment instance) {
        RateAppFragment_MembersInjector.injectRateAppManager(instance, provideRateAppManagerProvider.get());
        return instance;
      }
    }

    /**
     * Builder for TestersFragment.
     */
    private final class TestersFragmentSubcomponentBuilder extends FragmentProviderModule_ContributeNewsTestersFragment.TestersFragmentSubcomponent.Builder {
      /**
       * Seed slot.
       */
      private TestersFragment seedInstance;

      @Override
      public FragmentProviderModule_ContributeNewsTestersFragment.TestersFragmentSubcomponent build() {
        // Missing seed names TestersFragment.
        if (seedInstance == null) {
          throw new IllegalStateException(TestersFragment.class.getCanonicalName() + " must be set");
        }
        return new TestersFragmentSubcomponentImpl(this);
      }

      /**
       * Rejects null.
       */
      @Override
      public void seedInstance(TestersFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Testers graph.
     */
    private final class TestersFragmentSubcomponentImpl implements FragmentProviderModule_ContributeNewsTestersFragment.TestersFragmentSubcomponent {
      private TestersFragmentSubcomponentImpl(TestersFragmentSubcomponentBuilder builder) {

      }

      /**
       * Injector hook.
       */
      @Override
      public void inject(TestersFragment fragment) {
        injectTestersFragment(fragment);
      }

      /**
       * Shared purchases component through injectPc.
       */
      private TestersFragment injectTestersFragment(TestersFragment instance) {
        TestersFragment_MembersInjector.injectPc(instance, DaggerIAppComponent.this.providePurchasesComponentProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the user info fragment.
     */
    private final class UserInfoFragmentSubcomponentBuilder extends FragmentProviderModule_ContributeUserInfoFragment.UserInfoFragmentSubcomponent.Builder {
      /**
       * Seed slot.
       */
      private UserInfoFragment seedInstance;

      @Override
      public FragmentProviderModule_ContributeUserInfoFragment.UserInfoFragmentSubcomponent build() {
        // Unseeded build throws IllegalStateException.
        if (seedInstance == null) {
          throw new IllegalStateException(UserInfoFragment.class.getCanonicalName() + " must be set");
        }
        return new UserInfoFragmentSubcomponentImpl(this);
      }

      /**
       * Rejects null.
       */
      @Override
      public void seedInstance(UserInfoFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * User info graph.
     */
    private final class UserInfoFragmentSubcomponentImpl implements FragmentProviderModule_ContributeUserInfoFragment.UserInfoFragmentSubcomponent {
      private UserInfoFragmentSubcomponentImpl(UserInfoFragmentSubcomponentBuilder builder) {

      }

      /**
       * Injector hook.
       */
      @Override
      public void inject(UserInfoFragment fragment) {
        injectUserInfoFragment(fragment);
      }

      /**
       * Presenter-only injection.
       */
      private UserInfoFragment injectUserInfoFragment(UserInfoFragment instance) {
        UserInfoFragment_MembersInjector.injectPresenter(instance, getUserInfoPresenter());
        return instance;
      }

      /**
       * Presenter from context, auth interface and AuthStorage.
       */
      private UserInfoPresenter getUserInfoPresenter() {
        return new UserInfoPresenter(provideContextProvider.get(), provideAuthInterfaceProvider.get(), provideAuthStorageProvider.get());
      }
    }
  }

  // Builder for the main activity graph. It carries the ActivityModule read by both
  // activity-scoped managers.
  private final class BaseMainActivityViewSubcomponentBuilder extends ActivityProviderModule_ContributeActivity.BaseMainActivityViewSubcomponent.Builder {
    /**
     * Filled with a new ActivityModule in build(). No shown setter assigns it.
     */
    private ActivityModule activityModule;

    /**
     * Seed slot for the main activity.
     */
    private BaseMainActivityView seedInstance;

    @Override
    public ActivityProviderModule_ContributeActivity.BaseMainActivityViewSubcomponent build() {
      // The module default runs before the seed check, so the impl's initialize never reads a null
      // module.
      if (activityModule == null) {
        this.activityModule = new ActivityModule();
      }
      // Missing seed message: "ru.valvario.news.starter.view.main_screen.BaseMainActivityView must
      // be set".
      if (seedInstance == null) {
        throw new IllegalStateException(BaseMainActivityView.class.getCanonicalName() + " must be set");
      }
      return new BaseMainActivityViewSubcomponentImpl(this);
    }

    /**
     * A null activity throws NullPointerException here.
     */
    @Override
    public void seedInstance(BaseMainActivityView arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  // Collects the two required inputs and the four modules. build() fills missing modules with new
  // instances and refuses to proceed without application and appId.
  private static final class Builder implements IAppComponent.Builder {
    /**
     * Only build() assigns the module fields, since the shown setters cover application and appId
     * alone.
     */
    private AppModule appModule;

    private RetrofitModule retrofitModule;

    private DatabaseModule databaseModule;

    private WorkManagerModule workManagerModule;

    /**
     * Required. Wrapped by InstanceFactory and converted to the String app id.
     */
    private UUID appId;

    /**
     * Required. It becomes the root of the Context provider.
     */
    private Application application;

    /**
     * Defaults the modules before validating the inputs, so a failed build still creates them.
     * Application is checked before appId, so with both missing the message is
     * "android.app.Application must be set".
     */
    @Override
    public IAppComponent build() {
      // Default AppModule, used by most of the app-wide providers.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // Default RetrofitModule for the three Retrofit instances.
      if (retrofitModule == null) {
        this.retrofitModule = new RetrofitModule();
      }
      // Default WorkManagerModule for the workers factory, configuration and WorkManager.
      if (workManagerModule == null) {
        this.workManagerModule = new WorkManagerModule();
      }
      // Default DatabaseModule for the database and both DAOs.
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      // Checked first among the required inputs.
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      // Message when only the UUID is missing: "java.util.UUID must be set".
      if (appId == null) {
        throw new IllegalStateException(UUID.class.getCanonicalName() + " must be set");
      }
      // Passes this builder to the private constructor, which wires everything in initialize.
      return new DaggerIAppComponent(this);
    }

    /**
     * Stores the application and returns this builder for chaining. Null throws
     * NullPointerException here rather than at build().
     */
    @Override
    public Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    /**
     * Stores the UUID and returns this builder. A null appId fails here with NullPointerException.
     */
    @Override
    public Builder appId(UUID appId) {
      this.appId = Preconditions.checkNotNull(appId);
      return this;
    }
  }
}
