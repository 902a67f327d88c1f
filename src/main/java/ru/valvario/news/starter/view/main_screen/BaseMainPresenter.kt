/*
 * Drives the main screen: on first creation it may open the push promotion screen and report that
 * to analytics, and it resolves deep links through the news repository, then tells the bound view
 * to open a news item or a video. The view is held between bind and unbind, and all lookups run on
 * the main dispatcher under one SupervisorJob, so a failed lookup does not cancel the scope.
 * Results that arrive after unbind reach a null view and are dropped.
 */
package ru.valvario.news.starter.view.main_screen

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.analytics.api.model.EventAction
import ru.valvario.news.starter.common.FragmentNavigator
import ru.valvario.news.starter.model.news.presentation.CheckLinkItemType
import ru.valvario.news.starter.repository.INewsRepository
import ru.valvario.push.notifications.api.NotificationInteractor
import ru.valvario.push.notifications.api.PushPromotionRoute
import ru.valvario.rate.app.api.RateAppInteractor

class BaseMainPresenter(
    private val newsRepository: INewsRepository,
    private val rateAppInteractor: RateAppInteractor,
    private val notificationInteractor: NotificationInteractor,
    private val rbcAnalytics: RbcAnalytics
): IBaseMainPresenter {

    private var view: IBaseMainView? = null
    /**
     * SupervisorJob keeps the scope usable after cancelChildren or after a child fails.
     */
    private val job = SupervisorJob()
    private val coroutineScope = CoroutineScope(Dispatchers.Main + job)

    override fun bind(view: IBaseMainView) {
        this.view = view
    }

    override fun unbind() {
        this.view = null
    }

    override fun onCreate(isFirstCreation: Boolean, isPushOrWidgetOrDynamicLinkOpening: Boolean) {
        if (isFirstCreation) {
            // Runs only on first creation, so recreating the activity never shows the promotion
            // again.
            if (shouldShowPushPromotion(isPushOrWidgetOrDynamicLinkOpening)) {
                FragmentNavigator.navigateTo(PushPromotionRoute)
                rbcAnalytics.reportEvent(
                    EventAction.PushPromotingPresented(isPushPromotingInStart = true)
                )
            }
        }
    }

    /**
     * All four must hold: promotion not yet shown, push disabled, app not ready to rate, and not
     * opened from a push, widget or dynamic link. Opening from a widget alone returns false.
     */
    private fun shouldShowPushPromotion(isPushOrWidgetOrDynamicLinkOpening: Boolean): Boolean {
        return !notificationInteractor.isPushPromotionShowed
                && !notificationInteractor.isPushEnabled
                && !rateAppInteractor.isReadyToRateApp2
                && !isPushOrWidgetOrDynamicLinkOpening
    }

    override fun handleDeepLink(deepLink: String, isDynamicLink: Boolean) {
        // Only the latest deep link is handled; earlier lookups are dropped.
        job.cancelChildren()
        coroutineScope.launch {
            val result = newsRepository.getRbcProjectOnLink(deepLink)
            // A failed lookup, like types other than NEWS and VIDEO, is silently ignored.
            if (result.isSuccess) {
                val model = result.getOrThrow()
                when (model.type) {
                    // A null or empty project on a non-dynamic link opens the raw link string; a
                    // project such as "x", or any dynamic link, goes to the native path with the
                    // model.
                    CheckLinkItemType.NEWS -> if (model.project.isNullOrEmpty() && !isDynamicLink) view?.openNewsDeepLink(deepLink)
                    else view?.openNewsDeepLinkNative(model)

                    CheckLinkItemType.VIDEO -> {
                        // Nothing happens when videoItem or its id is null.
                        model.videoItem?.id?.let { view?.goToVideo(it) }
                    }

                    else -> {}
                }
            }
        }
    }
}
