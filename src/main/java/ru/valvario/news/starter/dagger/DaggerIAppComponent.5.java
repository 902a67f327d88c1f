package ru.valvario.news.starter.dagger;
import android.content.SharedPreferences;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import ru.valvario.news.starter.common.IRateAppManager;
import ru.valvario.news.starter.common.PurchasesComponent;
import ru.valvario.news.starter.common.RemoteConfig;
import ru.valvario.news.starter.common.dynamic_links.ShareLinkBuilder;
import ru.valvario.news.starter.database.dao.CategoriesDao;
import ru.valvario.news.starter.database.dao.KeyIndicatorsDao;
import ru.valvario.news.starter.network.ApiInterface;
import ru.valvario.news.starter.repository.CommonNewsDataProvider;
import ru.valvario.news.starter.repository.IReactionRepository;
import ru.valvario.news.starter.view.favorites.FavoritesFragment;
import ru.valvario.news.starter.view.favorites.FavoritesFragment_MembersInjector;
import ru.valvario.news.starter.view.favorites.FavoritesPresenter;
import ru.valvario.news.starter.view.indicators_screen.settings.KeyIndicatorsSettingsFragment;
import ru.valvario.news.starter.view.indicators_screen.settings.KeyIndicatorsSettingsFragment_MembersInjector;
import ru.valvario.news.starter.view.indicators_screen.settings.KeyIndicatorsSettingsPresenter;
import ru.valvario.news.starter.view.recent_news.RecentNewsFragment;
import ru.valvario.news.starter.view.recent_news.RecentNewsFragment_MembersInjector;
import ru.valvario.news.starter.view.recent_news.RecentNewsPresenter;
import ru.valvario.news.starter.view.video_screen.video.WatchingVideoActivity;
import ru.valvario.news.starter.view.video_screen.video.WatchingVideoActivity_MembersInjector;

/**
 * This is the application-level component. The provider fields below are shared by every
 * subcomponent, which reads them through DaggerIAppComponent.this rather than holding its own
 * copies.
 */
public final class DaggerIAppComponent implements IAppComponent {
  /**
   * These SharedPreferences are for the rate-app feature only. Other SharedPreferences bindings
   * come from other provider fields.
   */
  private Provider<SharedPreferences> provideRateAppSharedPrefsProvider;

  private Provider<ApiInterface> provideApiInterfaceProvider;

  private Provider<RemoteConfig> provideRemoteConfigProvider;

  private Provider<ShareLinkBuilder> dynamicLinksBuilderProvider;

  private Provider<PurchasesComponent> providePurchasesComponentProvider;

  /**
   * This is the activity-scoped subcomponent for WatchingVideoActivity. Its memoized bindings,
   * such as the rate-app manager, live as long as this subcomponent instance and are distinct from
   * those of any other instance.
   */
  private final class WatchingVideoActivitySubcomponentImpl
      implements ActivityProviderModule_ContributeWatchingVideoActivity.WatchingVideoActivitySubcomponent {
    private Provider<FragmentProviderModule_ContributeFavoritesFragment.FavoritesFragmentSubcomponent.Builder>
        favoritesFragmentSubcomponentBuilderProvider;

    private Provider<FragmentProviderModule_ContributeKeyIndicatorsSettingsFragment.KeyIndicatorsSettingsFragmentSubcomponent.Builder>
        keyIndicatorsSettingsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentProviderModule_ContributeRecentNewsFragment.RecentNewsFragmentSubcomponent.Builder>
        recentNewsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentProviderModule_ContributeCentralNewsFragment.CentralNewsFragmentSubcomponent.Builder>
        centralNewsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentProviderModule_ContributeChannelsListFragment.ChannelsListFragmentSubcomponent.Builder>
        channelsListFragmentSubcomponentBuilderProvider;

    private Provider<FragmentProviderModule_ContributeConfirmationFragment.ConfirmationFragmentSubcomponent.Builder>
        confirmationFragmentSubcomponentBuilderProvider;

    private Provider<FragmentProviderModule_ContributeFeedbackFragment.FeedbackFragmentSubcomponent.Builder>
        feedbackFragmentSubcomponentBuilderProvider;

    private Provider<FragmentProviderModule_ContributeFullIndicatorsWidgetFragment.FullIndicatorsWidgetFragmentSubcomponent.Builder>
        fullIndicatorsWidgetFragmentSubcomponentBuilderProvider;

    private Provider<FragmentProviderModule_ContributeInterestsFragment.InterestsFragmentSubcomponent.Builder>
        interestsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentProviderModule_ContributeLoginFragment.LoginFragmentSubcomponent.Builder>
        loginFragmentSubcomponentBuilderProvider;

    private Provider<FragmentProviderModule_ContributeNewsFeedSettingsFragment.NewsFeedSettingsFragmentSubcomponent.Builder>
        newsFeedSettingsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentProviderModule_ContributeNewsHostFragment.NewsHostFragmentSubcomponent.Builder>
        newsHostFragmentSubcomponentBuilderProvider;

    private Provider<FragmentProviderModule_ContributeNewsListFragment.NewsListFragmentSubcomponent.Builder>
        newsListFragmentSubcomponentBuilderProvider;

    private Provider<FragmentProviderModule_ContributeNotificationSettingsFragment.NotificationSettingsFragmentSubcomponent.Builder>
        notificationSettingsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentProviderModule_ContributePaymentPurchaseFragment.PaymentPurchaseFragmentSubcomponent.Builder>
        paymentPurchaseFragmentSubcomponentBuilderProvider;

    private Provider<FragmentProviderModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Builder>
        profileFragmentSubcomponentBuilderProvider;

    private Provider<FragmentProviderModule_ContributePushPromotionFragment.PushPromotionFragmentSubcomponent.Builder>
        pushPromotionFragmentSubcomponentBuilderProvider;

    private Provider<FragmentProviderModule_ContributeRateAppFragment.RateAppFragmentSubcomponent.Builder>
        rateAppFragmentSubcomponentBuilderProvider;

    private Provider<FragmentProviderModule_ContributeRecoveryPasswordFragment.RecoveryPasswordFragmentSubcomponent.Builder>
        recoveryPasswordFragmentSubcomponentBuilderProvider;

    private Provider<FragmentProviderModule_ContributeNewsTestersFragment.TestersFragmentSubcomponent.Builder>
        testersFragmentSubcomponentBuilderProvider;

    private Provider<FragmentProviderModule_ContributeUserInfoFragment.UserInfoFragmentSubcomponent.Builder>
        userInfoFragmentSubcomponentBuilderProvider;

    private Provider<FragmentProviderModule_ContributeVideosFragment.VideosFragmentSubcomponent.Builder>
        videosFragmentSubcomponentBuilderProvider;

    private Provider<FragmentProviderModule_ContributeVideosListFragment.VideosListFragmentSubcomponent.Builder>
        videosListFragmentSubcomponentBuilderProvider;

    private Provider<FragmentProviderModule_ContributeWebFragmentView.WebFragmentViewSubcomponent.Builder>
        webFragmentViewSubcomponentBuilderProvider;

    private Provider<IRateAppManager> provideRateAppManagerProvider;

    /**
     * This fills every provider field before the subcomponent can inject anything. The fragment
     * builder providers do not depend on one another, so their order here does not matter.
     */
    private void initialize(final WatchingVideoActivitySubcomponentBuilder builder) {
      // Each builder provider returns a brand-new builder on every get(), so a builder is never
      // shared between two fragment injections. The anonymous classes are inner to this
      // subcomponent, which is how the fragment subcomponents reach this subcomponent and, through
      // it, the outer component's providers.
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
      // DoubleCheck wraps the factory so the rate-app manager is created once, on the first get(),
      // and the same instance is returned for every later request through this activity
      // subcomponent. Concurrent first calls still yield one instance. The factory holds the outer
      // remote-config and rate-app-prefs provider fields as they are at this moment, so the outer
      // component must assign them before this subcomponent is initialized.
      this.provideRateAppManagerProvider =
          DoubleCheck.provider(
              ActivityModule_ProvideRateAppManagerFactory.create(
                  builder.activityModule,
                  DaggerIAppComponent.this.provideRemoteConfigProvider,
                  DaggerIAppComponent.this.provideRateAppSharedPrefsProvider));
    }

    @Override
    public void inject(WatchingVideoActivity arg0) {
      injectWatchingVideoActivity(arg0);
    }

    /**
     * This returns the same object it was given, already filled in.
     */
    private WatchingVideoActivity injectWatchingVideoActivity(WatchingVideoActivity instance) {
      // The fragment injector, the presenter and the API interface are each written into the same
      // activity object. Each call to inject() repeats all three assignments on whatever instance
      // is passed.
      WatchingVideoActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      WatchingVideoActivity_MembersInjector.injectPresenter(instance, getWatchingVideoPresenter());
      // The API interface is fetched from the outer component at injection time, not captured in
      // initialize, so whatever provider the outer component holds when inject() runs is the one
      // used.
      WatchingVideoActivity_MembersInjector.injectApiInterface(
          instance, DaggerIAppComponent.this.provideApiInterfaceProvider.get());
      return instance;
    }

    /**
     * This collects the FavoritesFragment instance that the fragment subcomponent is built for.
     */
    private final class FavoritesFragmentSubcomponentBuilder
        extends FragmentProviderModule_ContributeFavoritesFragment.FavoritesFragmentSubcomponent.Builder {
      private FavoritesFragment seedInstance;

      @Override
      public FragmentProviderModule_ContributeFavoritesFragment.FavoritesFragmentSubcomponent build() {
        // build() refuses to run until seedInstance() has been called, and fails with
        // IllegalStateException naming the fragment class. The seed is only checked here; the Impl
        // constructor does not keep it.
        if (seedInstance == null) {
          throw new IllegalStateException(FavoritesFragment.class.getCanonicalName() + " must be set");
        }
        return new FavoritesFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FavoritesFragment arg0) {
        // Preconditions.checkNotNull throws NullPointerException on a null fragment, so a null
        // seed is never stored. Calling this twice keeps only the last fragment.
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class KeyIndicatorsSettingsFragmentSubcomponentBuilder
        extends FragmentProviderModule_ContributeKeyIndicatorsSettingsFragment.KeyIndicatorsSettingsFragmentSubcomponent.Builder {
      private KeyIndicatorsSettingsFragment seedInstance;

      @Override
      public FragmentProviderModule_ContributeKeyIndicatorsSettingsFragment.KeyIndicatorsSettingsFragmentSubcomponent build() {
        // This has the same contract as the favorites builder: seedInstance() must come first, or
        // build() throws IllegalStateException.
        if (seedInstance == null) {
          throw new IllegalStateException(KeyIndicatorsSettingsFragment.class.getCanonicalName() + " must be set");
        }
        return new KeyIndicatorsSettingsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(KeyIndicatorsSettingsFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class RecentNewsFragmentSubcomponentBuilder
        extends FragmentProviderModule_ContributeRecentNewsFragment.RecentNewsFragmentSubcomponent.Builder {
      private RecentNewsFragment seedInstance;

      @Override
      public FragmentProviderModule_ContributeRecentNewsFragment.RecentNewsFragmentSubcomponent build() {
        // This has the same contract as the favorites builder: seedInstance() must come first, or
        // build() throws IllegalStateException.
        if (seedInstance == null) {
          throw new IllegalStateException(RecentNewsFragment.class.getCanonicalName() + " must be set");
        }
        return new RecentNewsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RecentNewsFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * This fragment subcomponent has no bindings of its own. Everything it injects comes from the
     * outer component.
     */
    private final class FavoritesFragmentSubcomponentImpl
        implements FragmentProviderModule_ContributeFavoritesFragment.FavoritesFragmentSubcomponent {
      /**
       * The builder is accepted but unused, because nothing here depends on the seeded fragment.
       */
      private FavoritesFragmentSubcomponentImpl(FavoritesFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(FavoritesFragment arg0) {
        injectFavoritesFragment(arg0);
      }

      /**
       * Only the presenter is injected into FavoritesFragment, and a fresh one is used each time.
       */
      private FavoritesFragment injectFavoritesFragment(FavoritesFragment instance) {
        FavoritesFragment_MembersInjector.injectPresenter(instance, getFavoritesPresenter());
        return instance;
      }

      /**
       * A new FavoritesPresenter is built on every injection, so two FavoritesFragment instances
       * never share a presenter. The cast narrows the provider's value to the constructor's
       * parameter type, and a value of another type fails here with ClassCastException.
       */
      private FavoritesPresenter getFavoritesPresenter() {
        return new FavoritesPresenter(
            (IReactionRepository) DaggerIAppComponent.this.providesReactionsRepositoryProvider.get(),
            DaggerIAppComponent.this.providePurchasesComponentProvider.get(),
            DaggerIAppComponent.this.dynamicLinksBuilderProvider.get());
      }
    }

    private final class KeyIndicatorsSettingsFragmentSubcomponentImpl
        implements FragmentProviderModule_ContributeKeyIndicatorsSettingsFragment.KeyIndicatorsSettingsFragmentSubcomponent {
      private KeyIndicatorsSettingsFragmentSubcomponentImpl(KeyIndicatorsSettingsFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(KeyIndicatorsSettingsFragment arg0) {
        injectKeyIndicatorsSettingsFragment(arg0);
      }

      /**
       * Only the presenter is injected, and a fresh one is created per call.
       */
      private KeyIndicatorsSettingsFragment injectKeyIndicatorsSettingsFragment(KeyIndicatorsSettingsFragment instance) {
        KeyIndicatorsSettingsFragment_MembersInjector.injectPresenter(instance, getKeyIndicatorsSettingsPresenter());
        return instance;
      }

      private KeyIndicatorsSettingsPresenter getKeyIndicatorsSettingsPresenter() {
        // A new presenter is built per injection. The cast to KeyIndicatorsDao fails with
        // ClassCastException if the provider yields another type.
        return new KeyIndicatorsSettingsPresenter(
            (KeyIndicatorsDao) DaggerIAppComponent.this.providesKeyIndicatorsDaoProvider.get(),
            DaggerIAppComponent.this.provideRemoteConfigProvider.get());
      }
    }

    private final class RecentNewsFragmentSubcomponentImpl
        implements FragmentProviderModule_ContributeRecentNewsFragment.RecentNewsFragmentSubcomponent {
      private RecentNewsFragmentSubcomponentImpl(RecentNewsFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(RecentNewsFragment arg0) {
        injectRecentNewsFragment(arg0);
      }

      /**
       * Only the presenter is injected, and a fresh one is created per call.
       */
      private RecentNewsFragment injectRecentNewsFragment(RecentNewsFragment instance) {
        RecentNewsFragment_MembersInjector.injectPresenter(instance, getRecentNewsPresenter());
        return instance;
      }

      private RecentNewsPresenter getRecentNewsPresenter() {
        // Two different SharedPreferences bindings exist: this presenter gets the
        // filter-categories prefs, while the rate-app manager gets
        // provideRateAppSharedPrefsProvider. They are told apart only by which provider field is
        // read, so swapping the fields compiles but mixes up the two stores.
        return new RecentNewsPresenter(
            (CommonNewsDataProvider) DaggerIAppComponent.this.provideCommonNewsDataProvider.get(),
            (CategoriesDao) DaggerIAppComponent.this.providesCategoriesDaoProvider.get(),
            (SharedPreferences) DaggerIAppComponent.this.provideFilterCategoriesPrefsProvider.get());
      }
    }
  }
}
