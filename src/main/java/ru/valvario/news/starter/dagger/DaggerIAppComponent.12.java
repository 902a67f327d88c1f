package ru.valvario.news.starter.dagger;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;

import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;
import ru.valvario.news.starter.common.RemoteConfig;
import ru.valvario.news.starter.common.dynamic_links.ShareLinkBuilder;
import ru.valvario.news.starter.database.dao.CategoriesDao;
import ru.valvario.news.starter.database.dao.KeyIndicatorsDao;
import ru.valvario.news.starter.network.ApiInterface;
import ru.valvario.news.starter.network.AuthInterface;
import ru.valvario.news.starter.presenter.interests_screen.InterestsPresenter;
import ru.valvario.news.starter.repository.CommonNewsDataProvider;
import ru.valvario.news.starter.view.auth_screen.ConfirmationFragment;
import ru.valvario.news.starter.view.auth_screen.LoginFragment;
import ru.valvario.news.starter.view.auth_screen.RecoveryPasswordFragment;
import ru.valvario.news.starter.view.auth_screen.RecoveryPasswordFragment_MembersInjector;
import ru.valvario.news.starter.view.favorites.FavoritesFragment;
import ru.valvario.news.starter.view.indicators_screen.FullIndicatorsWidgetFragment;
import ru.valvario.news.starter.view.indicators_screen.FullIndicatorsWidgetFragment_MembersInjector;
import ru.valvario.news.starter.view.indicators_screen.IndicatorFragmentView;
import ru.valvario.news.starter.view.indicators_screen.IndicatorFragmentViewCASH;
import ru.valvario.news.starter.view.indicators_screen.IndicatorFragmentViewCB;
import ru.valvario.news.starter.view.indicators_screen.settings.KeyIndicatorsSettingsFragment;
import ru.valvario.news.starter.view.interests_screen.InterestsFragment;
import ru.valvario.news.starter.view.interests_screen.InterestsFragment_MembersInjector;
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
import ru.valvario.news.starter.view.recent_news.RecentNewsFragment_MembersInjector;
import ru.valvario.news.starter.view.recent_news.RecentNewsPresenter;
import ru.valvario.news.starter.view.video_screen.VideosFragment;
import ru.valvario.news.starter.view.video_screen.channels.ChannelsListFragment;
import ru.valvario.news.starter.view.video_screen.channels.ChannelsListFragment_MembersInjector;
import ru.valvario.news.starter.view.video_screen.channels.ChannelsListPresenter;
import ru.valvario.news.starter.view.video_screen.list.VideosListFragment;
import ru.valvario.news.starter.view.video_screen.list.VideosListFragment_MembersInjector;
import ru.valvario.news.starter.view.video_screen.list.VideosListPresenter;
import ru.valvario.news.starter.view.web_screen.WebFragmentView;
import ru.valvario.news.starter.view.web_screen.WebFragmentView_MembersInjector;

/**
 * Root component. Its providers are read through get() each time a fragment is injected, so every
 * one of these fields has to be assigned before the first injection. Otherwise that injection
 * fails on a null field.
 */
public final class DaggerIAppComponent implements IAppComponent {

    private Provider<ShareLinkBuilder> dynamicLinksBuilderProvider;

    private Provider<ApiInterface> provideApiInterfaceProvider;

    private Provider<AuthInterface> provideAuthInterfaceProvider;

    private Provider<CommonNewsDataProvider> provideCommonNewsDataProvider;

    private Provider<SharedPreferences> provideFilterCategoriesPrefsProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<RemoteConfig> provideRemoteConfigProvider;

    private Provider<CategoriesDao> providesCategoriesDaoProvider;

    private Provider<KeyIndicatorsDao> providesKeyIndicatorsDaoProvider;

    /**
     * Activity-level subcomponent. The nested fragment subcomponents have no providers of their
     * own for app-wide objects. They reach them through DaggerIAppComponent.this.
     */
    private final class BaseMainActivityViewSubcomponentImpl implements ActivityProviderModule_ContributeActivity.BaseMainActivityViewSubcomponent {

        private final class RecentNewsFragmentSubcomponentImpl implements FragmentProviderModule_ContributeRecentNewsFragment.RecentNewsFragmentSubcomponent {

            /**
             * The builder is accepted but nothing is copied from it. After the seed check in
             * build(), the subcomponent keeps no per-fragment state.
             */
            private RecentNewsFragmentSubcomponentImpl(RecentNewsFragmentSubcomponentBuilder builder) {

            }

            /**
             * A new presenter is created on every injection. The three dependencies are fetched
             * from the root component's providers at that moment, so they must already be
             * initialised.
             */
            private RecentNewsPresenter getRecentNewsPresenter() {

                return new RecentNewsPresenter(DaggerIAppComponent.this.provideCommonNewsDataProvider.get(), DaggerIAppComponent.this.providesCategoriesDaoProvider.get(), DaggerIAppComponent.this.provideFilterCategoriesPrefsProvider.get());
            }

            @Override
            public void inject(RecentNewsFragment fragment) {

                injectRecentNewsFragment(fragment);
            }

            private RecentNewsFragment injectRecentNewsFragment(RecentNewsFragment instance) {

                // The presenter is set through the members injector, so the fragment gets it after
                // construction and not in its constructor.
                RecentNewsFragment_MembersInjector.injectPresenter(instance, getRecentNewsPresenter());

                return instance;
            }
        }

        private final class RecentNewsFragmentSubcomponentBuilder extends FragmentProviderModule_ContributeRecentNewsFragment.RecentNewsFragmentSubcomponent.Builder {

            private RecentNewsFragment   seedInstance;

            @Override
            public FragmentProviderModule_ContributeRecentNewsFragment.RecentNewsFragmentSubcomponent build() {
                // build() refuses to run until a fragment has been seeded. Because seedInstance
                // also rejects null, a built subcomponent always corresponds to a non-null
                // fragment.
                if (seedInstance == null) {
                    throw new IllegalStateException(RecentNewsFragment.class.getCanonicalName() + " must be set");
                }
                return new RecentNewsFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(RecentNewsFragment value) {
                // A null fragment fails here with an exception, before build() can be reached.
                seedInstance = Preconditions.checkNotNull(value);
            }
        }

        private final class VideosListFragmentSubcomponentImpl implements FragmentProviderModule_ContributeVideosListFragment.VideosListFragmentSubcomponent {

            private VideosListFragmentSubcomponentImpl(VideosListFragmentSubcomponentBuilder builder) {

            }

            /**
             * Called once per injection, so each VideosListFragment gets its own presenter.
             */
            private VideosListPresenter getVideosListPresenter() {

                return new VideosListPresenter(DaggerIAppComponent.this.provideApiInterfaceProvider.get(), DaggerIAppComponent.this.provideRemoteConfigProvider.get());
            }

            @Override
            public void inject(VideosListFragment fragment) {

                injectVideosListFragment(fragment);
            }

            private VideosListFragment injectVideosListFragment(VideosListFragment instance) {

                VideosListFragment_MembersInjector.injectPresenter(instance, getVideosListPresenter());

                // This is a separate get() from the one the presenter received. The fragment and
                // its presenter share one RemoteConfig instance only if that provider returns the
                // same object each time.
                VideosListFragment_MembersInjector.injectRemoteConfig(instance, DaggerIAppComponent.this.provideRemoteConfigProvider.get());

                return instance;
            }
        }

        private final class VideosListFragmentSubcomponentBuilder extends FragmentProviderModule_ContributeVideosListFragment.VideosListFragmentSubcomponent.Builder {

            private VideosListFragment   seedInstance;

            @Override
            public FragmentProviderModule_ContributeVideosListFragment.VideosListFragmentSubcomponent build() {
                // Same rule as the other builders: build() throws IllegalStateException when no
                // fragment was seeded.
                if (seedInstance == null) {
                    throw new IllegalStateException(VideosListFragment.class.getCanonicalName() + " must be set");
                }
                return new VideosListFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(VideosListFragment value) {
                seedInstance = Preconditions.checkNotNull(value);
            }
        }

        private final class ChannelsListFragmentSubcomponentImpl implements FragmentProviderModule_ContributeChannelsListFragment.ChannelsListFragmentSubcomponent {

            private ChannelsListFragmentSubcomponentImpl(ChannelsListFragmentSubcomponentBuilder builder) {

            }

            /**
             * The presenter depends only on the API interface and is recreated for every injected
             * fragment.
             */
            private ChannelsListPresenter getChannelsListPresenter() {

                return new ChannelsListPresenter(DaggerIAppComponent.this.provideApiInterfaceProvider.get());
            }

            @Override
            public void inject(ChannelsListFragment fragment) {

                injectChannelsListFragment(fragment);
            }

            private ChannelsListFragment injectChannelsListFragment(ChannelsListFragment instance) {

                ChannelsListFragment_MembersInjector.injectPresenter(instance, getChannelsListPresenter());

                return instance;
            }
        }

        private final class ChannelsListFragmentSubcomponentBuilder extends FragmentProviderModule_ContributeChannelsListFragment.ChannelsListFragmentSubcomponent.Builder {

            private ChannelsListFragment   seedInstance;

            @Override
            public FragmentProviderModule_ContributeChannelsListFragment.ChannelsListFragmentSubcomponent build() {
                // build() throws IllegalStateException unless a non-null ChannelsListFragment was
                // seeded first.
                if (seedInstance == null) {
                    throw new IllegalStateException(ChannelsListFragment.class.getCanonicalName() + " must be set");
                }
                return new ChannelsListFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(ChannelsListFragment value) {
                seedInstance = Preconditions.checkNotNull(value);
            }
        }

        private final class InterestsFragmentSubcomponentImpl implements FragmentProviderModule_ContributeInterestsFragment.InterestsFragmentSubcomponent {

            private InterestsFragmentSubcomponentImpl(InterestsFragmentSubcomponentBuilder builder) {

            }

            /**
             * The argument order matches the presenter's constructor: preferences, news data
             * provider, Gson, categories DAO.
             */
            private InterestsPresenter getInterestsPresenter() {

                return new InterestsPresenter(DaggerIAppComponent.this.provideFilterCategoriesPrefsProvider.get(), DaggerIAppComponent.this.provideCommonNewsDataProvider.get(), DaggerIAppComponent.this.provideGsonProvider.get(), DaggerIAppComponent.this.providesCategoriesDaoProvider.get());
            }

            @Override
            public void inject(InterestsFragment fragment) {

                injectInterestsFragment(fragment);
            }

            private InterestsFragment injectInterestsFragment(InterestsFragment instance) {

                // Interests gets the activity-level fragment injector rather than one of its own.
                // Any child fragment it injects is resolved against the activity's map.
                InterestsFragment_MembersInjector.injectSupportFragmentInjector(instance, BaseMainActivityViewSubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());

                InterestsFragment_MembersInjector.injectPresenter(instance, getInterestsPresenter());

                return instance;
            }
        }

        private final class InterestsFragmentSubcomponentBuilder extends FragmentProviderModule_ContributeInterestsFragment.InterestsFragmentSubcomponent.Builder {

            private InterestsFragment   seedInstance;

            @Override
            public FragmentProviderModule_ContributeInterestsFragment.InterestsFragmentSubcomponent build() {
                // build() throws IllegalStateException unless a non-null InterestsFragment was
                // seeded first.
                if (seedInstance == null) {
                    throw new IllegalStateException(InterestsFragment.class.getCanonicalName() + " must be set");
                }
                return new InterestsFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(InterestsFragment value) {
                seedInstance = Preconditions.checkNotNull(value);
            }
        }

        private final class WebFragmentViewSubcomponentImpl implements FragmentProviderModule_ContributeWebFragmentView.WebFragmentViewSubcomponent {

            private WebFragmentViewSubcomponentImpl(WebFragmentViewSubcomponentBuilder builder) {

            }

            @Override
            public void inject(WebFragmentView fragment) {

                injectWebFragmentView(fragment);
            }

            private WebFragmentView injectWebFragmentView(WebFragmentView instance) {

                // Both members are fetched from root-level providers at injection time. The web
                // fragment gets no presenter from this subcomponent.
                WebFragmentView_MembersInjector.injectShareLinkBuilder(instance, DaggerIAppComponent.this.dynamicLinksBuilderProvider.get());

                WebFragmentView_MembersInjector.injectRemoteConfig(instance, DaggerIAppComponent.this.provideRemoteConfigProvider.get());

                return instance;
            }
        }

        private final class WebFragmentViewSubcomponentBuilder extends FragmentProviderModule_ContributeWebFragmentView.WebFragmentViewSubcomponent.Builder {

            private WebFragmentView   seedInstance;

            @Override
            public FragmentProviderModule_ContributeWebFragmentView.WebFragmentViewSubcomponent build() {
                // build() throws IllegalStateException unless a non-null WebFragmentView was
                // seeded first.
                if (seedInstance == null) {
                    throw new IllegalStateException(WebFragmentView.class.getCanonicalName() + " must be set");
                }
                return new WebFragmentViewSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(WebFragmentView value) {
                seedInstance = Preconditions.checkNotNull(value);
            }
        }

        private final class RecoveryPasswordFragmentSubcomponentImpl implements FragmentProviderModule_ContributeRecoveryPasswordFragment.RecoveryPasswordFragmentSubcomponent {

            private RecoveryPasswordFragmentSubcomponentImpl(RecoveryPasswordFragmentSubcomponentBuilder builder) {

            }

            @Override
            public void inject(RecoveryPasswordFragment fragment) {

                injectRecoveryPasswordFragment(fragment);
            }

            private RecoveryPasswordFragment injectRecoveryPasswordFragment(RecoveryPasswordFragment instance) {

                // Only the auth interface is injected here. It comes from the root component, so
                // every recovery screen uses whatever that provider returns.
                RecoveryPasswordFragment_MembersInjector.injectAuthInterface(instance, DaggerIAppComponent.this.provideAuthInterfaceProvider.get());

                return instance;
            }
        }

        private final class RecoveryPasswordFragmentSubcomponentBuilder extends FragmentProviderModule_ContributeRecoveryPasswordFragment.RecoveryPasswordFragmentSubcomponent.Builder {

            private RecoveryPasswordFragment   seedInstance;

            @Override
            public FragmentProviderModule_ContributeRecoveryPasswordFragment.RecoveryPasswordFragmentSubcomponent build() {
                // build() throws IllegalStateException unless a non-null RecoveryPasswordFragment
                // was seeded first.
                if (seedInstance == null) {
                    throw new IllegalStateException(RecoveryPasswordFragment.class.getCanonicalName() + " must be set");
                }
                return new RecoveryPasswordFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(RecoveryPasswordFragment value) {
                seedInstance = Preconditions.checkNotNull(value);
            }
        }

        private final class FullIndicatorsWidgetFragmentSubcomponentImpl implements FragmentProviderModule_ContributeFullIndicatorsWidgetFragment.FullIndicatorsWidgetFragmentSubcomponent {

            /**
             * These three builder providers exist only in the widget's subcomponent. They are
             * added on top of the activity's entries when the widget's injector map is built.
             */
            private Provider<FullIndicatorFragmentProviderModule_ContributeIndicatorFragmentCash.IndicatorFragmentViewCASHSubcomponent.Builder> indicatorFragmentViewCASHSubcomponentBuilderProvider;

            private Provider<FullIndicatorFragmentProviderModule_ContributeIndicatorFragmentCb.IndicatorFragmentViewCBSubcomponent.Builder> indicatorFragmentViewCBSubcomponentBuilderProvider;

            private Provider<FullIndicatorFragmentProviderModule_ContributeIndicatorFragment.IndicatorFragmentViewSubcomponent.Builder> indicatorFragmentViewSubcomponentBuilderProvider;

            /**
             * The builder carries nothing used here apart from being the seeded one. initialize
             * only sets up the indicator builder providers.
             */
            private FullIndicatorsWidgetFragmentSubcomponentImpl(FullIndicatorsWidgetFragmentSubcomponentBuilder builder) {

                initialize(builder);
            }

            // Fragment injectors of the activity plus the indicator fragments hosted by this widget.
            private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {

                // The casts to raw Provider are needed because a Provider of a specific builder
                // type is not assignable to Provider<AndroidInjector.Factory<? extends Fragment>>,
                // since Java generics are invariant. The 27 entries are the 24 activity-level
                // fragment types plus the three indicator types. The expected size is only a
                // capacity hint. ImmutableMap rejects null values and throws on a repeated key at
                // build(), so an unset provider field or a duplicated class makes this call throw.
                return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>builderWithExpectedSize(27).put(NewsListFragment.class, (Provider) BaseMainActivityViewSubcomponentImpl.this.newsListFragmentSubcomponentBuilderProvider).put(PaymentPurchaseFragment.class, (Provider) BaseMainActivityViewSubcomponentImpl.this.paymentPurchaseFragmentSubcomponentBuilderProvider).put(ProfileFragment.class, (Provider) BaseMainActivityViewSubcomponentImpl.this.profileFragmentSubcomponentBuilderProvider).put(NotificationSettingsFragment.class, (Provider) BaseMainActivityViewSubcomponentImpl.this.notificationSettingsFragmentSubcomponentBuilderProvider).put(PushPromotionFragment.class, (Provider) BaseMainActivityViewSubcomponentImpl.this.pushPromotionFragmentSubcomponentBuilderProvider).put(NewsFeedSettingsFragment.class, (Provider) BaseMainActivityViewSubcomponentImpl.this.newsFeedSettingsFragmentSubcomponentBuilderProvider).put(RateAppFragment.class, (Provider) BaseMainActivityViewSubcomponentImpl.this.rateAppFragmentSubcomponentBuilderProvider).put(TestersFragment.class, (Provider) BaseMainActivityViewSubcomponentImpl.this.testersFragmentSubcomponentBuilderProvider).put(UserInfoFragment.class, (Provider) BaseMainActivityViewSubcomponentImpl.this.userInfoFragmentSubcomponentBuilderProvider).put(FeedbackFragment.class, (Provider) BaseMainActivityViewSubcomponentImpl.this.feedbackFragmentSubcomponentBuilderProvider).put(NewsHostFragment.class, (Provider) BaseMainActivityViewSubcomponentImpl.this.newsHostFragmentSubcomponentBuilderProvider).put(ConfirmationFragment.class, (Provider) BaseMainActivityViewSubcomponentImpl.this.confirmationFragmentSubcomponentBuilderProvider).put(VideosFragment.class, (Provider) BaseMainActivityViewSubcomponentImpl.this.videosFragmentSubcomponentBuilderProvider).put(CentralNewsFragment.class, (Provider) BaseMainActivityViewSubcomponentImpl.this.centralNewsFragmentSubcomponentBuilderProvider).put(LoginFragment.class, (Provider) BaseMainActivityViewSubcomponentImpl.this.loginFragmentSubcomponentBuilderProvider).put(FullIndicatorsWidgetFragment.class, (Provider) BaseMainActivityViewSubcomponentImpl.this.fullIndicatorsWidgetFragmentSubcomponentBuilderProvider).put(RecoveryPasswordFragment.class, (Provider) BaseMainActivityViewSubcomponentImpl.this.recoveryPasswordFragmentSubcomponentBuilderProvider).put(WebFragmentView.class, (Provider) BaseMainActivityViewSubcomponentImpl.this.webFragmentViewSubcomponentBuilderProvider).put(InterestsFragment.class, (Provider) BaseMainActivityViewSubcomponentImpl.this.interestsFragmentSubcomponentBuilderProvider).put(ChannelsListFragment.class, (Provider) BaseMainActivityViewSubcomponentImpl.this.channelsListFragmentSubcomponentBuilderProvider).put(VideosListFragment.class, (Provider) BaseMainActivityViewSubcomponentImpl.this.videosListFragmentSubcomponentBuilderProvider).put(RecentNewsFragment.class, (Provider) BaseMainActivityViewSubcomponentImpl.this.recentNewsFragmentSubcomponentBuilderProvider).put(KeyIndicatorsSettingsFragment.class, (Provider) BaseMainActivityViewSubcomponentImpl.this.keyIndicatorsSettingsFragmentSubcomponentBuilderProvider).put(FavoritesFragment.class, (Provider) BaseMainActivityViewSubcomponentImpl.this.favoritesFragmentSubcomponentBuilderProvider).put(IndicatorFragmentView.class, (Provider) indicatorFragmentViewSubcomponentBuilderProvider).put(IndicatorFragmentViewCASH.class, (Provider) indicatorFragmentViewCASHSubcomponentBuilderProvider).put(IndicatorFragmentViewCB.class, (Provider) indicatorFragmentViewCBSubcomponentBuilderProvider).build();
            }

            private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {

                // A new map and a new injector are built on every call, so nothing is cached
                // between injections.
                return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
            }

            /**
             * This must run from the constructor, before any call that builds the map. The map
             * reads these three fields, and a null value would make ImmutableMap throw.
             */
            private void initialize(final FullIndicatorsWidgetFragmentSubcomponentBuilder builder) {
                // Every get() returns a fresh builder, so each indicator fragment instance gets
                // its own subcomponent. A builder from an earlier injection is never reused.
                this.indicatorFragmentViewSubcomponentBuilderProvider = new Provider<FullIndicatorFragmentProviderModule_ContributeIndicatorFragment.IndicatorFragmentViewSubcomponent.Builder>() {

                    @Override
                    public FullIndicatorFragmentProviderModule_ContributeIndicatorFragment.IndicatorFragmentViewSubcomponent.Builder get() {

                        return new IndicatorFragmentViewSubcomponentBuilder();
                    }
                };
                this.indicatorFragmentViewCASHSubcomponentBuilderProvider = new Provider<FullIndicatorFragmentProviderModule_ContributeIndicatorFragmentCash.IndicatorFragmentViewCASHSubcomponent.Builder>() {

                    @Override
                    public FullIndicatorFragmentProviderModule_ContributeIndicatorFragmentCash.IndicatorFragmentViewCASHSubcomponent.Builder get() {

                        return new IndicatorFragmentViewCASHSubcomponentBuilder();
                    }
                };
                this.indicatorFragmentViewCBSubcomponentBuilderProvider = new Provider<FullIndicatorFragmentProviderModule_ContributeIndicatorFragmentCb.IndicatorFragmentViewCBSubcomponent.Builder>() {

                    @Override
                    public FullIndicatorFragmentProviderModule_ContributeIndicatorFragmentCb.IndicatorFragmentViewCBSubcomponent.Builder get() {

                        return new IndicatorFragmentViewCBSubcomponentBuilder();
                    }
                };
            }

            @Override
            public void inject(FullIndicatorsWidgetFragment fragment) {

                injectFullIndicatorsWidgetFragment(fragment);
            }

            private FullIndicatorsWidgetFragment injectFullIndicatorsWidgetFragment(FullIndicatorsWidgetFragment instance) {

                // Remote config and the DAO come from the root component. Only the fragment
                // injector in between is specific to this subcomponent.
                FullIndicatorsWidgetFragment_MembersInjector.injectRemoteConfig(instance, DaggerIAppComponent.this.provideRemoteConfigProvider.get());

                // The widget receives the injector built in this subcomponent, not the
                // activity-level one. Only this map holds the three indicator fragment types, so
                // indicator fragments can be injected only through the widget.
                FullIndicatorsWidgetFragment_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());

                FullIndicatorsWidgetFragment_MembersInjector.injectKeyIndicatorsDao(instance, DaggerIAppComponent.this.providesKeyIndicatorsDaoProvider.get());

                return instance;
            }
        }
    }
}
