/*
 * Shows the profile screen as Compose content inside an inflated layout, and wires each menu
 * action to navigation, analytics or sharing. The fragment's scrollToTop LiveData is handed to the
 * composable, so scroll requests from outside reach the UI through that shared value.
 */
package ru.valvario.news.starter.view.main_screen.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import org.koin.android.ext.android.getKoinScope
import ru.valvario.about.api.AboutRoute
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.analytics.api.model.EventAction
import ru.valvario.core.resources.theme.RbcNewsTheme
import ru.valvario.darkmode.api.ThemeSettingsRoute
import ru.valvario.news.starter.R
import ru.valvario.news.starter.common.FragmentNavigator
import ru.valvario.news.starter.common.LinkShare
import ru.valvario.account.api.navigation.auth.AuthAction
import ru.valvario.news.starter.view.main_screen.IScrollableFragment
import ru.valvario.news.starter.view.main_screen.profile.compose.ProfileContentComposable

class ProfileFragment : Fragment(), LinkShare, IScrollableFragment {

    /**
     * Resolved from the Koin scope only on first access, which happens inside the click handlers.
     */
    private val rbcAnalytics: RbcAnalytics by lazy {
        getKoinScope().get()
    }

    /**
     * Starts as false and is only ever set to true here; nothing in this class resets it.
     */
    private val scrollToTop = MutableLiveData<Boolean>(false)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fr_composable, container, false).apply {
            // The non-null assertion throws if fr_composable has no ComposeView with this id.
            findViewById<ComposeView>(R.id.viewComposable)!!.setContent {
                RbcNewsTheme {
                    // The share text is the message string with the store URI appended directly,
                    // so any separator must already be in the message. The promo-code handler only
                    // reports an analytics event and does not navigate.
                    ProfileContentComposable(
                        data = scrollToTop,
                        onAuthClick = { FragmentNavigator.goToAuth(AuthAction.OPEN_PROFILE) },
                        onFavoritesClick = {
                            rbcAnalytics.reportEvent(EventAction.FavoritesListOpen)
                            FragmentNavigator.goToFavorites()
                        },
                        onInterestsClick = {
                            rbcAnalytics.reportEvent(EventAction.InterestOpen(null))
                            FragmentNavigator.goToInterests()
                        },
                        onDisplayNews = { FragmentNavigator.goToNewsFeedSettings() },
                        onAppearanceClick = { FragmentNavigator.navigateTo(ThemeSettingsRoute) },
                        onNotificationsClick = { FragmentNavigator.goToNotificationSettings() },
                        onShareClick = {
                            share(
                                context = requireContext(),
                                url = getString(R.string.app_share_message) +
                                    resources.getString(R.string.market_main_prod_uri),
                                linkType = LinkShare.LinkType.APP,
                                title = getString(R.string.app_share_title),
                                rbcAnalytics = rbcAnalytics
                            )
                        },
                        onEnterPromoCodeClick = {
                            rbcAnalytics.reportEvent(EventAction.ProfilePromoClicked)
                        },
                        onFeedbackClick = { FragmentNavigator.goToFeedback() },
                        onAboutAppClick = { FragmentNavigator.navigateTo(AboutRoute) },
                        onRateAppClick = { FragmentNavigator.goToRateApp() }
                    )
                }
            }
        }
    }

    override fun scrollToTop() {
        // postValue hands the update to the main thread, so this works from any thread; several
        // calls before delivery reach observers as one true value.
        scrollToTop.postValue(true)
    }

    companion object {
        fun newInstance(): ProfileFragment {
            val fragment = ProfileFragment()
            // Keeps this instance across configuration changes, so the LiveData and the lazy
            // analytics field survive too.
            fragment.retainInstance = true
            return fragment
        }
    }
}
