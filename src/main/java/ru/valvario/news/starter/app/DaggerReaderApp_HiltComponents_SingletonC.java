/*
 * Wires the app's object graph by hand-written-style provider tables: a root singleton component
 * builds and caches network clients, Retrofit services, storage, repositories and managers, and
 * nested components for retained activities, activities, view models, fragments, views and
 * services reach back into it. Each component holds Provider fields set in an initialize step; a
 * per-component SwitchingProvider turns an integer id into one constructor or module call, pulling
 * its inputs from other provider fields at the moment get() runs. Providers wrapped in DoubleCheck
 * build their object once per owning component and hand back that same object afterwards, while
 * plain helper methods build a fresh object on every call. Builders collect required inputs,
 * reject nulls, and each one links the new child to its parents so lookups can walk up to the
 * singleton. All provider fields must be assigned before the first get(), which the constructors
 * ensure by calling initialize before returning.
 */
package ru.valvario.news.starter.app;

import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Service;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.WorkerFactory;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.firebase.FirebaseApp;
import com.google.gson.Gson;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import ru.valvario.news.starter.background.IndicatorUpdater;
import ru.valvario.news.starter.common.IInterestsAndPurchaseMediator;
import ru.valvario.news.starter.common.INewsFeedManager;
import ru.valvario.news.starter.common.INewsFeedSettings;
import ru.valvario.news.starter.common.IRateAppManager;
import ru.valvario.news.starter.common.InterestsAndPurchaseMediator;
import ru.valvario.news.starter.common.NewsFeedManager;
import ru.valvario.news.starter.common.NewsFeedSettings;
import ru.valvario.news.starter.common.PurchasesComponent;
import ru.valvario.news.starter.common.ReactionsCache;
import ru.valvario.news.starter.common.RemoteConfig;
import ru.valvario.news.starter.common.UserProfileComponent;
import ru.valvario.news.starter.common.VersionControlManager;
import ru.valvario.news.starter.common.auth.AuthStorage;
import ru.valvario.news.starter.common.dynamic_links.FirebaseLinkBuilder;
import ru.valvario.news.starter.common.dynamic_links.ShareLinkBuilder;
import ru.valvario.news.starter.common.network.INetworkConnectivityService;
import ru.valvario.news.starter.common.viewmodels.CategoryNewsViewModel;
import ru.valvario.news.starter.common.viewmodels.CategoryNewsViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.valvario.news.starter.common.viewmodels.CentralNewsViewModel;
import ru.valvario.news.starter.common.viewmodels.CentralNewsViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.valvario.news.starter.common.viewmodels.ProNewsViewModel;
import ru.valvario.news.starter.common.viewmodels.ProNewsViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.valvario.news.starter.common.viewmodels.RecentViewModel;
import ru.valvario.news.starter.common.viewmodels.RecentViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.valvario.news.starter.common.viewmodels.TickerNewsPagingViewModel;
import ru.valvario.news.starter.common.viewmodels.TickerNewsPagingViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.valvario.news.starter.database.AppDatabase;
import ru.valvario.news.starter.database.dao.CategoriesDao;
import ru.valvario.news.starter.database.dao.FavoritesTickersDao;
import ru.valvario.news.starter.database.dao.KeyIndicatorsDao;
import ru.valvario.news.starter.database.dao.ProCategoriesDao;
import ru.valvario.news.starter.database.dao.RecentlySearchTickersDao;
import ru.valvario.news.starter.di.ActivityModule;
import ru.valvario.news.starter.di.ActivityModule_ProvideRateAppManagerFactory;
import ru.valvario.news.starter.di.ActivityModule_ProvideVersionControlManagerFactory;
import ru.valvario.news.starter.di.AppModule;
import ru.valvario.news.starter.di.AppModule_DynamicLinksBuilderFactory;
import ru.valvario.news.starter.di.AppModule_ProvideAccountManagerFactory;
import ru.valvario.news.starter.di.AppModule_ProvideApiInterfaceFactory;
import ru.valvario.news.starter.di.AppModule_ProvideAppIdFactory;
import ru.valvario.news.starter.di.AppModule_ProvideAuthGsonFactory;
import ru.valvario.news.starter.di.AppModule_ProvideAuthHttpClientFactory;
import ru.valvario.news.starter.di.AppModule_ProvideAuthInterfaceFactory;
import ru.valvario.news.starter.di.AppModule_ProvideAuthSharedPrefsFactory;
import ru.valvario.news.starter.di.AppModule_ProvideAuthStorageFactory;
import ru.valvario.news.starter.di.AppModule_ProvideBillingHttpClientFactory;
import ru.valvario.news.starter.di.AppModule_ProvideBillingInterfaceFactory;
import ru.valvario.news.starter.di.AppModule_ProvideCommonNewsDataProviderFactory;
import ru.valvario.news.starter.di.AppModule_ProvideFavoriteTickersPrefsFactory;
import ru.valvario.news.starter.di.AppModule_ProvideFeedbackSharedPrefsFactory;
import ru.valvario.news.starter.di.AppModule_ProvideGsonFactory;
import ru.valvario.news.starter.di.AppModule_ProvideIndicatorUpdaterFactory;
import ru.valvario.news.starter.di.AppModule_ProvideInterestsAndPurchaseMediatorFactory;
import ru.valvario.news.starter.di.AppModule_ProvideNetworkConnectivityServiceFactory;
import ru.valvario.news.starter.di.AppModule_ProvideNewsFeedManagerFactory;
import ru.valvario.news.starter.di.AppModule_ProvideNewsFeedSettingsFactory;
import ru.valvario.news.starter.di.AppModule_ProvideNewsFeedSharedPrefsFactory;
import ru.valvario.news.starter.di.AppModule_ProvideOkHttpCacheFactory;
import ru.valvario.news.starter.di.AppModule_ProvideOkHttpClientFactory;
import ru.valvario.news.starter.di.AppModule_ProvidePurchasesComponentFactory;
import ru.valvario.news.starter.di.AppModule_ProvidePushNotificationSharedPrefsFactory;
import ru.valvario.news.starter.di.AppModule_ProvideRateAppSharedPrefsFactory;
import ru.valvario.news.starter.di.AppModule_ProvideRbcNotificationFactory;
import ru.valvario.news.starter.di.AppModule_ProvideReactionsInterfaceFactory;
import ru.valvario.news.starter.di.AppModule_ProvideRemoteConfigFactory;
import ru.valvario.news.starter.di.AppModule_ProvideTickerInterfaceFactory;
import ru.valvario.news.starter.di.AppModule_ProvideUserProfileComponentFactory;
import ru.valvario.news.starter.di.AppModule_ProvideWidgetsDataRepositoryFactory;
import ru.valvario.news.starter.di.AppModule_ProvidesAppNotificationManagerFactory;
import ru.valvario.news.starter.di.AppModule_ProvidesChannelsListRepositoryFactory;
import ru.valvario.news.starter.di.AppModule_ProvidesDynamicLinkFirebaseAppFactory;
import ru.valvario.news.starter.di.AppModule_ProvidesFirebaseLinkBuilderFactory;
import ru.valvario.news.starter.di.AppModule_ProvidesInfoRepositoryFactory;
import ru.valvario.news.starter.di.AppModule_ProvidesInterestsRepositoryFactory;
import ru.valvario.news.starter.di.AppModule_ProvidesNewsRepositoryFactory;
import ru.valvario.news.starter.di.AppModule_ProvidesProCategoriesRepositoryFactory;
import ru.valvario.news.starter.di.AppModule_ProvidesReactionsCacheFactory;
import ru.valvario.news.starter.di.AppModule_ProvidesReactionsRepositoryFactory;
import ru.valvario.news.starter.di.AppModule_ProvidesTickersRepositoryFactory;
import ru.valvario.news.starter.di.AppModule_ProvidesVideosRepositoryFactory;
import ru.valvario.news.starter.di.DatabaseModule;
import ru.valvario.news.starter.di.DatabaseModule_ProvidesCategoriesDaoFactory;
import ru.valvario.news.starter.di.DatabaseModule_ProvidesDatabaseFactory;
import ru.valvario.news.starter.di.DatabaseModule_ProvidesFavoritesTickersDaoFactory;
import ru.valvario.news.starter.di.DatabaseModule_ProvidesKeyIndicatorsDaoFactory;
import ru.valvario.news.starter.di.DatabaseModule_ProvidesProCategoriesDaoFactory;
import ru.valvario.news.starter.di.DatabaseModule_ProvidesRecentlySearchTickersDaoFactory;
import ru.valvario.news.starter.di.RetrofitModule;
import ru.valvario.news.starter.di.RetrofitModule_ProvideRetrofitAuthFactory;
import ru.valvario.news.starter.di.RetrofitModule_ProvideRetrofitBaseFactory;
import ru.valvario.news.starter.di.RetrofitModule_ProvideRetrofitBillingFactory;
import ru.valvario.news.starter.di.RetrofitModule_ProvideRetrofitReactionsFactory;
import ru.valvario.news.starter.di.RetrofitModule_ProvideRetrofitTickerFactory;
import ru.valvario.news.starter.di.WorkManagerModule;
import ru.valvario.news.starter.di.WorkManagerModule_ProvidesWorkManagerConfigurationFactory;
import ru.valvario.news.starter.di.WorkManagerModule_ProvidesWorkManagerFactory;
import ru.valvario.news.starter.di.WorkManagerModule_ProvidesWorkersFactoryFactory;
import ru.valvario.news.starter.network.ApiInterface;
import ru.valvario.news.starter.network.ApiReactions;
import ru.valvario.news.starter.network.ApiTicker;
import ru.valvario.news.starter.network.AuthInterface;
import ru.valvario.news.starter.network.BillingInterface;
import ru.valvario.news.starter.notifications.IAppNotificationManager;
import ru.valvario.news.starter.notifications.RBCNotification;
import ru.valvario.news.starter.notifications.RbcFirebaseMessagingService;
import ru.valvario.news.starter.notifications.RbcFirebaseMessagingService_MembersInjector;
import ru.valvario.news.starter.presenter.news_screen.NewsFragmentViewModel;
import ru.valvario.news.starter.presenter.news_screen.NewsFragmentViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.valvario.news.starter.repository.IChannelsListRepository;
import ru.valvario.news.starter.repository.IInfoRepository;
import ru.valvario.news.starter.repository.IInterestsRepository;
import ru.valvario.news.starter.repository.INewsRepository;
import ru.valvario.news.starter.repository.INotificationsRepository;
import ru.valvario.news.starter.repository.IProCategoriesRepository;
import ru.valvario.news.starter.repository.IReactionRepository;
import ru.valvario.news.starter.repository.ITickersRepository;
import ru.valvario.news.starter.repository.IVideosRepository;
import ru.valvario.news.starter.repository.IndicatorRepository;
import ru.valvario.news.starter.repository.InterestsRepository;
import ru.valvario.news.starter.repository.NewsRepository;
import ru.valvario.news.starter.repository.TickersRepository;
import ru.valvario.news.starter.repository.VideosRepository;
import ru.valvario.news.starter.view.auth_screen.ConfirmationFragment;
import ru.valvario.news.starter.view.auth_screen.ConfirmationFragment_MembersInjector;
import ru.valvario.news.starter.view.auth_screen.EntryFragment;
import ru.valvario.news.starter.view.auth_screen.EntryFragment_MembersInjector;
import ru.valvario.news.starter.view.auth_screen.LoginFragment;
import ru.valvario.news.starter.view.auth_screen.RecoveryPasswordFragment;
import ru.valvario.news.starter.view.auth_screen.RecoveryPasswordFragment_MembersInjector;
import ru.valvario.news.starter.view.auth_screen.RegistrationFragment;
import ru.valvario.news.starter.view.auth_screen.RegistrationFragment_MembersInjector;
import ru.valvario.news.starter.view.category_news.CategoryNewsFragment;
import ru.valvario.news.starter.view.favorites.FavoritesFragment;
import ru.valvario.news.starter.view.favorites.FavoritesViewModel;
import ru.valvario.news.starter.view.favorites.FavoritesViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.valvario.news.starter.view.interests_screen.InterestsFragment;
import ru.valvario.news.starter.view.interests_screen.InterestsViewModel;
import ru.valvario.news.starter.view.interests_screen.InterestsViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.valvario.news.starter.view.main_screen.BaseMainActivityView;
import ru.valvario.news.starter.view.main_screen.BaseMainActivityView_MembersInjector;
import ru.valvario.news.starter.view.main_screen.BaseMainPresenter;
import ru.valvario.news.starter.view.main_screen.MainFragment;
import ru.valvario.news.starter.view.main_screen.MainViewModel;
import ru.valvario.news.starter.view.main_screen.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.valvario.news.starter.view.main_screen.NewsFragmentView;
import ru.valvario.news.starter.view.main_screen.NewsFragmentView_MembersInjector;
import ru.valvario.news.starter.view.main_screen.profile.FeedbackFragment;
import ru.valvario.news.starter.view.main_screen.profile.FeedbackViewModel;
import ru.valvario.news.starter.view.main_screen.profile.FeedbackViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.valvario.news.starter.view.main_screen.profile.NewsFeedSettingsFragment;
import ru.valvario.news.starter.view.main_screen.profile.NewsFeedSettingsViewModel;
import ru.valvario.news.starter.view.main_screen.profile.NewsFeedSettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.valvario.news.starter.view.main_screen.profile.NotificationSettingsFragment;
import ru.valvario.news.starter.view.main_screen.profile.NotificationSettingsViewModel;
import ru.valvario.news.starter.view.main_screen.profile.NotificationSettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.valvario.news.starter.view.main_screen.profile.ProfileFragment;
import ru.valvario.news.starter.view.main_screen.profile.ProfileViewModel;
import ru.valvario.news.starter.view.main_screen.profile.ProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.valvario.news.starter.view.main_screen.profile.RateAppFragment;
import ru.valvario.news.starter.view.main_screen.profile.RateAppFragment_MembersInjector;
import ru.valvario.news.starter.view.main_screen.profile.TestersFragment;
import ru.valvario.news.starter.view.main_screen.profile.TestersFragment_MembersInjector;
import ru.valvario.darkmode.ui.ThemeSettingsFragment;
import ru.valvario.news.starter.view.main_screen.profile.ThemeSettingsViewModel;
import ru.valvario.news.starter.view.main_screen.profile.ThemeSettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.valvario.news.starter.view.main_screen.user_info_screen.UserInfoFragment;
import ru.valvario.news.starter.view.main_screen.user_info_screen.UserInfoFragment_MembersInjector;
import ru.valvario.news.starter.view.main_screen.user_info_screen.UserInfoPresenter;
import ru.valvario.news.starter.view.main_screen.view.NewsListFragment;
import ru.valvario.news.starter.view.main_screen.view.NewsListFragment_MembersInjector;
import ru.valvario.news.starter.view.main_screen.view.NewsListViewModel;
import ru.valvario.news.starter.view.main_screen.view.NewsListViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.valvario.news.starter.view.news_screen.NewsHostFragment;
import ru.valvario.news.starter.view.news_screen.NewsHostFragment_MembersInjector;
import ru.valvario.news.starter.view.news_screen.TopNewsFragment;
import ru.valvario.news.starter.view.news_screen.TopNewsViewModel;
import ru.valvario.news.starter.view.news_screen.TopNewsViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.valvario.news.starter.view.payment_purchase_screen.PaymentPurchaseFragment;
import ru.valvario.news.starter.view.payment_purchase_screen.PaymentPurchaseViewModel;
import ru.valvario.news.starter.view.payment_purchase_screen.PaymentPurchaseViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.valvario.news.starter.view.payment_purchase_screen.SubscriptionItemFragment;
import ru.valvario.news.starter.view.payment_purchase_screen.SubscriptionItemFragment_MembersInjector;
import ru.valvario.news.starter.view.payment_purchase_screen.UserSubscriptionFragment;
import ru.valvario.news.starter.view.payment_purchase_screen.UserSubscriptionViewModel;
import ru.valvario.news.starter.view.payment_purchase_screen.UserSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.valvario.news.starter.view.pro_screen.ProCategoriesFilterFragment;
import ru.valvario.news.starter.view.pro_screen.ProCategoriesViewModel;
import ru.valvario.news.starter.view.pro_screen.ProCategoriesViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.valvario.news.starter.view.pro_screen.ProFeedViewModel;
import ru.valvario.news.starter.view.pro_screen.ProFeedViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.valvario.news.starter.view.pro_screen.ProFragment;
import ru.valvario.news.starter.view.pro_screen.ProMainViewModel;
import ru.valvario.news.starter.view.pro_screen.ProMainViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.valvario.news.starter.view.pro_screen.ProViewModel;
import ru.valvario.news.starter.view.pro_screen.ProViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.valvario.news.starter.view.push_promotion_screen.PushPromotionFragment;
import ru.valvario.news.starter.view.push_promotion_screen.PushPromotionViewModel;
import ru.valvario.news.starter.view.push_promotion_screen.PushPromotionViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.valvario.news.starter.view.recent_news.RecentComposeFragment;
import ru.valvario.news.starter.view.ticker_screen.TickerViewModel;
import ru.valvario.news.starter.view.ticker_screen.TickerViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.valvario.news.starter.view.tickers.TickerFragment;
import ru.valvario.news.starter.view.tickers.TickersFragment;
import ru.valvario.news.starter.view.tickers.TickersViewModel;
import ru.valvario.news.starter.view.tickers.TickersViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.valvario.news.starter.view.tv.TvCategoryVideosFragment;
import ru.valvario.news.starter.view.tv.TvCategoryVideosFragment_MembersInjector;
import ru.valvario.news.starter.view.tv.TvMainActivity;
import ru.valvario.news.starter.view.tv.TvSearchFragment;
import ru.valvario.news.starter.view.tv.TvSearchFragment_MembersInjector;
import ru.valvario.news.starter.view.tv.TvVideosFragment;
import ru.valvario.news.starter.view.tv.TvVideosFragment_MembersInjector;
import ru.valvario.news.starter.view.tv.TvVideosPresenter;
import ru.valvario.news.starter.view.video_screen.VideosFragment;
import ru.valvario.news.starter.view.video_screen.VideosViewModel;
import ru.valvario.news.starter.view.video_screen.VideosViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.valvario.news.starter.view.video_screen.channels.ChannelsListFragment;
import ru.valvario.news.starter.view.video_screen.channels.ChannelsListViewModel;
import ru.valvario.news.starter.view.video_screen.channels.ChannelsListViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.valvario.news.starter.view.video_screen.list.VideosListFragment;
import ru.valvario.news.starter.view.video_screen.list.VideosListPresenter;
import ru.valvario.news.starter.view.video_screen.list.VideosListViewModel;
import ru.valvario.news.starter.view.video_screen.list.VideosListViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.valvario.news.starter.view.video_screen.video.VideoActivity;
import ru.valvario.news.starter.view.video_screen.video.VideoFragment;
import ru.valvario.news.starter.view.video_screen.video.VideoFragment_MembersInjector;
import ru.valvario.news.starter.view.video_screen.video.WatchingVideoActivity;
import ru.valvario.news.starter.view.video_screen.video.WatchingVideoActivity_MembersInjector;
import ru.valvario.news.starter.view.video_screen.video.WatchingVideoViewModel;
import ru.valvario.news.starter.view.video_screen.video.WatchingVideoViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.valvario.news.starter.view.web_screen.BaseWebViewFragment_MembersInjector;
import ru.valvario.news.starter.view.web_screen.CommonWebFragment;
import ru.valvario.news.starter.view.web_screen.PromoCodeFragment;
import ru.valvario.news.starter.view.web_screen.PromoCodeFragment_MembersInjector;
import ru.valvario.news.starter.view.web_screen.WebNewsFragmentView;
import ru.valvario.news.starter.view.web_screen.WebNewsFragmentView_MembersInjector;
import ru.valvario.news.starter.widget.ExchangeRatesWidget;
import ru.valvario.news.starter.widget.ExchangeRatesWidget_MembersInjector;
import ru.valvario.news.starter.widget.NewsLargeWidget;
import ru.valvario.news.starter.widget.NewsLargeWidget_MembersInjector;
import ru.valvario.news.starter.widget.NewsMediumWidget;
import ru.valvario.news.starter.widget.NewsMediumWidget_MembersInjector;
import ru.valvario.news.starter.widget.NewsSmallWidget;
import ru.valvario.news.starter.widget.NewsSmallWidget_MembersInjector;
import ru.valvario.widget.domain.receiver.PackageChangeReceiver;
import ru.valvario.news.starter.widget.PackageChangeReceiver_MembersInjector;
import ru.valvario.news.starter.widget.QuotesAndNewsLargeWidget;
import ru.valvario.news.starter.widget.QuotesAndNewsLargeWidget_MembersInjector;
import ru.valvario.news.starter.widget.QuotesAndNewsMediumWidget;
import ru.valvario.news.starter.widget.QuotesAndNewsMediumWidget_MembersInjector;
import ru.valvario.news.starter.widget.QuotesAndNewsSmallWidget;
import ru.valvario.news.starter.widget.QuotesAndNewsSmallWidget_MembersInjector;
import ru.valvario.news.starter.widget.QuotesLargeWidget;
import ru.valvario.news.starter.widget.QuotesLargeWidget_MembersInjector;
import ru.valvario.news.starter.widget.QuotesMediumWidget;
import ru.valvario.news.starter.widget.QuotesMediumWidget_MembersInjector;
import ru.valvario.news.starter.widget.QuotesSmallWidget;
import ru.valvario.news.starter.widget.QuotesSmallWidget_MembersInjector;
import ru.valvario.news.starter.widget.WidgetsDataRepository;

/**
 * Root holder class; it has no state of its own and cannot be instantiated, so the only way in is
 * the static builder() entry point that produces a SingletonC implementation.
 */
public final class DaggerReaderApp_HiltComponents_SingletonC {
  private DaggerReaderApp_HiltComponents_SingletonC() {
  }

  /**
   * Every call returns a new, empty Builder, so two callers never share module choices; each
   * build() on those builders produces an independent singleton graph with its own caches.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the five module instances the singleton needs; every setter rejects null with a
   * NullPointerException and returns the same builder so calls can be chained in any order before
   * build().
   */
  public static final class Builder {
    /**
     * These module fields stay null until a setter assigns them; build() relies on null meaning
     * "not supplied" to decide whether to create a default module.
     */
    private AppModule appModule;

    private ApplicationContextModule applicationContextModule;

    private DatabaseModule databaseModule;

    private RetrofitModule retrofitModule;

    private WorkManagerModule workManagerModule;

    private Builder() {
    }

    /**
     * Stores a caller-supplied AppModule so build() uses it instead of a fresh default; passing
     * null fails immediately rather than silently falling back to the default.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      // Even though the argument is discarded, a null here still throws, so callers cannot pass
      // null to this builder step.
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder hiltWrapper_WorkerFactoryModule(
        HiltWrapper_WorkerFactoryModule hiltWrapper_WorkerFactoryModule) {
      Preconditions.checkNotNull(hiltWrapper_WorkerFactoryModule);
      return this;
    }

    /**
     * The application context module is the one input with no default: if this setter is never
     * called, build() throws an IllegalStateException naming ApplicationContextModule.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Replaces the default RetrofitModule; the supplied instance becomes the receiver of every
     * Retrofit factory call in the singleton's SwitchingProvider, cases 4, 15, 18, 32 and 53.
     */
    public Builder retrofitModule(RetrofitModule retrofitModule) {
      this.retrofitModule = Preconditions.checkNotNull(retrofitModule);
      return this;
    }

    /**
     * Replaces the default DatabaseModule; that instance receives the database and DAO factory
     * calls in cases 19, 20, 25, 47, 54 and 55.
     */
    public Builder databaseModule(DatabaseModule databaseModule) {
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      return this;
    }

    /**
     * Replaces the default WorkManagerModule; that instance is used for the worker factory,
     * WorkManager configuration and WorkManager itself, cases 12, 13 and 23.
     */
    public Builder workManagerModule(WorkManagerModule workManagerModule) {
      this.workManagerModule = Preconditions.checkNotNull(workManagerModule);
      return this;
    }

    /**
     * Fills in defaults, checks the one mandatory module and constructs the singleton. Example: a
     * builder given only applicationContextModule ends up with four new default modules; a builder
     * given nothing throws before any object is built.
     */
    public ReaderApp_HiltComponents.SingletonC build() {
      // A missing AppModule is not an error; a new default instance is created so the component
      // can still be built with only the application context module supplied.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // Checked after the AppModule default but before the others; a missing application context
      // module throws IllegalStateException here, so no partially built graph escapes.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      if (retrofitModule == null) {
        this.retrofitModule = new RetrofitModule();
      }
      if (workManagerModule == null) {
        this.workManagerModule = new WorkManagerModule();
      }
      // Module instances are handed over by reference; the singleton keeps these same objects and
      // calls their provide methods lazily later, not during construction.
      return new SingletonCImpl(appModule, applicationContextModule, databaseModule, retrofitModule, workManagerModule);
    }
  }

  /**
   * Application-wide component: owns every singleton-scoped provider, exposes member injection for
   * the application, widgets and receiver, and creates the retained-activity and service child
   * builders that keep a reference back to it.
   */
  private static final class SingletonCImpl extends ReaderApp_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    private final AppModule appModule;

    private final RetrofitModule retrofitModule;

    private final WorkManagerModule workManagerModule;

    private final DatabaseModule databaseModule;

    /**
     * Self reference passed into each SwitchingProvider and child builder so nested classes can
     * read this component's modules and provider fields after construction finishes.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Each Provider field below is assigned exactly once in initialize and is read both by
     * member-injection methods and, from SwitchingProvider.get(), as an input to other bindings;
     * all of them are DoubleCheck wrappers, so each yields one shared instance per singleton.
     */
    private Provider<ShareLinkBuilder> dynamicLinksBuilderProvider;

    private Provider<AccountManager> provideAccountManagerProvider;

    private Provider<ApiInterface> provideApiInterfaceProvider;

    /**
     * The single String binding in this component; its value feeds three different clients, the
     * main OkHttpClient in case 0, the billing client in case 6 and the auth client in case 34.
     */
    private Provider<String> provideAppIdProvider;

    private Provider<Gson> provideAuthGsonProvider;

    /**
     * Three OkHttpClient fields exist: provideOkHttpClientProvider (case 0),
     * provideBillingHttpClientProvider (case 6) and this auth client (case 34); they share a type,
     * so only the field name keeps them apart and swapping one for another still compiles.
     */
    private Provider<OkHttpClient> provideAuthHttpClientProvider;

    private Provider<AuthInterface> provideAuthInterfaceProvider;

    /**
     * Six SharedPreferences fields exist (cases 10, 22, 29, 37, 51 and 56), each produced by a
     * different module method; since the type is identical, reading the wrong field compiles but
     * sends data to a different preferences object.
     */
    private Provider<SharedPreferences> provideAuthSharedPrefsProvider;

    private Provider<AuthStorage> provideAuthStorageProvider;

    private Provider<OkHttpClient> provideBillingHttpClientProvider;

    private Provider<BillingInterface> provideBillingInterfaceProvider;

    private Provider<INotificationsRepository> provideCommonNewsDataProvider;

    private Provider<SharedPreferences> provideFavoriteTickersPrefsProvider;

    private Provider<SharedPreferences> provideFeedbackSharedPrefsProvider;

    /**
     * Two Gson fields exist: this general one from case 5, used by the billing, reactions, base
     * and ticker Retrofit builders and by the info repository, and provideAuthGsonProvider from
     * case 33, used only by the auth Retrofit.
     */
    private Provider<Gson> provideGsonProvider;

    private Provider<IndicatorUpdater> provideIndicatorUpdaterProvider;

    private Provider<IInterestsAndPurchaseMediator> provideInterestsAndPurchaseMediatorProvider;

    private Provider<INetworkConnectivityService> provideNetworkConnectivityServiceProvider;

    private Provider<INewsFeedManager> provideNewsFeedManagerProvider;

    private Provider<INewsFeedSettings> provideNewsFeedSettingsProvider;

    private Provider<SharedPreferences> provideNewsFeedSharedPrefsProvider;

    private Provider<Cache> provideOkHttpCacheProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<PurchasesComponent> providePurchasesComponentProvider;

    private Provider<SharedPreferences> providePushNotificationSharedPrefsProvider;

    private Provider<SharedPreferences> provideRateAppSharedPrefsProvider;

    private Provider<RBCNotification> provideRbcNotificationProvider;

    private Provider<ApiReactions> provideReactionsInterfaceProvider;

    private Provider<RemoteConfig> provideRemoteConfigProvider;

    /**
     * Five Retrofit fields exist, one per remote service: auth (32), base (18), billing (4),
     * reactions (15) and ticker (53); each Api interface provider reads its own Retrofit field, so
     * a mix-up would point that interface at another service's setup.
     */
    private Provider<Retrofit> provideRetrofitAuthProvider;

    private Provider<Retrofit> provideRetrofitBaseProvider;

    private Provider<Retrofit> provideRetrofitBillingProvider;

    private Provider<Retrofit> provideRetrofitReactionsProvider;

    private Provider<Retrofit> provideRetrofitTickerProvider;

    private Provider<ApiTicker> provideTickerInterfaceProvider;

    private Provider<UserProfileComponent> provideUserProfileComponentProvider;

    private Provider<WidgetsDataRepository> provideWidgetsDataRepositoryProvider;

    private Provider<IAppNotificationManager> providesAppNotificationManagerProvider;

    private Provider<CategoriesDao> providesCategoriesDaoProvider;

    private Provider<IChannelsListRepository> providesChannelsListRepositoryProvider;

    private Provider<AppDatabase> providesDatabaseProvider;

    private Provider<FirebaseApp> providesDynamicLinkFirebaseAppProvider;

    private Provider<FavoritesTickersDao> providesFavoritesTickersDaoProvider;

    private Provider<FirebaseLinkBuilder> providesFirebaseLinkBuilderProvider;

    private Provider<IInfoRepository> providesInfoRepositoryProvider;

    private Provider<IInterestsRepository> providesInterestsRepositoryProvider;

    private Provider<KeyIndicatorsDao> providesKeyIndicatorsDaoProvider;

    private Provider<INewsRepository> providesNewsRepositoryProvider;

    private Provider<ProCategoriesDao> providesProCategoriesDaoProvider;

    private Provider<IProCategoriesRepository> providesProCategoriesRepositoryProvider;

    private Provider<ReactionsCache> providesReactionsCacheProvider;

    private Provider<IReactionRepository> providesReactionsRepositoryProvider;

    private Provider<RecentlySearchTickersDao> providesRecentlySearchTickersDaoProvider;

    private Provider<ITickersRepository> providesTickersRepositoryProvider;

    private Provider<IVideosRepository> providesVideosRepositoryProvider;

    private Provider<Configuration> providesWorkManagerConfigurationProvider;

    private Provider<WorkManager> providesWorkManagerProvider;

    private Provider<WorkerFactory> providesWorkersFactoryProvider;

    /**
     * Stores the five modules first and only then calls initialize, because SwitchingProvider
     * cases read these module fields through singletonCImpl whenever a provider is first resolved.
     */
    private SingletonCImpl(AppModule appModuleParam,
        ApplicationContextModule applicationContextModuleParam, DatabaseModule databaseModuleParam,
        RetrofitModule retrofitModuleParam, WorkManagerModule workManagerModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      this.appModule = appModuleParam;
      this.retrofitModule = retrofitModuleParam;
      this.workManagerModule = workManagerModuleParam;
      this.databaseModule = databaseModuleParam;
      // Runs last in the constructor so every provider field is non-null before the component is
      // returned to any caller; no get() happens during construction, so nothing is built yet.
      initialize(appModuleParam, applicationContextModuleParam, databaseModuleParam, retrofitModuleParam, workManagerModuleParam);

    }

    /**
     * Builds a new IndicatorRepository on every call, not a cached one; its only caller is case
     * 16, which sits behind a DoubleCheck, so in practice the IndicatorUpdater holds the single
     * instance ever made here.
     */
    private IndicatorRepository indicatorRepository() {
      return new IndicatorRepository(provideApiInterfaceProvider.get(), providesKeyIndicatorsDaoProvider.get(), provideRemoteConfigProvider.get());
    }

    /**
     * Creates a new NewsRepository each call. It serves case 24 (the widgets repository, built
     * once) and the TopNewsViewModel case, which therefore gets its own repository per view model
     * instead of the shared INewsRepository from case 44.
     */
    private NewsRepository newsRepository() {
      return new NewsRepository(provideApiInterfaceProvider.get());
    }

    /**
     * Constructs the concrete mediator from remote config, purchases and the categories DAO; case
     * 26 hands the result to the module method and wraps it in DoubleCheck, so the app shares one
     * mediator even though this method itself never caches.
     */
    private InterestsAndPurchaseMediator interestsAndPurchaseMediator() {
      return new InterestsAndPurchaseMediator(provideRemoteConfigProvider.get(), providePurchasesComponentProvider.get(), providesCategoriesDaoProvider.get());
    }

    /**
     * Fresh InterestsRepository per call, used only by case 24. Its argument order puts news-feed
     * preferences before remote config, whereas case 45 passes remote config before preferences to
     * the module method; keep each call in its own order when editing.
     */
    private InterestsRepository interestsRepository() {
      return new InterestsRepository(provideApiInterfaceProvider.get(), providesCategoriesDaoProvider.get(), provideInterestsAndPurchaseMediatorProvider.get(), provideNewsFeedSharedPrefsProvider.get(), provideRemoteConfigProvider.get());
    }

    /**
     * Wraps the news-feed preferences in a new NewsFeedSettings; case 28 is its only caller and
     * caches the result, so all settings readers share one object backed by one preferences file.
     */
    private NewsFeedSettings newsFeedSettings() {
      return new NewsFeedSettings(provideNewsFeedSharedPrefsProvider.get());
    }

    /**
     * Combines the cached INewsFeedSettings (case 28) with remote config; because it reads the
     * provider rather than calling newsFeedSettings() directly, the manager and any other settings
     * user see the same settings instance.
     */
    private NewsFeedManager newsFeedManager() {
      return new NewsFeedManager(provideNewsFeedSettingsProvider.get(), provideRemoteConfigProvider.get());
    }

    /**
     * Assigns every singleton provider field, each a DoubleCheck around a SwitchingProvider with a
     * fixed id. Fields are listed dependencies before dependents, but nothing is resolved here, so
     * correctness only needs every field set before the first get().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AppModule appModuleParam,
        final ApplicationContextModule applicationContextModuleParam,
        final DatabaseModule databaseModuleParam, final RetrofitModule retrofitModuleParam,
        final WorkManagerModule workManagerModuleParam) {
      // Example of the id pairing: this field gets id 1, and case 1 in SwitchingProvider.get()
      // builds the okhttp Cache; if an id here and its case ever disagree, callers receive an
      // object of the wrong type and fail with ClassCastException where they use it.
      this.provideOkHttpCacheProvider = DoubleCheck.provider(new SwitchingProvider<Cache>(singletonCImpl, 1));
      this.provideGsonProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(singletonCImpl, 5));
      this.provideAppIdProvider = DoubleCheck.provider(new SwitchingProvider<String>(singletonCImpl, 7));
      this.provideBillingHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 6));
      this.provideRetrofitBillingProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 4));
      this.provideBillingInterfaceProvider = DoubleCheck.provider(new SwitchingProvider<BillingInterface>(singletonCImpl, 3));
      this.provideAccountManagerProvider = DoubleCheck.provider(new SwitchingProvider<AccountManager>(singletonCImpl, 9));
      this.provideAuthSharedPrefsProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferences>(singletonCImpl, 10));
      this.provideAuthStorageProvider = DoubleCheck.provider(new SwitchingProvider<AuthStorage>(singletonCImpl, 8));
      this.provideRemoteConfigProvider = DoubleCheck.provider(new SwitchingProvider<RemoteConfig>(singletonCImpl, 11));
      this.providePurchasesComponentProvider = DoubleCheck.provider(new SwitchingProvider<PurchasesComponent>(singletonCImpl, 2));
      // The main OkHttpClient uses id 0 and is assigned after its inputs (cache id 1, purchases id
      // 2, app id 7) for readability; its first get() pulls those three, which in turn trigger
      // billing, auth storage and remote config setup.
      this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 0));
      this.provideRetrofitReactionsProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 15));
      this.provideReactionsInterfaceProvider = DoubleCheck.provider(new SwitchingProvider<ApiReactions>(singletonCImpl, 14));
      this.provideRetrofitBaseProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 18));
      this.provideApiInterfaceProvider = DoubleCheck.provider(new SwitchingProvider<ApiInterface>(singletonCImpl, 17));
      this.providesDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(singletonCImpl, 20));
      this.providesKeyIndicatorsDaoProvider = DoubleCheck.provider(new SwitchingProvider<KeyIndicatorsDao>(singletonCImpl, 19));
      this.provideIndicatorUpdaterProvider = DoubleCheck.provider(new SwitchingProvider<IndicatorUpdater>(singletonCImpl, 16));
      // The worker factory depends on reactions API, purchases and indicator updater, so the first
      // WorkManager configuration lookup (id 12 reading id 13) can build a large part of the
      // network and database graph.
      this.providesWorkersFactoryProvider = DoubleCheck.provider(new SwitchingProvider<WorkerFactory>(singletonCImpl, 13));
      this.providesWorkManagerConfigurationProvider = DoubleCheck.provider(new SwitchingProvider<Configuration>(singletonCImpl, 12));
      // Only the info repository (id 21), the interests repositories and news-feed settings read
      // these preferences; they are cached once and shared among those consumers.
      this.provideNewsFeedSharedPrefsProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferences>(singletonCImpl, 22));
      this.providesInfoRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<IInfoRepository>(singletonCImpl, 21));
      this.providesWorkManagerProvider = DoubleCheck.provider(new SwitchingProvider<WorkManager>(singletonCImpl, 23));
      this.providesCategoriesDaoProvider = DoubleCheck.provider(new SwitchingProvider<CategoriesDao>(singletonCImpl, 25));
      this.provideInterestsAndPurchaseMediatorProvider = DoubleCheck.provider(new SwitchingProvider<IInterestsAndPurchaseMediator>(singletonCImpl, 26));
      this.provideNewsFeedSettingsProvider = DoubleCheck.provider(new SwitchingProvider<INewsFeedSettings>(singletonCImpl, 28));
      this.provideNewsFeedManagerProvider = DoubleCheck.provider(new SwitchingProvider<INewsFeedManager>(singletonCImpl, 27));
      // The widgets repository (id 24) draws on the indicator updater, fresh news and interests
      // repositories and the cached news-feed manager; all nine widget injectors below receive
      // this one shared instance.
      this.provideWidgetsDataRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<WidgetsDataRepository>(singletonCImpl, 24));
      this.provideRateAppSharedPrefsProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferences>(singletonCImpl, 29));
      this.provideAuthGsonProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(singletonCImpl, 33));
      this.provideAuthHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 34));
      this.provideRetrofitAuthProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 32));
      this.provideAuthInterfaceProvider = DoubleCheck.provider(new SwitchingProvider<AuthInterface>(singletonCImpl, 31));
      this.provideUserProfileComponentProvider = DoubleCheck.provider(new SwitchingProvider<UserProfileComponent>(singletonCImpl, 30));
      this.provideCommonNewsDataProvider = DoubleCheck.provider(new SwitchingProvider<INotificationsRepository>(singletonCImpl, 36));
      this.providePushNotificationSharedPrefsProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferences>(singletonCImpl, 37));
      this.provideRbcNotificationProvider = DoubleCheck.provider(new SwitchingProvider<RBCNotification>(singletonCImpl, 35));
      this.provideNetworkConnectivityServiceProvider = DoubleCheck.provider(new SwitchingProvider<INetworkConnectivityService>(singletonCImpl, 39));
      this.providesAppNotificationManagerProvider = DoubleCheck.provider(new SwitchingProvider<IAppNotificationManager>(singletonCImpl, 38));
      this.providesDynamicLinkFirebaseAppProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseApp>(singletonCImpl, 42));
      this.providesFirebaseLinkBuilderProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseLinkBuilder>(singletonCImpl, 41));
      // The share-link chain is ids 40 → 41 → 42: the ShareLinkBuilder needs a
      // FirebaseLinkBuilder, which needs a separate FirebaseApp built from the application
      // context, each cached once.
      this.dynamicLinksBuilderProvider = DoubleCheck.provider(new SwitchingProvider<ShareLinkBuilder>(singletonCImpl, 40));
      this.providesVideosRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<IVideosRepository>(singletonCImpl, 43));
      this.providesNewsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<INewsRepository>(singletonCImpl, 44));
      this.providesInterestsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<IInterestsRepository>(singletonCImpl, 45));
      this.providesProCategoriesDaoProvider = DoubleCheck.provider(new SwitchingProvider<ProCategoriesDao>(singletonCImpl, 47));
      this.providesProCategoriesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<IProCategoriesRepository>(singletonCImpl, 46));
      this.providesChannelsListRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<IChannelsListRepository>(singletonCImpl, 48));
      this.providesReactionsCacheProvider = DoubleCheck.provider(new SwitchingProvider<ReactionsCache>(singletonCImpl, 50));
      this.providesReactionsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<IReactionRepository>(singletonCImpl, 49));
      this.provideFeedbackSharedPrefsProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferences>(singletonCImpl, 51));
      this.provideRetrofitTickerProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 53));
      this.provideTickerInterfaceProvider = DoubleCheck.provider(new SwitchingProvider<ApiTicker>(singletonCImpl, 52));
      this.providesFavoritesTickersDaoProvider = DoubleCheck.provider(new SwitchingProvider<FavoritesTickersDao>(singletonCImpl, 54));
      this.providesRecentlySearchTickersDaoProvider = DoubleCheck.provider(new SwitchingProvider<RecentlySearchTickersDao>(singletonCImpl, 55));
      this.provideFavoriteTickersPrefsProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferences>(singletonCImpl, 56));
      // Last assignment; once this runs every field the SwitchingProvider cases read is non-null,
      // which is why the constructor calls initialize before returning.
      this.providesTickersRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ITickersRepository>(singletonCImpl, 57));
    }

    /**
     * Public entry used for the application object; it delegates to the private helper that
     * actually sets the three fields, keeping the interface method a thin pass-through.
     */
    @Override
    public void injectReaderApp(ReaderApp readerApp) {
      injectReaderApp2(readerApp);
    }

    /**
     * Each widget and receiver entry point below simply forwards to its private helper; the
     * helpers pull the shared singletons, so repeated injections of new widget instances reuse the
     * same repository and WorkManager objects.
     */
    @Override
    public void injectExchangeRatesWidget(ExchangeRatesWidget exchangeRatesWidget) {
      injectExchangeRatesWidget2(exchangeRatesWidget);
    }

    @Override
    public void injectNewsLargeWidget(NewsLargeWidget newsLargeWidget) {
      injectNewsLargeWidget2(newsLargeWidget);
    }

    @Override
    public void injectNewsMediumWidget(NewsMediumWidget newsMediumWidget) {
      injectNewsMediumWidget2(newsMediumWidget);
    }

    @Override
    public void injectNewsSmallWidget(NewsSmallWidget newsSmallWidget) {
      injectNewsSmallWidget2(newsSmallWidget);
    }

    @Override
    public void injectPackageChangeReceiver(PackageChangeReceiver packageChangeReceiver) {
      injectPackageChangeReceiver2(packageChangeReceiver);
    }

    @Override
    public void injectQuotesAndNewsLargeWidget(QuotesAndNewsLargeWidget quotesAndNewsLargeWidget) {
      injectQuotesAndNewsLargeWidget2(quotesAndNewsLargeWidget);
    }

    @Override
    public void injectQuotesAndNewsMediumWidget(QuotesAndNewsMediumWidget quotesAndNewsMediumWidget) {
      injectQuotesAndNewsMediumWidget2(quotesAndNewsMediumWidget);
    }

    @Override
    public void injectQuotesAndNewsSmallWidget(QuotesAndNewsSmallWidget quotesAndNewsSmallWidget) {
      injectQuotesAndNewsSmallWidget2(quotesAndNewsSmallWidget);
    }

    @Override
    public void injectQuotesLargeWidget(QuotesLargeWidget quotesLargeWidget) {
      injectQuotesLargeWidget2(quotesLargeWidget);
    }

    @Override
    public void injectQuotesMediumWidget(QuotesMediumWidget quotesMediumWidget) {
      injectQuotesMediumWidget2(quotesMediumWidget);
    }

    @Override
    public void injectQuotesSmallWidget(QuotesSmallWidget quotesSmallWidget) {
      injectQuotesSmallWidget2(quotesSmallWidget);
    }

    /**
     * Returns an empty immutable set, meaning no Boolean value is contributed for this flag from
     * this graph; callers see an empty set rather than null.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    /**
     * A new builder per call, each carrying this singleton; every retained-activity component
     * built from it therefore shares the same singleton providers but gets its own lifecycle
     * provider.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * A new ServiceCBuilder per call; the service component it produces reads singleton providers
     * directly, so injected services share the app-wide objects.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Sets three fields in a fixed order. Example of the first run: OkHttpClient (0) builds cache,
     * purchases and app id; then configuration (12) builds the worker factory (13), which reuses
     * the now-cached client and purchases; then the info repository (21) reuses API and Gson.
     */
    private ReaderApp injectReaderApp2(ReaderApp instance) {
      ReaderApp_MembersInjector.injectOkHttpClient(instance, provideOkHttpClientProvider.get());
      ReaderApp_MembersInjector.injectWorkManagerConfig(instance, providesWorkManagerConfigurationProvider.get());
      ReaderApp_MembersInjector.injectInfoRepository(instance, providesInfoRepositoryProvider.get());
      return instance;
    }

    /**
     * Gives the exchange-rates widget the cached IndicatorUpdater and WorkManager; the first call
     * here may build the database (id 20) and base Retrofit (id 18) through the updater's
     * repository.
     */
    private ExchangeRatesWidget injectExchangeRatesWidget2(ExchangeRatesWidget instance) {
      ExchangeRatesWidget_MembersInjector.injectIndicatorUpdater(instance, provideIndicatorUpdaterProvider.get());
      ExchangeRatesWidget_MembersInjector.injectWorkManager(instance, providesWorkManagerProvider.get());
      return instance;
    }

    /**
     * The three news widgets, the three quotes-and-news widgets and the three quotes widgets all
     * receive the same WidgetsDataRepository instance, so state kept in it is shared across every
     * widget size.
     */
    private NewsLargeWidget injectNewsLargeWidget2(NewsLargeWidget instance) {
      NewsLargeWidget_MembersInjector.injectDataRepository(instance, provideWidgetsDataRepositoryProvider.get());
      return instance;
    }

    private NewsMediumWidget injectNewsMediumWidget2(NewsMediumWidget instance) {
      NewsMediumWidget_MembersInjector.injectDataRepository(instance, provideWidgetsDataRepositoryProvider.get());
      return instance;
    }

    private NewsSmallWidget injectNewsSmallWidget2(NewsSmallWidget instance) {
      NewsSmallWidget_MembersInjector.injectDataRepository(instance, provideWidgetsDataRepositoryProvider.get());
      return instance;
    }

    /**
     * Only the WorkManager is supplied to the package-change receiver; that WorkManager comes from
     * case 23 and is the same instance handed to the exchange-rates widget and reactions
     * repository.
     */
    private PackageChangeReceiver injectPackageChangeReceiver2(PackageChangeReceiver instance) {
      PackageChangeReceiver_MembersInjector.injectWorkManager(instance, providesWorkManagerProvider.get());
      return instance;
    }

    private QuotesAndNewsLargeWidget injectQuotesAndNewsLargeWidget2(
        QuotesAndNewsLargeWidget instance) {
      QuotesAndNewsLargeWidget_MembersInjector.injectDataRepository(instance, provideWidgetsDataRepositoryProvider.get());
      return instance;
    }

    private QuotesAndNewsMediumWidget injectQuotesAndNewsMediumWidget2(
        QuotesAndNewsMediumWidget instance) {
      QuotesAndNewsMediumWidget_MembersInjector.injectDataRepository(instance, provideWidgetsDataRepositoryProvider.get());
      return instance;
    }

    private QuotesAndNewsSmallWidget injectQuotesAndNewsSmallWidget2(
        QuotesAndNewsSmallWidget instance) {
      QuotesAndNewsSmallWidget_MembersInjector.injectDataRepository(instance, provideWidgetsDataRepositoryProvider.get());
      return instance;
    }

    private QuotesLargeWidget injectQuotesLargeWidget2(QuotesLargeWidget instance) {
      QuotesLargeWidget_MembersInjector.injectDataRepository(instance, provideWidgetsDataRepositoryProvider.get());
      return instance;
    }

    private QuotesMediumWidget injectQuotesMediumWidget2(QuotesMediumWidget instance) {
      QuotesMediumWidget_MembersInjector.injectDataRepository(instance, provideWidgetsDataRepositoryProvider.get());
      return instance;
    }

    private QuotesSmallWidget injectQuotesSmallWidget2(QuotesSmallWidget instance) {
      QuotesSmallWidget_MembersInjector.injectDataRepository(instance, provideWidgetsDataRepositoryProvider.get());
      return instance;
    }

    /**
     * One class stands in for many providers: the id chosen at construction selects which switch
     * case runs on get(). It holds no cache of its own; caching comes from the DoubleCheck wrapper
     * placed around it in initialize.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      /**
       * Fixed at construction and never changed; valid values are 0 through 57, each handled by
       * exactly one case below.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          // Main HTTP client. It needs the cache, purchases and app id, so the first get() here
          // may recursively build billing Retrofit, auth storage and remote config before the
          // client itself exists.
          case 0: // okhttp3.OkHttpClient 
          return (T) AppModule_ProvideOkHttpClientFactory.provideOkHttpClient(singletonCImpl.appModule, singletonCImpl.provideOkHttpCacheProvider.get(), singletonCImpl.providePurchasesComponentProvider.get(), singletonCImpl.provideAppIdProvider.get());

          // The application Context is fetched from the context module on every use rather than
          // stored in a field; the Cache built from it is cached by DoubleCheck, so this runs
          // once.
          case 1: // okhttp3.Cache 
          return (T) AppModule_ProvideOkHttpCacheFactory.provideOkHttpCache(singletonCImpl.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          // Purchases sit at the centre of the graph: they depend on the billing API, auth storage
          // and remote config, and are consumed by the main client, worker factory, notification
          // manager, many view models and several fragments.
          case 2: // ru.valvario.news.starter.common.PurchasesComponent 
          return (T) AppModule_ProvidePurchasesComponentFactory.providePurchasesComponent(singletonCImpl.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideBillingInterfaceProvider.get(), singletonCImpl.provideAuthStorageProvider.get(), singletonCImpl.provideRemoteConfigProvider.get());

          case 3: // ru.valvario.news.starter.network.BillingInterface 
          return (T) AppModule_ProvideBillingInterfaceFactory.provideBillingInterface(singletonCImpl.appModule, singletonCImpl.provideRetrofitBillingProvider.get());

          case 4: // retrofit2.Retrofit 
          return (T) RetrofitModule_ProvideRetrofitBillingFactory.provideRetrofitBilling(singletonCImpl.retrofitModule, singletonCImpl.provideGsonProvider.get(), singletonCImpl.provideBillingHttpClientProvider.get());

          case 5: // com.google.gson.Gson 
          return (T) AppModule_ProvideGsonFactory.provideGson(singletonCImpl.appModule);

          // The billing client only needs the app id; because it does not depend on the main
          // OkHttpClient, building purchases (case 2) can finish without requiring case 0, which
          // itself needs purchases.
          case 6: // okhttp3.OkHttpClient 
          return (T) AppModule_ProvideBillingHttpClientFactory.provideBillingHttpClient(singletonCImpl.appModule, singletonCImpl.provideAppIdProvider.get());

          case 7: // java.lang.String 
          return (T) AppModule_ProvideAppIdFactory.provideAppId(singletonCImpl.appModule);

          // Auth storage combines the account manager (case 9) and auth preferences (case 10);
          // those same auth preferences also feed the notification object in case 35.
          case 8: // ru.valvario.news.starter.common.auth.AuthStorage 
          return (T) AppModule_ProvideAuthStorageFactory.provideAuthStorage(singletonCImpl.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideAccountManagerProvider.get(), singletonCImpl.provideAuthSharedPrefsProvider.get());

          case 9: // android.accounts.AccountManager 
          return (T) AppModule_ProvideAccountManagerFactory.provideAccountManager(singletonCImpl.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 10: // android.content.SharedPreferences 
          return (T) AppModule_ProvideAuthSharedPrefsFactory.provideAuthSharedPrefs(singletonCImpl.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 11: // ru.valvario.news.starter.common.RemoteConfig 
          return (T) AppModule_ProvideRemoteConfigFactory.provideRemoteConfig(singletonCImpl.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          // The WorkManager configuration is built around the worker factory from case 13; since
          // both are cached, the configuration injected into the application always carries that
          // single factory.
          case 12: // androidx.work.Configuration 
          return (T) WorkManagerModule_ProvidesWorkManagerConfigurationFactory.providesWorkManagerConfiguration(singletonCImpl.workManagerModule, singletonCImpl.providesWorkersFactoryProvider.get());

          // The worker factory takes reactions API, purchases and the indicator updater as
          // constructor inputs, so workers it creates can reach these without their own injection.
          case 13: // androidx.work.WorkerFactory 
          return (T) WorkManagerModule_ProvidesWorkersFactoryFactory.providesWorkersFactory(singletonCImpl.workManagerModule, singletonCImpl.provideReactionsInterfaceProvider.get(), singletonCImpl.providePurchasesComponentProvider.get(), singletonCImpl.provideIndicatorUpdaterProvider.get());

          case 14: // ru.valvario.news.starter.network.ApiReactions 
          return (T) AppModule_ProvideReactionsInterfaceFactory.provideReactionsInterface(singletonCImpl.appModule, singletonCImpl.provideRetrofitReactionsProvider.get());

          case 15: // retrofit2.Retrofit 
          return (T) RetrofitModule_ProvideRetrofitReactionsFactory.provideRetrofitReactions(singletonCImpl.retrofitModule, singletonCImpl.provideGsonProvider.get(), singletonCImpl.provideOkHttpClientProvider.get());

          // Calls the uncached indicatorRepository() helper, but because this case sits behind
          // DoubleCheck, the updater and its repository are built once for the app.
          case 16: // ru.valvario.news.starter.background.IndicatorUpdater 
          return (T) AppModule_ProvideIndicatorUpdaterFactory.provideIndicatorUpdater(singletonCImpl.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideRemoteConfigProvider.get(), singletonCImpl.indicatorRepository());

          case 17: // ru.valvario.news.starter.network.ApiInterface 
          return (T) AppModule_ProvideApiInterfaceFactory.provideApiInterface(singletonCImpl.appModule, singletonCImpl.provideRetrofitBaseProvider.get());

          case 18: // retrofit2.Retrofit 
          return (T) RetrofitModule_ProvideRetrofitBaseFactory.provideRetrofitBase(singletonCImpl.retrofitModule, singletonCImpl.provideGsonProvider.get(), singletonCImpl.provideOkHttpClientProvider.get());

          case 19: // ru.valvario.news.starter.database.dao.KeyIndicatorsDao 
          return (T) DatabaseModule_ProvidesKeyIndicatorsDaoFactory.providesKeyIndicatorsDao(singletonCImpl.databaseModule, singletonCImpl.providesDatabaseProvider.get());

          case 20: // ru.valvario.news.starter.database.AppDatabase 
          return (T) DatabaseModule_ProvidesDatabaseFactory.providesDatabase(singletonCImpl.databaseModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          // The info repository reuses the base API (17), the news-feed preferences (22) and the
          // general Gson (5); it does not use the auth Gson from case 33.
          case 21: // ru.valvario.news.starter.repository.IInfoRepository 
          return (T) AppModule_ProvidesInfoRepositoryFactory.providesInfoRepository(singletonCImpl.appModule, singletonCImpl.provideApiInterfaceProvider.get(), singletonCImpl.provideNewsFeedSharedPrefsProvider.get(), singletonCImpl.provideGsonProvider.get());

          case 22: // android.content.SharedPreferences 
          return (T) AppModule_ProvideNewsFeedSharedPrefsFactory.provideNewsFeedSharedPrefs(singletonCImpl.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 23: // androidx.work.WorkManager 
          return (T) WorkManagerModule_ProvidesWorkManagerFactory.providesWorkManager(singletonCImpl.workManagerModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          // Mixes cached and fresh inputs: the updater and news-feed manager are shared
          // singletons, while newsRepository() and interestsRepository() give this repository
          // private instances not shared with view models.
          case 24: // ru.valvario.news.starter.widget.WidgetsDataRepository 
          return (T) AppModule_ProvideWidgetsDataRepositoryFactory.provideWidgetsDataRepository(singletonCImpl.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideIndicatorUpdaterProvider.get(), singletonCImpl.newsRepository(), singletonCImpl.interestsRepository(), singletonCImpl.provideNewsFeedManagerProvider.get());

          case 25: // ru.valvario.news.starter.database.dao.CategoriesDao 
          return (T) DatabaseModule_ProvidesCategoriesDaoFactory.providesCategoriesDao(singletonCImpl.databaseModule, singletonCImpl.providesDatabaseProvider.get());

          // The concrete mediator from interestsAndPurchaseMediator() is passed through the
          // module, so whatever the module returns becomes the shared
          // IInterestsAndPurchaseMediator for repositories and view models.
          case 26: // ru.valvario.news.starter.common.IInterestsAndPurchaseMediator 
          return (T) AppModule_ProvideInterestsAndPurchaseMediatorFactory.provideInterestsAndPurchaseMediator(singletonCImpl.appModule, singletonCImpl.interestsAndPurchaseMediator());

          // The news-feed manager is built from the helper, which itself reads the cached settings
          // from case 28; both manager and settings end up single instances.
          case 27: // ru.valvario.news.starter.common.INewsFeedManager 
          return (T) AppModule_ProvideNewsFeedManagerFactory.provideNewsFeedManager(singletonCImpl.appModule, singletonCImpl.newsFeedManager());

          case 28: // ru.valvario.news.starter.common.INewsFeedSettings 
          return (T) AppModule_ProvideNewsFeedSettingsFactory.provideNewsFeedSettings(singletonCImpl.appModule, singletonCImpl.newsFeedSettings());

          case 29: // android.content.SharedPreferences 
          return (T) AppModule_ProvideRateAppSharedPrefsFactory.provideRateAppSharedPrefs(singletonCImpl.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          // The user profile component depends on auth storage and the auth API; the auth API
          // pulls the auth Retrofit (32), which uses its own Gson (33) and auth client (34).
          case 30: // ru.valvario.news.starter.common.UserProfileComponent 
          return (T) AppModule_ProvideUserProfileComponentFactory.provideUserProfileComponent(singletonCImpl.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideAuthStorageProvider.get(), singletonCImpl.provideAuthInterfaceProvider.get());

          case 31: // ru.valvario.news.starter.network.AuthInterface 
          return (T) AppModule_ProvideAuthInterfaceFactory.provideAuthInterface(singletonCImpl.appModule, singletonCImpl.provideRetrofitAuthProvider.get());

          case 32: // retrofit2.Retrofit 
          return (T) RetrofitModule_ProvideRetrofitAuthFactory.provideRetrofitAuth(singletonCImpl.retrofitModule, singletonCImpl.provideAuthGsonProvider.get(), singletonCImpl.provideAuthHttpClientProvider.get());

          case 33: // com.google.gson.Gson 
          return (T) AppModule_ProvideAuthGsonFactory.provideAuthGson(singletonCImpl.appModule);

          case 34: // okhttp3.OkHttpClient 
          return (T) AppModule_ProvideAuthHttpClientFactory.provideAuthHttpClient(singletonCImpl.appModule, singletonCImpl.provideAppIdProvider.get());

          // Builds the notification object from the notifications repository (36), the auth
          // preferences (10) and push-notification preferences (37); the same cached instance
          // reaches the messaging service, main activity, a fragment and two view models.
          case 35: // ru.valvario.news.starter.notifications.RBCNotification 
          return (T) AppModule_ProvideRbcNotificationFactory.provideRbcNotification(singletonCImpl.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideCommonNewsDataProvider.get(), singletonCImpl.provideAuthSharedPrefsProvider.get(), singletonCImpl.providePushNotificationSharedPrefsProvider.get());

          case 36: // ru.valvario.news.starter.repository.INotificationsRepository 
          return (T) AppModule_ProvideCommonNewsDataProviderFactory.provideCommonNewsDataProvider(singletonCImpl.appModule, singletonCImpl.provideApiInterfaceProvider.get());

          case 37: // android.content.SharedPreferences 
          return (T) AppModule_ProvidePushNotificationSharedPrefsFactory.providePushNotificationSharedPrefs(singletonCImpl.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          // The notification manager needs purchases and network connectivity; it is handed to the
          // main activity and to the confirmation fragment, both receiving the same instance.
          case 38: // ru.valvario.news.starter.notifications.IAppNotificationManager 
          return (T) AppModule_ProvidesAppNotificationManagerFactory.providesAppNotificationManager(singletonCImpl.appModule, singletonCImpl.providePurchasesComponentProvider.get(), singletonCImpl.provideNetworkConnectivityServiceProvider.get());

          case 39: // ru.valvario.news.starter.common.network.INetworkConnectivityService 
          return (T) AppModule_ProvideNetworkConnectivityServiceFactory.provideNetworkConnectivityService(singletonCImpl.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          // The share-link builder reads remote config and the Firebase link builder; first access
          // builds the dedicated FirebaseApp from case 42 as well.
          case 40: // ru.valvario.news.starter.common.dynamic_links.ShareLinkBuilder 
          return (T) AppModule_DynamicLinksBuilderFactory.dynamicLinksBuilder(singletonCImpl.appModule, singletonCImpl.provideRemoteConfigProvider.get(), singletonCImpl.providesFirebaseLinkBuilderProvider.get());

          case 41: // ru.valvario.news.starter.common.dynamic_links.FirebaseLinkBuilder 
          return (T) AppModule_ProvidesFirebaseLinkBuilderFactory.providesFirebaseLinkBuilder(singletonCImpl.appModule, singletonCImpl.providesDynamicLinkFirebaseAppProvider.get(), singletonCImpl.provideRemoteConfigProvider.get());

          case 42: // com.google.firebase.FirebaseApp 
          return (T) AppModule_ProvidesDynamicLinkFirebaseAppFactory.providesDynamicLinkFirebaseApp(singletonCImpl.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 43: // ru.valvario.news.starter.repository.IVideosRepository 
          return (T) AppModule_ProvidesVideosRepositoryFactory.providesVideosRepository(singletonCImpl.appModule, singletonCImpl.provideApiInterfaceProvider.get());

          case 44: // ru.valvario.news.starter.repository.INewsRepository 
          return (T) AppModule_ProvidesNewsRepositoryFactory.providesNewsRepository(singletonCImpl.appModule, singletonCImpl.provideApiInterfaceProvider.get());

          // Shared interests repository, distinct from the fresh ones made by
          // interestsRepository(); note the module method takes remote config before the
          // preferences, the reverse of the direct constructor call.
          case 45: // ru.valvario.news.starter.repository.IInterestsRepository 
          return (T) AppModule_ProvidesInterestsRepositoryFactory.providesInterestsRepository(singletonCImpl.appModule, singletonCImpl.provideApiInterfaceProvider.get(), singletonCImpl.providesCategoriesDaoProvider.get(), singletonCImpl.provideInterestsAndPurchaseMediatorProvider.get(), singletonCImpl.provideRemoteConfigProvider.get(), singletonCImpl.provideNewsFeedSharedPrefsProvider.get());

          case 46: // ru.valvario.news.starter.repository.IProCategoriesRepository 
          return (T) AppModule_ProvidesProCategoriesRepositoryFactory.providesProCategoriesRepository(singletonCImpl.appModule, singletonCImpl.provideApiInterfaceProvider.get(), singletonCImpl.providesProCategoriesDaoProvider.get());

          case 47: // ru.valvario.news.starter.database.dao.ProCategoriesDao 
          return (T) DatabaseModule_ProvidesProCategoriesDaoFactory.providesProCategoriesDao(singletonCImpl.databaseModule, singletonCImpl.providesDatabaseProvider.get());

          case 48: // ru.valvario.news.starter.repository.IChannelsListRepository 
          return (T) AppModule_ProvidesChannelsListRepositoryFactory.providesChannelsListRepository(singletonCImpl.appModule, singletonCImpl.provideApiInterfaceProvider.get());

          // Reactions repository combines the reactions API, an in-memory ReactionsCache (case 50,
          // shared) and WorkManager; the same cache object backs every holder of this repository.
          case 49: // ru.valvario.news.starter.repository.IReactionRepository 
          return (T) AppModule_ProvidesReactionsRepositoryFactory.providesReactionsRepository(singletonCImpl.appModule, singletonCImpl.provideReactionsInterfaceProvider.get(), singletonCImpl.providesReactionsCacheProvider.get(), singletonCImpl.providesWorkManagerProvider.get());

          case 50: // ru.valvario.news.starter.common.ReactionsCache 
          return (T) AppModule_ProvidesReactionsCacheFactory.providesReactionsCache(singletonCImpl.appModule);

          case 51: // android.content.SharedPreferences 
          return (T) AppModule_ProvideFeedbackSharedPrefsFactory.provideFeedbackSharedPrefs(singletonCImpl.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 52: // ru.valvario.news.starter.network.ApiTicker 
          return (T) AppModule_ProvideTickerInterfaceFactory.provideTickerInterface(singletonCImpl.appModule, singletonCImpl.provideRetrofitTickerProvider.get());

          case 53: // retrofit2.Retrofit 
          return (T) RetrofitModule_ProvideRetrofitTickerFactory.provideRetrofitTicker(singletonCImpl.retrofitModule, singletonCImpl.provideGsonProvider.get(), singletonCImpl.provideOkHttpClientProvider.get());

          case 54: // ru.valvario.news.starter.database.dao.FavoritesTickersDao 
          return (T) DatabaseModule_ProvidesFavoritesTickersDaoFactory.providesFavoritesTickersDao(singletonCImpl.databaseModule, singletonCImpl.providesDatabaseProvider.get());

          case 55: // ru.valvario.news.starter.database.dao.RecentlySearchTickersDao 
          return (T) DatabaseModule_ProvidesRecentlySearchTickersDaoFactory.providesRecentlySearchTickersDao(singletonCImpl.databaseModule, singletonCImpl.providesDatabaseProvider.get());

          case 56: // android.content.SharedPreferences 
          return (T) AppModule_ProvideFavoriteTickersPrefsFactory.provideFavoriteTickersPrefs(singletonCImpl.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          // The shared tickers repository, used by TickersViewModel; other ticker view models get
          // fresh TickersRepository objects from the view-model component instead, built from
          // these same five inputs.
          case 57: // ru.valvario.news.starter.repository.ITickersRepository 
          return (T) AppModule_ProvidesTickersRepositoryFactory.providesTickersRepository(singletonCImpl.appModule, singletonCImpl.provideTickerInterfaceProvider.get(), singletonCImpl.providesFavoritesTickersDaoProvider.get(), singletonCImpl.providesRecentlySearchTickersDaoProvider.get(), singletonCImpl.provideRemoteConfigProvider.get(), singletonCImpl.provideFavoriteTickersPrefsProvider.get());

          // Any id outside 0 to 57 throws an AssertionError carrying the id, so a mistyped id in
          // initialize fails on first use rather than returning null.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Builder for the retained-activity component; it needs nothing beyond the singleton reference,
   * so build() can be called immediately and each call yields a new component.
   */
  private static final class ActivityRetainedCBuilder implements ReaderApp_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ReaderApp_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  /**
   * Component meant to live across activity recreation; it holds one cached
   * ActivityRetainedLifecycle and hands its own reference to every activity builder it creates, so
   * activities built from it share that lifecycle object.
   */
  private static final class ActivityRetainedCImpl extends ReaderApp_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      initialize();

    }

    private void initialize() {
      // DoubleCheck makes the lifecycle object one-per-retained-component; two different
      // ActivityRetainedCImpl instances each get their own.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    /**
     * Each call gives a new activity builder linked to this retained component and the singleton;
     * the activity components built share this component's lifecycle provider.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Returns the cached lifecycle object; the first call creates it through the factory in case
     * 0, later calls return that same instance.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Same id-dispatch pattern as the singleton's provider, limited here to one binding; it
     * carries both parent references even though case 0 needs neither.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // The lifecycle factory takes no arguments; per-component identity comes entirely from
          // the DoubleCheck wrapper in initialize.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // Only id 0 is valid; anything else throws AssertionError with the offending id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Builder for a service-scoped component; the Service must be supplied before build(), otherwise
   * an IllegalStateException is raised.
   */
  private static final class ServiceCBuilder implements ReaderApp_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // Rejects null up front with a NullPointerException, separate from the build-time check that
      // catches a setter that was never called.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public ReaderApp_HiltComponents.ServiceC build() {
      // Missing service means the component cannot be built; the check throws before any
      // ServiceCImpl is created.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Service-level component with no providers of its own; member injection reads straight from the
   * singleton, so every injected service shares its objects.
   */
  private static final class ServiceCImpl extends ReaderApp_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }

    @Override
    public void injectRbcFirebaseMessagingService(
        RbcFirebaseMessagingService rbcFirebaseMessagingService) {
      injectRbcFirebaseMessagingService2(rbcFirebaseMessagingService);
    }

    /**
     * Supplies the messaging service with the app-wide notification object from case 35; the first
     * call may build the notifications repository, both preference files and the base API chain.
     */
    private RbcFirebaseMessagingService injectRbcFirebaseMessagingService2(
        RbcFirebaseMessagingService instance) {
      RbcFirebaseMessagingService_MembersInjector.injectRbcNotification(instance, singletonCImpl.provideRbcNotificationProvider.get());
      return instance;
    }
  }

  /**
   * Builder for a per-activity component; it carries the singleton and retained component and
   * requires the Activity before build().
   */
  private static final class ActivityCBuilder implements ReaderApp_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ReaderApp_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // A new ActivityModule is created per activity component, so module-level state, if any, is
      // never shared across activities; the activity itself is checked but then only passed
      // through to the constructor.
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, new ActivityModule(), activity);
    }
  }

  /**
   * Per-activity component: caches a version-control manager and a rate-app manager for this
   * activity, injects activity members, and creates view-model, fragment and view builders that
   * all point back here.
   */
  private static final class ActivityCImpl extends ReaderApp_HiltComponents.ActivityC {
    private final ActivityModule activityModule;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    /**
     * Both providers are DoubleCheck wrappers scoped to this ActivityCImpl; each activity gets its
     * own managers, but within one activity every consumer sees the same one.
     */
    private Provider<IRateAppManager> provideRateAppManagerProvider;

    private Provider<VersionControlManager> provideVersionControlManagerProvider;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityModule activityModuleParam,
        Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityModule = activityModuleParam;
      initialize(activityModuleParam, activityParam);

    }

    /**
     * Builds a new presenter each call from the notifications repository, this activity's cached
     * rate-app manager and the singleton notification object; only the main activity injection
     * calls it.
     */
    private BaseMainPresenter baseMainPresenter() {
      return new BaseMainPresenter(singletonCImpl.provideCommonNewsDataProvider.get(), provideRateAppManagerProvider.get(), singletonCImpl.provideRbcNotificationProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ActivityModule activityModuleParam,
        final Activity activityParam) {
      // Ids 0 and 1 must match cases 0 and 1 in this component's SwitchingProvider; both read
      // remote config and the rate-app preferences from the singleton when first resolved.
      this.provideVersionControlManagerProvider = DoubleCheck.provider(new SwitchingProvider<VersionControlManager>(singletonCImpl, activityRetainedCImpl, activityCImpl, 0));
      this.provideRateAppManagerProvider = DoubleCheck.provider(new SwitchingProvider<IRateAppManager>(singletonCImpl, activityRetainedCImpl, activityCImpl, 1));
    }

    @Override
    public void injectBaseMainActivityView(BaseMainActivityView baseMainActivityView) {
      injectBaseMainActivityView2(baseMainActivityView);
    }

    /**
     * These overrides set no members; the call returns without touching the activity passed in.
     */
    @Override
    public void injectVideoActivity(VideoActivity videoActivity) {
    }

    @Override
    public void injectTvMainActivity(TvMainActivity tvMainActivity) {
    }

    @Override
    public void injectWatchingVideoActivity(WatchingVideoActivity watchingVideoActivity) {
      injectWatchingVideoActivity2(watchingVideoActivity);
    }

    /**
     * Hands out a factory built from this activity's view-model key set and a new
     * ViewModelCBuilder; each call creates a fresh builder, so each view-model component it later
     * builds is independent.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Lists one key per view model for which ViewModelCImpl provides a constructor, 29 in all;
     * adding a view model means updating this set and the map in ViewModelCImpl together.
     */
    @Override
    public Set<String> getViewModelKeys() {
      return ImmutableSet.<String>of(CategoryNewsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CentralNewsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ChannelsListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FavoritesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FeedbackViewModel_HiltModules_KeyModule_ProvideFactory.provide(), InterestsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MainViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NewsFeedSettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NewsFragmentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NewsListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NotificationSettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PaymentPurchaseViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ProCategoriesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ProFeedViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ProMainViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ProNewsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ProViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PushPromotionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RecentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ThemeSettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TickerNewsPagingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TickerViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TickersViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TopNewsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), UserSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), VideosListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), VideosViewModel_HiltModules_KeyModule_ProvideFactory.provide(), WatchingVideoViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    /**
     * Returns a new builder each call, tied to the singleton and retained component but not to
     * this activity, so view models cannot receive activity-scoped objects.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Each fragment component is linked to this activity component, which is how fragment
     * injection can reach the activity's cached rate-app manager.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Injects nine members, mixing singleton objects, this activity's version-control manager and
     * a freshly built presenter; first injection can trigger construction of most of the app graph
     * through purchases and notifications.
     */
    private BaseMainActivityView injectBaseMainActivityView2(BaseMainActivityView instance) {
      BaseMainActivityView_MembersInjector.injectAuthStorage(instance, singletonCImpl.provideAuthStorageProvider.get());
      BaseMainActivityView_MembersInjector.injectVersionControlManager(instance, provideVersionControlManagerProvider.get());
      BaseMainActivityView_MembersInjector.injectPurchasesComponent(instance, singletonCImpl.providePurchasesComponentProvider.get());
      BaseMainActivityView_MembersInjector.injectUserProfileComponent(instance, singletonCImpl.provideUserProfileComponentProvider.get());
      BaseMainActivityView_MembersInjector.injectRemoteConfig(instance, singletonCImpl.provideRemoteConfigProvider.get());
      BaseMainActivityView_MembersInjector.injectRbcNotification(instance, singletonCImpl.provideRbcNotificationProvider.get());
      // The presenter is built at this point and receives the same rate-app manager instance that
      // RateAppFragment would get within this activity.
      BaseMainActivityView_MembersInjector.injectPresenter(instance, baseMainPresenter());
      BaseMainActivityView_MembersInjector.injectInterestsAndPurchaseMediator(instance, singletonCImpl.provideInterestsAndPurchaseMediatorProvider.get());
      BaseMainActivityView_MembersInjector.injectNotificationManager(instance, singletonCImpl.providesAppNotificationManagerProvider.get());
      return instance;
    }

    /**
     * Gives the video activity the base API and the shared share-link builder; nothing
     * activity-scoped is involved.
     */
    private WatchingVideoActivity injectWatchingVideoActivity2(WatchingVideoActivity instance) {
      WatchingVideoActivity_MembersInjector.injectApiInterface(instance, singletonCImpl.provideApiInterfaceProvider.get());
      WatchingVideoActivity_MembersInjector.injectShareLinkBuilder(instance, singletonCImpl.dynamicLinksBuilderProvider.get());
      return instance;
    }

    /**
     * Activity-level dispatch for the two cached managers; it keeps references to all three
     * enclosing components so cases can read both singleton providers and this activity's module.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ActivityCImpl activityCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // ru.valvario.news.starter.common.VersionControlManager 
          // Both managers are built from the same two inputs, remote config and rate-app
          // preferences, but through different module methods on this activity's own
          // ActivityModule.
          return (T) ActivityModule_ProvideVersionControlManagerFactory.provideVersionControlManager(activityCImpl.activityModule, singletonCImpl.provideRemoteConfigProvider.get(), singletonCImpl.provideRateAppSharedPrefsProvider.get());

          case 1: // ru.valvario.news.starter.common.IRateAppManager 
          return (T) ActivityModule_ProvideRateAppManagerFactory.provideRateAppManager(activityCImpl.activityModule, singletonCImpl.provideRemoteConfigProvider.get(), singletonCImpl.provideRateAppSharedPrefsProvider.get());

          // Ids other than 0 and 1 throw AssertionError with the id value.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Builder for a view-model component; it needs a SavedStateHandle and a ViewModelLifecycle, each
   * rejected when null at the setter and checked again at build().
   */
  private static final class ViewModelCBuilder implements ReaderApp_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    /**
     * Both checks run before construction, so a missing handle throws IllegalStateException even
     * if the lifecycle was set; order of setter calls does not matter.
     */
    @Override
    public ReaderApp_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Per-view-model component: maps each view model class name to a provider that constructs that
   * view model from singleton dependencies, plus fresh ticker repositories built here.
   */
  private static final class ViewModelCImpl extends ReaderApp_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    private Provider<CategoryNewsViewModel> categoryNewsViewModelProvider;

    private Provider<CentralNewsViewModel> centralNewsViewModelProvider;

    private Provider<ChannelsListViewModel> channelsListViewModelProvider;

    private Provider<FavoritesViewModel> favoritesViewModelProvider;

    private Provider<FeedbackViewModel> feedbackViewModelProvider;

    private Provider<InterestsViewModel> interestsViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<NewsFeedSettingsViewModel> newsFeedSettingsViewModelProvider;

    private Provider<NewsFragmentViewModel> newsFragmentViewModelProvider;

    private Provider<NewsListViewModel> newsListViewModelProvider;

    private Provider<NotificationSettingsViewModel> notificationSettingsViewModelProvider;

    private Provider<PaymentPurchaseViewModel> paymentPurchaseViewModelProvider;

    private Provider<ProCategoriesViewModel> proCategoriesViewModelProvider;

    private Provider<ProFeedViewModel> proFeedViewModelProvider;

    private Provider<ProMainViewModel> proMainViewModelProvider;

    private Provider<ProNewsViewModel> proNewsViewModelProvider;

    private Provider<ProViewModel> proViewModelProvider;

    private Provider<ProfileViewModel> profileViewModelProvider;

    private Provider<PushPromotionViewModel> pushPromotionViewModelProvider;

    private Provider<RecentViewModel> recentViewModelProvider;

    private Provider<ThemeSettingsViewModel> themeSettingsViewModelProvider;

    private Provider<TickerNewsPagingViewModel> tickerNewsPagingViewModelProvider;

    private Provider<TickerViewModel> tickerViewModelProvider;

    private Provider<TickersViewModel> tickersViewModelProvider;

    private Provider<TopNewsViewModel> topNewsViewModelProvider;

    private Provider<UserSubscriptionViewModel> userSubscriptionViewModelProvider;

    private Provider<VideosListViewModel> videosListViewModelProvider;

    private Provider<VideosViewModel> videosViewModelProvider;

    private Provider<WatchingVideoViewModel> watchingVideoViewModelProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Builds a new TickersRepository every call from five singleton inputs; view models 9, 21 and
     * 22 each get their own instance, unlike TickersViewModel, which uses the shared one from case
     * 57.
     */
    private TickersRepository tickersRepository() {
      return new TickersRepository(singletonCImpl.provideTickerInterfaceProvider.get(), singletonCImpl.providesFavoritesTickersDaoProvider.get(), singletonCImpl.providesRecentlySearchTickersDaoProvider.get(), singletonCImpl.provideRemoteConfigProvider.get(), singletonCImpl.provideFavoriteTickersPrefsProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Unlike the other components, these providers are not wrapped in DoubleCheck, so every
      // get() constructs a new view model; any reuse must come from whoever keeps the returned
      // objects.
      this.categoryNewsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.centralNewsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.channelsListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.favoritesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.feedbackViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.interestsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.newsFeedSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.newsFragmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.newsListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.notificationSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.paymentPurchaseViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.proCategoriesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.proFeedViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.proMainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.proNewsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.proViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.profileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.pushPromotionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.recentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.themeSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.tickerNewsPagingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.tickerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.tickersViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.topNewsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.userSubscriptionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.videosListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.videosViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.watchingVideoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
    }

    /**
     * Exposes the 29 view-model providers keyed by fully qualified class name; a new map is built
     * on each call, and a duplicate key would make build() throw.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // The raw Provider casts are needed because Provider<CategoryNewsViewModel> and the others
      // are not subtypes of Provider<ViewModel> under Java generics; the map's declared type only
      // holds because each provider returns a ViewModel subclass.
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(29).put("ru.valvario.news.starter.common.viewmodels.CategoryNewsViewModel", ((Provider) categoryNewsViewModelProvider)).put("ru.valvario.news.starter.common.viewmodels.CentralNewsViewModel", ((Provider) centralNewsViewModelProvider)).put("ru.valvario.news.starter.view.video_screen.channels.ChannelsListViewModel", ((Provider) channelsListViewModelProvider)).put("ru.valvario.news.starter.view.favorites.FavoritesViewModel", ((Provider) favoritesViewModelProvider)).put("ru.valvario.news.starter.view.main_screen.profile.FeedbackViewModel", ((Provider) feedbackViewModelProvider)).put("ru.valvario.news.starter.view.interests_screen.InterestsViewModel", ((Provider) interestsViewModelProvider)).put("ru.valvario.news.starter.view.main_screen.MainViewModel", ((Provider) mainViewModelProvider)).put("ru.valvario.news.starter.view.main_screen.profile.NewsFeedSettingsViewModel", ((Provider) newsFeedSettingsViewModelProvider)).put("ru.valvario.news.starter.presenter.news_screen.NewsFragmentViewModel", ((Provider) newsFragmentViewModelProvider)).put("ru.valvario.news.starter.view.main_screen.view.NewsListViewModel", ((Provider) newsListViewModelProvider)).put("ru.valvario.news.starter.view.main_screen.profile.NotificationSettingsViewModel", ((Provider) notificationSettingsViewModelProvider)).put("ru.valvario.news.starter.view.payment_purchase_screen.PaymentPurchaseViewModel", ((Provider) paymentPurchaseViewModelProvider)).put("ru.valvario.news.starter.view.pro_screen.ProCategoriesViewModel", ((Provider) proCategoriesViewModelProvider)).put("ru.valvario.news.starter.view.pro_screen.ProFeedViewModel", ((Provider) proFeedViewModelProvider)).put("ru.valvario.news.starter.view.pro_screen.ProMainViewModel", ((Provider) proMainViewModelProvider)).put("ru.valvario.news.starter.common.viewmodels.ProNewsViewModel", ((Provider) proNewsViewModelProvider)).put("ru.valvario.news.starter.view.pro_screen.ProViewModel", ((Provider) proViewModelProvider)).put("ru.valvario.news.starter.view.main_screen.profile.ProfileViewModel", ((Provider) profileViewModelProvider)).put("ru.valvario.news.starter.view.push_promotion_screen.PushPromotionViewModel", ((Provider) pushPromotionViewModelProvider)).put("ru.valvario.news.starter.common.viewmodels.RecentViewModel", ((Provider) recentViewModelProvider)).put("ru.valvario.news.starter.view.main_screen.profile.ThemeSettingsViewModel", ((Provider) themeSettingsViewModelProvider)).put("ru.valvario.news.starter.common.viewmodels.TickerNewsPagingViewModel", ((Provider) tickerNewsPagingViewModelProvider)).put("ru.valvario.news.starter.view.ticker_screen.TickerViewModel", ((Provider) tickerViewModelProvider)).put("ru.valvario.news.starter.view.tickers.TickersViewModel", ((Provider) tickersViewModelProvider)).put("ru.valvario.news.starter.view.news_screen.TopNewsViewModel", ((Provider) topNewsViewModelProvider)).put("ru.valvario.news.starter.view.payment_purchase_screen.UserSubscriptionViewModel", ((Provider) userSubscriptionViewModelProvider)).put("ru.valvario.news.starter.view.video_screen.list.VideosListViewModel", ((Provider) videosListViewModelProvider)).put("ru.valvario.news.starter.view.video_screen.VideosViewModel", ((Provider) videosViewModelProvider)).put("ru.valvario.news.starter.view.video_screen.video.WatchingVideoViewModel", ((Provider) watchingVideoViewModelProvider)).build();
    }

    /**
     * Dispatches ids 0 to 28 to view-model constructors; it is the only place that decides which
     * singleton objects each view model receives.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          // Category news reads the shared news, interests and pro-categories repositories along
          // with the mediator and connectivity service, so it sees the same cached data as other
          // screens.
          case 0: // ru.valvario.news.starter.common.viewmodels.CategoryNewsViewModel 
          return (T) new CategoryNewsViewModel(singletonCImpl.providesNewsRepositoryProvider.get(), singletonCImpl.providesInterestsRepositoryProvider.get(), singletonCImpl.providesProCategoriesRepositoryProvider.get(), singletonCImpl.provideInterestsAndPurchaseMediatorProvider.get(), singletonCImpl.provideNetworkConnectivityServiceProvider.get());

          case 1: // ru.valvario.news.starter.common.viewmodels.CentralNewsViewModel 
          return (T) new CentralNewsViewModel(singletonCImpl.providesNewsRepositoryProvider.get());

          case 2: // ru.valvario.news.starter.view.video_screen.channels.ChannelsListViewModel 
          return (T) new ChannelsListViewModel(singletonCImpl.providesChannelsListRepositoryProvider.get());

          case 3: // ru.valvario.news.starter.view.favorites.FavoritesViewModel 
          return (T) new FavoritesViewModel(singletonCImpl.providesReactionsRepositoryProvider.get(), singletonCImpl.providePurchasesComponentProvider.get(), singletonCImpl.dynamicLinksBuilderProvider.get(), singletonCImpl.provideNetworkConnectivityServiceProvider.get());

          case 4: // ru.valvario.news.starter.view.main_screen.profile.FeedbackViewModel 
          // Receives the Application itself rather than the context binding; the feedback
          // preferences come from case 51 in the singleton.
          return (T) new FeedbackViewModel(singletonCImpl.providePurchasesComponentProvider.get(), singletonCImpl.provideAuthInterfaceProvider.get(), singletonCImpl.provideRemoteConfigProvider.get(), singletonCImpl.provideFeedbackSharedPrefsProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 5: // ru.valvario.news.starter.view.interests_screen.InterestsViewModel 
          return (T) new InterestsViewModel(singletonCImpl.provideRemoteConfigProvider.get(), singletonCImpl.providesInterestsRepositoryProvider.get());

          case 6: // ru.valvario.news.starter.view.main_screen.MainViewModel 
          return (T) new MainViewModel(singletonCImpl.provideRemoteConfigProvider.get());

          case 7: // ru.valvario.news.starter.view.main_screen.profile.NewsFeedSettingsViewModel 
          return (T) new NewsFeedSettingsViewModel(singletonCImpl.provideRemoteConfigProvider.get(), singletonCImpl.provideNewsFeedManagerProvider.get());

          case 8: // ru.valvario.news.starter.presenter.news_screen.NewsFragmentViewModel 
          return (T) new NewsFragmentViewModel(singletonCImpl.providesNewsRepositoryProvider.get(), singletonCImpl.provideRemoteConfigProvider.get(), singletonCImpl.providesReactionsRepositoryProvider.get(), singletonCImpl.providesProCategoriesRepositoryProvider.get(), singletonCImpl.providePurchasesComponentProvider.get(), singletonCImpl.provideNetworkConnectivityServiceProvider.get(), singletonCImpl.dynamicLinksBuilderProvider.get());

          case 9: // ru.valvario.news.starter.view.main_screen.view.NewsListViewModel 
          // The widest view model: nine inputs, one of which is a fresh TickersRepository from
          // tickersRepository(), while the rest are shared singletons.
          return (T) new NewsListViewModel(singletonCImpl.providesNewsRepositoryProvider.get(), viewModelCImpl.tickersRepository(), singletonCImpl.providesInterestsRepositoryProvider.get(), singletonCImpl.provideNewsFeedManagerProvider.get(), singletonCImpl.provideInterestsAndPurchaseMediatorProvider.get(), singletonCImpl.provideRemoteConfigProvider.get(), singletonCImpl.providePurchasesComponentProvider.get(), singletonCImpl.providesProCategoriesRepositoryProvider.get(), singletonCImpl.provideNetworkConnectivityServiceProvider.get());

          case 10: // ru.valvario.news.starter.view.main_screen.profile.NotificationSettingsViewModel 
          return (T) new NotificationSettingsViewModel(singletonCImpl.provideRbcNotificationProvider.get());

          case 11: // ru.valvario.news.starter.view.payment_purchase_screen.PaymentPurchaseViewModel 
          return (T) new PaymentPurchaseViewModel(singletonCImpl.providePurchasesComponentProvider.get(), singletonCImpl.provideRemoteConfigProvider.get(), singletonCImpl.provideAuthStorageProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 12: // ru.valvario.news.starter.view.pro_screen.ProCategoriesViewModel 
          return (T) new ProCategoriesViewModel(singletonCImpl.providesProCategoriesRepositoryProvider.get());

          case 13: // ru.valvario.news.starter.view.pro_screen.ProFeedViewModel 
          return (T) new ProFeedViewModel(singletonCImpl.providesNewsRepositoryProvider.get(), singletonCImpl.providesProCategoriesRepositoryProvider.get(), singletonCImpl.provideInterestsAndPurchaseMediatorProvider.get());

          case 14: // ru.valvario.news.starter.view.pro_screen.ProMainViewModel 
          return (T) new ProMainViewModel(singletonCImpl.providesNewsRepositoryProvider.get(), singletonCImpl.provideInterestsAndPurchaseMediatorProvider.get());

          case 15: // ru.valvario.news.starter.common.viewmodels.ProNewsViewModel 
          return (T) new ProNewsViewModel(singletonCImpl.providesNewsRepositoryProvider.get(), singletonCImpl.provideInterestsAndPurchaseMediatorProvider.get());

          case 16: // ru.valvario.news.starter.view.pro_screen.ProViewModel 
          return (T) new ProViewModel(singletonCImpl.provideRemoteConfigProvider.get());

          case 17: // ru.valvario.news.starter.view.main_screen.profile.ProfileViewModel 
          return (T) new ProfileViewModel(singletonCImpl.provideAuthStorageProvider.get(), singletonCImpl.providePurchasesComponentProvider.get(), singletonCImpl.provideAuthInterfaceProvider.get(), singletonCImpl.provideRemoteConfigProvider.get());

          case 18: // ru.valvario.news.starter.view.push_promotion_screen.PushPromotionViewModel 
          return (T) new PushPromotionViewModel(singletonCImpl.provideRbcNotificationProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 19: // ru.valvario.news.starter.common.viewmodels.RecentViewModel 
          return (T) new RecentViewModel(singletonCImpl.providesNewsRepositoryProvider.get(), singletonCImpl.provideInterestsAndPurchaseMediatorProvider.get());

          case 20: // ru.valvario.news.starter.view.main_screen.profile.ThemeSettingsViewModel 
          // Needs no inputs, so each get() is a plain constructor call.
          return (T) new ThemeSettingsViewModel();

          case 21: // ru.valvario.news.starter.common.viewmodels.TickerNewsPagingViewModel 
          // Gets a fresh TickersRepository of its own; favorites and recent-search DAOs behind it
          // are still the singleton ones, so stored data is shared even though the repository
          // object is not.
          return (T) new TickerNewsPagingViewModel(viewModelCImpl.tickersRepository());

          case 22: // ru.valvario.news.starter.view.ticker_screen.TickerViewModel 
          return (T) new TickerViewModel(viewModelCImpl.tickersRepository(), singletonCImpl.dynamicLinksBuilderProvider.get());

          case 23: // ru.valvario.news.starter.view.tickers.TickersViewModel 
          // Uses the shared ITickersRepository from case 57 rather than a fresh one, so any
          // in-memory state there is visible to other holders of that singleton.
          return (T) new TickersViewModel(singletonCImpl.provideNetworkConnectivityServiceProvider.get(), singletonCImpl.providesTickersRepositoryProvider.get());

          case 24: // ru.valvario.news.starter.view.news_screen.TopNewsViewModel 
          // Takes a new NewsRepository from the singleton's uncached helper, not the shared
          // INewsRepository used by the other news view models.
          return (T) new TopNewsViewModel(singletonCImpl.newsRepository(), singletonCImpl.provideInterestsAndPurchaseMediatorProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 25: // ru.valvario.news.starter.view.payment_purchase_screen.UserSubscriptionViewModel 
          return (T) new UserSubscriptionViewModel(singletonCImpl.providePurchasesComponentProvider.get(), singletonCImpl.provideRemoteConfigProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 26: // ru.valvario.news.starter.view.video_screen.list.VideosListViewModel 
          return (T) new VideosListViewModel(singletonCImpl.providesVideosRepositoryProvider.get(), singletonCImpl.provideRemoteConfigProvider.get());

          case 27: // ru.valvario.news.starter.view.video_screen.VideosViewModel 
          return (T) new VideosViewModel(singletonCImpl.providesVideosRepositoryProvider.get(), singletonCImpl.provideNetworkConnectivityServiceProvider.get(), singletonCImpl.provideRemoteConfigProvider.get());

          case 28: // ru.valvario.news.starter.view.video_screen.video.WatchingVideoViewModel 
          return (T) new WatchingVideoViewModel(singletonCImpl.providesVideosRepositoryProvider.get(), singletonCImpl.provideRemoteConfigProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          // Ids past 28 throw an AssertionError carrying the id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Builder for a view-scoped component under an activity; the View is required and the component
   * it builds references the activity, retained and singleton components.
   */
  private static final class ViewCBuilder implements ReaderApp_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ReaderApp_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * View component that only stores its parent references; it has no providers and no injection
   * methods of its own.
   */
  private static final class ViewCImpl extends ReaderApp_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Builder for a fragment component; build() fails with IllegalStateException if fragment() was
   * never called.
   */
  private static final class FragmentCBuilder implements ReaderApp_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public ReaderApp_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Per-fragment component: injects fragment members from the singleton and the parent activity,
   * builds fresh presenters and repositories on demand, and reuses the activity's view-model
   * factory.
   */
  private static final class FragmentCImpl extends ReaderApp_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Delegates to the parent activity, so fragments resolve view models from the same key set;
     * each call still yields a new factory with its own ViewModelCBuilder.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * A view built inside a fragment gets a component chained to this fragment and its activity.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * These overrides set no members; the fragment passed in is returned untouched.
     */
    @Override
    public void injectCategoryNewsFragment(CategoryNewsFragment categoryNewsFragment) {
    }

    @Override
    public void injectConfirmationFragment(ConfirmationFragment confirmationFragment) {
      injectConfirmationFragment2(confirmationFragment);
    }

    @Override
    public void injectEntryFragment(EntryFragment entryFragment) {
      injectEntryFragment2(entryFragment);
    }

    @Override
    public void injectLoginFragment(LoginFragment loginFragment) {
    }

    @Override
    public void injectRecoveryPasswordFragment(RecoveryPasswordFragment recoveryPasswordFragment) {
      injectRecoveryPasswordFragment2(recoveryPasswordFragment);
    }

    @Override
    public void injectRegistrationFragment(RegistrationFragment registrationFragment) {
      injectRegistrationFragment2(registrationFragment);
    }

    @Override
    public void injectChannelsListFragment(ChannelsListFragment channelsListFragment) {
    }

    @Override
    public void injectFavoritesFragment(FavoritesFragment favoritesFragment) {
    }

    @Override
    public void injectInterestsFragment(InterestsFragment interestsFragment) {
    }

    @Override
    public void injectMainFragment(MainFragment mainFragment) {
    }

    @Override
    public void injectNewsFragmentView(NewsFragmentView newsFragmentView) {
      injectNewsFragmentView2(newsFragmentView);
    }

    @Override
    public void injectFeedbackFragment(FeedbackFragment feedbackFragment) {
    }

    @Override
    public void injectNewsFeedSettingsFragment(NewsFeedSettingsFragment newsFeedSettingsFragment) {
    }

    @Override
    public void injectNotificationSettingsFragment(
        NotificationSettingsFragment notificationSettingsFragment) {
    }

    @Override
    public void injectProfileFragment(ProfileFragment profileFragment) {
    }

    @Override
    public void injectRateAppFragment(RateAppFragment rateAppFragment) {
      injectRateAppFragment2(rateAppFragment);
    }

    @Override
    public void injectThemeSettingsFragment(ThemeSettingsFragment themeSettingsFragment) {
    }

    @Override
    public void injectTestersFragment(TestersFragment testersFragment) {
      injectTestersFragment2(testersFragment);
    }

    @Override
    public void injectUserInfoFragment(UserInfoFragment userInfoFragment) {
      injectUserInfoFragment2(userInfoFragment);
    }

    @Override
    public void injectRecentComposeFragment(RecentComposeFragment recentComposeFragment) {
    }

    @Override
    public void injectNewsListFragment(NewsListFragment newsListFragment) {
      injectNewsListFragment2(newsListFragment);
    }

    @Override
    public void injectNewsHostFragment(NewsHostFragment newsHostFragment) {
      injectNewsHostFragment2(newsHostFragment);
    }

    @Override
    public void injectPaymentPurchaseFragment(PaymentPurchaseFragment paymentPurchaseFragment) {
    }

    @Override
    public void injectSubscriptionItemFragment(SubscriptionItemFragment subscriptionItemFragment) {
      injectSubscriptionItemFragment2(subscriptionItemFragment);
    }

    @Override
    public void injectUserSubscriptionFragment(UserSubscriptionFragment userSubscriptionFragment) {
    }

    @Override
    public void injectProCategoriesFilterFragment(
        ProCategoriesFilterFragment proCategoriesFilterFragment) {
    }

    @Override
    public void injectProFragment(ProFragment proFragment) {
    }

    @Override
    public void injectPushPromotionFragment(PushPromotionFragment pushPromotionFragment) {
    }

    @Override
    public void injectTickerFragment(TickerFragment tickerFragment) {
    }

    @Override
    public void injectTickersFragment(TickersFragment tickersFragment) {
    }

    @Override
    public void injectTopNewsFragment(TopNewsFragment topNewsFragment) {
    }

    @Override
    public void injectTvCategoryVideosFragment(TvCategoryVideosFragment tvCategoryVideosFragment) {
      injectTvCategoryVideosFragment2(tvCategoryVideosFragment);
    }

    @Override
    public void injectTvSearchFragment(TvSearchFragment tvSearchFragment) {
      injectTvSearchFragment2(tvSearchFragment);
    }

    @Override
    public void injectTvVideosFragment(TvVideosFragment tvVideosFragment) {
      injectTvVideosFragment2(tvVideosFragment);
    }

    @Override
    public void injectVideoFragment(VideoFragment videoFragment) {
      injectVideoFragment2(videoFragment);
    }

    @Override
    public void injectVideosFragment(VideosFragment videosFragment) {
    }

    @Override
    public void injectVideosListFragment(VideosListFragment videosListFragment) {
    }

    @Override
    public void injectCommonWebFragment(CommonWebFragment commonWebFragment) {
      injectCommonWebFragment2(commonWebFragment);
    }

    @Override
    public void injectPromoCodeFragment(PromoCodeFragment promoCodeFragment) {
      injectPromoCodeFragment2(promoCodeFragment);
    }

    @Override
    public void injectWebNewsFragmentView(WebNewsFragmentView webNewsFragmentView) {
      injectWebNewsFragmentView2(webNewsFragmentView);
    }

    /**
     * Built fresh per call from the application context, auth API and auth storage; only
     * UserInfoFragment injection uses it, so each such fragment gets its own presenter.
     */
    private UserInfoPresenter userInfoPresenter() {
      return new UserInfoPresenter(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideAuthInterfaceProvider.get(), singletonCImpl.provideAuthStorageProvider.get());
    }

    /**
     * A new presenter per call around the shared IVideosRepository; TvCategoryVideosFragment and
     * TvVideosFragment each receive a separate presenter instance.
     */
    private TvVideosPresenter tvVideosPresenter() {
      return new TvVideosPresenter(singletonCImpl.providesVideosRepositoryProvider.get());
    }

    /**
     * Constructs a new VideosRepository on each call instead of using the shared
     * IVideosRepository; videosListPresenter() is its only caller.
     */
    private VideosRepository videosRepository() {
      return new VideosRepository(singletonCImpl.provideApiInterfaceProvider.get());
    }

    /**
     * Combines a fresh VideosRepository with remote config; the TV search fragment is the only
     * recipient, so it does not share repository state with the TV video presenters.
     */
    private VideosListPresenter videosListPresenter() {
      return new VideosListPresenter(videosRepository(), singletonCImpl.provideRemoteConfigProvider.get());
    }

    /**
     * Sets the auth API, auth storage and the app notification manager, all singletons; the first
     * call may build purchases and connectivity service through the notification manager.
     */
    private ConfirmationFragment injectConfirmationFragment2(ConfirmationFragment instance) {
      ConfirmationFragment_MembersInjector.injectAuthInterface(instance, singletonCImpl.provideAuthInterfaceProvider.get());
      ConfirmationFragment_MembersInjector.injectAuthStorage(instance, singletonCImpl.provideAuthStorageProvider.get());
      ConfirmationFragment_MembersInjector.injectNotificationManager(instance, singletonCImpl.providesAppNotificationManagerProvider.get());
      return instance;
    }

    private EntryFragment injectEntryFragment2(EntryFragment instance) {
      EntryFragment_MembersInjector.injectAuthInterface(instance, singletonCImpl.provideAuthInterfaceProvider.get());
      EntryFragment_MembersInjector.injectAuthStorage(instance, singletonCImpl.provideAuthStorageProvider.get());
      return instance;
    }

    private RecoveryPasswordFragment injectRecoveryPasswordFragment2(
        RecoveryPasswordFragment instance) {
      RecoveryPasswordFragment_MembersInjector.injectAuthInterface(instance, singletonCImpl.provideAuthInterfaceProvider.get());
      return instance;
    }

    private RegistrationFragment injectRegistrationFragment2(RegistrationFragment instance) {
      RegistrationFragment_MembersInjector.injectAuthInterface(instance, singletonCImpl.provideAuthInterfaceProvider.get());
      return instance;
    }

    private NewsFragmentView injectNewsFragmentView2(NewsFragmentView instance) {
      NewsFragmentView_MembersInjector.injectRemoteConfig(instance, singletonCImpl.provideRemoteConfigProvider.get());
      NewsFragmentView_MembersInjector.injectPurchasesComponent(instance, singletonCImpl.providePurchasesComponentProvider.get());
      return instance;
    }

    /**
     * Reads the rate-app manager from the parent activity component, so the fragment and the
     * activity's BaseMainPresenter share one manager while in the same activity.
     */
    private RateAppFragment injectRateAppFragment2(RateAppFragment instance) {
      RateAppFragment_MembersInjector.injectRateAppManager(instance, activityCImpl.provideRateAppManagerProvider.get());
      return instance;
    }

    private TestersFragment injectTestersFragment2(TestersFragment instance) {
      TestersFragment_MembersInjector.injectPc(instance, singletonCImpl.providePurchasesComponentProvider.get());
      return instance;
    }

    private UserInfoFragment injectUserInfoFragment2(UserInfoFragment instance) {
      UserInfoFragment_MembersInjector.injectPresenter(instance, userInfoPresenter());
      return instance;
    }

    private NewsListFragment injectNewsListFragment2(NewsListFragment instance) {
      NewsListFragment_MembersInjector.injectRemoteConfig(instance, singletonCImpl.provideRemoteConfigProvider.get());
      NewsListFragment_MembersInjector.injectRbcNotification(instance, singletonCImpl.provideRbcNotificationProvider.get());
      NewsListFragment_MembersInjector.injectPurchasesComponent(instance, singletonCImpl.providePurchasesComponentProvider.get());
      return instance;
    }

    private NewsHostFragment injectNewsHostFragment2(NewsHostFragment instance) {
      NewsHostFragment_MembersInjector.injectNotificationsRepository(instance, singletonCImpl.provideCommonNewsDataProvider.get());
      NewsHostFragment_MembersInjector.injectPurchasesComponent(instance, singletonCImpl.providePurchasesComponentProvider.get());
      return instance;
    }

    private SubscriptionItemFragment injectSubscriptionItemFragment2(
        SubscriptionItemFragment instance) {
      SubscriptionItemFragment_MembersInjector.injectRemoteConfig(instance, singletonCImpl.provideRemoteConfigProvider.get());
      SubscriptionItemFragment_MembersInjector.injectPurchasesComponent(instance, singletonCImpl.providePurchasesComponentProvider.get());
      return instance;
    }

    private TvCategoryVideosFragment injectTvCategoryVideosFragment2(
        TvCategoryVideosFragment instance) {
      // Each TV fragment injection builds its own TvVideosPresenter, so two fragments never share
      // presenter state even though both wrap the same videos repository.
      TvCategoryVideosFragment_MembersInjector.injectPresenter(instance, tvVideosPresenter());
      return instance;
    }

    private TvSearchFragment injectTvSearchFragment2(TvSearchFragment instance) {
      TvSearchFragment_MembersInjector.injectPresenter(instance, videosListPresenter());
      return instance;
    }

    private TvVideosFragment injectTvVideosFragment2(TvVideosFragment instance) {
      TvVideosFragment_MembersInjector.injectPresenter(instance, tvVideosPresenter());
      return instance;
    }

    private VideoFragment injectVideoFragment2(VideoFragment instance) {
      VideoFragment_MembersInjector.injectRemoteConfig(instance, singletonCImpl.provideRemoteConfigProvider.get());
      return instance;
    }

    /**
     * Uses the shared base web-view member injector for remote config and purchases; the same two
     * calls open the promo-code and web-news injections below.
     */
    private CommonWebFragment injectCommonWebFragment2(CommonWebFragment instance) {
      BaseWebViewFragment_MembersInjector.injectRemoteConfig(instance, singletonCImpl.provideRemoteConfigProvider.get());
      BaseWebViewFragment_MembersInjector.injectPurchasesComponent(instance, singletonCImpl.providePurchasesComponentProvider.get());
      return instance;
    }

    /**
     * Sets the two base web-view members first, then the promo-code-specific auth storage, so all
     * three are present after injection.
     */
    private PromoCodeFragment injectPromoCodeFragment2(PromoCodeFragment instance) {
      BaseWebViewFragment_MembersInjector.injectRemoteConfig(instance, singletonCImpl.provideRemoteConfigProvider.get());
      BaseWebViewFragment_MembersInjector.injectPurchasesComponent(instance, singletonCImpl.providePurchasesComponentProvider.get());
      PromoCodeFragment_MembersInjector.injectAuthStorage(instance, singletonCImpl.provideAuthStorageProvider.get());
      return instance;
    }

    /**
     * After the base web-view members, adds the shared share-link builder; first use may build the
     * dedicated FirebaseApp from case 42.
     */
    private WebNewsFragmentView injectWebNewsFragmentView2(WebNewsFragmentView instance) {
      BaseWebViewFragment_MembersInjector.injectRemoteConfig(instance, singletonCImpl.provideRemoteConfigProvider.get());
      BaseWebViewFragment_MembersInjector.injectPurchasesComponent(instance, singletonCImpl.providePurchasesComponentProvider.get());
      WebNewsFragmentView_MembersInjector.injectShareLinkBuilder(instance, singletonCImpl.dynamicLinksBuilderProvider.get());
      return instance;
    }
  }

  /**
   * Builder for a view component nested under a fragment; it carries the fragment component too
   * and requires the View before build().
   */
  private static final class ViewWithFragmentCBuilder implements ReaderApp_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ReaderApp_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Holds references to all four parent components but defines no providers or injection methods;
   * it exists so views within fragments have a component to attach to.
   */
  private static final class ViewWithFragmentCImpl extends ReaderApp_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }
}
