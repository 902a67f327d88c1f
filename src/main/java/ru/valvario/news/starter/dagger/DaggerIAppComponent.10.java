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
import ru.valvario.news.starter.common.VersionControlManager;
import ru.valvario.news.starter.notifications.RBCNotification;
import ru.valvario.news.starter.repository.CommonNewsDataProvider;
import ru.valvario.news.starter.view.auth_screen.ConfirmationFragment;
import ru.valvario.news.starter.view.auth_screen.LoginFragment;
import ru.valvario.news.starter.view.auth_screen.RecoveryPasswordFragment;
import ru.valvario.news.starter.view.favorites.FavoritesFragment;
import ru.valvario.news.starter.view.indicators_screen.FullIndicatorsWidgetFragment;
import ru.valvario.news.starter.view.indicators_screen.settings.KeyIndicatorsSettingsFragment;
import ru.valvario.news.starter.view.interests_screen.InterestsFragment;
import ru.valvario.news.starter.view.main_screen.BaseMainActivityView;
import ru.valvario.news.starter.view.main_screen.BaseMainPresenter;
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
 * Suppresses the unchecked warnings from the raw Provider casts used to fill the fragment injector
 * map.
 */
@SuppressWarnings("unchecked")
public final class DaggerIAppComponent implements IAppComponent {
  /**
   * Shared by every activity subcomponent, which reads it through DaggerIAppComponent.this.
   */
  private Provider<CommonNewsDataProvider> provideCommonNewsDataProvider;

  private Provider<RBCNotification> provideRbcNotificationProvider;

  /**
   * Collects the module and the activity instance before creating the activity subcomponent.
   * build() may be called only after seedInstance.
   */
  private final class BaseMainActivityViewSubcomponentBuilder extends ActivityProviderModule_ContributeActivity.BaseMainActivityViewSubcomponent.Builder {
    private ActivityModule activityModule;

    private BaseMainActivityView seedInstance;

    @Override
    public ActivityProviderModule_ContributeActivity.BaseMainActivityViewSubcomponent build() {
      // The activity module is optional for callers. A fresh default is created when none was
      // supplied.
      if (activityModule == null) {
        this.activityModule = new ActivityModule();
      }
      // The seed instance has no default. build() fails with IllegalStateException naming the
      // activity class if seedInstance was never called.
      if (seedInstance == null) {
        throw new IllegalStateException(BaseMainActivityView.class.getCanonicalName() + " must be set");
      }
      return new BaseMainActivityViewSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BaseMainActivityView arg0) {
      // checkNotNull throws NullPointerException on null, so a null seed is rejected here rather
      // than at build().
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Activity-scoped subcomponent. It holds one builder provider per injectable fragment, plus the
   * rate-app and version-control manager providers.
   */
  private final class BaseMainActivityViewSubcomponentImpl implements ActivityProviderModule_ContributeActivity.BaseMainActivityViewSubcomponent {
    private Provider<FragmentProviderModule_ContributeCentralNewsFragment.CentralNewsFragmentSubcomponent.Builder> centralNewsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentProviderModule_ContributeChannelsListFragment.ChannelsListFragmentSubcomponent.Builder> channelsListFragmentSubcomponentBuilderProvider;

    private Provider<FragmentProviderModule_ContributeConfirmationFragment.ConfirmationFragmentSubcomponent.Builder> confirmationFragmentSubcomponentBuilderProvider;

    private Provider<FragmentProviderModule_ContributeFavoritesFragment.FavoritesFragmentSubcomponent.Builder> favoritesFragmentSubcomponentBuilderProvider;

    private Provider<FragmentProviderModule_ContributeFeedbackFragment.FeedbackFragmentSubcomponent.Builder> feedbackFragmentSubcomponentBuilderProvider;

    private Provider<FragmentProviderModule_ContributeFullIndicatorsWidgetFragment.FullIndicatorsWidgetFragmentSubcomponent.Builder> fullIndicatorsWidgetFragmentSubcomponentBuilderProvider;

    private Provider<IRateAppManager> provideRateAppManagerProvider;

    private Provider<FragmentProviderModule_ContributeInterestsFragment.InterestsFragmentSubcomponent.Builder> interestsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentProviderModule_ContributeKeyIndicatorsSettingsFragment.KeyIndicatorsSettingsFragmentSubcomponent.Builder> keyIndicatorsSettingsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentProviderModule_ContributeLoginFragment.LoginFragmentSubcomponent.Builder> loginFragmentSubcomponentBuilderProvider;

    private Provider<FragmentProviderModule_ContributeNewsFeedSettingsFragment.NewsFeedSettingsFragmentSubcomponent.Builder> newsFeedSettingsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentProviderModule_ContributeNewsHostFragment.NewsHostFragmentSubcomponent.Builder> newsHostFragmentSubcomponentBuilderProvider;

    private Provider<FragmentProviderModule_ContributeNewsListFragment.NewsListFragmentSubcomponent.Builder> newsListFragmentSubcomponentBuilderProvider;

    private Provider<FragmentProviderModule_ContributeNotificationSettingsFragment.NotificationSettingsFragmentSubcomponent.Builder> notificationSettingsFragmentSubcomponentBuilderProvider;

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

    private BaseMainActivityViewSubcomponentImpl(BaseMainActivityViewSubcomponentBuilder builder) {

      // initialize runs in the constructor so the provider fields are set before the map or
      // presenter getters read them.
      initialize(builder);
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // Keys are the concrete fragment classes, so a fragment is matched only by its exact class.
      // The expected size of 24 matches the number of put calls, so adding or removing a fragment
      // should change both. ImmutableMap's build() throws IllegalArgumentException if a class is
      // put twice. The raw Provider casts are needed because a Provider of a subcomponent Builder
      // is not a Provider of AndroidInjector.Factory under Java's invariant generics. The
      // unchecked warnings from them are suppressed at class level. The map is rebuilt on every
      // call.
      return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>builderWithExpectedSize(24).put(NewsListFragment.class, (Provider) newsListFragmentSubcomponentBuilderProvider).put(PaymentPurchaseFragment.class, (Provider) paymentPurchaseFragmentSubcomponentBuilderProvider).put(ProfileFragment.class, (Provider) profileFragmentSubcomponentBuilderProvider).put(NotificationSettingsFragment.class, (Provider) notificationSettingsFragmentSubcomponentBuilderProvider).put(PushPromotionFragment.class, (Provider) pushPromotionFragmentSubcomponentBuilderProvider).put(NewsFeedSettingsFragment.class, (Provider) newsFeedSettingsFragmentSubcomponentBuilderProvider).put(RateAppFragment.class, (Provider) rateAppFragmentSubcomponentBuilderProvider).put(TestersFragment.class, (Provider) testersFragmentSubcomponentBuilderProvider).put(UserInfoFragment.class, (Provider) userInfoFragmentSubcomponentBuilderProvider).put(FeedbackFragment.class, (Provider) feedbackFragmentSubcomponentBuilderProvider).put(NewsHostFragment.class, (Provider) newsHostFragmentSubcomponentBuilderProvider).put(ConfirmationFragment.class, (Provider) confirmationFragmentSubcomponentBuilderProvider).put(VideosFragment.class, (Provider) videosFragmentSubcomponentBuilderProvider).put(CentralNewsFragment.class, (Provider) centralNewsFragmentSubcomponentBuilderProvider).put(LoginFragment.class, (Provider) loginFragmentSubcomponentBuilderProvider).put(FullIndicatorsWidgetFragment.class, (Provider) fullIndicatorsWidgetFragmentSubcomponentBuilderProvider).put(RecoveryPasswordFragment.class, (Provider) recoveryPasswordFragmentSubcomponentBuilderProvider).put(WebFragmentView.class, (Provider) webFragmentViewSubcomponentBuilderProvider).put(InterestsFragment.class, (Provider) interestsFragmentSubcomponentBuilderProvider).put(ChannelsListFragment.class, (Provider) channelsListFragmentSubcomponentBuilderProvider).put(VideosListFragment.class, (Provider) videosListFragmentSubcomponentBuilderProvider).put(RecentNewsFragment.class, (Provider) recentNewsFragmentSubcomponentBuilderProvider).put(KeyIndicatorsSettingsFragment.class, (Provider) keyIndicatorsSettingsFragmentSubcomponentBuilderProvider).put(FavoritesFragment.class, (Provider) favoritesFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // Each call makes a new injector over a freshly built map, so no injector instance is shared
      // between callers.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private BaseMainPresenter getBaseMainPresenter() {
      // A new presenter is made on every call. The news data provider and notification provider
      // belong to the outer component, hence DaggerIAppComponent.this. The rate-app manager comes
      // from this subcomponent. Argument order must follow the BaseMainPresenter constructor.
      return new BaseMainPresenter(DaggerIAppComponent.this.provideCommonNewsDataProvider.get(), provideRateAppManagerProvider.get(), DaggerIAppComponent.this.provideRbcNotificationProvider.get());
    }
  }
}
