package ru.valvario.news.starter.dagger;

import androidx.fragment.app.Fragment;

import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;
import ru.valvario.news.starter.common.auth.AuthStorage;
import ru.valvario.news.starter.database.dao.KeyIndicatorsDao;
import ru.valvario.news.starter.network.AuthInterface;
import ru.valvario.news.starter.presenter.indicators_screen.IndicatorFragmentPresenter;
import ru.valvario.news.starter.repository.CommonNewsDataProvider;
import ru.valvario.news.starter.view.auth_screen.ConfirmationFragment;
import ru.valvario.news.starter.view.auth_screen.EntryFragment;
import ru.valvario.news.starter.view.auth_screen.EntryFragment_MembersInjector;
import ru.valvario.news.starter.view.auth_screen.LoginFragment;
import ru.valvario.news.starter.view.auth_screen.LoginFragment_MembersInjector;
import ru.valvario.news.starter.view.auth_screen.RecoveryPasswordFragment;
import ru.valvario.news.starter.view.auth_screen.RegistrationFragment;
import ru.valvario.news.starter.view.auth_screen.RegistrationFragment_MembersInjector;
import ru.valvario.news.starter.view.favorites.FavoritesFragment;
import ru.valvario.news.starter.view.indicators_screen.FullIndicatorsWidgetFragment;
import ru.valvario.news.starter.view.indicators_screen.IndicatorFragmentView;
import ru.valvario.news.starter.view.indicators_screen.IndicatorFragmentViewCASH;
import ru.valvario.news.starter.view.indicators_screen.IndicatorFragmentViewCASH_MembersInjector;
import ru.valvario.news.starter.view.indicators_screen.IndicatorFragmentViewCB;
import ru.valvario.news.starter.view.indicators_screen.IndicatorFragmentViewCB_MembersInjector;
import ru.valvario.news.starter.view.indicators_screen.IndicatorFragmentView_MembersInjector;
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
import ru.valvario.news.starter.view.video_screen.VideosFragment;
import ru.valvario.news.starter.view.video_screen.channels.ChannelsListFragment;
import ru.valvario.news.starter.view.video_screen.list.VideosListFragment;
import ru.valvario.news.starter.view.web_screen.WebFragmentView;

/**
 * Root implementation of IAppComponent. The four providers below are read directly by the nested
 * subcomponent classes, so every fragment injected through them draws its key-indicator DAO, news
 * data provider and auth objects from here.
 */
public final class DaggerIAppComponent implements IAppComponent {
  /**
   * Used only when an indicator presenter is created. Each of the three indicator subcomponents
   * calls get() once per presenter.
   */
  private Provider<KeyIndicatorsDao> providesKeyIndicatorsDaoProvider;

  private Provider<CommonNewsDataProvider> provideCommonNewsDataProvider;

  private Provider<AuthInterface> provideAuthInterfaceProvider;

  private Provider<AuthStorage> provideAuthStorageProvider;

  /**
   * Subcomponent for BaseMainActivityView. It holds one builder provider per fragment type, and
   * these providers feed the class-to-factory maps used to inject fragments hosted under the
   * activity.
   */
  private final class BaseMainActivityViewSubcomponentImpl implements ActivityProviderModule_ContributeActivity.BaseMainActivityViewSubcomponent {
    private Provider<FragmentProviderModule_ContributeNewsHostFragment.NewsHostFragmentSubcomponent.Builder> newsHostFragmentSubcomponentBuilderProvider;

    private Provider<FragmentProviderModule_ContributeConfirmationFragment.ConfirmationFragmentSubcomponent.Builder> confirmationFragmentSubcomponentBuilderProvider;

    private Provider<FragmentProviderModule_ContributeInterestsFragment.InterestsFragmentSubcomponent.Builder> interestsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentProviderModule_ContributeChannelsListFragment.ChannelsListFragmentSubcomponent.Builder> channelsListFragmentSubcomponentBuilderProvider;

    private Provider<FragmentProviderModule_ContributeLoginFragment.LoginFragmentSubcomponent.Builder> loginFragmentSubcomponentBuilderProvider;

    private Provider<FragmentProviderModule_ContributeKeyIndicatorsSettingsFragment.KeyIndicatorsSettingsFragmentSubcomponent.Builder> keyIndicatorsSettingsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentProviderModule_ContributeCentralNewsFragment.CentralNewsFragmentSubcomponent.Builder> centralNewsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentProviderModule_ContributeNewsFeedSettingsFragment.NewsFeedSettingsFragmentSubcomponent.Builder> newsFeedSettingsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentProviderModule_ContributeFullIndicatorsWidgetFragment.FullIndicatorsWidgetFragmentSubcomponent.Builder> fullIndicatorsWidgetFragmentSubcomponentBuilderProvider;

    private Provider<FragmentProviderModule_ContributeFavoritesFragment.FavoritesFragmentSubcomponent.Builder> favoritesFragmentSubcomponentBuilderProvider;

    private Provider<FragmentProviderModule_ContributeFeedbackFragment.FeedbackFragmentSubcomponent.Builder> feedbackFragmentSubcomponentBuilderProvider;

    
  /**
   * Subcomponent for FullIndicatorsWidgetFragment. It nests three sibling subcomponents, one per
   * indicator view type (plain, CB and CASH), and each builds its own presenter.
   */
  private final class FullIndicatorsWidgetFragmentSubcomponentImpl implements FragmentProviderModule_ContributeFullIndicatorsWidgetFragment.FullIndicatorsWidgetFragmentSubcomponent {

      
  /**
   * Injects IndicatorFragmentView. The builder argument is accepted but none of its state is read.
   */
  private final class IndicatorFragmentViewSubcomponentImpl implements FullIndicatorFragmentProviderModule_ContributeIndicatorFragment.IndicatorFragmentViewSubcomponent {
      private IndicatorFragmentViewSubcomponentImpl(IndicatorFragmentViewSubcomponentBuilder builder) {
      }

      @Override
      public void inject(IndicatorFragmentView arg0) {
        injectIndicatorFragmentView(arg0);
      }

      private IndicatorFragmentView injectIndicatorFragmentView(IndicatorFragmentView instance) {
        IndicatorFragmentView_MembersInjector.injectPresenter(instance, getIndicatorFragmentPresenter());

        return instance;
      }

      /**
       * A new presenter is built on every call and is not cached, so each injected view gets its
       * own instance. The DAO and data provider come from the root component's providers.
       */
      private IndicatorFragmentPresenter getIndicatorFragmentPresenter() {
        return new IndicatorFragmentPresenter(providesKeyIndicatorsDaoProvider.get(), provideCommonNewsDataProvider.get());
      }
      }

  /**
   * Builder for the IndicatorFragmentView subcomponent. seedInstance must be called before build.
   */
  private final class IndicatorFragmentViewSubcomponentBuilder extends FullIndicatorFragmentProviderModule_ContributeIndicatorFragment.IndicatorFragmentViewSubcomponent.Builder {
      private IndicatorFragmentView seedInstance;

      @Override
      public FullIndicatorFragmentProviderModule_ContributeIndicatorFragment.IndicatorFragmentViewSubcomponent build() {
      // Fails fast when no fragment was seeded. The message names the fragment class so the
      // missing seed is easy to trace.
      if (seedInstance == null) {
          throw new IllegalStateException(IndicatorFragmentView.class.getCanonicalName() + " must be set");
          }
        return new IndicatorFragmentViewSubcomponentImpl(this);
        }

      @Override
      public void seedInstance(IndicatorFragmentView arg0) {
      // A null argument is rejected here with a NullPointerException, so a null seed never reaches
      // the check in build().
      this.seedInstance = Preconditions.checkNotNull(arg0);
        }
      }

  /**
   * Same wiring as the plain indicator view, but it injects through the CB-specific members
   * injector.
   */
  private final class IndicatorFragmentViewCBSubcomponentImpl implements FullIndicatorFragmentProviderModule_ContributeIndicatorFragmentCb.IndicatorFragmentViewCBSubcomponent {
      private IndicatorFragmentViewCBSubcomponentImpl(IndicatorFragmentViewCBSubcomponentBuilder builder) {
      }

      @Override
      public void inject(IndicatorFragmentViewCB arg0) {
        injectIndicatorFragmentViewCB(arg0);
      }

      private IndicatorFragmentViewCB injectIndicatorFragmentViewCB(IndicatorFragmentViewCB instance) {
        IndicatorFragmentViewCB_MembersInjector.injectPresenter(instance, getIndicatorFragmentPresenter());

        return instance;
      }

      /**
       * Built the same way as the plain view's presenter. The CB view still gets its own separate
       * instance.
       */
      private IndicatorFragmentPresenter getIndicatorFragmentPresenter() {
        return new IndicatorFragmentPresenter(providesKeyIndicatorsDaoProvider.get(), provideCommonNewsDataProvider.get());
      }
      }

  private final class IndicatorFragmentViewCBSubcomponentBuilder extends FullIndicatorFragmentProviderModule_ContributeIndicatorFragmentCb.IndicatorFragmentViewCBSubcomponent.Builder {
      private IndicatorFragmentViewCB seedInstance;

      @Override
      public FullIndicatorFragmentProviderModule_ContributeIndicatorFragmentCb.IndicatorFragmentViewCBSubcomponent build() {
      if (seedInstance == null) {
          throw new IllegalStateException(IndicatorFragmentViewCB.class.getCanonicalName() + " must be set");
          }
        return new IndicatorFragmentViewCBSubcomponentImpl(this);
        }

      @Override
      public void seedInstance(IndicatorFragmentViewCB arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
        }
      }

  /**
   * Same wiring as the plain indicator view, but it injects through the CASH-specific members
   * injector.
   */
  private final class IndicatorFragmentViewCASHSubcomponentImpl implements FullIndicatorFragmentProviderModule_ContributeIndicatorFragmentCash.IndicatorFragmentViewCASHSubcomponent {
      private IndicatorFragmentViewCASHSubcomponentImpl(IndicatorFragmentViewCASHSubcomponentBuilder builder) {
      }

      @Override
      public void inject(IndicatorFragmentViewCASH arg0) {
        injectIndicatorFragmentViewCASH(arg0);
      }

      private IndicatorFragmentViewCASH injectIndicatorFragmentViewCASH(IndicatorFragmentViewCASH instance) {
        IndicatorFragmentViewCASH_MembersInjector.injectPresenter(instance, getIndicatorFragmentPresenter());

        return instance;
      }

      /**
       * Built the same way as the plain view's presenter. The CASH view still gets its own
       * separate instance.
       */
      private IndicatorFragmentPresenter getIndicatorFragmentPresenter() {
        return new IndicatorFragmentPresenter(providesKeyIndicatorsDaoProvider.get(), provideCommonNewsDataProvider.get());
      }
      }

  private final class IndicatorFragmentViewCASHSubcomponentBuilder extends FullIndicatorFragmentProviderModule_ContributeIndicatorFragmentCash.IndicatorFragmentViewCASHSubcomponent.Builder {
      private IndicatorFragmentViewCASH seedInstance;

      @Override
      public FullIndicatorFragmentProviderModule_ContributeIndicatorFragmentCash.IndicatorFragmentViewCASHSubcomponent build() {
      if (seedInstance == null) {
          throw new IllegalStateException(IndicatorFragmentViewCASH.class.getCanonicalName() + " must be set");
          }
        return new IndicatorFragmentViewCASHSubcomponentImpl(this);
        }

      @Override
      public void seedInstance(IndicatorFragmentViewCASH arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
        }
      }

    }

  /**
   * Builder for FullIndicatorsWidgetFragmentSubcomponent. A fragment must be seeded before build()
   * is called.
   */
  private final class FullIndicatorsWidgetFragmentSubcomponentBuilder extends FragmentProviderModule_ContributeFullIndicatorsWidgetFragment.FullIndicatorsWidgetFragmentSubcomponent.Builder {
      private FullIndicatorsWidgetFragment seedInstance;

      @Override
      public FragmentProviderModule_ContributeFullIndicatorsWidgetFragment.FullIndicatorsWidgetFragmentSubcomponent build() {
      if (seedInstance == null) {
          throw new IllegalStateException(FullIndicatorsWidgetFragment.class.getCanonicalName() + " must be set");
          }
        return new FullIndicatorsWidgetFragmentSubcomponentImpl(this);
        }

      @Override
      public void seedInstance(FullIndicatorsWidgetFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
        }
      }

  /**
   * Subcomponent for LoginFragment. It adds EntryFragment and RegistrationFragment to the fragment
   * map, so the login screen's child fragments can be injected through the injector handed to
   * LoginFragment.
   */
  private final class LoginFragmentSubcomponentImpl implements FragmentProviderModule_ContributeLoginFragment.LoginFragmentSubcomponent {
    /**
     * These two providers are set in initialize() and exist only in this subcomponent's map.
     */
    private Provider<LoginNestedFragmentProviderModule_ContributeEntryFragment.EntryFragmentSubcomponent.Builder> entryFragmentSubcomponentBuilderProvider;

    private Provider<LoginNestedFragmentProviderModule_ContributeRegistrationFragment.RegistrationFragmentSubcomponent.Builder> registrationFragmentSubcomponentBuilderProvider;

    /**
     * initialize() must run before any inject call. The map reads the nested builder providers,
     * and ImmutableMap rejects null values.
     */
    private LoginFragmentSubcomponentImpl(LoginFragmentSubcomponentBuilder builder) {

      this.initialize(builder);
    }

    /**
     * Maps each fragment class to a provider of its injector factory: 24 entries from enclosing
     * scopes plus Entry and Registration, 26 in total, which matches the expected size. The raw
     * Provider casts are needed because Java generics are invariant, so a Provider of a concrete
     * Builder is not a Provider of AndroidInjector.Factory. A duplicate class key would make
     * build() throw. A fragment class not listed here cannot be injected through this map.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>builderWithExpectedSize(26).put(NewsListFragment.class, ((Provider) newsListFragmentSubcomponentBuilderProvider)).put(PaymentPurchaseFragment.class, ((Provider) paymentPurchaseFragmentSubcomponentBuilderProvider)).put(ProfileFragment.class, ((Provider) profileFragmentSubcomponentBuilderProvider)).put(NotificationSettingsFragment.class, ((Provider) notificationSettingsFragmentSubcomponentBuilderProvider)).put(PushPromotionFragment.class, ((Provider) pushPromotionFragmentSubcomponentBuilderProvider)).put(NewsFeedSettingsFragment.class, ((Provider) newsFeedSettingsFragmentSubcomponentBuilderProvider)).put(RateAppFragment.class, ((Provider) rateAppFragmentSubcomponentBuilderProvider)).put(TestersFragment.class, ((Provider) testersFragmentSubcomponentBuilderProvider)).put(UserInfoFragment.class, ((Provider) userInfoFragmentSubcomponentBuilderProvider)).put(FeedbackFragment.class, ((Provider) feedbackFragmentSubcomponentBuilderProvider)).put(NewsHostFragment.class, ((Provider) newsHostFragmentSubcomponentBuilderProvider)).put(ConfirmationFragment.class, ((Provider) confirmationFragmentSubcomponentBuilderProvider)).put(VideosFragment.class, ((Provider) videosFragmentSubcomponentBuilderProvider)).put(CentralNewsFragment.class, ((Provider) centralNewsFragmentSubcomponentBuilderProvider)).put(LoginFragment.class, ((Provider) loginFragmentSubcomponentBuilderProvider)).put(FullIndicatorsWidgetFragment.class, ((Provider) fullIndicatorsWidgetFragmentSubcomponentBuilderProvider)).put(RecoveryPasswordFragment.class, ((Provider) recoveryPasswordFragmentSubcomponentBuilderProvider)).put(WebFragmentView.class, ((Provider) webFragmentViewSubcomponentBuilderProvider)).put(InterestsFragment.class, ((Provider) interestsFragmentSubcomponentBuilderProvider)).put(ChannelsListFragment.class, ((Provider) channelsListFragmentSubcomponentBuilderProvider)).put(VideosListFragment.class, ((Provider) videosListFragmentSubcomponentBuilderProvider)).put(RecentNewsFragment.class, ((Provider) recentNewsFragmentSubcomponentBuilderProvider)).put(KeyIndicatorsSettingsFragment.class, ((Provider) keyIndicatorsSettingsFragmentSubcomponentBuilderProvider)).put(FavoritesFragment.class, ((Provider) favoritesFragmentSubcomponentBuilderProvider)).put(EntryFragment.class, (Provider) entryFragmentSubcomponentBuilderProvider).put(RegistrationFragment.class, (Provider) registrationFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * Builds a fresh map and dispatching injector on every call, which means once per
     * LoginFragment injection.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private void initialize(final LoginFragmentSubcomponentBuilder builder) {
      // Each get() returns a new builder. A seeded builder is therefore never shared between two
      // fragments.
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

    @Override
    public void inject(LoginFragment arg0) {
      injectLoginFragment(arg0);
    }

    private LoginFragment injectLoginFragment(LoginFragment instance) {
      // LoginFragment receives the dispatcher built from the 26-entry map. Its child fragments are
      // resolved against that map.
      LoginFragment_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());

      return instance;
    }

    /**
     * Injects EntryFragment. The builder argument is accepted but not read.
     */
    private final class EntryFragmentSubcomponentImpl implements LoginNestedFragmentProviderModule_ContributeEntryFragment.EntryFragmentSubcomponent {
      private EntryFragmentSubcomponentImpl(EntryFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(EntryFragment arg0) {
        injectEntryFragment(arg0);
      }

      private EntryFragment injectEntryFragment(EntryFragment instance) {
        // EntryFragment receives both the auth interface and the auth storage, while
        // RegistrationFragment receives only the interface.
        EntryFragment_MembersInjector.injectAuthInterface(instance, provideAuthInterfaceProvider.get());
        EntryFragment_MembersInjector.injectAuthStorage(instance, provideAuthStorageProvider.get());

        return instance;
      }
    }

    /**
     * Builder for the EntryFragment subcomponent. build() throws unless a fragment was seeded
     * first.
     */
    private final class EntryFragmentSubcomponentBuilder extends LoginNestedFragmentProviderModule_ContributeEntryFragment.EntryFragmentSubcomponent.Builder {
      private EntryFragment seedInstance;

      @Override
      public LoginNestedFragmentProviderModule_ContributeEntryFragment.EntryFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(EntryFragment.class.getCanonicalName() + " must be set");
        }
        return new EntryFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(EntryFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * Injects RegistrationFragment. The builder argument is accepted but not read.
     */
    private final class RegistrationFragmentSubcomponentImpl implements LoginNestedFragmentProviderModule_ContributeRegistrationFragment.RegistrationFragmentSubcomponent {
      private RegistrationFragmentSubcomponentImpl(RegistrationFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(RegistrationFragment arg0) {
        injectRegistrationFragment(arg0);
      }

      private RegistrationFragment injectRegistrationFragment(RegistrationFragment instance) {
        RegistrationFragment_MembersInjector.injectAuthInterface(instance, provideAuthInterfaceProvider.get());

        return instance;
      }
    }

    /**
     * Builder for the RegistrationFragment subcomponent. build() throws unless a fragment was
     * seeded first.
     */
    private final class RegistrationFragmentSubcomponentBuilder extends LoginNestedFragmentProviderModule_ContributeRegistrationFragment.RegistrationFragmentSubcomponent.Builder {
      private RegistrationFragment seedInstance;

      @Override
      public LoginNestedFragmentProviderModule_ContributeRegistrationFragment.RegistrationFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(RegistrationFragment.class.getCanonicalName() + " must be set");
        }
        return new RegistrationFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RegistrationFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }
  }

  /**
   * Builder for LoginFragmentSubcomponent. build() passes this builder to the subcomponent
   * constructor, which runs initialize() with it.
   */
  private final class LoginFragmentSubcomponentBuilder extends FragmentProviderModule_ContributeLoginFragment.LoginFragmentSubcomponent.Builder {
    private LoginFragment seedInstance;

    @Override
    public FragmentProviderModule_ContributeLoginFragment.LoginFragmentSubcomponent build() {
      // An unseeded builder fails here with an IllegalStateException, before any nested providers
      // are created.
      if (seedInstance == null) {
        throw new IllegalStateException(LoginFragment.class.getCanonicalName() + " must be set");
      }
      return new LoginFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LoginFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  }
}
