/*
 * Presenter for the main screen: on first creation it may route to the push-promotion screen, and
 * it resolves deep links into native news, raw news link or video navigation. Callers bind a view
 * before acting; every view call is null-safe, so results arriving after unbind are dropped.
 */
package ru.valvario.news.starter.view

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.analytics.api.model.EventAction
import ru.valvario.article.api.ArticleRepository
import ru.valvario.article.api.CheckLinkItemType
import ru.valvario.push.notifications.api.NotificationInteractor
import ru.valvario.push.notifications.api.PushPromotionRoute
import ru.valvario.rate.app.api.RateAppInteractor

class BaseMainPresenter(
    private val articleRepository: ArticleRepository,
    private val rateAppInteractor: RateAppInteractor,
    private val notificationInteractor: NotificationInteractor,
    private val rbcAnalytics: RbcAnalytics,
) {

    private var view: IBaseMainView? = null

    /**
     * A SupervisorJob lets handleDeepLink cancel pending children without cancelling the scope, so
     * later launches still run.
     */
    private val job = SupervisorJob()
    private val coroutineScope = CoroutineScope(Dispatchers.Main + job)

    fun bind(view: IBaseMainView) {
        this.view = view
    }

    fun unbind() {
        this.view = null
    }

    fun onCreate(isFirstCreation: Boolean, isPushOrWidgetOrDynamicLinkOpening: Boolean) {
        if (isFirstCreation && shouldShowPushPromotion(isPushOrWidgetOrDynamicLinkOpening)) {
            view?.findRouter()?.navigateTo(PushPromotionRoute)
            rbcAnalytics.reportEvent(EventAction.PushPromotingPresented(true))
        }
    }

    /**
     * Promotion is shown only if never shown before, push is off, the rate-app prompt is not
     * ready, and the app was not opened from a push, widget or dynamic link.
     */
    private fun shouldShowPushPromotion(isPushOrWidgetOrDynamicLinkOpening: Boolean) =
        !notificationInteractor.isPushPromotionShowed &&
                !notificationInteractor.isPushEnabled &&
                !rateAppInteractor.isReadyToRateApp2 &&
                !isPushOrWidgetOrDynamicLinkOpening

    fun handleDeepLink(deepLink: String, isDynamicLink: Boolean = true) {
        // Cancels any lookup still running so only the newest deep link drives navigation.
        job.cancelChildren()
        coroutineScope.launch {
            val result = articleRepository.getRbcProjectOnLink(deepLink)
            if (result.isSuccess) {
                val model = result.getOrThrow()
                when (model.type) {
                    CheckLinkItemType.NEWS -> {
                        // A non-empty project or a dynamic link opens the native screen; for
                        // example, a non-dynamic link with a null project falls back to
                        // openNewsDeepLink.
                        if (!model.project.isNullOrEmpty() || isDynamicLink) {
                            view?.openNewsDeepLinkNative(model)
                        } else {
                            view?.openNewsDeepLink(deepLink)
                        }
                    }

                    CheckLinkItemType.VIDEO -> {
                        // Videos without an id, failed results and other link types are ignored.
                        model.videoItem?.id?.let { view?.goToVideo(it) }
                    }

                    else -> {

                    }
                }
            }
        }
    }
}
