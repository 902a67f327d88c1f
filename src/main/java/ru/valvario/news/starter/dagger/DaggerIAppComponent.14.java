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
 * Root implementation of IAppComponent. The app-wide providers below are plain fields, so every
 * nested subcomponent reads them directly through the enclosing instance instead of taking its own
 * copies.
 */
public final class DaggerIAppComponent implements IAppComponent {
  private Provider<ApiInterface> provideApiInterfaceProvider;

  private Provider<RemoteConfig> provideRemoteConfigProvider;

  private Provider<RxNetworkChecker> provideRxNetworkCheckerProvider;

  private Provider<AuthInterface> provideAuthInterfaceProvider;

  private Provider<AuthStorage> provideAuthStorageProvider;

  private Provider<SharedPreferences> provideFeedbackSharedPrefsProvider;

  private Provider<CommonNewsDataProvider> provideCommonNewsDataProvider;

  private Provider<PurchasesComponent> providePurchasesComponentProvider;

  private Provider<ShareLinkBuilder> dynamicLinksBuilderProvider;

  private Provider<IReactionRepository> providesReactionsRepositoryProvider;

  /**
   * Subcomponent for the main activity. It is a non-static inner class so its fragment
   * subcomponents can call the root providers; one instance per activity holds the builder
   * providers for the fragments it can inject.
   */
  private final class BaseMainActivityViewSubcomponentImpl implements ActivityProviderModule_ContributeActivity.BaseMainActivityViewSubcomponent {
    private Provider<FragmentProviderModule_ContributeLoginFragment.LoginFragmentSubcomponent.Builder> loginFragmentSubcomponentBuilderProvider;

    private Provider<FragmentProviderModule_ContributeCentralNewsFragment.CentralNewsFragmentSubcomponent.Builder> centralNewsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentProviderModule_ContributeConfirmationFragment.ConfirmationFragmentSubcomponent.Builder> confirmationFragmentSubcomponentBuilderProvider;

    private Provider<FragmentProviderModule_ContributeNewsHostFragment.NewsHostFragmentSubcomponent.Builder> newsHostFragmentSubcomponentBuilderProvider;

    private Provider<FragmentProviderModule_ContributeFeedbackFragment.FeedbackFragmentSubcomponent.Builder> feedbackFragmentSubcomponentBuilderProvider;

    private Provider<FragmentProviderModule_ContributeChannelsListFragment.ChannelsListFragmentSubcomponent.Builder> channelsListFragmentSubcomponentBuilderProvider;

    private Provider<FragmentProviderModule_ContributeFavoritesFragment.FavoritesFragmentSubcomponent.Builder> favoritesFragmentSubcomponentBuilderProvider;

    private Provider<FragmentProviderModule_ContributeFullIndicatorsWidgetFragment.FullIndicatorsWidgetFragmentSubcomponent.Builder> fullIndicatorsWidgetFragmentSubcomponentBuilderProvider;

    private Provider<FragmentProviderModule_ContributeInterestsFragment.InterestsFragmentSubcomponent.Builder> interestsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentProviderModule_ContributeKeyIndicatorsSettingsFragment.KeyIndicatorsSettingsFragmentSubcomponent.Builder> keyIndicatorsSettingsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentProviderModule_ContributeNewsFeedSettingsFragment.NewsFeedSettingsFragmentSubcomponent.Builder> newsFeedSettingsFragmentSubcomponentBuilderProvider;

    /**
     * Builder handed out by the fragment dispatcher; the fragment must be seeded before build() or
     * building fails.
     */
    private final class CentralNewsFragmentSubcomponentBuilder extends FragmentProviderModule_ContributeCentralNewsFragment.CentralNewsFragmentSubcomponent.Builder {
      private CentralNewsFragment seedInstance;

      @Override
      public FragmentProviderModule_ContributeCentralNewsFragment.CentralNewsFragmentSubcomponent build() {
        // Reached when seedInstance was never called; a null seed is already rejected earlier by
        // checkNotNull, so this only catches the skipped call.
        if (seedInstance == null) {
          throw new IllegalStateException(CentralNewsFragment.class.getCanonicalName() + " must be set");
        }
        return new CentralNewsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CentralNewsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Injects CentralNewsFragment; keeps no state, so a new instance per fragment costs nothing
     * beyond the object.
     */
    private final class CentralNewsFragmentSubcomponentImpl implements FragmentProviderModule_ContributeCentralNewsFragment.CentralNewsFragmentSubcomponent {
      private CentralNewsFragmentSubcomponentImpl(CentralNewsFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(CentralNewsFragment fragment) {
        injectCentralNewsFragment(fragment);
      }

      private CentralNewsFragment injectCentralNewsFragment(CentralNewsFragment instance) {
        CentralNewsFragment_MembersInjector.injectPresenter(instance, getCentralPresenter());
        return instance;
      }

      /**
       * Not cached: every injection gets a fresh CentralPresenter, so two fragment instances never
       * share presenter state. Whether they share the ApiInterface depends on how that provider is
       * scoped.
       */
      private CentralPresenter getCentralPresenter() {
        return new CentralPresenter(provideApiInterfaceProvider.get());
      }
    }

    private final class VideosFragmentSubcomponentBuilder extends FragmentProviderModule_ContributeVideosFragment.VideosFragmentSubcomponent.Builder {
      private VideosFragment seedInstance;

      @Override
      public FragmentProviderModule_ContributeVideosFragment.VideosFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(VideosFragment.class.getCanonicalName() + " must be set");
        }
        return new VideosFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(VideosFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class VideosFragmentSubcomponentImpl implements FragmentProviderModule_ContributeVideosFragment.VideosFragmentSubcomponent {
      private VideosFragmentSubcomponentImpl(VideosFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(VideosFragment fragment) {
        injectVideosFragment(fragment);
      }

      private VideosFragment injectVideosFragment(VideosFragment instance) {
        VideosFragment_MembersInjector.injectPresenter(instance, getVideosPresenter());
        return instance;
      }

      /**
       * Fresh presenter per injection; argument order must follow the VideosPresenter constructor,
       * API first, remote config second.
       */
      private VideosPresenter getVideosPresenter() {
        return new VideosPresenter(provideApiInterfaceProvider.get(), provideRemoteConfigProvider.get());
      }
    }

    private final class ConfirmationFragmentSubcomponentBuilder extends FragmentProviderModule_ContributeConfirmationFragment.ConfirmationFragmentSubcomponent.Builder {
      private ConfirmationFragment seedInstance;

      @Override
      public FragmentProviderModule_ContributeConfirmationFragment.ConfirmationFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ConfirmationFragment.class.getCanonicalName() + " must be set");
        }
        return new ConfirmationFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ConfirmationFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class ConfirmationFragmentSubcomponentImpl implements FragmentProviderModule_ContributeConfirmationFragment.ConfirmationFragmentSubcomponent {
      private ConfirmationFragmentSubcomponentImpl(ConfirmationFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(ConfirmationFragment fragment) {
        injectConfirmationFragment(fragment);
      }

      /**
       * Only field injection here, no presenter; both values come straight from the root providers
       * at the moment of injection.
       */
      private ConfirmationFragment injectConfirmationFragment(ConfirmationFragment instance) {
        ConfirmationFragment_MembersInjector.injectAuthInterface(instance, provideAuthInterfaceProvider.get());
        ConfirmationFragment_MembersInjector.injectAuthStorage(instance, provideAuthStorageProvider.get());
        return instance;
      }
    }

    private final class NewsHostFragmentSubcomponentBuilder extends FragmentProviderModule_ContributeNewsHostFragment.NewsHostFragmentSubcomponent.Builder {
      private NewsHostFragment seedInstance;

      @Override
      public FragmentProviderModule_ContributeNewsHostFragment.NewsHostFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(NewsHostFragment.class.getCanonicalName() + " must be set");
        }
        return new NewsHostFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NewsHostFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Subcomponent for NewsHostFragment. Unlike its siblings it owns a child binding, so fragments
     * nested inside the host can be injected through the host's own dispatcher.
     */
    private final class NewsHostFragmentSubcomponentImpl implements FragmentProviderModule_ContributeNewsHostFragment.NewsHostFragmentSubcomponent {
      /**
       * Provider of builders for the nested NewsFragmentView; set in initialize() and read when
       * the dispatcher map is built.
       */
      private Provider<NewsHostNestedFragmentsProviderModule_ContributeNewsFragmentView.NewsFragmentViewSubcomponent.Builder> newsFragmentViewSubcomponentBuilderProvider;

      private final class NewsFragmentViewSubcomponentBuilder extends NewsHostNestedFragmentsProviderModule_ContributeNewsFragmentView.NewsFragmentViewSubcomponent.Builder {
        private NewsFragmentView seedInstance;

        @Override
        public NewsHostNestedFragmentsProviderModule_ContributeNewsFragmentView.NewsFragmentViewSubcomponent build() {
          if (seedInstance == null) {
            throw new IllegalStateException(NewsFragmentView.class.getCanonicalName() + " must be set");
          }
          return new NewsFragmentViewSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(NewsFragmentView instance) {
          this.seedInstance = Preconditions.checkNotNull(instance);
        }
      }

      private final class NewsFragmentViewSubcomponentImpl implements NewsHostNestedFragmentsProviderModule_ContributeNewsFragmentView.NewsFragmentViewSubcomponent {
        private NewsFragmentViewSubcomponentImpl(NewsFragmentViewSubcomponentBuilder builder) {

        }

        @Override
        public void inject(NewsFragmentView fragment) {
          injectNewsFragmentView(fragment);
        }

        /**
         * Presenter first, then remote config; the two remote config lookups are separate get()
         * calls, so the fragment and its presenter hold the same object only if that provider
         * returns one shared instance.
         */
        private NewsFragmentView injectNewsFragmentView(NewsFragmentView instance) {
          NewsFragmentView_MembersInjector.injectPresenter(instance, getNewsFragmentPresenter());
          NewsFragmentView_MembersInjector.injectRemoteConfig(instance, provideRemoteConfigProvider.get());
          return instance;
        }

        /**
         * Argument order must match the NewsFragmentPresenter constructor parameter by parameter;
         * several arguments are distinct types, so a swap would fail to compile, but keep the
         * order if types ever repeat.
         */
        private NewsFragmentPresenter getNewsFragmentPresenter() {
          return new NewsFragmentPresenter(provideCommonNewsDataProvider.get(), provideRemoteConfigProvider.get(), providesReactionsRepositoryProvider.get(), providePurchasesComponentProvider.get(), provideRxNetworkCheckerProvider.get(), dynamicLinksBuilderProvider.get());
        }
      }

      /**
       * Providers are wired before any inject() call can run, because the builder provider has to
       * exist when the dispatcher map is assembled.
       */
      private NewsHostFragmentSubcomponentImpl(NewsHostFragmentSubcomponentBuilder builder) {
        initialize(builder);

      }

      private void initialize(final NewsHostFragmentSubcomponentBuilder builder) {
        // Returns a new builder on every get(), since each builder holds one seeded fragment;
        // reusing one would let a second fragment overwrite the first seed.
        this.newsFragmentViewSubcomponentBuilderProvider = new Provider<NewsHostNestedFragmentsProviderModule_ContributeNewsFragmentView.NewsFragmentViewSubcomponent.Builder>(){
          @Override
          public NewsHostNestedFragmentsProviderModule_ContributeNewsFragmentView.NewsFragmentViewSubcomponent.Builder get() {
            return new NewsFragmentViewSubcomponentBuilder();
          }
        };
      }

      @Override
      public void inject(NewsHostFragment fragment) {
        injectNewsHostFragment(fragment);
      }

      /**
       * Map from concrete fragment class to the factory that injects it. The dispatcher looks up
       * the fragment's runtime class, so a fragment whose class is missing here cannot be injected
       * through the host. The expected size of 25 matches the 25 entries: the activity-level
       * fragments plus the host-only NewsFragmentView. ImmutableMap rejects a duplicate key when
       * build() runs, so adding an entry that already exists throws instead of silently replacing
       * it. The raw Provider casts are needed because a provider of a concrete builder type is not
       * assignable to a provider of AndroidInjector.Factory under Java's invariant generics.
       */
      private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
        return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>builderWithExpectedSize(25).put(NewsListFragment.class, (Provider) newsListFragmentSubcomponentBuilderProvider).put(PaymentPurchaseFragment.class, (Provider) paymentPurchaseFragmentSubcomponentBuilderProvider).put(ProfileFragment.class, (Provider) profileFragmentSubcomponentBuilderProvider).put(NotificationSettingsFragment.class, (Provider) notificationSettingsFragmentSubcomponentBuilderProvider).put(PushPromotionFragment.class, (Provider) pushPromotionFragmentSubcomponentBuilderProvider).put(NewsFeedSettingsFragment.class, (Provider) newsFeedSettingsFragmentSubcomponentBuilderProvider).put(RateAppFragment.class, (Provider) rateAppFragmentSubcomponentBuilderProvider).put(TestersFragment.class, (Provider) testersFragmentSubcomponentBuilderProvider).put(UserInfoFragment.class, (Provider) userInfoFragmentSubcomponentBuilderProvider).put(FeedbackFragment.class, (Provider) feedbackFragmentSubcomponentBuilderProvider).put(NewsHostFragment.class, (Provider) newsHostFragmentSubcomponentBuilderProvider).put(ConfirmationFragment.class, (Provider) confirmationFragmentSubcomponentBuilderProvider).put(VideosFragment.class, (Provider) videosFragmentSubcomponentBuilderProvider).put(CentralNewsFragment.class, (Provider) centralNewsFragmentSubcomponentBuilderProvider).put(LoginFragment.class, (Provider) loginFragmentSubcomponentBuilderProvider).put(FullIndicatorsWidgetFragment.class, (Provider) fullIndicatorsWidgetFragmentSubcomponentBuilderProvider).put(RecoveryPasswordFragment.class, (Provider) recoveryPasswordFragmentSubcomponentBuilderProvider).put(WebFragmentView.class, (Provider) webFragmentViewSubcomponentBuilderProvider).put(InterestsFragment.class, (Provider) interestsFragmentSubcomponentBuilderProvider).put(ChannelsListFragment.class, (Provider) channelsListFragmentSubcomponentBuilderProvider).put(VideosListFragment.class, (Provider) videosListFragmentSubcomponentBuilderProvider).put(RecentNewsFragment.class, (Provider) recentNewsFragmentSubcomponentBuilderProvider).put(KeyIndicatorsSettingsFragment.class, (Provider) keyIndicatorsSettingsFragmentSubcomponentBuilderProvider).put(FavoritesFragment.class, (Provider) favoritesFragmentSubcomponentBuilderProvider).put(NewsFragmentView.class, (Provider) newsFragmentViewSubcomponentBuilderProvider).build();
      }

      /**
       * Builds a new dispatcher, and a new map, on each host injection; nothing is cached between
       * host instances.
       */
      private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
      }

      /**
       * The host receives its own dispatcher first, so its child fragments resolve through the map
       * above, and then the shared data provider and purchases component from the root.
       */
      private NewsHostFragment injectNewsHostFragment(NewsHostFragment instance) {
        NewsHostFragment_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        NewsHostFragment_MembersInjector.injectCommonNewsDataProvider(instance, provideCommonNewsDataProvider.get());
        NewsHostFragment_MembersInjector.injectPurchasesComponent(instance, providePurchasesComponentProvider.get());
        return instance;
      }
    }

    /**
     * Same seeding rule as the other builders: seedInstance rejects null, and build() throws when
     * it was never called.
     */
    private final class FeedbackFragmentSubcomponentBuilder extends FragmentProviderModule_ContributeFeedbackFragment.FeedbackFragmentSubcomponent.Builder {
      private FeedbackFragment seedInstance;

      @Override
      public FragmentProviderModule_ContributeFeedbackFragment.FeedbackFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(FeedbackFragment.class.getCanonicalName() + " must be set");
        }
        return new FeedbackFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FeedbackFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Injects FeedbackFragment with a presenter created per injection.
     */
    private final class FeedbackFragmentSubcomponentImpl implements FragmentProviderModule_ContributeFeedbackFragment.FeedbackFragmentSubcomponent {
      private FeedbackFragmentSubcomponentImpl(FeedbackFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(FeedbackFragment fragment) {
        injectFeedbackFragment(fragment);
      }

      private FeedbackFragment injectFeedbackFragment(FeedbackFragment instance) {
        FeedbackFragment_MembersInjector.injectPresenter(instance, getFeedbackPresenter());
        return instance;
      }

      /**
       * FeedbackPresenter takes four dependencies in this exact order; the SharedPreferences comes
       * from the feedback-specific provider, not from a general preferences binding.
       */
      private FeedbackPresenter getFeedbackPresenter() {
        return new FeedbackPresenter(providePurchasesComponentProvider.get(), provideAuthInterfaceProvider.get(), provideRemoteConfigProvider.get(), provideFeedbackSharedPrefsProvider.get());
      }
    }
  }
}
