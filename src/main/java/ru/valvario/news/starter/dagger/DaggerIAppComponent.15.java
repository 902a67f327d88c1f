package ru.valvario.news.starter.dagger;
import android.app.Application;
import android.content.Context;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import java.util.UUID;

import javax.inject.Provider;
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
import ru.valvario.news.starter.view.main_screen.BaseMainActivityView;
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

/**
 * Raw and unchecked warnings are silenced because the presenter factory below is fed raw Provider
 * casts and then wrapped as a raw Provider.
 */
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DaggerIAppComponent implements IAppComponent {
  // App-level providers. The nested subcomponents are inner classes and read these fields through
  // DaggerIAppComponent.this, so every activity and fragment graph shares them.
  private Provider<AuthStorage> provideAuthStorageProvider;

  private Provider<Context> provideContextProvider;

  private Provider<CacheMaster> provideCacheMasterProvider;

  private Provider<INewsFeedSettings> provideNewsFeedSettingsProvider;

  private Provider<RemoteConfig> provideRemoteConfigProvider;

  private Provider<RBCNotification> provideRbcNotificationProvider;

  private Provider<PurchasesComponent> providePurchasesComponentProvider;

  private Provider<AuthInterface> provideAuthInterfaceProvider;

  // Activity-level graph. It is non-static so it can reach the app-level providers, and it holds
  // its own rate-app provider that only the fragment graphs nested in it can use.
  private final class BaseMainActivityViewSubcomponentImpl
      implements ActivityProviderModule_ContributeActivity.BaseMainActivityViewSubcomponent {
    private Provider<IRateAppManager> provideRateAppManagerProvider;

    private final class NewsListFragmentSubcomponentBuilder extends FragmentProviderModule_ContributeNewsListFragment.NewsListFragmentSubcomponent.Builder {
      private NewsListFragment seedInstance;

      @Override
      public FragmentProviderModule_ContributeNewsListFragment.NewsListFragmentSubcomponent build() {
        // seedInstance already rejects null, so this only fires when seedInstance was never called
        // before build.
        if (seedInstance == null) {
          throw new IllegalStateException(NewsListFragment.class.getCanonicalName() + " must be set");
        }
        return new NewsListFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NewsListFragment instance) {
        // Null is rejected at once by Dagger's Preconditions, not later at build.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class NewsListFragmentSubcomponentImpl implements FragmentProviderModule_ContributeNewsListFragment.NewsListFragmentSubcomponent {
      private Provider<INewsListFragmentPresenter> provideNewsListFragmentPresenterProvider;

      private NewsListFragmentPresenter_Factory newsListFragmentPresenterProvider;

      private NewsListFragmentSubcomponentImpl(NewsListFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final NewsListFragmentSubcomponentBuilder builder) {
        // The factory has to exist before the next line wraps it. Argument order must match the
        // presenter factory's create signature, since the raw casts stop the compiler from
        // catching a swapped pair.
        this.newsListFragmentPresenterProvider = NewsListFragmentPresenter_Factory.create((Provider) DaggerIAppComponent.this.provideCommonNewsDataProvider, (Provider) DaggerIAppComponent.this.provideCacheMasterProvider, (Provider) DaggerIAppComponent.this.provideNewsFeedSettingsProvider, (Provider) DaggerIAppComponent.this.provideRemoteConfigProvider, (Provider) DaggerIAppComponent.this.providesCategoriesDaoProvider);
        // DoubleCheck memoises the factory. Every get() on this subcomponent instance returns the
        // same presenter, and a new NewsListFragmentSubcomponentImpl starts with a new one.
        this.provideNewsListFragmentPresenterProvider = DoubleCheck.provider((Provider) newsListFragmentPresenterProvider);
      }

      @Override
      public void inject(NewsListFragment fragment) {
        injectNewsListFragment(fragment);
      }

      private NewsListFragment injectNewsListFragment(NewsListFragment instance) {
        // The fragment injector comes from the enclosing activity subcomponent, not from this
        // fragment graph.
        NewsListFragment_MembersInjector.injectSupportFragmentInjector(instance, BaseMainActivityViewSubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        NewsListFragment_MembersInjector.injectRxNetworkChecker(instance, DaggerIAppComponent.this.provideRxNetworkCheckerProvider.get());
        // Unlike the payment, profile and settings presenters, this one goes through the memoised
        // provider, so repeated inject calls on this subcomponent receive the same object.
        NewsListFragment_MembersInjector.injectPresenter(instance, provideNewsListFragmentPresenterProvider.get());
        NewsListFragment_MembersInjector.injectRemoteConfig(instance, DaggerIAppComponent.this.provideRemoteConfigProvider.get());
        NewsListFragment_MembersInjector.injectRbcNotification(instance, DaggerIAppComponent.this.provideRbcNotificationProvider.get());
        NewsListFragment_MembersInjector.injectPurchasesComponent(instance, DaggerIAppComponent.this.providePurchasesComponentProvider.get());
        // Each app-level dependency is fetched by a get() at injection time. Whether the same
        // instance comes back depends on how that provider was built.
        NewsListFragment_MembersInjector.injectIndicatorUpdater(instance, DaggerIAppComponent.this.provideIndicatorUpdaterProvider.get());
        return instance;
      }
    }

    /**
     * Same shape as the news-list builder: build fails until a non-null fragment has been seeded.
     */
    private final class PaymentPurchaseFragmentSubcomponentBuilder extends FragmentProviderModule_ContributePaymentPurchaseFragment.PaymentPurchaseFragmentSubcomponent.Builder {
      private PaymentPurchaseFragment seedInstance;

      @Override
      public FragmentProviderModule_ContributePaymentPurchaseFragment.PaymentPurchaseFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(PaymentPurchaseFragment.class.getCanonicalName() + " must be set");
        }
        return new PaymentPurchaseFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PaymentPurchaseFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class PaymentPurchaseFragmentSubcomponentImpl implements FragmentProviderModule_ContributePaymentPurchaseFragment.PaymentPurchaseFragmentSubcomponent {
      private PaymentPurchaseFragmentSubcomponentImpl(PaymentPurchaseFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(PaymentPurchaseFragment fragment) {
        injectPaymentPurchaseFragment(fragment);
      }

      private PaymentPurchaseFragment injectPaymentPurchaseFragment(PaymentPurchaseFragment instance) {
        PaymentPurchaseFragment_MembersInjector.injectPresenter(instance, getPaymentPurchasePresenter());
        return instance;
      }

      /**
       * A new presenter is built on every call. Injecting the same fragment twice gives it two
       * different presenters.
       */
      private PaymentPurchasePresenter getPaymentPurchasePresenter() {
        return new PaymentPurchasePresenter(DaggerIAppComponent.this.providePurchasesComponentProvider.get(), DaggerIAppComponent.this.provideRemoteConfigProvider.get());
      }
    }

    /**
     * build may be called more than once. Each call yields a separate subcomponent over the same
     * seeded fragment.
     */
    private final class ProfileFragmentSubcomponentBuilder extends FragmentProviderModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Builder {
      private ProfileFragment seedInstance;

      @Override
      public FragmentProviderModule_ContributeProfileFragment.ProfileFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ProfileFragment.class.getCanonicalName() + " must be set");
        }
        return new ProfileFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ProfileFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class ProfileFragmentSubcomponentImpl implements FragmentProviderModule_ContributeProfileFragment.ProfileFragmentSubcomponent {
      private ProfileFragmentSubcomponentImpl(ProfileFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(ProfileFragment fragment) {
        injectProfileFragment(fragment);
      }

      private ProfileFragment injectProfileFragment(ProfileFragment instance) {
        ProfileFragment_MembersInjector.injectSupportFragmentInjector(instance, BaseMainActivityViewSubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        // The fragment injector is set before the presenter, matching the news-list order.
        ProfileFragment_MembersInjector.injectPresenter(instance, getProfilePresenter());
        return instance;
      }

      private ProfilePresenter getProfilePresenter() {
        // Constructor argument order is context, auth storage, purchases, auth interface. The
        // user-info presenter takes the same kinds of dependencies in a different order.
        return new ProfilePresenter(provideContextProvider.get(), provideAuthStorageProvider.get(), providePurchasesComponentProvider.get(), provideAuthInterfaceProvider.get());
      }
    }

    private final class NotificationSettingsFragmentSubcomponentBuilder extends FragmentProviderModule_ContributeNotificationSettingsFragment.NotificationSettingsFragmentSubcomponent.Builder {
      private NotificationSettingsFragment seedInstance;

      @Override
      public FragmentProviderModule_ContributeNotificationSettingsFragment.NotificationSettingsFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(NotificationSettingsFragment.class.getCanonicalName() + " must be set");
        }
        return new NotificationSettingsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NotificationSettingsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class NotificationSettingsFragmentSubcomponentImpl implements FragmentProviderModule_ContributeNotificationSettingsFragment.NotificationSettingsFragmentSubcomponent {
      private NotificationSettingsFragmentSubcomponentImpl(NotificationSettingsFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(NotificationSettingsFragment fragment) {
        injectNotificationSettingsFragment(fragment);
      }

      private NotificationSettingsFragment injectNotificationSettingsFragment(NotificationSettingsFragment instance) {
        NotificationSettingsFragment_MembersInjector.injectPresenter(instance, getNotificationSettingsPresenter());
        return instance;
      }

      private NotificationSettingsPresenter getNotificationSettingsPresenter() {
        // The notification-settings and push-promotion presenters are both built from the same
        // notification provider, each as a new instance per injection.
        return new NotificationSettingsPresenter(provideRbcNotificationProvider.get());
      }
    }

    private final class PushPromotionFragmentSubcomponentBuilder extends FragmentProviderModule_ContributePushPromotionFragment.PushPromotionFragmentSubcomponent.Builder {
      private PushPromotionFragment seedInstance;

      @Override
      public FragmentProviderModule_ContributePushPromotionFragment.PushPromotionFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(PushPromotionFragment.class.getCanonicalName() + " must be set");
        }
        return new PushPromotionFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PushPromotionFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class PushPromotionFragmentSubcomponentImpl implements FragmentProviderModule_ContributePushPromotionFragment.PushPromotionFragmentSubcomponent {
      private PushPromotionFragmentSubcomponentImpl(PushPromotionFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(PushPromotionFragment fragment) {
        injectPushPromotionFragment(fragment);
      }

      private PushPromotionFragment injectPushPromotionFragment(PushPromotionFragment instance) {
        PushPromotionFragment_MembersInjector.injectPresenter(instance, getPushPromotionPresenter());
        return instance;
      }

      private PushPromotionPresenter getPushPromotionPresenter() {
        return new PushPromotionPresenter(provideRbcNotificationProvider.get());
      }
    }

    private final class NewsFeedSettingsFragmentSubcomponentBuilder extends FragmentProviderModule_ContributeNewsFeedSettingsFragment.NewsFeedSettingsFragmentSubcomponent.Builder {
      private NewsFeedSettingsFragment seedInstance;

      @Override
      public FragmentProviderModule_ContributeNewsFeedSettingsFragment.NewsFeedSettingsFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(NewsFeedSettingsFragment.class.getCanonicalName() + " must be set");
        }
        return new NewsFeedSettingsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NewsFeedSettingsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class NewsFeedSettingsFragmentSubcomponentImpl implements FragmentProviderModule_ContributeNewsFeedSettingsFragment.NewsFeedSettingsFragmentSubcomponent {
      private NewsFeedSettingsFragmentSubcomponentImpl(NewsFeedSettingsFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(NewsFeedSettingsFragment fragment) {
        injectNewsFeedSettingsFragment(fragment);
      }

      private NewsFeedSettingsFragment injectNewsFeedSettingsFragment(NewsFeedSettingsFragment instance) {
        // Only app-level settings and remote config are injected here. This graph has no presenter
        // and no fragment injector.
        NewsFeedSettingsFragment_MembersInjector.injectNewsFeedSettings(instance, DaggerIAppComponent.this.provideNewsFeedSettingsProvider.get());
        NewsFeedSettingsFragment_MembersInjector.injectRc(instance, DaggerIAppComponent.this.provideRemoteConfigProvider.get());
        return instance;
      }
    }

    private final class RateAppFragmentSubcomponentBuilder extends FragmentProviderModule_ContributeRateAppFragment.RateAppFragmentSubcomponent.Builder {
      private RateAppFragment seedInstance;

      @Override
      public FragmentProviderModule_ContributeRateAppFragment.RateAppFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(RateAppFragment.class.getCanonicalName() + " must be set");
        }
        return new RateAppFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RateAppFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class RateAppFragmentSubcomponentImpl implements FragmentProviderModule_ContributeRateAppFragment.RateAppFragmentSubcomponent {
      private RateAppFragmentSubcomponentImpl(RateAppFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(RateAppFragment fragment) {
        injectRateAppFragment(fragment);
      }

      private RateAppFragment injectRateAppFragment(RateAppFragment instance) {
        // The rate-app manager is resolved from the provider held by the enclosing activity
        // subcomponent, not from the app component.
        RateAppFragment_MembersInjector.injectRateAppManager(instance, provideRateAppManagerProvider.get());
        return instance;
      }
    }

    private final class TestersFragmentSubcomponentBuilder extends FragmentProviderModule_ContributeNewsTestersFragment.TestersFragmentSubcomponent.Builder {
      private TestersFragment seedInstance;

      @Override
      public FragmentProviderModule_ContributeNewsTestersFragment.TestersFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(TestersFragment.class.getCanonicalName() + " must be set");
        }
        return new TestersFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TestersFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class TestersFragmentSubcomponentImpl implements FragmentProviderModule_ContributeNewsTestersFragment.TestersFragmentSubcomponent {
      private TestersFragmentSubcomponentImpl(TestersFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(TestersFragment fragment) {
        injectTestersFragment(fragment);
      }

      private TestersFragment injectTestersFragment(TestersFragment instance) {
        // injectPc receives the app-level purchases component.
        TestersFragment_MembersInjector.injectPc(instance, DaggerIAppComponent.this.providePurchasesComponentProvider.get());
        return instance;
      }
    }

    private final class UserInfoFragmentSubcomponentBuilder extends FragmentProviderModule_ContributeUserInfoFragment.UserInfoFragmentSubcomponent.Builder {
      private UserInfoFragment seedInstance;

      @Override
      public FragmentProviderModule_ContributeUserInfoFragment.UserInfoFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(UserInfoFragment.class.getCanonicalName() + " must be set");
        }
        return new UserInfoFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(UserInfoFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class UserInfoFragmentSubcomponentImpl implements FragmentProviderModule_ContributeUserInfoFragment.UserInfoFragmentSubcomponent {
      private UserInfoFragmentSubcomponentImpl(UserInfoFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(UserInfoFragment fragment) {
        injectUserInfoFragment(fragment);
      }

      private UserInfoFragment injectUserInfoFragment(UserInfoFragment instance) {
        UserInfoFragment_MembersInjector.injectPresenter(instance, getUserInfoPresenter());
        return instance;
      }

      private UserInfoPresenter getUserInfoPresenter() {
        // Constructor argument order is context, auth interface, auth storage, which differs from
        // ProfilePresenter's ordering.
        return new UserInfoPresenter(provideContextProvider.get(), provideAuthInterfaceProvider.get(), provideAuthStorageProvider.get());
      }
    }
  }

  // Builds the activity graph. The module is optional and defaulted, while the activity instance
  // is mandatory.
  private final class BaseMainActivityViewSubcomponentBuilder extends ActivityProviderModule_ContributeActivity.BaseMainActivityViewSubcomponent.Builder {
    private ActivityModule activityModule;

    private BaseMainActivityView seedInstance;

    @Override
    public ActivityProviderModule_ContributeActivity.BaseMainActivityViewSubcomponent build() {
      // A missing module is replaced by a default before the seed check. If the seed check then
      // throws, the default is simply dropped.
      if (activityModule == null) {
        this.activityModule = new ActivityModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(BaseMainActivityView.class.getCanonicalName() + " must be set");
      }
      return new BaseMainActivityViewSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BaseMainActivityView instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Static because it runs before any component exists. It hands itself to the component
  // constructor, which reads its fields.
  private static final class Builder implements IAppComponent.Builder {
    private AppModule appModule;

    private RetrofitModule retrofitModule;

    private DatabaseModule databaseModule;

    private WorkManagerModule workManagerModule;

    private UUID appId;

    private Application application;

    @Override
    public IAppComponent build() {
      // Modules left unset get default instances, so callers only have to supply the two bound
      // values checked below.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (retrofitModule == null) {
        this.retrofitModule = new RetrofitModule();
      }
      if (workManagerModule == null) {
        this.workManagerModule = new WorkManagerModule();
      }
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      // Application is checked before appId. If both are missing, the exception names Application.
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      // appId has no default and must be given explicitly, even though a UUID could be generated
      // here.
      if (appId == null) {
        throw new IllegalStateException(UUID.class.getCanonicalName() + " must be set");
      }
      return new DaggerIAppComponent(this);
    }

    @Override
    public Builder application(Application application) {
      // Null is rejected here rather than at build, so the failure points at the caller that
      // passed it. Returns this so the setters can be chained.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public Builder appId(UUID appId) {
      // Same contract as application: non-null, chained, and required before build.
      this.appId = Preconditions.checkNotNull(appId);
      return this;
    }
  }
}
