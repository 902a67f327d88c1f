/*
 * Shows a rate-the-app prompt built in Compose inside a fragment, and turns each of its three
 * callbacks into an analytics event, a rate-app manager call and a pop of this fragment. The back
 * action records a close and postpones rating; a like then opens a store page from a string
 * resource; a dislike then navigates to feedback.
 */
package ru.valvario.news.starter.view.main_screen.profile

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import org.koin.android.ext.android.inject
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.analytics.api.model.EventAction
import ru.valvario.core.resources.theme.RbcNewsTheme
import ru.valvario.news.starter.R
import ru.valvario.news.starter.common.FragmentNavigator
import ru.valvario.news.starter.common.IRateAppManager
import ru.valvario.news.starter.common.startActivityWithImplicitIntent
import ru.valvario.core.navigation.refactor.IFragmentBack

class RateAppFragment : Fragment(), IFragmentBack {

    private val rateAppManager: IRateAppManager by inject()
    private val rbcAnalytics: RbcAnalytics by inject()

    /**
     * Also handed to the composable as its back callback, so the on-screen back button and the
     * navigation back path run the same steps.
     */
    override fun onBack() {
        rbcAnalytics.reportEvent(EventAction.RateAppClose)
        rateAppManager.rateAppLater()
        FragmentNavigator.goBack(false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.fr_composable, container, false)
        // The non-null assertion throws if the inflated layout lacks this view id.
        val composeView = root.findViewById<ComposeView>(R.id.viewComposable)!!
        composeView.setContent {
            RbcNewsTheme {
                RateAppComposable(
                    onBackClicked = { onBack() },
                    onLikeClicked = { onLikeClicked() },
                    onDislikeClicked = { onDislikeClicked() }
                )
            }
        }
        return root
    }

    private fun onLikeClicked() {
        rbcAnalytics.reportEvent(EventAction.RateAppLike)
        rateAppManager.likeApp()
        // The pop comes before the intent launch, and the launch is skipped when context is null
        // because the fragment is detached.
        FragmentNavigator.goBack(false)
        context?.let {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(it.resources.getString(R.string.market_main_prod_uri)))
            it.startActivityWithImplicitIntent(intent, rbcAnalytics)
        }
    }

    private fun onDislikeClicked() {
        rbcAnalytics.reportEvent(EventAction.RateAppDislike)
        rateAppManager.dislikeApp()
        FragmentNavigator.goBack(false)
        FragmentNavigator.goToFeedback()
    }
}
