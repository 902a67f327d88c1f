/*
 * Handles the three actions of the rate-app screen. Each action reports an analytics event, and
 * like and dislike also record the choice with RateAppManager. Every action then navigates back
 * through the router. Like then opens the store page in a browser route, while dislike opens the
 * feedback route.
 */
package ru.valvario.rate.app.ui

import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.core.app.info.AppInfo
import ru.valvario.core.app.info.appUrl
import ru.valvario.core.app.info.store
import ru.valvario.core.mvvm.BaseViewModel
import ru.valvario.feedback.api.FeedbackRoute
import ru.valvario.rate.app.RateAppManager
import ru.valvario.webview.api.BrowserRoute

class RateAppViewModel(
    private val appInfo: AppInfo,
    private val rateAppManager: RateAppManager,
    private val rbcAnalytics: RbcAnalytics
) : BaseViewModel<RateAppState>() {

    /**
     * Resolved from the app info's store on the first like only, then reused.
     */
    private val rateAppUrl by lazy {
        appInfo.store.appUrl
    }

    override fun initialState(): RateAppState {
        return RateAppState(
            onDislikeAction = ::onDislikeClicked,
            onLikeAction = ::onLikeClicked,
            onBackAction = ::onBackClicked
        )
    }

    private fun onLikeClicked() {
        rbcAnalytics.report {
            ratingLikeButtonClicked()
        }
        rateAppManager.likeApp()
        requireRouter().navigateBack()
        navigateTo(BrowserRoute(rateAppUrl))
    }

    private fun onDislikeClicked() {
        rbcAnalytics.report {
            ratingDislikeButtonClicked()
        }
        rateAppManager.dislikeApp()
        requireRouter().navigateBack()
        // Opening feedback is reported as a separate event, with "default" as its argument, just
        // before the feedback route is shown.
        rbcAnalytics.report {
            feedbackButtonClicked("default")
        }
        navigateTo(FeedbackRoute())
    }

    private fun onBackClicked() {
        rbcAnalytics.report {
            ratingCloseButtonClicked()
        }
        requireRouter().navigateBack()
    }
}
