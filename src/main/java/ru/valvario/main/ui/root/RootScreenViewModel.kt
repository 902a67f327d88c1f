/*
 * Runs the root screen's startup and routes incoming deeplink events to screens. On init it
 * reports that the main screen opened and bumps the rate-app access counter. Only if the version
 * check passes does it decide between the rate-app and push-promotion dialogs and attach itself to
 * handlers looked up by type in the shared CompositeDeeplinkHandler. Widget taps open a ticker,
 * notification taps open a material, and long URLs from the redir-admin handler are checked
 * through CheckedLinkRepository before routing. The widget and notification listeners are detached
 * again in onCleared.
 */
package ru.valvario.main.ui.root

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.analytics.api.model.MainOpenSource
import ru.valvario.core.mvvm.BaseViewModel
import ru.valvario.core.navigation.deeplink.CompositeDeeplinkHandler
import ru.valvario.main.navigation.EmptyDeeplinkHandler
import ru.valvario.material.api.MaterialRoute
import ru.valvario.material.api.domain.referer.Referer
import ru.valvario.material.api.domain.referer.RefererKind
import ru.valvario.push.notifications.api.NotificationInteractor
import ru.valvario.push.notifications.api.PushNotificationDeeplinkHandler
import ru.valvario.push.notifications.api.PushNotificationPayload
import ru.valvario.push.notifications.api.PushPromotionRoute
import ru.valvario.rate.app.api.RateAppInteractor
import ru.valvario.rate.app.api.RateAppRoute
import ru.valvario.sharing.api.CheckedLink
import ru.valvario.sharing.api.CheckedLinkRepository
import ru.valvario.sharing.api.RedirAdminDeeplinkHandler
import ru.valvario.tickers.api.navigation.TickerScreenRoute
import ru.valvario.versioncontrol.api.VersionControlInteractor
import ru.valvario.video.api.ui.WatchingVideoRoute
import ru.valvario.webview.api.CustomTabsRoute
import ru.valvario.widget.api.WidgetDeeplinkHandler

class RootScreenViewModel(
    private val analytics: RbcAnalytics,
    private val rateAppInteractor: RateAppInteractor,
    private val versionControlInteractor: VersionControlInteractor,
    private val notificationInteractor: NotificationInteractor,
    private val checkedLinkRepository: CheckedLinkRepository,
) : BaseViewModel<RootScreenState>() {
    /**
     * The state value is RootScreenState itself, with no constructor call, so this view model
     * keeps no changing screen data.
     */
    override fun initialState() = RootScreenState

    /**
     * The with block makes increaseAccessCounter resolve on rateAppInteractor, and return@with
     * leaves the whole of onStateInit.
     */
    override fun onStateInit() = with(rateAppInteractor) {
        super.onStateInit()
        // The open report and the access counter run before the version check, so they happen even
        // when the check stops further setup.
        analytics.report { newsMainOpened(MainOpenSource.FromStartApp) }

        increaseAccessCounter()

        // Handlers are only wired up once the version check lets the app proceed
        if (!versionControlInteractor.checkOnAppResume(requireRouter())) return@with

        // The empty-deeplink dialogs are decided before the listeners are attached.
        processEmptyDeeplink()
        subscribeToWidgetHandler()
        subscribeToNotificationHandler()
        subscribeToRedirAdminDeeplinkHandler()
    }

    /**
     * Only the widget and notification listeners are reset here; the redir-admin collection was
     * launched in viewModelScope, which is cancelled when the ViewModel is cleared.
     */
    override fun onCleared() {
        unsubscribeFromWidgetHandler()
        unsubscribeFromNotificationHandler()

        super.onCleared()
    }

    // Для пустой ссылки проверяем оценку приложения и возможность показать диалог с пушами
    private fun processEmptyDeeplink() {
        // If there is no CompositeDeeplinkHandler instance, nothing happens; if the instance
        // exists but holds no EmptyDeeplinkHandler, requireNotNull throws
        // IllegalArgumentException.
        CompositeDeeplinkHandler.instance?.run {
            val emptyDeeplinkHandler =
                requireNotNull(handlers?.firstOrNull { it is EmptyDeeplinkHandler } as? EmptyDeeplinkHandler)
            if (emptyDeeplinkHandler.isHandled) {
                // shouldShowPushPromotion requires isReadyToRateApp2 to be false, so when it reads
                // the same both times at most one of the two routes is opened.
                if (rateAppInteractor.isReadyToRateApp2) navigateTo(RateAppRoute)

                if (shouldShowPushPromotion()) {
                    navigateTo(PushPromotionRoute)
                    analytics.report { pushPromotingPresented(isPushPromotingInStart = true) }
                }
            }
        }
    }

    private fun subscribeToWidgetHandler() {
        // The listener is assigned through a safe call, so with no CompositeDeeplinkHandler
        // instance the widget events stay unhandled.
        CompositeDeeplinkHandler.instance
            ?.run { requireNotNull(handlers?.firstOrNull { it is WidgetDeeplinkHandler } as? WidgetDeeplinkHandler) }
            ?.listener = { tickerId -> navigateToTicker(tickerId) }
    }

    private fun unsubscribeFromWidgetHandler() {
        CompositeDeeplinkHandler.instance
            ?.run { requireNotNull(handlers?.firstOrNull { it is WidgetDeeplinkHandler } as? WidgetDeeplinkHandler) }
            ?.listener = null
    }

    private fun subscribeToNotificationHandler() {
        CompositeDeeplinkHandler.instance
            ?.run {
                requireNotNull(
                    handlers?.firstOrNull { it is PushNotificationDeeplinkHandler } as? PushNotificationDeeplinkHandler
                )
            }
            ?.listener = ::handleNotification
    }

    private fun unsubscribeFromNotificationHandler() {
        CompositeDeeplinkHandler.instance
            ?.run {
                requireNotNull(
                    handlers?.firstOrNull { it is PushNotificationDeeplinkHandler } as? PushNotificationDeeplinkHandler
                )
            }
            ?.listener = null
    }

    private fun subscribeToRedirAdminDeeplinkHandler() {
        CompositeDeeplinkHandler.instance
            ?.run {
                requireNotNull(handlers?.firstOrNull { it is RedirAdminDeeplinkHandler } as? RedirAdminDeeplinkHandler)
            }
            ?.run {
                // consumeAsFlow gives a flow over the channel that can be collected only once, and
                // each received URL goes to handleSharedUrl.
                onLongUrlReceived
                    ?.consumeAsFlow()
                    ?.onEach(::handleSharedUrl)
                    ?.launchIn(viewModelScope)
            }
    }

    /**
     * Each URL is checked in its own coroutine, and only the success branch is handled, so a
     * failed check opens no screen.
     */
    private fun handleSharedUrl(longUrl: String) {
        viewModelScope.launch {
            checkedLinkRepository.check(longUrl).onSuccess {
                when (it.type) {
                    CheckedLink.Type.News -> {
                        // A news link with a null or empty project opens the original URL in
                        // custom tabs instead of a material screen.
                        if (it.project.isNullOrEmpty()) {
                            navigateTo(CustomTabsRoute(longUrl))
                            return@launch
                        }
                        val item = it.newsItem ?: return@launch

                        // A missing id, project or frontUrl aborts the coroutine without
                        // navigation. A missing type falls back to "article" and a missing title
                        // falls back to an empty string.
                        navigateTo(
                            MaterialRoute(
                                id = item.id ?: return@launch,
                                project = item.project ?: return@launch,
                                frontUrl = item.frontUrl ?: return@launch,
                                showInBrowser = item.showInBrowser,
                                type = item.type ?: "article",
                                title = item.title ?: "",
                                category = null,
                                pictureUrl = null,
                                timestamp = item.modifiedAt,
                                requiredRbcService = item.requiredRbcService,
                                rbcmetrId = item.rbcmetrId,
                                referer = Referer(RefererKind.SharedLink)
                            )
                        )
                    }

                    CheckedLink.Type.Video -> {
                        // A video link navigates only when the video item and its id are present;
                        // other link types are ignored.
                        it.videoItem?.id
                            ?.let { WatchingVideoRoute(WatchingVideoRoute.Video.Id(it)) }
                            ?.run(::navigateTo)
                    }

                    else -> Unit
                }
            }
        }
    }

    /**
     * The widget handler's listener calls this with the ticker id taken from the widget deeplink.
     */
    fun navigateToTicker(tickerId: Int) {
        viewModelScope.launch {
            navigateTo(
                TickerScreenRoute(tickerId = tickerId)
            )
        }
    }

    fun handleNotification(payload: PushNotificationPayload) {
        // The referer is built before the null checks, so it carries the notification id even when
        // that id is null.
        val referer = Referer(RefererKind.Notification, payload.notificationId)
        // Marking as read and both analytics reports run only when notificationId is present, and
        // inside the run block this@run is that id.
        payload.notificationId?.run {
            notificationInteractor.markAsRead(this)
            analytics.report { pushNewsClicked(payload.newsId, payload.project, payload.url, this@run) }
            analytics.report {
                notificationsNewsItemClicked(payload.newsId, payload.project, payload.url, this@run)
            }
        }

        // Navigation needs newsId, project and url. For example, a payload with an id but no url
        // is still marked read and reported, yet opens nothing.
        val newsId = payload.newsId ?: return
        val project = payload.project ?: return
        val url = payload.url ?: return
        navigateTo(
            MaterialRoute(
                id = newsId,
                project = project,
                frontUrl = url,
                showInBrowser = payload.showInBrowser,
                type = "article",
                title = "",
                category = null,
                pictureUrl = null,
                timestamp = null,
                requiredRbcService = null,
                rbcmetrId = null,
                referer = referer,
            )
        )
    }

    /**
     * True only when the promotion has not been shown, pushes are disabled, and the app is not
     * ready to rate; any one of these failing, such as pushes being enabled, gives false.
     */
    private fun shouldShowPushPromotion(): Boolean = with(notificationInteractor) {
        !isPushPromotionShowed && !isPushEnabled && !rateAppInteractor.isReadyToRateApp2
    }
}
