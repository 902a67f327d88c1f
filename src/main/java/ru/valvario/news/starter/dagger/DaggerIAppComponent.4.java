package ru.valvario.news.starter.dagger;

import androidx.fragment.app.Fragment;

import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;
import ru.valvario.news.starter.common.IRateAppManager;
import ru.valvario.news.starter.common.RemoteConfig;
import ru.valvario.news.starter.common.dynamic_links.ShareLinkBuilder;
import ru.valvario.news.starter.network.ApiInterface;
import ru.valvario.news.starter.view.auth_screen.ConfirmationFragment;
import ru.valvario.news.starter.view.auth_screen.LoginFragment;
import ru.valvario.news.starter.view.auth_screen.RecoveryPasswordFragment;
import ru.valvario.news.starter.view.favorites.FavoritesFragment;
import ru.valvario.news.starter.view.indicators_screen.FullIndicatorsWidgetFragment;
import ru.valvario.news.starter.view.indicators_screen.settings.KeyIndicatorsSettingsFragment;
import ru.valvario.news.starter.view.interests_screen.InterestsFragment;
import ru.valvario.news.starter.view.main_screen.profile.FeedbackFragment;
import ru.valvario.news.starter.view.main_screen.profile.NewsFeedSettingsFragment;
import ru.valvario.news.starter.view.main_screen.profile.NotificationSettingsFragment;
import ru.valvario.news.starter.view.main_screen.profile.ProfileFragment;
import ru.valvario.news.starter.view.main_screen.profile.RateAppFragment;
import ru.valvario.news.starter.view.main_screen.profile.TestersFragment;
import ru.valvario.news.starter.view.main_screen.user_info_screen.UserInfoFragment;
import ru.valvario.news.starter.view.main_screen.view.NewsListFragment;
import ru.valvario.news.starter.view.news_screen.CentralNewsFragment;
import ru.valvario.news.starter.view.news_screen.NewsHostFragment;
import ru.valvario.news.starter.view.payment_purchase_screen.PaymentPurchaseFragment;
import ru.valvario.news.starter.view.push_promotion_screen.PushPromotionFragment;
import ru.valvario.news.starter.view.recent_news.RecentNewsFragment;
import ru.valvario.news.starter.view.tv.TvCategoryVideosFragment;
import ru.valvario.news.starter.view.tv.TvCategoryVideosFragment_MembersInjector;
import ru.valvario.news.starter.view.tv.TvMainActivity;
import ru.valvario.news.starter.view.tv.TvMainActivity_MembersInjector;
import ru.valvario.news.starter.view.tv.TvSearchFragment;
import ru.valvario.news.starter.view.tv.TvSearchFragment_MembersInjector;
import ru.valvario.news.starter.view.tv.TvVideosFragment;
import ru.valvario.news.starter.view.tv.TvVideosFragment_MembersInjector;
import ru.valvario.news.starter.view.tv.TvVideosPresenter;
import ru.valvario.news.starter.view.video_screen.VideosFragment;
import ru.valvario.news.starter.view.video_screen.channels.ChannelsListFragment;
import ru.valvario.news.starter.view.video_screen.list.VideosListFragment;
import ru.valvario.news.starter.view.video_screen.list.VideosListPresenter;
import ru.valvario.news.starter.view.video_screen.video.WatchingVideoActivity;
import ru.valvario.news.starter.view.video_screen.video.WatchingVideoPresenter;
import ru.valvario.news.starter.view.web_screen.WebFragmentView;

/**
 * Root injector for the app. The nested subcomponents hold no API, config or share-link objects of
 * their own; they read the three providers below through DaggerIAppComponent.this.
 */
public final class DaggerIAppComponent implements IAppComponent {
  /**
   * Read by VideosListPresenter construction in the TV search subcomponent.
   */
  private Provider<RemoteConfig> provideRemoteConfigProvider;

  /**
   * Read by every presenter built in this file, so it must be set before any subcomponent injects.
   */
  private Provider<ApiInterface> provideApiInterfaceProvider;

  private Provider<ShareLinkBuilder> dynamicLinksBuilderProvider;

  /**
   * Collects the inputs for one WatchingVideoActivity subcomponent. The activity is required;
   * ActivityModule is optional and falls back to a default.
   */
  private final class WatchingVideoActivitySubcomponentBuilder
      extends ActivityProviderModule_ContributeWatchingVideoActivity.WatchingVideoActivitySubcomponent.Builder {
    private ActivityModule activityModule;

    private WatchingVideoActivity seedInstance;

    @Override
    public ActivityProviderModule_ContributeWatchingVideoActivity.WatchingVideoActivitySubcomponent build() {
      // A missing module is not an error; a fresh ActivityModule with default state is used
      // instead.
      if (activityModule == null) {
        this.activityModule = new ActivityModule();
      }
      // seedInstance rejects null, so this only fires when build() is called without
      // seedInstance() ever being called.
      if (seedInstance == null) {
        throw new IllegalStateException(WatchingVideoActivity.class.getCanonicalName()
            + " must be set");
      }
      return new WatchingVideoActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(WatchingVideoActivity arg0) {
      // A null activity fails here with NullPointerException, at seeding time rather than later in
      // build().
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Same contract as the WatchingVideoActivity builder, but with no module to default; only the
   * seed activity is required.
   */
  private final class TvMainActivitySubcomponentBuilder
      extends ActivityProviderModule_ContributeTvMainActivity.TvMainActivitySubcomponent.Builder {
    private TvMainActivity seedInstance;

    @Override
    public ActivityProviderModule_ContributeTvMainActivity.TvMainActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(TvMainActivity.class.getCanonicalName() + " must be set");
      }
      return new TvMainActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(TvMainActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Per-activity graph for WatchingVideoActivity. It holds one builder provider for each of the 24
   * fragment types it can inject.
   */
  private final class WatchingVideoActivitySubcomponentImpl
      implements ActivityProviderModule_ContributeWatchingVideoActivity.WatchingVideoActivitySubcomponent {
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

    private Provider<FragmentProviderModule_ContributeNewsHostFragment.NewsHostFragmentSubcomponent.Builder>
        newsHostFragmentSubcomponentBuilderProvider;

    private Provider<FragmentProviderModule_ContributeConfirmationFragment.ConfirmationFragmentSubcomponent.Builder>
        confirmationFragmentSubcomponentBuilderProvider;

    private Provider<FragmentProviderModule_ContributeVideosFragment.VideosFragmentSubcomponent.Builder>
        videosFragmentSubcomponentBuilderProvider;

    private Provider<FragmentProviderModule_ContributeCentralNewsFragment.CentralNewsFragmentSubcomponent.Builder>
        centralNewsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentProviderModule_ContributeLoginFragment.LoginFragmentSubcomponent.Builder>
        loginFragmentSubcomponentBuilderProvider;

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

    private Provider<IRateAppManager> provideRateAppManagerProvider;

    private WatchingVideoActivitySubcomponentImpl(WatchingVideoActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Builds a new presenter on each call; nothing here caches it between injections.
     */
    private WatchingVideoPresenter getWatchingVideoPresenter() {
      return new WatchingVideoPresenter(
          DaggerIAppComponent.this.provideApiInterfaceProvider.get(),
          DaggerIAppComponent.this.dynamicLinksBuilderProvider.get());
    }

    /**
     * Maps each fragment's exact class to the provider of its injector builder. A subclass of a
     * listed fragment does not match its parent's entry. ImmutableMap's builder throws
     * IllegalArgumentException on a duplicate key. To add a fragment, add a field, its
     * initialization and a put here. The 24 passed to builderWithExpectedSize is only a sizing
     * hint, so a wrong count does not fail.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // The raw (Provider) casts are needed because Java generics are invariant. Without them,
      // Provider<X.Builder> cannot be stored as Provider<AndroidInjector.Factory<? extends
      // Fragment>>. The cast is unchecked, so pairing a class with another fragment's builder only
      // fails at injection time.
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
     * Builds a new dispatcher, and a new map, on every call. Each fragment lookup goes by its
     * runtime class, and a class absent from the map cannot be injected through this dispatcher.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

  }

  /**
   * Per-activity graph for TvMainActivity. It can inject only the three TV fragments listed in its
   * map.
   */
  private final class TvMainActivitySubcomponentImpl
      implements ActivityProviderModule_ContributeTvMainActivity.TvMainActivitySubcomponent {
    private Provider<TvFragmentProviderModule_ContributeTvVideosFragment.TvVideosFragmentSubcomponent.Builder>
        tvVideosFragmentSubcomponentBuilderProvider;

    private Provider<TvFragmentProviderModule_ContributeTvCategoryVideosFragment.TvCategoryVideosFragmentSubcomponent.Builder>
        tvCategoryVideosFragmentSubcomponentBuilderProvider;

    private Provider<TvFragmentProviderModule_ContributeTvSearchFragment.TvSearchFragmentSubcomponent.Builder>
        tvSearchFragmentSubcomponentBuilderProvider;

    private TvMainActivitySubcomponentImpl(TvMainActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // Three key/value pairs fit ImmutableMap.of. Repeating a class key would throw
      // IllegalArgumentException when the map is built.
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
     * Like the phone version, this returns a new dispatcher over a new map on each call.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Runs from the constructor, so all three fields are set before inject() can build the map;
     * otherwise the map would hold null values. Each get() returns a new builder, so one
     * fragment's seed never carries over to another.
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
     * Entry point called with the activity to fill in. It delegates so the injection steps live in
     * one private method.
     */
    @Override
    public void inject(TvMainActivity arg0) {
      injectTvMainActivity(arg0);
    }

    /**
     * Hands the activity the dispatcher it uses to inject its child fragments. The instance is
     * returned unchanged.
     */
    private TvMainActivity injectTvMainActivity(TvMainActivity instance) {
      TvMainActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Requires the fragment before build(); each instance is used for a single build.
     */
    private final class TvVideosFragmentSubcomponentBuilder
        extends TvFragmentProviderModule_ContributeTvVideosFragment.TvVideosFragmentSubcomponent.Builder {
      private TvVideosFragment seedInstance;

      @Override
      public TvFragmentProviderModule_ContributeTvVideosFragment.TvVideosFragmentSubcomponent build() {
        // Reached only when seedInstance() was never called, since seeding rejects null.
        if (seedInstance == null) {
          throw new IllegalStateException(TvVideosFragment.class.getCanonicalName()
              + " must be set");
        }
        return new TvVideosFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TvVideosFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * Same required-seed contract as the TvVideosFragment builder.
     */
    private final class TvCategoryVideosFragmentSubcomponentBuilder
        extends TvFragmentProviderModule_ContributeTvCategoryVideosFragment.TvCategoryVideosFragmentSubcomponent.Builder {
      private TvCategoryVideosFragment seedInstance;

      @Override
      public TvFragmentProviderModule_ContributeTvCategoryVideosFragment.TvCategoryVideosFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(TvCategoryVideosFragment.class.getCanonicalName()
              + " must be set");
        }
        return new TvCategoryVideosFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TvCategoryVideosFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * Same required-seed contract as the other TV fragment builders.
     */
    private final class TvSearchFragmentSubcomponentBuilder
        extends TvFragmentProviderModule_ContributeTvSearchFragment.TvSearchFragmentSubcomponent.Builder {
      private TvSearchFragment seedInstance;

      @Override
      public TvFragmentProviderModule_ContributeTvSearchFragment.TvSearchFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(TvSearchFragment.class.getCanonicalName()
              + " must be set");
        }
        return new TvSearchFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TvSearchFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * Keeps no state from the builder. Every inject() resolves its dependencies anew from the root
     * providers.
     */
    private final class TvVideosFragmentSubcomponentImpl
        implements TvFragmentProviderModule_ContributeTvVideosFragment.TvVideosFragmentSubcomponent {
      private TvVideosFragmentSubcomponentImpl(TvVideosFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(TvVideosFragment arg0) {
        injectTvVideosFragment(arg0);
      }

      /**
       * Each injection gets its own presenter over the API provider's current value.
       */
      private TvVideosPresenter getTvVideosPresenter() {
        return new TvVideosPresenter(
            DaggerIAppComponent.this.provideApiInterfaceProvider.get());
      }

      /**
       * Sets the presenter on the fragment and returns the same instance.
       */
      private TvVideosFragment injectTvVideosFragment(TvVideosFragment instance) {
        TvVideosFragment_MembersInjector.injectPresenter(instance, getTvVideosPresenter());
        return instance;
      }
    }

    /**
     * Shares the TvVideosPresenter type with TvVideosFragment, but builds a separate presenter for
     * each injection.
     */
    private final class TvCategoryVideosFragmentSubcomponentImpl
        implements TvFragmentProviderModule_ContributeTvCategoryVideosFragment.TvCategoryVideosFragmentSubcomponent {
      private TvCategoryVideosFragmentSubcomponentImpl(
          TvCategoryVideosFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(TvCategoryVideosFragment arg0) {
        injectTvCategoryVideosFragment(arg0);
      }

      /**
       * A new TvVideosPresenter is built per injection, exactly as for TvVideosFragment.
       */
      private TvVideosPresenter getTvVideosPresenter() {
        return new TvVideosPresenter(
            DaggerIAppComponent.this.provideApiInterfaceProvider.get());
      }

      private TvCategoryVideosFragment injectTvCategoryVideosFragment(
          TvCategoryVideosFragment instance) {
        TvCategoryVideosFragment_MembersInjector.injectPresenter(
            instance, getTvVideosPresenter());
        return instance;
      }
    }

    /**
     * The search fragment gets a VideosListPresenter rather than a TV presenter. That makes it
     * depend on RemoteConfig as well as the API.
     */
    private final class TvSearchFragmentSubcomponentImpl
        implements TvFragmentProviderModule_ContributeTvSearchFragment.TvSearchFragmentSubcomponent {
      private TvSearchFragmentSubcomponentImpl(TvSearchFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(TvSearchFragment arg0) {
        injectTvSearchFragment(arg0);
      }

      /**
       * Argument order is API first, then RemoteConfig. Both come from the root component at the
       * moment of injection.
       */
      private VideosListPresenter getVideosListPresenter() {
        return new VideosListPresenter(
            DaggerIAppComponent.this.provideApiInterfaceProvider.get(),
            DaggerIAppComponent.this.provideRemoteConfigProvider.get());
      }

      private TvSearchFragment injectTvSearchFragment(TvSearchFragment instance) {
        TvSearchFragment_MembersInjector.injectPresenter(instance, getVideosListPresenter());
        return instance;
      }
    }
  }
}
