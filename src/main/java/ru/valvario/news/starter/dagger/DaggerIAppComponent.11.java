package ru.valvario.news.starter.dagger;

import android.content.SharedPreferences;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import ru.valvario.news.starter.common.IRateAppManager;
import ru.valvario.news.starter.common.PurchasesComponent;
import ru.valvario.news.starter.common.RemoteConfig;
import ru.valvario.news.starter.common.VersionControlManager;
import ru.valvario.news.starter.common.auth.AuthStorage;
import ru.valvario.news.starter.view.favorites.FavoritesFragment;
import ru.valvario.news.starter.view.favorites.FavoritesFragment_MembersInjector;
import ru.valvario.news.starter.view.favorites.FavoritesPresenter;
import ru.valvario.news.starter.view.indicators_screen.settings.KeyIndicatorsSettingsFragment;
import ru.valvario.news.starter.view.indicators_screen.settings.KeyIndicatorsSettingsFragment_MembersInjector;
import ru.valvario.news.starter.view.indicators_screen.settings.KeyIndicatorsSettingsPresenter;
import ru.valvario.news.starter.view.main_screen.BaseMainActivityView;
import ru.valvario.news.starter.view.main_screen.BaseMainActivityView_MembersInjector;

/**
 * Application-level component. It holds the providers that every nested subcomponent reads through
 * DaggerIAppComponent.this, so those fields must be assigned before any nested subcomponent runs
 * its initialize.
 */
public final class DaggerIAppComponent implements IAppComponent {
  /**
   * Shared preferences handed to both the version-control and rate-app factories in the activity
   * subcomponent.
   */
  private Provider<SharedPreferences> provideRateAppSharedPrefsProvider;

  private Provider<PurchasesComponent> providePurchasesComponentProvider;

  private Provider<AuthStorage> provideAuthStorageProvider;

  private Provider<RemoteConfig> provideRemoteConfigProvider;

  /**
   * One instance per injected BaseMainActivityView. It owns the fragment-subcomponent builder
   * providers and the two per-activity managers, and borrows every other dependency from the
   * enclosing component.
   */
  private final class BaseMainActivityViewSubcomponentImpl
      implements ActivityProviderModule_ContributeActivity.BaseMainActivityViewSubcomponent {
    /**
     * Each builder provider below returns a brand-new builder on every get(). Nothing is cached,
     * so each fragment injection gets its own subcomponent.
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

    /**
     * Scoped to this subcomponent by DoubleCheck, so every get() on the same activity subcomponent
     * returns one shared VersionControlManager.
     */
    private Provider<VersionControlManager> provideVersionControlManagerProvider;

    private Provider<IRateAppManager> provideRateAppManagerProvider;

    /**
     * Must run before inject. Otherwise the provider fields are still null and the first get()
     * throws NullPointerException. The builder supplies activityModule, which both manager
     * factories need.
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
      // The outer provider references are captured here, not looked up later. If
      // provideRemoteConfigProvider or provideRateAppSharedPrefsProvider is still null at this
      // point, the factory holds null and fails on first use. DoubleCheck delays creation until
      // the first get(), then returns that instance for the rest of this subcomponent's life.
      this.provideVersionControlManagerProvider =
          DoubleCheck.provider(
              ActivityModule_ProvideVersionControlManagerFactory.create(
                  builder.activityModule,
                  DaggerIAppComponent.this.provideRemoteConfigProvider,
                  DaggerIAppComponent.this.provideRateAppSharedPrefsProvider));
      // Built from the same module, remote config and preferences as the version-control manager,
      // but as a separate DoubleCheck. The two managers are independent singletons within this
      // activity subcomponent.
      this.provideRateAppManagerProvider =
          DoubleCheck.provider(
              ActivityModule_ProvideRateAppManagerFactory.create(
                  builder.activityModule,
                  DaggerIAppComponent.this.provideRemoteConfigProvider,
                  DaggerIAppComponent.this.provideRateAppSharedPrefsProvider));
    }

    /**
     * Delegates to the private injector and drops its return value.
     */
    @Override
    public void inject(BaseMainActivityView arg0) {
      injectBaseMainActivityView(arg0);
    }

    /**
     * Fields are set in a fixed order, and the presenter comes last. This means every other field
     * on the activity is already populated when the presenter is assigned. Calling inject twice on
     * the same subcomponent reuses the scoped VersionControlManager but fetches everything else
     * again from its provider.
     */
    private BaseMainActivityView injectBaseMainActivityView(BaseMainActivityView instance) {
      // The fragment injector is what lets fragments attached to this activity reach the builder
      // providers set up in initialize.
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
      // A presenter is created on every call rather than held in a provider field, so reinjecting
      // the activity replaces its presenter.
      BaseMainActivityView_MembersInjector.injectPresenter(instance, getBaseMainPresenter());
      return instance;
    }

    /**
     * Two-step builder: seedInstance must be called with a non-null fragment before build. A null
     * argument fails immediately in Preconditions.checkNotNull, while a missing call fails later
     * in build.
     */
    private final class FavoritesFragmentSubcomponentBuilder
        extends FragmentProviderModule_ContributeFavoritesFragment.FavoritesFragmentSubcomponent.Builder {
      private FavoritesFragment seedInstance;

      @Override
      public FragmentProviderModule_ContributeFavoritesFragment.FavoritesFragmentSubcomponent build() {
        // Enforces the seeding rule even though the implementation below never reads the seed. The
        // error message names the fragment class by its canonical name.
        if (seedInstance == null) {
          throw new IllegalStateException(FavoritesFragment.class.getCanonicalName()
              + " must be set");
        }
        return new FavoritesFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FavoritesFragment instance) {
        // Calling it again overwrites the earlier seed. Only the last instance passed counts
        // toward the build check.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless subcomponent. The constructor ignores the builder, and every dependency comes from
     * the enclosing application component at inject time.
     */
    private final class FavoritesFragmentSubcomponentImpl
        implements FragmentProviderModule_ContributeFavoritesFragment.FavoritesFragmentSubcomponent {
      private FavoritesFragmentSubcomponentImpl(FavoritesFragmentSubcomponentBuilder builder) {
      }

      /**
       * Creates a new FavoritesPresenter on every call, with nothing cached here. Each injection
       * therefore gets its own presenter. Its three arguments are whatever the application-level
       * providers return at that moment.
       */
      private FavoritesPresenter getFavoritesPresenter() {
        return new FavoritesPresenter(
            DaggerIAppComponent.this.providesReactionsRepositoryProvider.get(),
            DaggerIAppComponent.this.providePurchasesComponentProvider.get(),
            DaggerIAppComponent.this.dynamicLinksBuilderProvider.get());
      }

      @Override
      public void inject(FavoritesFragment arg0) {
        injectFavoritesFragment(arg0);
      }

      /**
       * Only the presenter is injected. The fragment instance is returned unchanged apart from
       * that field.
       */
      private FavoritesFragment injectFavoritesFragment(FavoritesFragment instance) {
        FavoritesFragment_MembersInjector.injectPresenter(instance, getFavoritesPresenter());
        return instance;
      }
    }

    /**
     * Same contract as the favorites builder: a non-null fragment must be seeded before build, or
     * build throws IllegalStateException.
     */
    private final class KeyIndicatorsSettingsFragmentSubcomponentBuilder
        extends FragmentProviderModule_ContributeKeyIndicatorsSettingsFragment.KeyIndicatorsSettingsFragmentSubcomponent.Builder {
      private KeyIndicatorsSettingsFragment seedInstance;

      @Override
      public FragmentProviderModule_ContributeKeyIndicatorsSettingsFragment.KeyIndicatorsSettingsFragmentSubcomponent build() {
        if (seedInstance == null) {
          // Thrown when build is called without a prior seedInstance. The seed itself is not
          // passed on to the implementation.
          throw new IllegalStateException(KeyIndicatorsSettingsFragment.class.getCanonicalName()
              + " must be set");
        }
        return new KeyIndicatorsSettingsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(KeyIndicatorsSettingsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Holds no state of its own and does not keep the builder. Both presenter dependencies come
     * from the application component.
     */
    private final class KeyIndicatorsSettingsFragmentSubcomponentImpl
        implements FragmentProviderModule_ContributeKeyIndicatorsSettingsFragment.KeyIndicatorsSettingsFragmentSubcomponent {
      private KeyIndicatorsSettingsFragmentSubcomponentImpl(
          KeyIndicatorsSettingsFragmentSubcomponentBuilder builder) {
      }

      /**
       * A fresh KeyIndicatorsSettingsPresenter is built for every injection. Two fragments
       * injected through separate subcomponents never share a presenter, though they may share the
       * DAO and RemoteConfig if those providers are scoped.
       */
      private KeyIndicatorsSettingsPresenter getKeyIndicatorsSettingsPresenter() {
        return new KeyIndicatorsSettingsPresenter(
            DaggerIAppComponent.this.providesKeyIndicatorsDaoProvider.get(),
            DaggerIAppComponent.this.provideRemoteConfigProvider.get());
      }

      @Override
      public void inject(KeyIndicatorsSettingsFragment arg0) {
        injectKeyIndicatorsSettingsFragment(arg0);
      }

      /**
       * Sets only the presenter field and returns the same instance it received.
       */
      private KeyIndicatorsSettingsFragment injectKeyIndicatorsSettingsFragment(
          KeyIndicatorsSettingsFragment instance) {
        KeyIndicatorsSettingsFragment_MembersInjector.injectPresenter(
            instance, getKeyIndicatorsSettingsPresenter());
        return instance;
      }
    }
  }
}
