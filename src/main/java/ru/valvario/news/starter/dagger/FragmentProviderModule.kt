/*
 * Declares the dagger.android injectors for the fragments hosted by the main and video activities,
 * whose subcomponents include this module. Each contributor becomes a child subcomponent of that
 * activity subcomponent, so its fragment can use ActivityModule's bindings as well as the
 * app-level ones. The modules listed for a contributor either bind that fragment's presenter
 * interface or declare injectors for fragments nested inside it. Contributors without modules
 * receive only inherited bindings.
 */
package ru.valvario.news.starter.dagger

import dagger.Module
import dagger.android.ContributesAndroidInjector
import ru.valvario.news.starter.dagger.scope.NewsListFragmentScope
import ru.valvario.news.starter.view.auth_screen.ConfirmationFragment
import ru.valvario.news.starter.view.auth_screen.LoginFragment
import ru.valvario.news.starter.view.auth_screen.RecoveryPasswordFragment
import ru.valvario.news.starter.view.favorites.FavoritesFragment
import ru.valvario.news.starter.view.indicators_screen.FullIndicatorsWidgetFragment
import ru.valvario.news.starter.view.indicators_screen.settings.KeyIndicatorsSettingsFragment
import ru.valvario.news.starter.view.interests_screen.InterestsFragment
import ru.valvario.news.starter.view.main_screen.profile.FeedbackFragment
import ru.valvario.news.starter.view.main_screen.profile.NewsFeedSettingsFragment
import ru.valvario.news.starter.view.main_screen.profile.NotificationSettingsFragment
import ru.valvario.news.starter.view.main_screen.profile.ProfileFragment
import ru.valvario.news.starter.view.main_screen.profile.RateAppFragment
import ru.valvario.news.starter.view.main_screen.profile.TestersFragment
import ru.valvario.news.starter.view.main_screen.user_info_screen.UserInfoFragment
import ru.valvario.news.starter.view.main_screen.view.NewsListFragment
import ru.valvario.news.starter.view.news_screen.CentralNewsFragment
import ru.valvario.news.starter.view.news_screen.NewsHostFragment
import ru.valvario.news.starter.view.payment_purchase_screen.PaymentPurchaseFragment
import ru.valvario.news.starter.view.push_promotion_screen.PushPromotionFragment
import ru.valvario.news.starter.view.recent_news.RecentNewsFragment
import ru.valvario.news.starter.view.video_screen.VideosFragment
import ru.valvario.news.starter.view.video_screen.channels.ChannelsListFragment
import ru.valvario.news.starter.view.video_screen.list.VideosListFragment
import ru.valvario.news.starter.view.web_screen.WebFragmentView

@Module
abstract class FragmentProviderModule {

    /**
     * This subcomponent must carry NewsListFragmentScope because NewsListFragmentModule's binding
     * uses that scope. dagger.android builds a new subcomponent for each injected fragment, so
     * each news list fragment keeps one presenter of its own.
     */
    @NewsListFragmentScope
    @ContributesAndroidInjector(modules = [
        NewsListFragmentModule::class
    ])
    abstract fun contributeNewsListFragment(): NewsListFragment

    @ContributesAndroidInjector(modules = [VideosListFragmentModule::class])
    abstract fun contributeVideosListFragment(): VideosListFragment

    @ContributesAndroidInjector(modules = [ChannelsListFragmentModule::class])
    abstract fun contributeChannelsListFragment(): ChannelsListFragment

    @ContributesAndroidInjector(modules = [ProfileFragmentModule::class])
    abstract fun contributeProfileFragment(): ProfileFragment

    /**
     * The feed settings, rate-app and testers fragments take no module, so they can inject only
     * types already bound in the activity or app graph.
     */
    @ContributesAndroidInjector
    abstract fun contributeNewsFeedSettingsFragment(): NewsFeedSettingsFragment

    @ContributesAndroidInjector
    abstract fun contributeRateAppFragment(): RateAppFragment

    @ContributesAndroidInjector
    abstract fun contributeNewsTestersFragment(): TestersFragment

    @ContributesAndroidInjector(modules = [NotificationSettingsFragmentModule::class])
    abstract fun contributeNotificationSettingsFragment(): NotificationSettingsFragment

    /**
     * NewsFragmentView's injector lives inside this fragment's subcomponent, not the activity's,
     * so it can be reached only through NewsHostFragment's injector.
     */
    @ContributesAndroidInjector(modules = [NewsHostNestedFragmentsProviderModule::class])
    abstract fun contributeNewsHostFragment(): NewsHostFragment

    @ContributesAndroidInjector(modules = [CentralNewsFragmentModule::class])
    abstract fun contributeCentralNewsFragment(): CentralNewsFragment


    @ContributesAndroidInjector
    abstract fun contributeWebFragmentView(): WebFragmentView

    /**
     * Uses the same nesting as the news host: the entry and registration fragments are injected
     * through LoginFragment's subcomponent.
     */
    @ContributesAndroidInjector(modules = [LoginNestedFragmentProviderModule::class])
    abstract fun contributeLoginFragment(): LoginFragment

    @ContributesAndroidInjector
    abstract fun contributeConfirmationFragment(): ConfirmationFragment

    @ContributesAndroidInjector
    abstract fun contributeRecoveryPasswordFragment(): RecoveryPasswordFragment

    @ContributesAndroidInjector(
        modules = [
            InterestsFragmentModule::class,
        ]
    )
    abstract fun contributeInterestsFragment(): InterestsFragment


    @ContributesAndroidInjector(modules = [VideosFragmentModule::class])
    abstract fun contributeVideosFragment(): VideosFragment

    /**
     * The presenter binding sits in this fragment's subcomponent beside the nested injectors, so
     * the three indicator child fragments inherit it as well.
     */
    @ContributesAndroidInjector(modules = [FullIndicatorFragmentProviderModule::class, FullIndicatorModule::class])
    abstract fun contributeFullIndicatorsWidgetFragment(): FullIndicatorsWidgetFragment

    @ContributesAndroidInjector(modules = [FeedbackFragmentModule::class])
    abstract fun contributeFeedbackFragment(): FeedbackFragment

    /**
     * KeyIndicatorsSettingsFragmentProviderModule binds only the settings presenter and declares
     * no nested injectors.
     */
    @ContributesAndroidInjector(modules = [KeyIndicatorsSettingsFragmentProviderModule::class])
    abstract fun contributeKeyIndicatorsSettingsFragment(): KeyIndicatorsSettingsFragment

    @ContributesAndroidInjector(modules = [RecentNewsFragmentModule::class])
    abstract fun contributeRecentNewsFragment(): RecentNewsFragment

    @ContributesAndroidInjector(modules = [FavoritesFragmentsProviderModule::class])
    abstract fun contributeFavoritesFragment(): FavoritesFragment

    @ContributesAndroidInjector(modules = [UserInfoFragmentModule::class])
    abstract fun contributeUserInfoFragment(): UserInfoFragment

    @ContributesAndroidInjector(modules = [PushPromotionPresenterModule::class])
    abstract fun contributePushPromotionFragment(): PushPromotionFragment

    @ContributesAndroidInjector(modules = [PaymentPurchaseFragmentModule::class])
    abstract fun contributePaymentPurchaseFragment(): PaymentPurchaseFragment
}
