package ru.valvario.news.starter.dagger;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;

import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;
import ru.valvario.news.starter.common.PurchasesComponent;
import ru.valvario.news.starter.common.RemoteConfig;
import ru.valvario.news.starter.common.auth.AuthStorage;
import ru.valvario.news.starter.common.dynamic_links.ShareLinkBuilder;
import ru.valvario.news.starter.network.ApiInterface;
import ru.valvario.news.starter.network.AuthInterface;
import ru.valvario.news.starter.presenter.news_screen.NewsFragmentPresenter;
import ru.valvario.news.starter.repository.CommonNewsDataProvider;
import ru.valvario.news.starter.repository.IReactionRepository;
import ru.valvario.news.starter.utils.RxNetworkChecker;
import ru.valvario.news.starter.view.auth_screen.ConfirmationFragment;
import ru.valvario.news.starter.view.auth_screen.ConfirmationFragment_MembersInjector;
import ru.valvario.news.starter.view.auth_screen.LoginFragment;
import ru.valvario.news.starter.view.auth_screen.RecoveryPasswordFragment;
import ru.valvario.news.starter.view.favorites.FavoritesFragment;
import ru.valvario.news.starter.view.indicators_screen.FullIndicatorsWidgetFragment;
import ru.valvario.news.starter.view.indicators_screen.settings.KeyIndicatorsSettingsFragment;
import ru.valvario.news.starter.view.interests_screen.InterestsFragment;
import ru.valvario.news.starter.view.main_screen.NewsFragmentView;
import ru.valvario.news.starter.view.main_screen.NewsFragmentView_MembersInjector;
import ru.valvario.news.starter.view.main_screen.profile.FeedbackFragment;
import ru.valvario.news.starter.view.main_screen.profile.FeedbackFragment_MembersInjector;
import ru.valvario.news.starter.view.main_screen.profile.FeedbackPresenter;
import ru.valvario.news.starter.view.main_screen.profile.NewsFeedSettingsFragment;
import ru.valvario.news.starter.view.main_screen.profile.NotificationSettingsFragment;
import ru.valvario.news.starter.view.main_screen.profile.ProfileFragment;
import ru.valvario.news.starter.view.main_screen.profile.RateAppFragment;
import ru.valvario.news.starter.view.main_screen.profile.TestersFragment;
import ru.valvario.news.starter.view.main_screen.user_info_screen.UserInfoFragment;
import ru.valvario.news.starter.view.main_screen.view.NewsListFragment;
import ru.valvario.news.starter.view.news_screen.CentralNewsFragment;
import ru.valvario.news.starter.view.news_screen.CentralNewsFragment_MembersInjector;
import ru.valvario.news.starter.view.news_screen.CentralPresenter;
import ru.valvario.news.starter.view.news_screen.NewsHostFragment;
import ru.valvario.news.starter.view.news_screen.NewsHostFragment_MembersInjector;
import ru.valvario.news.starter.view.payment_purchase_screen.PaymentPurchaseFragment;
import ru.valvario.news.starter.view.push_promotion_screen.PushPromotionFragment;
import ru.valvario.news.starter.view.recent_news.RecentNewsFragment;
import ru.valvario.news.starter.view.video_screen.VideosFragment;
import ru.valvario.news.starter.view.video_screen.VideosFragment_MembersInjector;
import ru.valvario.news.starter.view.video_screen.VideosPresenter;
import ru.valvario.news.starter.view.video_screen.channels.ChannelsListFragment;
import ru.valvario.news.starter.view.video_screen.list.VideosListFragment;
import ru.valvario.news.starter.view.web_screen.WebFragmentView;

/**
 * Root component. Its provider fields are shared by every nested subcomponent below, which read
 * them directly instead of receiving copies.
 */
public final class DaggerIAppComponent implements IAppComponent {
  private Provider<ApiInterface> provideApiInterfaceProvider;

  private Provider<RxNetworkChecker> provideRxNetworkCheckerProvider;

  private Provider<IReactionRepository> providesReactionsRepositoryProvider;

  private Provider<CommonNewsDataProvider> provideCommonNewsDataProvider;

  private Provider<PurchasesComponent> providePurchasesComponentProvider;

  private Provider<AuthInterface> provideAuthInterfaceProvider;

  private Provider<RemoteConfig> provideRemoteConfigProvider;

  private Provider<AuthStorage> provideAuthStorageProvider;

  private Provider<SharedPreferences> provideFeedbackSharedPrefsProvider;

  private Provider<ShareLinkBuilder> dynamicLinksBuilderProvider;

  /**
   * Subcomponent for WatchingVideoActivity. It holds one builder provider per fragment type that
   * it can hand to the dispatching injector.
   */
  private final class WatchingVideoActivitySubcomponentImpl implements ActivityProviderModule_ContributeWatchingVideoActivity.WatchingVideoActivitySubcomponent {
    private Provider<FragmentProviderModule_ContributeNewsHostFragment.NewsHostFragmentSubcomponent.Builder> newsHostFragmentSubcomponentBuilderProvider;

    private Provider<FragmentProviderModule_ContributeFeedbackFragment.FeedbackFragmentSubcomponent.Builder> feedbackFragmentSubcomponentBuilderProvider;

    private Provider<FragmentProviderModule_ContributeConfirmationFragment.ConfirmationFragmentSubcomponent.Builder> confirmationFragmentSubcomponentBuilderProvider;

    private Provider<FragmentProviderModule_ContributeCentralNewsFragment.CentralNewsFragmentSubcomponent.Builder> centralNewsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentProviderModule_ContributeLoginFragment.LoginFragmentSubcomponent.Builder> loginFragmentSubcomponentBuilderProvider;

    private Provider<FragmentProviderModule_ContributeInterestsFragment.InterestsFragmentSubcomponent.Builder> interestsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentProviderModule_ContributeChannelsListFragment.ChannelsListFragmentSubcomponent.Builder> channelsListFragmentSubcomponentBuilderProvider;

    private Provider<FragmentProviderModule_ContributeNewsFeedSettingsFragment.NewsFeedSettingsFragmentSubcomponent.Builder> newsFeedSettingsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentProviderModule_ContributeKeyIndicatorsSettingsFragment.KeyIndicatorsSettingsFragmentSubcomponent.Builder> keyIndicatorsSettingsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentProviderModule_ContributeFullIndicatorsWidgetFragment.FullIndicatorsWidgetFragmentSubcomponent.Builder> fullIndicatorsWidgetFragmentSubcomponentBuilderProvider;

    private Provider<FragmentProviderModule_ContributeFavoritesFragment.FavoritesFragmentSubcomponent.Builder> favoritesFragmentSubcomponentBuilderProvider;

    /**
     * Injects CentralNewsFragment. Its only dependency is the presenter it builds.
     */
    private final class CentralNewsFragmentSubcomponentImpl implements FragmentProviderModule_ContributeCentralNewsFragment.CentralNewsFragmentSubcomponent {
      private CentralNewsFragmentSubcomponentImpl(CentralNewsFragmentSubcomponentBuilder builder) {

      }

      /**
       * A new CentralPresenter is created for each injection. Two CentralNewsFragment instances
       * never share a presenter.
       */
      private CentralPresenter getCentralPresenter() {
        return new CentralPresenter(provideApiInterfaceProvider.get());
      }

      private CentralNewsFragment injectCentralNewsFragment(CentralNewsFragment instance) {
        CentralNewsFragment_MembersInjector.injectPresenter(instance, getCentralPresenter());
        return instance;
      }

      @Override
      public void inject(CentralNewsFragment arg0) {
        injectCentralNewsFragment(arg0);
      }
    }
    /**
     * Builder for the CentralNewsFragment subcomponent. A non-null seed must be set before
     * build().
     */
    private final class CentralNewsFragmentSubcomponentBuilder extends FragmentProviderModule_ContributeCentralNewsFragment.CentralNewsFragmentSubcomponent.Builder {
      private CentralNewsFragment seedInstance;

      @Override
      public FragmentProviderModule_ContributeCentralNewsFragment.CentralNewsFragmentSubcomponent build() {
        // build() refuses to run until seedInstance has been called. A missing seed fails here
        // with IllegalStateException instead of failing later inside injection.
        if(seedInstance == null) {
          throw new IllegalStateException(CentralNewsFragment.class.getCanonicalName() + " must be set");
        }
        return new CentralNewsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CentralNewsFragment arg0) {
        // A null fragment is rejected at once with NullPointerException, so build() only ever sees
        // a non-null seed or none at all.
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }
    /**
     * Injects VideosFragment with a presenter built from the API interface and remote config.
     */
    private final class VideosFragmentSubcomponentImpl implements FragmentProviderModule_ContributeVideosFragment.VideosFragmentSubcomponent {
      private VideosFragmentSubcomponentImpl(VideosFragmentSubcomponentBuilder builder) {

      }

      /**
       * Arguments are positional in VideosPresenter's constructor order, with the API interface
       * first and the remote config second.
       */
      private VideosPresenter getVideosPresenter() {
        return new VideosPresenter(provideApiInterfaceProvider.get(), provideRemoteConfigProvider.get());
      }

      private VideosFragment injectVideosFragment(VideosFragment instance) {
        VideosFragment_MembersInjector.injectPresenter(instance, getVideosPresenter());
        return instance;
      }

      @Override
      public void inject(VideosFragment arg0) {
        injectVideosFragment(arg0);
      }
    }
    /**
     * Builder for the VideosFragment subcomponent. It follows the same seed rules as the other
     * builders.
     */
    private final class VideosFragmentSubcomponentBuilder extends FragmentProviderModule_ContributeVideosFragment.VideosFragmentSubcomponent.Builder {
      private VideosFragment seedInstance;

      @Override
      public FragmentProviderModule_ContributeVideosFragment.VideosFragmentSubcomponent build() {
        if(seedInstance == null) {
          throw new IllegalStateException(VideosFragment.class.getCanonicalName() + " must be set");
        }
        return new VideosFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(VideosFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }
    /**
     * Injects ConfirmationFragment fields directly and needs no presenter.
     */
    private final class ConfirmationFragmentSubcomponentImpl implements FragmentProviderModule_ContributeConfirmationFragment.ConfirmationFragmentSubcomponent {
      private ConfirmationFragmentSubcomponentImpl(ConfirmationFragmentSubcomponentBuilder builder) {

      }

      private ConfirmationFragment injectConfirmationFragment(ConfirmationFragment instance) {
        // Both members are taken from the top-level providers, so the fragment sees whatever
        // scoping those providers apply.
        ConfirmationFragment_MembersInjector.injectAuthInterface(instance, provideAuthInterfaceProvider.get());
        ConfirmationFragment_MembersInjector.injectAuthStorage(instance, provideAuthStorageProvider.get());
        return instance;
      }

      @Override
      public void inject(ConfirmationFragment arg0) {
        injectConfirmationFragment(arg0);
      }
    }
    /**
     * Builder for the ConfirmationFragment subcomponent. build() fails until a non-null fragment
     * has been seeded.
     */
    private final class ConfirmationFragmentSubcomponentBuilder extends FragmentProviderModule_ContributeConfirmationFragment.ConfirmationFragmentSubcomponent.Builder {
      private ConfirmationFragment seedInstance;

      @Override
      public FragmentProviderModule_ContributeConfirmationFragment.ConfirmationFragmentSubcomponent build() {
        if(seedInstance == null) {
          throw new IllegalStateException(ConfirmationFragment.class.getCanonicalName() + " must be set");
        }
        return new ConfirmationFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ConfirmationFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }
    /**
     * Subcomponent for NewsHostFragment. It adds a nested binding for NewsFragmentView on top of
     * the activity-level fragment bindings.
     */
    private final class NewsHostFragmentSubcomponentImpl implements FragmentProviderModule_ContributeNewsHostFragment.NewsHostFragmentSubcomponent {
      private Provider<NewsHostNestedFragmentsProviderModule_ContributeNewsFragmentView.NewsFragmentViewSubcomponent.Builder> newsFragmentViewSubcomponentBuilderProvider;

      private NewsHostFragmentSubcomponentImpl(NewsHostFragmentSubcomponentBuilder builder) {

        // newsFragmentViewSubcomponentBuilderProvider must be assigned here, before any injection.
        // The map built for the dispatcher reads this field and would otherwise store null.
        initialize(builder);
      }

      // Fragment class to the builder of its subcomponent, including the nested news view
      private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf(
          ) {
        // The map has exactly 25 entries, matching the expected size passed here. Guava's builder
        // throws IllegalArgumentException on a duplicate key, so each fragment class may appear
        // only once. The raw Provider casts are needed because a Provider of one concrete Builder
        // type is not a Provider of AndroidInjector.Factory under Java generics.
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
       * A new map and a new dispatcher are built on every call, so each injected NewsHostFragment
       * gets its own dispatcher instance.
       */
      private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
      }

      /**
       * The unchecked suppression covers the raw Provider casts used when this provider is placed
       * in the fragment map.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final NewsHostFragmentSubcomponentBuilder builder) {
        // Every get() returns a fresh builder, so each NewsFragmentView gets its own subcomponent
        // and none is shared or cached.
        this.newsFragmentViewSubcomponentBuilderProvider = new Provider<NewsHostNestedFragmentsProviderModule_ContributeNewsFragmentView.NewsFragmentViewSubcomponent.Builder>() {
          @Override
          public NewsHostNestedFragmentsProviderModule_ContributeNewsFragmentView.NewsFragmentViewSubcomponent.Builder get() {
            return new NewsFragmentViewSubcomponentBuilder();
          }
        };
      }

      private NewsHostFragment injectNewsHostFragment(NewsHostFragment instance) {
        // The host receives a dispatcher that can also resolve NewsFragmentView, which the
        // activity-level builder providers alone do not cover. Child fragments of the host are
        // injected through this dispatcher.
        NewsHostFragment_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        NewsHostFragment_MembersInjector.injectCommonNewsDataProvider(instance, provideCommonNewsDataProvider.get());
        NewsHostFragment_MembersInjector.injectPurchasesComponent(instance, providePurchasesComponentProvider.get());
        return instance;
      }

      @Override
      public void inject(NewsHostFragment arg0) {
        injectNewsHostFragment(arg0);
      }

      /**
       * Injects NewsFragmentView inside a NewsHostFragment. It is reachable only through the
       * host's dispatcher, not from the activity level.
       */
      private final class NewsFragmentViewSubcomponentImpl implements NewsHostNestedFragmentsProviderModule_ContributeNewsFragmentView.NewsFragmentViewSubcomponent {
        private NewsFragmentViewSubcomponentImpl(NewsFragmentViewSubcomponentBuilder builder) {

        }

        private NewsFragmentPresenter getNewsFragmentPresenter() {
          // Arguments are positional and must follow NewsFragmentPresenter's constructor order.
          // Each get() is resolved per call, so instance sharing depends on how the outer
          // providers are scoped.
          return new NewsFragmentPresenter(provideCommonNewsDataProvider.get(), provideRemoteConfigProvider.get(), providesReactionsRepositoryProvider.get(), providePurchasesComponentProvider.get(), provideRxNetworkCheckerProvider.get(), dynamicLinksBuilderProvider.get());
        }

        /**
         * The presenter is injected before RemoteConfig, and a new presenter is created for every
         * injection.
         */
        private NewsFragmentView injectNewsFragmentView(NewsFragmentView instance) {
          NewsFragmentView_MembersInjector.injectPresenter(instance, getNewsFragmentPresenter());
          // RemoteConfig is fetched again here rather than taken from the presenter. It is the
          // same object only if the outer provider returns a shared instance.
          NewsFragmentView_MembersInjector.injectRemoteConfig(instance, provideRemoteConfigProvider.get());
          return instance;
        }

        @Override
        public void inject(NewsFragmentView arg0) {
          injectNewsFragmentView(arg0);
        }
      }
      /**
       * Builder for the nested NewsFragmentView subcomponent. A new one is produced per request by
       * the provider set in initialize.
       */
      private final class NewsFragmentViewSubcomponentBuilder extends NewsHostNestedFragmentsProviderModule_ContributeNewsFragmentView.NewsFragmentViewSubcomponent.Builder {
        private NewsFragmentView seedInstance;

        @Override
        public NewsHostNestedFragmentsProviderModule_ContributeNewsFragmentView.NewsFragmentViewSubcomponent build() {
          if(seedInstance == null) {
            throw new IllegalStateException(NewsFragmentView.class.getCanonicalName() + " must be set");
          }
          return new NewsFragmentViewSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(NewsFragmentView arg0) {
          this.seedInstance = Preconditions.checkNotNull(arg0);
        }
      }
    }
    /**
     * Builder for the NewsHostFragment subcomponent. build() throws IllegalStateException if no
     * fragment was seeded.
     */
    private final class NewsHostFragmentSubcomponentBuilder extends FragmentProviderModule_ContributeNewsHostFragment.NewsHostFragmentSubcomponent.Builder {
      private NewsHostFragment seedInstance;

      @Override
      public FragmentProviderModule_ContributeNewsHostFragment.NewsHostFragmentSubcomponent build() {
        if(seedInstance == null) {
          throw new IllegalStateException(NewsHostFragment.class.getCanonicalName() + " must be set");
        }
        return new NewsHostFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NewsHostFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }
    /**
     * Injects FeedbackFragment with a new FeedbackPresenter on every call.
     */
    private final class FeedbackFragmentSubcomponentImpl implements FragmentProviderModule_ContributeFeedbackFragment.FeedbackFragmentSubcomponent {
      private FeedbackFragmentSubcomponentImpl(FeedbackFragmentSubcomponentBuilder builder) {

      }

      private FeedbackPresenter getFeedbackPresenter() {
        // Arguments follow FeedbackPresenter's constructor order. The SharedPreferences argument
        // must come from the feedback-specific provider, not from some other preferences binding.
        return new FeedbackPresenter(providePurchasesComponentProvider.get(), provideAuthInterfaceProvider.get(), provideRemoteConfigProvider.get(), provideFeedbackSharedPrefsProvider.get());
      }

      private FeedbackFragment injectFeedbackFragment(FeedbackFragment instance) {
        FeedbackFragment_MembersInjector.injectPresenter(instance, getFeedbackPresenter());
        return instance;
      }

      @Override
      public void inject(FeedbackFragment arg0) {
        injectFeedbackFragment(arg0);
      }
    }
    /**
     * Builder for the FeedbackFragment subcomponent. A null seed is rejected immediately, and a
     * missing seed is rejected at build().
     */
    private final class FeedbackFragmentSubcomponentBuilder extends FragmentProviderModule_ContributeFeedbackFragment.FeedbackFragmentSubcomponent.Builder {
      private FeedbackFragment seedInstance;

      @Override
      public FragmentProviderModule_ContributeFeedbackFragment.FeedbackFragmentSubcomponent build() {
        if(seedInstance == null) {
          throw new IllegalStateException(FeedbackFragment.class.getCanonicalName() + " must be set");
        }
        return new FeedbackFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FeedbackFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }
  }
}
