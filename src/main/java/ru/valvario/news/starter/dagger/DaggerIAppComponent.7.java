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
 * Root component. The dependencies it holds here are read directly by the nested subcomponents, so
 * those subcomponents can only inject once these provider fields have been assigned.
 */
public final class DaggerIAppComponent implements IAppComponent {
    /**
     * Every auth-screen fragment injected below draws its AuthStorage from this provider. Whether
     * each call returns the same instance depends on how the provider was built.
     */
    private Provider<AuthStorage> provideAuthStorageProvider;

    private Provider<AuthInterface> provideAuthInterfaceProvider;

    private Provider<CommonNewsDataProvider> provideCommonNewsDataProvider;

    /**
     * The DAO and the news data provider below are both passed into every
     * IndicatorFragmentPresenter the indicator subcomponents create.
     */
    private Provider<KeyIndicatorsDao> providesKeyIndicatorsDaoProvider;

    /**
     * Activity-level subcomponent. Its builder-provider fields are reused, unchanged, as most of
     * the entries in LoginFragment's child-fragment injector map.
     */
    private final class WatchingVideoActivitySubcomponentImpl implements ActivityProviderModule_ContributeWatchingVideoActivity.WatchingVideoActivitySubcomponent {
        /**
         * Each provider here yields a builder for one fragment type. The builder is looked up by
         * fragment class when that fragment is injected.
         */
        private Provider<FragmentProviderModule_ContributeNewsFeedSettingsFragment.NewsFeedSettingsFragmentSubcomponent.Builder> newsFeedSettingsFragmentSubcomponentBuilderProvider;

        private Provider<FragmentProviderModule_ContributeFeedbackFragment.FeedbackFragmentSubcomponent.Builder> feedbackFragmentSubcomponentBuilderProvider;

        private Provider<FragmentProviderModule_ContributeNewsHostFragment.NewsHostFragmentSubcomponent.Builder> newsHostFragmentSubcomponentBuilderProvider;

        private Provider<FragmentProviderModule_ContributeConfirmationFragment.ConfirmationFragmentSubcomponent.Builder> confirmationFragmentSubcomponentBuilderProvider;

        private Provider<FragmentProviderModule_ContributeCentralNewsFragment.CentralNewsFragmentSubcomponent.Builder> centralNewsFragmentSubcomponentBuilderProvider;

        private Provider<FragmentProviderModule_ContributeLoginFragment.LoginFragmentSubcomponent.Builder> loginFragmentSubcomponentBuilderProvider;

        private Provider<FragmentProviderModule_ContributeFullIndicatorsWidgetFragment.FullIndicatorsWidgetFragmentSubcomponent.Builder> fullIndicatorsWidgetFragmentSubcomponentBuilderProvider;

        private Provider<FragmentProviderModule_ContributeInterestsFragment.InterestsFragmentSubcomponent.Builder> interestsFragmentSubcomponentBuilderProvider;

        private Provider<FragmentProviderModule_ContributeChannelsListFragment.ChannelsListFragmentSubcomponent.Builder> channelsListFragmentSubcomponentBuilderProvider;

        private Provider<FragmentProviderModule_ContributeKeyIndicatorsSettingsFragment.KeyIndicatorsSettingsFragmentSubcomponent.Builder> keyIndicatorsSettingsFragmentSubcomponentBuilderProvider;

        private Provider<FragmentProviderModule_ContributeFavoritesFragment.FavoritesFragmentSubcomponent.Builder> favoritesFragmentSubcomponentBuilderProvider;

        /**
         * One builder serves one LoginFragment. build() refuses to run until seedInstance has been
         * given a non-null fragment.
         */
        private final class LoginFragmentSubcomponentBuilder extends FragmentProviderModule_ContributeLoginFragment.LoginFragmentSubcomponent.Builder {
            private LoginFragment seedInstance;

            @Override
            public FragmentProviderModule_ContributeLoginFragment.LoginFragmentSubcomponent build() {
                // A missing seed fails here with IllegalStateException, naming the fragment class,
                // rather than surfacing later during injection.
                if (seedInstance == null) {
                    throw new IllegalStateException(LoginFragment.class.getCanonicalName() + " must be set");
                }
                return new LoginFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(LoginFragment instance) {
                // A null fragment is rejected at this point, so the null check in build() can only
                // trip when seedInstance was never called.
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * Same contract as the login builder: a non-null seed is required before build().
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
            public void seedInstance(FullIndicatorsWidgetFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * Subcomponent for the full indicators widget. It only declares builders and
         * implementations for its three child indicator views. The builders are not wired into any
         * injector map in this class.
         */
        private final class FullIndicatorsWidgetFragmentSubcomponentImpl implements FragmentProviderModule_ContributeFullIndicatorsWidgetFragment.FullIndicatorsWidgetFragmentSubcomponent {

            /**
             * Builder for the CB indicator view. It applies the same seed rule: non-null, and
             * required before build().
             */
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
                public void seedInstance(IndicatorFragmentViewCB instance) {
                    this.seedInstance = Preconditions.checkNotNull(instance);
                }
            }

            /**
             * The constructor takes the builder but keeps nothing from it. The subcomponent's only
             * state is the outer component.
             */
            private final class IndicatorFragmentViewCBSubcomponentImpl implements FullIndicatorFragmentProviderModule_ContributeIndicatorFragmentCb.IndicatorFragmentViewCBSubcomponent {
                private IndicatorFragmentViewCBSubcomponentImpl(IndicatorFragmentViewCBSubcomponentBuilder builder) {

                }

                @Override
                public void inject(IndicatorFragmentViewCB fragmentViewCB) {
                    injectIndicatorFragmentViewCB(fragmentViewCB);
                }

                /**
                 * Each injection receives a freshly constructed presenter, so two CB views never
                 * share presenter state.
                 */
                private IndicatorFragmentViewCB injectIndicatorFragmentViewCB(IndicatorFragmentViewCB instance) {
                    IndicatorFragmentViewCB_MembersInjector.injectPresenter(instance, getIndicatorFragmentPresenter());
                    return instance;
                }

                /**
                 * A new presenter is created on every call. Its two arguments come from the root
                 * component's providers, so they are shared or fresh according to those providers
                 * and not according to this method.
                 */
                private IndicatorFragmentPresenter getIndicatorFragmentPresenter() {
                    // Argument order matters: the DAO goes first and the news data provider
                    // second, matching the presenter's constructor.
                    return new IndicatorFragmentPresenter(DaggerIAppComponent.this.providesKeyIndicatorsDaoProvider.get(), DaggerIAppComponent.this.provideCommonNewsDataProvider.get());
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
                public void seedInstance(IndicatorFragmentViewCASH instance) {
                    this.seedInstance = Preconditions.checkNotNull(instance);
                }
            }

            /**
             * Identical to the CB variant apart from the fragment type and the members injector
             * used. A change to presenter wiring has to be made in all three indicator
             * subcomponents.
             */
            private final class IndicatorFragmentViewCASHSubcomponentImpl implements FullIndicatorFragmentProviderModule_ContributeIndicatorFragmentCash.IndicatorFragmentViewCASHSubcomponent {
                private IndicatorFragmentViewCASHSubcomponentImpl(IndicatorFragmentViewCASHSubcomponentBuilder builder) {

                }

                @Override
                public void inject(IndicatorFragmentViewCASH fragmentViewCASH) {
                    injectIndicatorFragmentViewCASH(fragmentViewCASH);
                }

                private IndicatorFragmentViewCASH injectIndicatorFragmentViewCASH(IndicatorFragmentViewCASH instance) {
                    IndicatorFragmentViewCASH_MembersInjector.injectPresenter(instance, getIndicatorFragmentPresenter());
                    return instance;
                }

                private IndicatorFragmentPresenter getIndicatorFragmentPresenter() {
                    return new IndicatorFragmentPresenter(DaggerIAppComponent.this.providesKeyIndicatorsDaoProvider.get(), DaggerIAppComponent.this.provideCommonNewsDataProvider.get());
                }
            }

            private final class IndicatorFragmentViewSubcomponentBuilder extends FullIndicatorFragmentProviderModule_ContributeIndicatorFragment.IndicatorFragmentViewSubcomponent.Builder {
                private IndicatorFragmentView seedInstance;

                @Override
                public FullIndicatorFragmentProviderModule_ContributeIndicatorFragment.IndicatorFragmentViewSubcomponent build() {
                    if (seedInstance == null) {
                        throw new IllegalStateException(IndicatorFragmentView.class.getCanonicalName() + " must be set");
                    }
                    return new IndicatorFragmentViewSubcomponentImpl(this);
                }

                @Override
                public void seedInstance(IndicatorFragmentView instance) {
                    this.seedInstance = Preconditions.checkNotNull(instance);
                }
            }

            /**
             * Plain indicator view. Presenter wiring is duplicated here as well; keep it in step
             * with the CB and CASH variants.
             */
            private final class IndicatorFragmentViewSubcomponentImpl implements FullIndicatorFragmentProviderModule_ContributeIndicatorFragment.IndicatorFragmentViewSubcomponent {
                private IndicatorFragmentViewSubcomponentImpl(IndicatorFragmentViewSubcomponentBuilder builder) {

                }

                @Override
                public void inject(IndicatorFragmentView fragmentView) {
                    injectIndicatorFragmentView(fragmentView);
                }

                private IndicatorFragmentView injectIndicatorFragmentView(IndicatorFragmentView instance) {
                    IndicatorFragmentView_MembersInjector.injectPresenter(instance, getIndicatorFragmentPresenter());
                    return instance;
                }

                private IndicatorFragmentPresenter getIndicatorFragmentPresenter() {
                    return new IndicatorFragmentPresenter(DaggerIAppComponent.this.providesKeyIndicatorsDaoProvider.get(), DaggerIAppComponent.this.provideCommonNewsDataProvider.get());
                }
            }
        }

        /**
         * Subcomponent for LoginFragment. It adds two child-fragment builders (Entry and
         * Registration) on top of the activity's builders.
         */
        private final class LoginFragmentSubcomponentImpl implements FragmentProviderModule_ContributeLoginFragment.LoginFragmentSubcomponent {
            /**
             * These two fields are assigned in initialize(), which the constructor runs. The
             * injector map reads them, so they must not be null by the time inject() is called.
             */
            private Provider<LoginNestedFragmentProviderModule_ContributeEntryFragment.EntryFragmentSubcomponent.Builder> entryFragmentSubcomponentBuilderProvider;

            private Provider<LoginNestedFragmentProviderModule_ContributeRegistrationFragment.RegistrationFragmentSubcomponent.Builder> registrationFragmentSubcomponentBuilderProvider;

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
                public void seedInstance(EntryFragment instance) {
                    this.seedInstance = Preconditions.checkNotNull(instance);
                }
            }

            /**
             * The Entry fragment receives both the network interface and the auth storage.
             */
            private final class EntryFragmentSubcomponentImpl implements LoginNestedFragmentProviderModule_ContributeEntryFragment.EntryFragmentSubcomponent {
                private EntryFragmentSubcomponentImpl(EntryFragmentSubcomponentBuilder builder) {

                }

                @Override
                public void inject(EntryFragment fragment) {
                    injectEntryFragment(fragment);
                }

                /**
                 * Fields are set in order: interface first, then storage. Neither is checked for
                 * null here.
                 */
                private EntryFragment injectEntryFragment(EntryFragment instance) {
                    EntryFragment_MembersInjector.injectAuthInterface(instance, DaggerIAppComponent.this.provideAuthInterfaceProvider.get());
                    EntryFragment_MembersInjector.injectAuthStorage(instance, DaggerIAppComponent.this.provideAuthStorageProvider.get());
                    return instance;
                }
            }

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
                public void seedInstance(RegistrationFragment instance) {
                    this.seedInstance = Preconditions.checkNotNull(instance);
                }
            }

            /**
             * Unlike Entry, Registration receives only the AuthInterface. It gets no AuthStorage.
             */
            private final class RegistrationFragmentSubcomponentImpl implements LoginNestedFragmentProviderModule_ContributeRegistrationFragment.RegistrationFragmentSubcomponent {
                private RegistrationFragmentSubcomponentImpl(RegistrationFragmentSubcomponentBuilder builder) {

                }

                @Override
                public void inject(RegistrationFragment fragment) {
                    injectRegistrationFragment(fragment);
                }

                private RegistrationFragment injectRegistrationFragment(RegistrationFragment instance) {
                    RegistrationFragment_MembersInjector.injectAuthInterface(instance, DaggerIAppComponent.this.provideAuthInterfaceProvider.get());
                    return instance;
                }
            }

            /**
             * initialize() has to run before any inject() call. Otherwise the map built in
             * getMapOfClassOfAndProviderOfFactoryOf would hold null providers for Entry and
             * Registration.
             */
            private LoginFragmentSubcomponentImpl(LoginFragmentSubcomponentBuilder builder) {

                initialize(builder);
            }

            @Override
            public void inject(LoginFragment fragment) {
                injectLoginFragment(fragment);
            }

            /**
             * LoginFragment itself receives only a dispatching injector. Its child fragments are
             * injected later through that injector, looked up by their exact class.
             */
            private LoginFragment injectLoginFragment(LoginFragment instance) {
                LoginFragment_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
                return instance;
            }

            /**
             * Map from fragment class to builder provider, used to inject LoginFragment's
             * children. There are 26 entries: 24 taken from the activity subcomponent, plus Entry
             * and Registration from this subcomponent. The expected size of 26 matches that count,
             * so adding an entry means raising the number to avoid a resize.
             */
            private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
                // The raw Provider casts let providers typed with one concrete builder sit in a
                // map whose values are typed as generic injector factories. ImmutableMap's build()
                // throws if a class is put twice. A fragment class left out of the map cannot be
                // injected through this injector.
                return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>builderWithExpectedSize(26).put(NewsListFragment.class, (Provider) WatchingVideoActivitySubcomponentImpl.this.newsListFragmentSubcomponentBuilderProvider).put(PaymentPurchaseFragment.class, (Provider) WatchingVideoActivitySubcomponentImpl.this.paymentPurchaseFragmentSubcomponentBuilderProvider).put(ProfileFragment.class, (Provider) WatchingVideoActivitySubcomponentImpl.this.profileFragmentSubcomponentBuilderProvider).put(NotificationSettingsFragment.class, (Provider) WatchingVideoActivitySubcomponentImpl.this.notificationSettingsFragmentSubcomponentBuilderProvider).put(PushPromotionFragment.class, (Provider) WatchingVideoActivitySubcomponentImpl.this.pushPromotionFragmentSubcomponentBuilderProvider).put(NewsFeedSettingsFragment.class, (Provider) WatchingVideoActivitySubcomponentImpl.this.newsFeedSettingsFragmentSubcomponentBuilderProvider).put(RateAppFragment.class, (Provider) WatchingVideoActivitySubcomponentImpl.this.rateAppFragmentSubcomponentBuilderProvider).put(TestersFragment.class, (Provider) WatchingVideoActivitySubcomponentImpl.this.testersFragmentSubcomponentBuilderProvider).put(UserInfoFragment.class, (Provider) WatchingVideoActivitySubcomponentImpl.this.userInfoFragmentSubcomponentBuilderProvider).put(FeedbackFragment.class, (Provider) WatchingVideoActivitySubcomponentImpl.this.feedbackFragmentSubcomponentBuilderProvider).put(NewsHostFragment.class, (Provider) WatchingVideoActivitySubcomponentImpl.this.newsHostFragmentSubcomponentBuilderProvider).put(ConfirmationFragment.class, (Provider) WatchingVideoActivitySubcomponentImpl.this.confirmationFragmentSubcomponentBuilderProvider).put(VideosFragment.class, (Provider) WatchingVideoActivitySubcomponentImpl.this.videosFragmentSubcomponentBuilderProvider).put(CentralNewsFragment.class, (Provider) WatchingVideoActivitySubcomponentImpl.this.centralNewsFragmentSubcomponentBuilderProvider).put(LoginFragment.class, (Provider) WatchingVideoActivitySubcomponentImpl.this.loginFragmentSubcomponentBuilderProvider).put(FullIndicatorsWidgetFragment.class, (Provider) WatchingVideoActivitySubcomponentImpl.this.fullIndicatorsWidgetFragmentSubcomponentBuilderProvider).put(RecoveryPasswordFragment.class, (Provider) WatchingVideoActivitySubcomponentImpl.this.recoveryPasswordFragmentSubcomponentBuilderProvider).put(WebFragmentView.class, (Provider) WatchingVideoActivitySubcomponentImpl.this.webFragmentViewSubcomponentBuilderProvider).put(InterestsFragment.class, (Provider) WatchingVideoActivitySubcomponentImpl.this.interestsFragmentSubcomponentBuilderProvider).put(ChannelsListFragment.class, (Provider) WatchingVideoActivitySubcomponentImpl.this.channelsListFragmentSubcomponentBuilderProvider).put(VideosListFragment.class, (Provider) WatchingVideoActivitySubcomponentImpl.this.videosListFragmentSubcomponentBuilderProvider).put(RecentNewsFragment.class, (Provider) WatchingVideoActivitySubcomponentImpl.this.recentNewsFragmentSubcomponentBuilderProvider).put(KeyIndicatorsSettingsFragment.class, (Provider) WatchingVideoActivitySubcomponentImpl.this.keyIndicatorsSettingsFragmentSubcomponentBuilderProvider).put(FavoritesFragment.class, (Provider) WatchingVideoActivitySubcomponentImpl.this.favoritesFragmentSubcomponentBuilderProvider).put(EntryFragment.class, (Provider) this.entryFragmentSubcomponentBuilderProvider).put(RegistrationFragment.class, (Provider) this.registrationFragmentSubcomponentBuilderProvider).build();
            }

            /**
             * A new map and a new injector are built on every call. Each LoginFragment injection
             * therefore gets its own injector, although the builder providers inside it are
             * shared.
             */
            private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
                return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
            }

            /**
             * Each provider returns a new builder on every get(). Seeds therefore never carry over
             * between fragment instances.
             */
            private void initialize(LoginFragmentSubcomponentBuilder builder) {
                this.entryFragmentSubcomponentBuilderProvider = new Provider<LoginNestedFragmentProviderModule_ContributeEntryFragment.EntryFragmentSubcomponent.Builder>() {
                    @Override
                    public LoginNestedFragmentProviderModule_ContributeEntryFragment.EntryFragmentSubcomponent.Builder get() {
                        return new EntryFragmentSubcomponentBuilder();
                    }
                };

                // The Registration provider follows the same fresh-builder rule as Entry.
                this.registrationFragmentSubcomponentBuilderProvider = new Provider<LoginNestedFragmentProviderModule_ContributeRegistrationFragment.RegistrationFragmentSubcomponent.Builder>() {
                    @Override
                    public LoginNestedFragmentProviderModule_ContributeRegistrationFragment.RegistrationFragmentSubcomponent.Builder get() {
                        return new RegistrationFragmentSubcomponentBuilder();
                    }
                };
            }
        }
    }

}
