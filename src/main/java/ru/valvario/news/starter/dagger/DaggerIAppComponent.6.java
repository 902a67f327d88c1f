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
 * This is the application-level component. It owns the providers below, which every nested
 * activity and fragment subcomponent reads through the outer instance.
 */
public final class DaggerIAppComponent implements IAppComponent {
    /**
     * These are assigned once and then only read. The nested subcomponents call get() on them at
     * injection time, so a null here fails only when a fragment that needs it is injected.
     */
    private Provider<ShareLinkBuilder> dynamicLinksBuilderProvider;

    private Provider<SharedPreferences> provideFilterCategoriesPrefsProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<CategoriesDao> providesCategoriesDaoProvider;

    private Provider<ApiInterface> provideApiInterfaceProvider;

    private Provider<CommonNewsDataProvider> provideCommonNewsDataProvider;

    private Provider<AuthInterface> provideAuthInterfaceProvider;

    private Provider<RemoteConfig> provideRemoteConfigProvider;

    /**
     * This is scoped to one WatchingVideoActivity. It holds the builders and implementations for
     * the fragments that activity can host.
     */
    private final class WatchingVideoActivitySubcomponentImpl
            implements ActivityProviderModule_ContributeWatchingVideoActivity.WatchingVideoActivitySubcomponent {

        /**
         * This is a per-fragment builder. A new one is needed for each InterestsFragment, because
         * the seed is stored in a field.
         */
        private final class InterestsFragmentSubcomponentBuilder
                extends FragmentProviderModule_ContributeInterestsFragment.InterestsFragmentSubcomponent.Builder {
            private InterestsFragment seedInstance;

            @Override
            public FragmentProviderModule_ContributeInterestsFragment.InterestsFragmentSubcomponent build() {
                // build() needs seedInstance to have been called first. seedInstance() already
                // rejects null through checkNotNull, so this only fires when seeding was skipped.
                if (seedInstance == null) {
                    throw new IllegalStateException(InterestsFragment.class.getCanonicalName() + " must be set");
                }
                return new InterestsFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(InterestsFragment arg0) {
                // A null fragment fails here, right away, rather than later in build().
                this.seedInstance = Preconditions.checkNotNull(arg0);
            }
        }

        private final class InterestsFragmentSubcomponentImpl
                implements FragmentProviderModule_ContributeInterestsFragment.InterestsFragmentSubcomponent {
            /**
             * The builder, and the fragment seeded into it, are not kept. inject() receives the
             * fragment again and all dependencies come from the enclosing components' providers.
             */
            private InterestsFragmentSubcomponentImpl(InterestsFragmentSubcomponentBuilder builder) {
            }

            private InterestsPresenter getInterestsPresenter() {
                // A new presenter is created on each call, so each injected InterestsFragment gets
                // its own. Whether the four arguments are shared across calls depends on how those
                // providers are bound. The argument order must follow the InterestsPresenter
                // constructor.
                return new InterestsPresenter(provideFilterCategoriesPrefsProvider.get(), provideCommonNewsDataProvider.get(), provideGsonProvider.get(), providesCategoriesDaoProvider.get());
            }

            @Override
            public void inject(InterestsFragment arg0) {
                injectInterestsFragment(arg0);
            }

            private InterestsFragment injectInterestsFragment(InterestsFragment instance) {
                // This uses the activity subcomponent's dispatching injector, so fragments nested
                // in InterestsFragment resolve against the activity's fragment map.
                InterestsFragment_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
                InterestsFragment_MembersInjector.injectPresenter(instance, getInterestsPresenter());
                return instance;
            }
        }

        /**
         * This follows the same seed-then-build rule as the other builders. A missing seed makes
         * build() throw IllegalStateException.
         */
        private final class WebFragmentViewSubcomponentBuilder
                extends FragmentProviderModule_ContributeWebFragmentView.WebFragmentViewSubcomponent.Builder {
            private WebFragmentView seedInstance;

            @Override
            public FragmentProviderModule_ContributeWebFragmentView.WebFragmentViewSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(WebFragmentView.class.getCanonicalName() + " must be set");
                }
                return new WebFragmentViewSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(WebFragmentView arg0) {
                this.seedInstance = Preconditions.checkNotNull(arg0);
            }
        }

        private final class WebFragmentViewSubcomponentImpl
                implements FragmentProviderModule_ContributeWebFragmentView.WebFragmentViewSubcomponent {
            private WebFragmentViewSubcomponentImpl(WebFragmentViewSubcomponentBuilder builder) {
            }

            @Override
            public void inject(WebFragmentView arg0) {
                injectWebFragmentView(arg0);
            }

            /**
             * This is field injection only, with no presenter. Both values are read from their
             * providers at the moment of injection.
             */
            private WebFragmentView injectWebFragmentView(
                    WebFragmentView instance) {
                WebFragmentView_MembersInjector.injectShareLinkBuilder(instance, dynamicLinksBuilderProvider.get());
                WebFragmentView_MembersInjector.injectRemoteConfig(instance, provideRemoteConfigProvider.get());
                return instance;
            }
        }

        private final class RecoveryPasswordFragmentSubcomponentBuilder
                extends FragmentProviderModule_ContributeRecoveryPasswordFragment.RecoveryPasswordFragmentSubcomponent.Builder {
            private RecoveryPasswordFragment seedInstance;

            @Override
            public FragmentProviderModule_ContributeRecoveryPasswordFragment.RecoveryPasswordFragmentSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(RecoveryPasswordFragment.class.getCanonicalName() + " must be set");
                }
                return new RecoveryPasswordFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(RecoveryPasswordFragment arg0) {
                this.seedInstance = Preconditions.checkNotNull(arg0);
            }
        }

        private final class RecoveryPasswordFragmentSubcomponentImpl
                implements FragmentProviderModule_ContributeRecoveryPasswordFragment.RecoveryPasswordFragmentSubcomponent {
            private RecoveryPasswordFragmentSubcomponentImpl(RecoveryPasswordFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(RecoveryPasswordFragment arg0) {
                injectRecoveryPasswordFragment(arg0);
            }

            /**
             * Only the auth interface is injected. Any other fields of RecoveryPasswordFragment
             * are left as the fragment set them.
             */
            private RecoveryPasswordFragment injectRecoveryPasswordFragment(RecoveryPasswordFragment instance) {
                RecoveryPasswordFragment_MembersInjector.injectAuthInterface(instance, provideAuthInterfaceProvider.get());
                return instance;
            }
        }

        private final class FullIndicatorsWidgetFragmentSubcomponentBuilder
                extends FragmentProviderModule_ContributeFullIndicatorsWidgetFragment.FullIndicatorsWidgetFragmentSubcomponent.Builder {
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
         * This is the one fragment subcomponent here with its own child builders. It extends the
         * activity's fragment map with the three indicator fragment types.
         */
        private final class FullIndicatorsWidgetFragmentSubcomponentImpl
                implements FragmentProviderModule_ContributeFullIndicatorsWidgetFragment.FullIndicatorsWidgetFragmentSubcomponent {
            /**
             * These three providers are assigned in initialize() and must not be read before the
             * constructor finishes.
             */
            private Provider<FullIndicatorFragmentProviderModule_ContributeIndicatorFragmentCash.IndicatorFragmentViewCASHSubcomponent.Builder> indicatorFragmentViewCASHSubcomponentBuilderProvider;

            private Provider<FullIndicatorFragmentProviderModule_ContributeIndicatorFragmentCb.IndicatorFragmentViewCBSubcomponent.Builder> indicatorFragmentViewCBSubcomponentBuilderProvider;

            private Provider<FullIndicatorFragmentProviderModule_ContributeIndicatorFragment.IndicatorFragmentViewSubcomponent.Builder> indicatorFragmentViewSubcomponentBuilderProvider;

            private FullIndicatorsWidgetFragmentSubcomponentImpl(FullIndicatorsWidgetFragmentSubcomponentBuilder builder) {
                initialize(builder);
            }

            private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
                // This builds a new dispatching injector, with a new map, on every call. Nothing
                // is cached, so each injected FullIndicatorsWidgetFragment gets its own instance.
                // Fragment classes missing from the map cannot be injected through it.
                return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
            }

            // The activity's fragment builders plus the three indicator fragments of this widget.
            private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
                // The expected size of 27 matches the 27 entries below. It only presizes the
                // builder, so adding or removing a fragment still works if the number is not
                // updated. build() throws if the same fragment class is put twice, and throws on a
                // null value, so every provider named here must already be assigned.
                return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>builderWithExpectedSize(27)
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
                        .put(IndicatorFragmentView.class, (Provider) indicatorFragmentViewSubcomponentBuilderProvider)
                        .put(IndicatorFragmentViewCASH.class, (Provider) indicatorFragmentViewCASHSubcomponentBuilderProvider)
                        .put(IndicatorFragmentViewCB.class, (Provider) indicatorFragmentViewCBSubcomponentBuilderProvider)
                        .build();
            }

            /**
             * This must run before getMapOfClassOfAndProviderOfFactoryOf(), which the constructor
             * ensures by calling it first. Otherwise the three indicator entries would be null and
             * the map build would throw. Each get() returns a new builder, so every indicator
             * fragment is seeded and built on its own.
             */
            private void initialize(final FullIndicatorsWidgetFragmentSubcomponentBuilder builder) {
                indicatorFragmentViewSubcomponentBuilderProvider = new Provider<FullIndicatorFragmentProviderModule_ContributeIndicatorFragment.IndicatorFragmentViewSubcomponent.Builder>() {
                    @Override
                    public FullIndicatorFragmentProviderModule_ContributeIndicatorFragment.IndicatorFragmentViewSubcomponent.Builder get() {
                        return new IndicatorFragmentViewSubcomponentBuilder();
                    }
                };
                indicatorFragmentViewCASHSubcomponentBuilderProvider = new Provider<FullIndicatorFragmentProviderModule_ContributeIndicatorFragmentCash.IndicatorFragmentViewCASHSubcomponent.Builder>() {
                    @Override
                    public FullIndicatorFragmentProviderModule_ContributeIndicatorFragmentCash.IndicatorFragmentViewCASHSubcomponent.Builder get() {
                        return new IndicatorFragmentViewCASHSubcomponentBuilder();
                    }
                };
                indicatorFragmentViewCBSubcomponentBuilderProvider = new Provider<FullIndicatorFragmentProviderModule_ContributeIndicatorFragmentCb.IndicatorFragmentViewCBSubcomponent.Builder>() {
                    @Override
                    public FullIndicatorFragmentProviderModule_ContributeIndicatorFragmentCb.IndicatorFragmentViewCBSubcomponent.Builder get() {
                        return new IndicatorFragmentViewCBSubcomponentBuilder();
                    }
                };
            }

            @Override
            public void inject(FullIndicatorsWidgetFragment arg0) {
                injectFullIndicatorsWidgetFragment(arg0);
            }

            /**
             * The fragment is returned as passed in. Injection mutates it and never replaces it.
             */
            private FullIndicatorsWidgetFragment injectFullIndicatorsWidgetFragment(
                    FullIndicatorsWidgetFragment instance) {
                FullIndicatorsWidgetFragment_MembersInjector.injectRemoteConfig(instance, provideRemoteConfigProvider.get());
                // The injector handed over here also knows IndicatorFragmentView,
                // IndicatorFragmentViewCASH and IndicatorFragmentViewCB, unlike the activity-level
                // one. That is what lets this widget's child fragments be injected.
                FullIndicatorsWidgetFragment_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
                // providesKeyIndicatorsDaoProvider is read from an enclosing component, not from
                // this subcomponent's own fields.
                FullIndicatorsWidgetFragment_MembersInjector.injectKeyIndicatorsDao(instance, providesKeyIndicatorsDaoProvider.get());
                return instance;
            }
        }

        /**
         * A missing seed makes build() throw IllegalStateException, the same as for the other
         * fragment builders.
         */
        private final class ChannelsListFragmentSubcomponentBuilder
                extends FragmentProviderModule_ContributeChannelsListFragment.ChannelsListFragmentSubcomponent.Builder {
            private ChannelsListFragment seedInstance;

            @Override
            public FragmentProviderModule_ContributeChannelsListFragment.ChannelsListFragmentSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(ChannelsListFragment.class.getCanonicalName() + " must be set");
                }
                return new ChannelsListFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(ChannelsListFragment arg0) {
                this.seedInstance = Preconditions.checkNotNull(arg0);
            }
        }

        private final class ChannelsListFragmentSubcomponentImpl
                implements FragmentProviderModule_ContributeChannelsListFragment.ChannelsListFragmentSubcomponent {
            private ChannelsListFragmentSubcomponentImpl(ChannelsListFragmentSubcomponentBuilder builder) {
            }

            private ChannelsListPresenter getChannelsListPresenter() {
                // A fresh presenter is created for every ChannelsListFragment injected. Only the
                // API interface is passed in.
                return new ChannelsListPresenter(provideApiInterfaceProvider.get());
            }

            @Override
            public void inject(ChannelsListFragment arg0) {
                injectChannelsListFragment(arg0);
            }

            /**
             * The presenter is the only member injected. It is built anew on each call.
             */
            private ChannelsListFragment injectChannelsListFragment(ChannelsListFragment instance) {
                ChannelsListFragment_MembersInjector.injectPresenter(instance, getChannelsListPresenter());
                return instance;
            }
        }

        /**
         * A missing seed makes build() throw IllegalStateException, the same as for the other
         * fragment builders.
         */
        private final class VideosListFragmentSubcomponentBuilder
                extends FragmentProviderModule_ContributeVideosListFragment.VideosListFragmentSubcomponent.Builder {
            private VideosListFragment seedInstance;

            @Override
            public FragmentProviderModule_ContributeVideosListFragment.VideosListFragmentSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(VideosListFragment.class.getCanonicalName() + " must be set");
                }
                return new VideosListFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(VideosListFragment arg0) {
                this.seedInstance = Preconditions.checkNotNull(arg0);
            }
        }

        private final class VideosListFragmentSubcomponentImpl
                implements FragmentProviderModule_ContributeVideosListFragment.VideosListFragmentSubcomponent {
            private VideosListFragmentSubcomponentImpl(VideosListFragmentSubcomponentBuilder builder) {
            }

            private VideosListPresenter getVideosListPresenter() {
                // This is a fresh presenter per injection. The argument order must match the
                // VideosListPresenter constructor.
                return new VideosListPresenter(provideApiInterfaceProvider.get(), provideRemoteConfigProvider.get());
            }

            @Override
            public void inject(VideosListFragment arg0) {
                injectVideosListFragment(arg0);
            }

            private VideosListFragment injectVideosListFragment(VideosListFragment instance) {
                VideosListFragment_MembersInjector.injectPresenter(instance, getVideosListPresenter());
                // The RemoteConfig provider is read twice per injection, once for the presenter
                // and once for this field. The two are the same object only if that provider
                // returns a shared instance.
                VideosListFragment_MembersInjector.injectRemoteConfig(instance, provideRemoteConfigProvider.get());
                return instance;
            }
        }
    }

}
