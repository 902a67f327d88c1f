package ru.valvario.news.starter.dagger;

import android.content.Context;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import ru.valvario.news.starter.background.IndicatorUpdater;
import ru.valvario.news.starter.common.CacheMaster;
import ru.valvario.news.starter.common.INewsFeedSettings;
import ru.valvario.news.starter.common.IRateAppManager;
import ru.valvario.news.starter.common.PurchasesComponent;
import ru.valvario.news.starter.common.RemoteConfig;
import ru.valvario.news.starter.common.auth.AuthStorage;
import ru.valvario.news.starter.network.AuthInterface;
import ru.valvario.news.starter.notifications.RBCNotification;
import ru.valvario.news.starter.presenter.main_screen.INewsListFragmentPresenter;
import ru.valvario.news.starter.presenter.main_screen.NewsListFragmentPresenter_Factory;
import ru.valvario.news.starter.utils.RxNetworkChecker;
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
import ru.valvario.news.starter.view.payment_purchase_screen.PaymentPurchaseFragment;
import ru.valvario.news.starter.view.payment_purchase_screen.PaymentPurchaseFragment_MembersInjector;
import ru.valvario.news.starter.view.payment_purchase_screen.PaymentPurchasePresenter;
import ru.valvario.news.starter.view.push_promotion_screen.PushPromotionFragment;
import ru.valvario.news.starter.view.push_promotion_screen.PushPromotionFragment_MembersInjector;
import ru.valvario.news.starter.view.push_promotion_screen.PushPromotionPresenter;
import ru.valvario.news.starter.view.video_screen.video.WatchingVideoActivity;

/**
 * Root component. Its providers are app-wide and are reached by every nested subcomponent through
 * DaggerIAppComponent.this, so replacing one here changes what every fragment receives.
 */
public final class DaggerIAppComponent implements IAppComponent {
  private Provider<Context> provideContextProvider;
  private Provider<CacheMaster> provideCacheMasterProvider;
  private Provider<AuthStorage> provideAuthStorageProvider;
  private Provider<RBCNotification> provideRbcNotificationProvider;
  private Provider<INewsFeedSettings> provideNewsFeedSettingsProvider;
  private Provider<RemoteConfig> provideRemoteConfigProvider;
  private Provider<PurchasesComponent> providePurchasesComponentProvider;
  private Provider<AuthInterface> provideAuthInterfaceProvider;

  /**
   * Activity subcomponent holding one builder provider per contributed fragment type. The fragment
   * types it can inject are fixed by these fields.
   */
  private final class BaseMainActivityViewSubcomponentImpl
      implements ActivityProviderModule_ContributeActivity.BaseMainActivityViewSubcomponent {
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
  }

  /**
   * Activity-level subcomponent. Nested fragment subcomponents read both its own providers, such
   * as the rate-app manager, and the root component's providers.
   */
  private final class WatchingVideoActivitySubcomponentImpl
      implements ActivityProviderModule_ContributeWatchingVideoActivity.WatchingVideoActivitySubcomponent {
    private Provider<IRateAppManager> provideRateAppManagerProvider;

    /**
     * Builder for the news list subcomponent. A fragment must be seeded before build; each build
     * yields a separate subcomponent with its own presenter cache.
     */
    private final class NewsListFragmentSubcomponentBuilder
        extends FragmentProviderModule_ContributeNewsListFragment.NewsListFragmentSubcomponent.Builder {
      private NewsListFragment seedInstance;

      @Override
      public void seedInstance(NewsListFragment instance) {
        // checkNotNull rejects a null fragment at seeding time, so a bad seed fails here rather
        // than at build.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentProviderModule_ContributeNewsListFragment.NewsListFragmentSubcomponent build() {
        // build refuses to run when seedInstance was never set and reports the fragment's
        // canonical name followed by "must be set". A seed call with null has already thrown, so
        // this only catches the unseeded case.
        if (seedInstance == null) {
          throw new IllegalStateException(NewsListFragment.class.getCanonicalName() + " must be set");
        }
        return new NewsListFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Each instance owns its presenter provider, so the cached presenter lives exactly as long as
     * this subcomponent.
     */
    private final class NewsListFragmentSubcomponentImpl
        implements FragmentProviderModule_ContributeNewsListFragment.NewsListFragmentSubcomponent {
      private Provider<INewsListFragmentPresenter> provideNewsListFragmentPresenterProvider;

      private NewsListFragmentPresenter_Factory newsListFragmentPresenterProvider;

      private NewsListFragmentSubcomponentImpl(NewsListFragmentSubcomponentBuilder builder) {

        // initialize must run in the constructor: inject reads
        // provideNewsListFragmentPresenterProvider and would hit null if the providers were set up
        // later.
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final NewsListFragmentSubcomponentBuilder builder) {
        // The factory on its own is not cached. Only the DoubleCheck wrapper below should be read,
        // or callers lose the single presenter per subcomponent.
        this.newsListFragmentPresenterProvider = NewsListFragmentPresenter_Factory.create(
            DaggerIAppComponent.this.provideCommonNewsDataProvider,
            DaggerIAppComponent.this.provideCacheMasterProvider,
            DaggerIAppComponent.this.provideNewsFeedSettingsProvider,
            DaggerIAppComponent.this.provideRemoteConfigProvider,
            DaggerIAppComponent.this.providesCategoriesDaoProvider);
        // Wrapping the factory in DoubleCheck caches the presenter, so every get() on this
        // subcomponent returns the same instance. A new subcomponent gets its own presenter.
        // Removing the wrapper would give each inject a fresh presenter.
        this.provideNewsListFragmentPresenterProvider =
            DoubleCheck.provider(newsListFragmentPresenterProvider);
      }

      @Override
      public void inject(NewsListFragment fragment) {
        injectNewsListFragment(fragment);
      }

      private NewsListFragment injectNewsListFragment(NewsListFragment instance) {
        // The fragment injector comes from the enclosing activity subcomponent, not the root
        // component, so nested fragments resolve against that activity's set of builders.
        NewsListFragment_MembersInjector.injectSupportFragmentInjector(instance, WatchingVideoActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        NewsListFragment_MembersInjector.injectRxNetworkChecker(instance, DaggerIAppComponent.this.provideRxNetworkCheckerProvider.get());
        // Unlike the profile, payment and notification presenters, this one comes from the cached
        // provider. Repeated injection through one subcomponent hands back the same presenter.
        NewsListFragment_MembersInjector.injectPresenter(instance, provideNewsListFragmentPresenterProvider.get());
        NewsListFragment_MembersInjector.injectRemoteConfig(instance, DaggerIAppComponent.this.provideRemoteConfigProvider.get());
        NewsListFragment_MembersInjector.injectRbcNotification(instance, DaggerIAppComponent.this.provideRbcNotificationProvider.get());
        NewsListFragment_MembersInjector.injectPurchasesComponent(instance, DaggerIAppComponent.this.providePurchasesComponentProvider.get());
        // All values except the presenter and the fragment injector come straight from root
        // providers. Whether they are shared depends on how those providers were created.
        NewsListFragment_MembersInjector.injectIndicatorUpdater(instance, DaggerIAppComponent.this.provideIndicatorUpdaterProvider.get());
        return instance;
      }
    }

    /**
     * Same seeding contract as the other fragment builders: null is rejected at seedInstance and a
     * missing seed at build.
     */
    private final class ProfileFragmentSubcomponentBuilder
        extends FragmentProviderModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Builder {
      private ProfileFragment seedInstance;

      @Override
      public void seedInstance(ProfileFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentProviderModule_ContributeProfileFragment.ProfileFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ProfileFragment.class.getCanonicalName() + " must be set");
        }
        return new ProfileFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Holds no state of its own. Every dependency is fetched from the root component at injection
     * time.
     */
    private final class ProfileFragmentSubcomponentImpl
        implements FragmentProviderModule_ContributeProfileFragment.ProfileFragmentSubcomponent {
      private ProfileFragmentSubcomponentImpl(ProfileFragmentSubcomponentBuilder builder) {}

      /**
       * A new ProfilePresenter is built on every call with no caching, so each inject gets its own
       * presenter. The four dependencies are read from the root providers at that moment.
       */
      private ProfilePresenter getProfilePresenter() {
        return new ProfilePresenter(
            DaggerIAppComponent.this.provideContextProvider.get(),
            DaggerIAppComponent.this.provideAuthStorageProvider.get(),
            DaggerIAppComponent.this.providePurchasesComponentProvider.get(),
            DaggerIAppComponent.this.provideAuthInterfaceProvider.get());
      }

      @Override
      public void inject(ProfileFragment fragment) {
        injectProfileFragment(fragment);
      }

      private ProfileFragment injectProfileFragment(ProfileFragment instance) {
        ProfileFragment_MembersInjector.injectSupportFragmentInjector(instance, WatchingVideoActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        // Calls getProfilePresenter afresh, so injecting the same fragment twice replaces its
        // presenter with a new object.
        ProfileFragment_MembersInjector.injectPresenter(instance, getProfilePresenter());
        return instance;
      }
    }

    private final class PaymentPurchaseFragmentSubcomponentBuilder
        extends FragmentProviderModule_ContributePaymentPurchaseFragment.PaymentPurchaseFragmentSubcomponent.Builder {
      private PaymentPurchaseFragment seedInstance;

      @Override
      public void seedInstance(PaymentPurchaseFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentProviderModule_ContributePaymentPurchaseFragment.PaymentPurchaseFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(PaymentPurchaseFragment.class.getCanonicalName() + " must be set");
        }
        return new PaymentPurchaseFragmentSubcomponentImpl(this);
      }
    }

    private final class PaymentPurchaseFragmentSubcomponentImpl
        implements FragmentProviderModule_ContributePaymentPurchaseFragment.PaymentPurchaseFragmentSubcomponent {
      private PaymentPurchaseFragmentSubcomponentImpl(PaymentPurchaseFragmentSubcomponentBuilder builder) {}

      /**
       * Builds a new presenter on every call from the purchases component and remote config.
       * Nothing is cached between injections.
       */
      private PaymentPurchasePresenter getPaymentPurchasePresenter() {
        return new PaymentPurchasePresenter(DaggerIAppComponent.this.providePurchasesComponentProvider.get(), DaggerIAppComponent.this.provideRemoteConfigProvider.get());
      }

      @Override
      public void inject(PaymentPurchaseFragment fragment) {
        injectPaymentPurchaseFragment(fragment);
      }

      private PaymentPurchaseFragment injectPaymentPurchaseFragment(PaymentPurchaseFragment instance) {
        // Only the presenter is injected into this fragment. It receives no fragment injector,
        // unlike the news list and profile fragments.
        PaymentPurchaseFragment_MembersInjector.injectPresenter(instance, getPaymentPurchasePresenter());
        return instance;
      }
    }

    private final class NewsFeedSettingsFragmentSubcomponentBuilder
        extends FragmentProviderModule_ContributeNewsFeedSettingsFragment.NewsFeedSettingsFragmentSubcomponent.Builder {
      private NewsFeedSettingsFragment seedInstance;

      @Override
      public void seedInstance(NewsFeedSettingsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentProviderModule_ContributeNewsFeedSettingsFragment.NewsFeedSettingsFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(NewsFeedSettingsFragment.class.getCanonicalName() + " must be set");
        }
        return new NewsFeedSettingsFragmentSubcomponentImpl(this);
      }
    }

    private final class NewsFeedSettingsFragmentSubcomponentImpl
        implements FragmentProviderModule_ContributeNewsFeedSettingsFragment.NewsFeedSettingsFragmentSubcomponent {
      private NewsFeedSettingsFragmentSubcomponentImpl(NewsFeedSettingsFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(NewsFeedSettingsFragment fragment) {
        injectNewsFeedSettingsFragment(fragment);
      }

      /**
       * Settings and remote config are read through root providers when inject runs, so the
       * fragment sees whatever instances those providers return at that point.
       */
      private NewsFeedSettingsFragment injectNewsFeedSettingsFragment(NewsFeedSettingsFragment instance) {
        NewsFeedSettingsFragment_MembersInjector.injectNewsFeedSettings(instance, DaggerIAppComponent.this.provideNewsFeedSettingsProvider.get());
        NewsFeedSettingsFragment_MembersInjector.injectRc(instance, DaggerIAppComponent.this.provideRemoteConfigProvider.get());
        return instance;
      }
    }

    private final class PushPromotionFragmentSubcomponentBuilder
        extends FragmentProviderModule_ContributePushPromotionFragment.PushPromotionFragmentSubcomponent.Builder {
      private PushPromotionFragment seedInstance;

      @Override
      public void seedInstance(PushPromotionFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentProviderModule_ContributePushPromotionFragment.PushPromotionFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(PushPromotionFragment.class.getCanonicalName() + " must be set");
        }
        return new PushPromotionFragmentSubcomponentImpl(this);
      }
    }

    private final class PushPromotionFragmentSubcomponentImpl
        implements FragmentProviderModule_ContributePushPromotionFragment.PushPromotionFragmentSubcomponent {
      private PushPromotionFragmentSubcomponentImpl(PushPromotionFragmentSubcomponentBuilder builder) {}

      /**
       * A new presenter on every call, sharing only the notification object obtained from the root
       * provider.
       */
      private PushPromotionPresenter getPushPromotionPresenter() {
        return new PushPromotionPresenter(DaggerIAppComponent.this.provideRbcNotificationProvider.get());
      }

      @Override
      public void inject(PushPromotionFragment fragment) {
        injectPushPromotionFragment(fragment);
      }

      private PushPromotionFragment injectPushPromotionFragment(PushPromotionFragment instance) {
        PushPromotionFragment_MembersInjector.injectPresenter(instance, getPushPromotionPresenter());
        return instance;
      }
    }

    private final class NotificationSettingsFragmentSubcomponentBuilder
        extends FragmentProviderModule_ContributeNotificationSettingsFragment.NotificationSettingsFragmentSubcomponent.Builder {
      private NotificationSettingsFragment seedInstance;

      @Override
      public void seedInstance(NotificationSettingsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentProviderModule_ContributeNotificationSettingsFragment.NotificationSettingsFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(NotificationSettingsFragment.class.getCanonicalName() + " must be set");
        }
        return new NotificationSettingsFragmentSubcomponentImpl(this);
      }
    }

    private final class NotificationSettingsFragmentSubcomponentImpl
        implements FragmentProviderModule_ContributeNotificationSettingsFragment.NotificationSettingsFragmentSubcomponent {
      private NotificationSettingsFragmentSubcomponentImpl(NotificationSettingsFragmentSubcomponentBuilder builder) {}

      /**
       * Same shape as the push promotion presenter: new instance per call, built around the root
       * notification provider's value.
       */
      private NotificationSettingsPresenter getNotificationSettingsPresenter() {
        return new NotificationSettingsPresenter(DaggerIAppComponent.this.provideRbcNotificationProvider.get());
      }

      @Override
      public void inject(NotificationSettingsFragment fragment) {
        injectNotificationSettingsFragment(fragment);
      }

      private NotificationSettingsFragment injectNotificationSettingsFragment(NotificationSettingsFragment instance) {
        NotificationSettingsFragment_MembersInjector.injectPresenter(instance, getNotificationSettingsPresenter());
        return instance;
      }
    }

    private final class TestersFragmentSubcomponentBuilder
        extends FragmentProviderModule_ContributeNewsTestersFragment.TestersFragmentSubcomponent.Builder {
      private TestersFragment seedInstance;

      @Override
      public void seedInstance(TestersFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentProviderModule_ContributeNewsTestersFragment.TestersFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(TestersFragment.class.getCanonicalName() + " must be set");
        }
        return new TestersFragmentSubcomponentImpl(this);
      }
    }

    private final class TestersFragmentSubcomponentImpl
        implements FragmentProviderModule_ContributeNewsTestersFragment.TestersFragmentSubcomponent {
      private TestersFragmentSubcomponentImpl(TestersFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(TestersFragment fragment) {
        injectTestersFragment(fragment);
      }

      /**
       * The only injected member is the purchases component, taken from the root provider.
       */
      private TestersFragment injectTestersFragment(TestersFragment instance) {
        TestersFragment_MembersInjector.injectPc(instance, DaggerIAppComponent.this.providePurchasesComponentProvider.get());
        return instance;
      }
    }

    private final class RateAppFragmentSubcomponentBuilder
        extends FragmentProviderModule_ContributeRateAppFragment.RateAppFragmentSubcomponent.Builder {
      private RateAppFragment seedInstance;

      @Override
      public void seedInstance(RateAppFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentProviderModule_ContributeRateAppFragment.RateAppFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(RateAppFragment.class.getCanonicalName() + " must be set");
        }
        return new RateAppFragmentSubcomponentImpl(this);
      }
    }

    private final class RateAppFragmentSubcomponentImpl
        implements FragmentProviderModule_ContributeRateAppFragment.RateAppFragmentSubcomponent {
      private RateAppFragmentSubcomponentImpl(RateAppFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(RateAppFragment fragment) {
        injectRateAppFragment(fragment);
      }

      private RateAppFragment injectRateAppFragment(RateAppFragment instance) {
        // The rate-app manager provider belongs to the enclosing activity subcomponent. Its
        // lifetime follows that subcomponent instance rather than the root component.
        RateAppFragment_MembersInjector.injectRateAppManager(instance, WatchingVideoActivitySubcomponentImpl.this.provideRateAppManagerProvider.get());
        return instance;
      }
    }

    private final class UserInfoFragmentSubcomponentBuilder
        extends FragmentProviderModule_ContributeUserInfoFragment.UserInfoFragmentSubcomponent.Builder {
      private UserInfoFragment seedInstance;

      @Override
      public void seedInstance(UserInfoFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentProviderModule_ContributeUserInfoFragment.UserInfoFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(UserInfoFragment.class.getCanonicalName() + " must be set");
        }
        return new UserInfoFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Stateless; the presenter is assembled on each injection.
     */
    private final class UserInfoFragmentSubcomponentImpl
        implements FragmentProviderModule_ContributeUserInfoFragment.UserInfoFragmentSubcomponent {
      private UserInfoFragmentSubcomponentImpl(UserInfoFragmentSubcomponentBuilder builder) {}

      /**
       * Argument order is context, auth interface, auth storage. It differs from ProfilePresenter,
       * which takes auth storage before purchases and the auth interface.
       */
      private UserInfoPresenter getUserInfoPresenter() {
        return new UserInfoPresenter(
            DaggerIAppComponent.this.provideContextProvider.get(),
            DaggerIAppComponent.this.provideAuthInterfaceProvider.get(),
            DaggerIAppComponent.this.provideAuthStorageProvider.get());
      }

      @Override
      public void inject(UserInfoFragment fragment) {
        injectUserInfoFragment(fragment);
      }

      private UserInfoFragment injectUserInfoFragment(UserInfoFragment instance) {
        UserInfoFragment_MembersInjector.injectPresenter(instance, getUserInfoPresenter());
        return instance;
      }
    }
  }

  /**
   * Builder for the activity subcomponent. The activity must be seeded before build; the module is
   * optional and defaulted.
   */
  private final class WatchingVideoActivitySubcomponentBuilder
      extends ActivityProviderModule_ContributeWatchingVideoActivity.WatchingVideoActivitySubcomponent.Builder {
    private ActivityModule activityModule;

    private WatchingVideoActivity seedInstance;

    @Override
    public void seedInstance(WatchingVideoActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityProviderModule_ContributeWatchingVideoActivity.WatchingVideoActivitySubcomponent build() {
      // If no ActivityModule was supplied before build, a fresh one is created. This happens
      // before the seed check, so a failed build still leaves the builder holding a module.
      if (activityModule == null) {
        this.activityModule = new ActivityModule();
      }
      // Same rule as the fragment builders: the activity must be seeded before build, or an
      // IllegalStateException naming the activity class is thrown.
      if (seedInstance == null) {
        throw new IllegalStateException(WatchingVideoActivity.class.getCanonicalName() + " must be set");
      }
      return new WatchingVideoActivitySubcomponentImpl(this);
    }
  }
}
