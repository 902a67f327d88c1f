/*
 * Hosts the app's fragment navigation and sends each incoming intent to a screen: app links,
 * browser sign-in redirects, push notifications, widget taps and share links. onCreate sets up the
 * shared FragmentNavigator object with the injected interactors, shows the root screen on a fresh
 * start and binds the presenter. After that, onStart and onNewIntent pass the intent to
 * proceedIntent, while handleDynamicLink resolves share links in a coroutine. The presenter calls
 * back into openNewsDeepLinkNative, openNewsDeepLink and goToVideo. Once an intent is handled,
 * clear empties it so that a later onStart finds nothing left to replay.
 */
package ru.valvario.news.starter.view.main_screen

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import ru.valvario.account.api.domain.interactor.AuthInteractor
import ru.valvario.account.api.navigation.auth.v2.BrowserAuthV2Interactor
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.analytics.api.model.EventAction
import ru.valvario.app.notifications.AppNotificationManagerImpl as AppNotificationManager
import ru.valvario.core.navigation.Route
import ru.valvario.core.navigation.Routable
import ru.valvario.core.navigation.Router
import ru.valvario.core.navigation.navigationJson
import ru.valvario.core.navigation.navigator.NavigatorAware
import ru.valvario.core.navigation.refactor.NewsLink
import ru.valvario.core.navigation.refactor.NewsSource
import ru.valvario.core.navigation.refactor.NewsSourceType
import ru.valvario.core.navigation.routable
import ru.valvario.core.navigation.route
import ru.valvario.news.starter.R
import ru.valvario.news.starter.common.FragmentNavigator
import ru.valvario.news.starter.common.PurchasesComponent
import ru.valvario.news.starter.databinding.ActivityFrameBinding
import ru.valvario.news.starter.model.news.presentation.CheckLinkModel
import ru.valvario.news.starter.utils.isTablet
import ru.valvario.push.notifications.api.NotificationInteractor
import ru.valvario.push.notifications.domain.NotificationIntentCreator
import ru.valvario.rate.app.api.RateAppInteractor
import ru.valvario.rate.app.api.RateAppRoute
import ru.valvario.remoteconfig.api.RemoteConfig
import ru.valvario.sharing.api.ShareLinkHandler
import ru.valvario.subscriptions.api.domain.interactor.SubscriptionInteractor
import ru.valvario.tickers.api.navigation.TickerRoute
import ru.valvario.versioncontrol.api.VersionControlInteractor
import ru.valvario.video.api.ui.WatchingVideoRoute
import ru.valvario.widget.api.WidgetActivityIntentCreator
import ru.valvario.widget.api.WidgetMainRoute

/**
 * Класс для работы с Activity
 */
class BaseMainActivityView : AppCompatActivity(), IBaseMainView, NavigatorAware {
    /**
     * Koin's inject() is lazy, so each dependency is resolved on its first access, not when the
     * activity is constructed.
     */
    private val authInteractor: AuthInteractor by inject()
    private val browserAuthV2Interactor: BrowserAuthV2Interactor by inject()
    private val rateAppInteractor: RateAppInteractor by inject()
    private val subscriptionInteractor: SubscriptionInteractor by inject()
    private val remoteConfig: RemoteConfig by inject()
    private val notificationInteractor: NotificationInteractor by inject()

    private val presenter: IBaseMainPresenter by inject()
    private val appNotificationManager: AppNotificationManager by inject()
    private val analytics: RbcAnalytics by inject()
    private val shareLinkHandler: ShareLinkHandler by inject()
    private val versionControlInteractor: VersionControlInteractor by inject()

    /**
     * Set in onCreate and read with requireNotNull in onStart, which always comes after onCreate.
     */
    private var binding: ActivityFrameBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme is applied before the layout is inflated, so the inflated views take its
        // attributes.
        setTheme(ru.valvario.core.resources.R.style.MainAppTheme)
        binding = ActivityFrameBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        // Runs on every onCreate, including recreation, so the navigator uses this instance's
        // fragment manager; it must run before the setRoot and navigateTo calls below.
        FragmentNavigator.init(
            supportFragmentManager,
            R.id.flContainer,
            authInteractor,
            remoteConfig,
            subscriptionInteractor,
            browserAuthV2Interactor,
            analytics,
        )
        // A null bundle means a fresh start, not a recreation, so the portrait lock, root screen
        // and "startApp" event happen only then.
        if (savedInstanceState == null) {
            if (!baseContext.isTablet()) {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
            FragmentNavigator.setRoot()
            analytics.reportEvent(EventAction.NewsMainOpened("startApp"))
        }
        // Incremented on every onCreate, including recreations, before isReadyToRateApp2 is read
        // below.
        rateAppInteractor.increaseAccessCounter()
        // Worked out before handleDynamicLink so the share-link event can be labelled
        // "after_install" or "common".
        val isFirstLaunch = checkFirstLaunch()
        handleDynamicLink(intent, isFirstLaunch)
        if (rateAppInteractor.isReadyToRateApp2) {
            FragmentNavigator.navigateTo(RateAppRoute)
        }
        presenter.bind(this)
        // A null intent gives false through the == true check. For example, a notification launch
        // has NotificationIntentCreator.Action, which makes isCustomEntry true, so
        // presenter.onCreate receives true as its second argument.
        val hasLink = intent?.let(shareLinkHandler::hasLink) == true
        val isCustomEntry = intent?.action in listOf(WidgetIntentCreator.Action, NotificationIntentCreator.Action)
        presenter.onCreate(savedInstanceState == null, hasLink || isCustomEntry)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // If goBack throws, the exception is reported and the user is sent to the news feed
        // instead of the app crashing.
        try {
            FragmentNavigator.goBack()
        } catch (exception: Exception) {
            analytics.reportException(exception)
            FragmentNavigator.goToNewsFeed()
        }
    }

    override fun onStart() {
        super.onStart()
        // This runs every time the activity becomes visible, so only clear stops the same intent
        // from being handled again.
        proceedIntent(intent)

        authInteractor.syncLogin()

        // The container is registered for in-app notifications while the activity is started and
        // unregistered in onStop.
        appNotificationManager.registerDisplay(requireNotNull(binding).flContainer)
    }

    override fun onStop() {
        appNotificationManager.unregisterDisplay()
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.unbind()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A new intent reaches an app that is already running, so it is never counted as the first
        // launch.
        handleDynamicLink(intent, false)
        proceedIntent(intent)
    }

    private fun proceedIntent(intent: Intent?) {
        if (intent == null) return
        when (intent.action) {
            Intent.ACTION_VIEW -> {
                // finishAuth takes over the redirect, and the return means clear at the end is not
                // reached in this case.
                if (browserAuthV2Interactor.isRedirectAfterAuth(intent)) {
                    browserAuthV2Interactor.finishAuth(intent, FragmentNavigator)
                    return
                } else {
                    intent.data?.let {
                        // Any other ACTION_VIEW passes its data URI to the presenter as a string,
                        // with false as the second argument.
                        presenter.handleDeepLink(it.toString(), false)
                    }
                }
            }
            NotificationIntentCreator.Action -> {
                openNewsFromIntent(intent)
            }
            WidgetIntentCreator.Action -> {
                // This is a precondition: a widget intent without extras throws
                // IllegalStateException. The value is used only for this check.
                val extras = checkNotNull(intent.extras) { "No extras provided for ${WidgetMainRoute::class}" }
                val route: Route = intent.route<WidgetMainRoute>()
                // The indicator settings screen is opened first, then the ticker screen for the
                // route's tickerId is pushed over it.
                FragmentNavigator.goToIndicatorsSettings()
                FragmentNavigator.navigateTo(TickerRoute((route as WidgetMainRoute).tickerId))
            }
            else -> {
                // Unknown actions, including null after a clear, return here and leave the intent
                // untouched.
                return
            }
        }
        // Reached by the ACTION_VIEW, notification and widget branches, except for the
        // auth-redirect return.
        clear(intent)
    }

    /**
     * Extras are filled in only when the intent has none, so a notification's own extras are never
     * overwritten. A cleared intent has null extras and qualifies. The intent is cleared again
     * afterwards in either case.
     */
    override fun openNewsDeepLinkNative(checkLinkModel: CheckLinkModel) {
        if (this.intent.extras == null) {
            this.intent.putExtra("id", checkLinkModel.id)
            this.intent.putExtra("project", checkLinkModel.project)
            this.intent.putExtra("url", checkLinkModel.fronturl)
            this.intent.putExtra("show_in_browser", checkLinkModel.showInBrowser)
            this.intent.putExtra("isDeepLink", true)
            openNewsFromIntent(this.intent)
        }
        clear(intent)
    }

    /**
     * A missing boolean reads as false. The source defaults to General. A notificationId switches
     * it to Notification, marks that notification read and reports two events. Otherwise
     * isDeepLink switches it to SharedLink. Navigation happens only when id, project and url are
     * all present; title may be null.
     */
    private fun openNewsFromIntent(intent: Intent) {
        intent.extras?.let { bundle ->
            val id = bundle.getString("id")
            val project = bundle.getString("project")
            val url = bundle.getString("url")
            val title = bundle.getString("title")
            val notificationId = bundle.getString("notificationId")
            val isDeepLink = bundle.getBoolean("isDeepLink")
            val showInBrowser = bundle.getBoolean("show_in_browser")
            var source: NewsSource = NewsSource(NewsSourceType.General)
            if (notificationId != null) {
                source = NewsSource(NewsSourceType.Notification, notificationId)
                notificationInteractor.markAsRead(notificationId)
                analytics.reportEvent(EventAction.PushNewsClicked(id, project, url, notificationId))
                analytics.reportEvent(EventAction.NotificationsNewsItemClicked(id, project, url, notificationId))
            } else if (isDeepLink) {
                source = NewsSource(NewsSourceType.SharedLink)
            }
            if (project != null && id != null && url != null) {
                // Open dialogs are closed first so the article is not shown underneath them.
                FragmentNavigator.dismissAllDialogs()
                FragmentNavigator.goToNewsHost(
                    NewsLink(
                        id = id,
                        project = project,
                        frontUrl = url,
                        showInBrowser = showInBrowser,
                        type = "article",
                        title = title,
                        newsSource = source,
                    ),
                )
            }
        }
    }

    private fun checkFirstLaunch(): Boolean {
        // The first-launch check runs before checkOnAppResume, and its result is kept to be
        // returned after that call.
        val firstLaunch = versionControlInteractor.checkAppOnFirstLaunch()
        versionControlInteractor.checkOnAppResume(FragmentNavigator)
        return firstLaunch
    }

    private fun handleDynamicLink(intent: Intent, isFirstLaunch: Boolean) {
        // The coroutine is tied to the lifecycle, so it finishes after onCreate or onNewIntent has
        // returned. A successful null result does nothing and leaves the intent as it is. A
        // failure is reported and the intent is cleared.
        lifecycleScope.launch {
            shareLinkHandler.extractLink(intent).onSuccess {
                if (it != null) {
                    presenter.handleDeepLink(it)
                    // The intent is cleared after the presenter takes the link, so proceedIntent
                    // does not open it a second time.
                    clear(intent)
                    analytics.reportEvent(
                        EventAction.ShareLinkReceived(if (isFirstLaunch) "after_install" else "common", it),
                    )
                }
            }
                .onFailure {
                    analytics.reportException(it)
                    clear(intent)
                }
        }
    }

    override fun goToVideo(videoId: String) {
        findRouter().navigateTo(WatchingVideoRoute(WatchingVideoRoute.Video.Id(videoId)))
    }

    /** Closes the side screen (menu, profile, payment) opened over the main one. */
    fun closeRightPanel() = FragmentNavigator.goBack()

    /** Asks the store again for the user's purchases after a purchase screen. */
    fun updatePurchases() = get<PurchasesComponent>().updatePurchases()

    /** Hands a finished sign-in (the account extras of the auth screens) back as this activity's result. */
    fun extractLoginResult(result: Intent) = setResult(RESULT_OK, result)

    override fun openNewsDeepLink(deepLink: String) {
        // The intent is cleared first, so a link that arrives before the activity is RESUMED is
        // dropped rather than kept for later.
        clear(intent)
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            FragmentNavigator.openNewsDeepLink(deepLink)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // A cancelled request delivers empty result arrays
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Only the first permission in the result is checked.
            Toast.makeText(
                this,
                resources.getString(R.string.permissions_write_disk_successfully),
                Toast.LENGTH_SHORT,
            ).show()
        }
    }

    /**
     * The shared FragmentNavigator object is this activity's router; goToVideo navigates through
     * it.
     */
    override fun findRouter(): Router {
        return FragmentNavigator
    }

    /**
     * With the action set to null, proceedIntent falls into its else branch. Removing the extras
     * lets the null-extras check in openNewsDeepLinkNative pass next time.
     */
    private fun clear(intent: Intent) {
        intent.action = null
        intent.data = null
        intent.replaceExtras(null as Bundle?)
        intent.flags = 0
    }

    /**
     * Builds the intents that the widget uses to open this activity. The route is stored as a JSON
     * string, encoded with navigationJson, under "key_rbc_route", and proceedIntent decodes it
     * with intent.route.
     */
    data object WidgetIntentCreator : Routable<WidgetMainRoute> by routable(), WidgetActivityIntentCreator {
        /**
         * onCreate and proceedIntent both compare the intent action against this constant.
         */
        const val Action = "ru.valvario.news.starter.ACTION_QUOTE"

        override fun createIntent(context: Context, route: WidgetMainRoute): Intent {
            return Intent(
                context,
                BaseMainActivityView::class.java,
            )
                .setAction(Action)
                .putExtra(
                    "key_rbc_route",
                    navigationJson.encodeToString(WidgetMainRoute.serializer(), route),
                )
        }
    }
}
