/*
 * Hosts article screens: for each news link it either shows a nested native article fragment or
 * hands the link's URL to the router through the auth paywall route, and it shows loading and
 * error scenes in between. On first creation it reads its arguments. A raw NEWS_URL is resolved
 * asynchronously in checkLinkAndOpen, otherwise the JSON-encoded NewsLink goes straight to
 * openNews. Nested fragments implementing INewsNestedFragment receive this host as their callback
 * and drive the progress and error methods, goBack and further link opening. newsLinkStack follows
 * the links passed through openNativeOrWebView, and its top supplies the parent material for
 * referrers and for links opened from inside an article.
 */
package ru.valvario.article.ui.host

import android.content.Intent
import android.graphics.Point
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelStoreOwner
import androidx.transition.Scene
import androidx.transition.Transition
import androidx.transition.TransitionInflater
import androidx.transition.TransitionManager

import java.util.Stack

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

import org.koin.android.ext.android.inject

import ru.valvario.account.api.domain.interactor.AuthInteractor
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.analytics.api.dorrara.DorraRa
import ru.valvario.analytics.api.model.EventAction
import ru.valvario.article.R
import ru.valvario.article.api.ArticleAction
import ru.valvario.article.api.ArticleHostDelegateFragment
import ru.valvario.article.api.ArticleHostRoute
import ru.valvario.core.navigation.refactor.NewsLink
import ru.valvario.core.navigation.refactor.NewsSourceType
import ru.valvario.article.data.repository.ArticleRepositoryImpl
import ru.valvario.article.databinding.FragmentNewsHostBinding
import ru.valvario.article.ui.nativeview.NewsFragmentView
import ru.valvario.article.utils.MAX_ARTICLE_WIDTH_DP
import ru.valvario.article.utils.addUtmForArticle
import ru.valvario.article.utils.convertDpToPixel
import ru.valvario.article.utils.isRbcProject
import ru.valvario.article.utils.overrideUrlIfNeeded
import ru.valvario.core.utils.setSystemBarsVerticalPaddings
import ru.valvario.article.utils.setTransitionAnimations
import ru.valvario.articlelist.api.repository.MaterialReadMarkRepository
import ru.valvario.core.navigation.extensions.findRouter
import ru.valvario.core.time.secondsToMillis
import ru.valvario.core.utils.isTablet
import ru.valvario.metrics.api.model.Referrer
import ru.valvario.metrics.api.model.ReferrerSourceName
import ru.valvario.metrics.api.model.Content
import ru.valvario.metrics.api.model.ViewMaterialData
import ru.valvario.remoteconfig.api.RemoteConfig
import ru.valvario.remoteconfig.api.model.isV4
import ru.valvario.subscriptions.api.domain.SubscriptionInteractor
import ru.valvario.subscriptions.api.domain.model.hasService
import ru.valvario.subscriptions.api.domain.model.isActive
import ru.valvario.testers.api.TestersStorage

/**
 * Host fragment responsible for checking if link belongs to RBC and opening it natively or in browser
 * */
public class NewsHostFragment(
    private val viewModelStoreOwner: ViewModelStoreOwner,
) : ArticleHostDelegateFragment(), INewsHostCallback {
    /**
     * Assigned in onCreateView and set back to null in onDestroy.
     */
    private var binding: FragmentNewsHostBinding? = null

    /**
     * Each dependency is resolved lazily by Koin's inject delegate on first access.
     */
    private val newsRepository: ArticleRepositoryImpl by inject()
    private val authInteractor: AuthInteractor by inject()
    private val materialReadMarkRepository: MaterialReadMarkRepository by inject()
    private val subscriptionsInteractor: SubscriptionInteractor by inject()
    private val remoteConfig: RemoteConfig by inject()
    private val testersStorage: TestersStorage by inject()
    internal val rbcAnalytics: RbcAnalytics by inject()
    private val dorraRa: DorraRa by inject()

    /**
     * SupervisorJob keeps a failure in one launched lookup from cancelling the scope or its other
     * children; the scope is cancelled in onDestroy.
     */
    private val job = SupervisorJob()
    private val coroutineScope = CoroutineScope(Dispatchers.IO + job)

    /**
     * Assigned in onCreateView; loadingScene is only assigned when activity is non-null, and
     * touching any of these before that throws UninitializedPropertyAccessException.
     */
    private lateinit var loadingSceneRootFr: FrameLayout
    private lateinit var loadingScene: Scene
    private lateinit var errorScene: Scene
    private lateinit var noConnectionMessage: TextView
    private lateinit var errorMessage: TextView
    private lateinit var transition: Transition

    /**
     * Refilled by startLoadingFlashAnimation with the placeholder views whose backgrounds animate;
     * cleared on each call so repeated scene entries do not pile up entries.
     */
    private val stubLoadingViews: MutableList<View> = mutableListOf()

    /**
     * Links passed through openNativeOrWebView, newest on top; popped one per goBack, and the top
     * is used as parent material for referrers and for openNewsInWebViewOrBrowser.
     */
    private val newsLinkStack: Stack<NewsLink> = Stack()

    /**
     * Decoded again on every access from the NEWS_LINK argument; null when there are no arguments
     * or the key is absent, and createArgs may also have encoded a null link.
     */
    private val newsLink: NewsLink?
        get() = arguments?.getString(NEWS_LINK)?.let { jsonString ->
            Json.decodeFromString<NewsLink?>(jsonString)
        }

    @Deprecated("Deprecated in Java")
    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
        // This is how every nested screen gets the host callback; a child that does not implement
        // INewsNestedFragment is attached without one.
        if (childFragment is INewsNestedFragment) {
            childFragment.setHostCallback(this)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentNewsHostBinding.inflate(inflater, container, false).also { binding ->
            binding.root.setSystemBarsVerticalPaddings()

            noConnectionMessage = binding.tvNoConnectionMsg
            loadingSceneRootFr = binding.loadingSceneRoot
            // The !! makes a missing or unparsable transition resource throw here, before any
            // scene is built.
            transition =
                TransitionInflater.from(requireContext())
                    .inflateTransition(R.transition.simple_fade_transition)!!
            // Scene.getSceneForLayout inflates the placeholder layout into loadingSceneRoot each
            // time the scene is entered.
            activity?.let { activity ->
                loadingScene = Scene.getSceneForLayout(
                    binding.loadingSceneRoot,
                    R.layout.news_fragment_loading_view_scene_1,
                    activity
                )
                // On tablets the placeholder is centred: horizontal padding is half the width left
                // over after MAX_ARTICLE_WIDTH_DP in pixels, e.g. a 1600 px wide display and a max
                // width of 1200 px give 200 px on each side.
                if (isTablet()) {
                    val point = Point()
                    activity?.windowManager?.defaultDisplay?.getSize(point)
                    val paddingHorizontal = (point.x - MAX_ARTICLE_WIDTH_DP.convertDpToPixel(requireContext())) / 2
                    val paddingTop = 68f.convertDpToPixel(requireContext())
                    binding.loadingSceneRoot.setPadding(paddingHorizontal, paddingTop, paddingHorizontal, 0)
                }
                // The scene's views are freshly inflated on each entry, so the flash animation has
                // to be started again on them.
                loadingScene.setEnterAction {
                    startLoadingFlashAnimation()
                }
            }

            // Inflated once without attaching; errorScene wraps this same view, so entering it
            // replaces whatever loadingSceneRootFr currently shows.
            val errorView =
                inflater.inflate(
                    ru.valvario.article.R.layout.layout_loading_error,
                    loadingSceneRootFr,
                    false
                )
            // If the back button lookup or listener setup fails, the exception is passed to
            // rbcAnalytics.reportException instead of propagating.
            runCatching {
                errorView.findViewById<ImageView>(ru.valvario.article.R.id.backButton)!!
                    .setOnClickListener { goBack() }
            }.onFailure {
                rbcAnalytics.reportException(it)
            }

            errorScene = Scene(
                loadingSceneRootFr,
                errorView
            )
            val retryButton =
                errorView.findViewById<TextView>(ru.valvario.article.R.id.errorButton)!!
            errorMessage = errorView.findViewById(ru.valvario.article.R.id.errorDescription)!!

            retryButton.setOnClickListener {
                retryLoadingOnNestedChild()
            }

            // Only on first creation; after recreation the child fragment manager restores the
            // nested fragments itself, so the link is not opened again on top of them.
            if (savedInstanceState == null) {
                // A non-blank NEWS_URL wins and is resolved with no parent material; otherwise the
                // decoded newsLink is opened, and with neither nothing is opened.
                val url = arguments?.getString(NEWS_URL)
                if (!url.isNullOrBlank()) {
                    checkLinkAndOpen(url, null)
                } else {
                    newsLink?.let { newsLink ->
                        openNews(newsLink)
                    }
                }
            }
        }

        return binding?.root
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Each nested fragment receives the same result, whichever child started the request.
        childFragmentManager.fragments.forEach { nestedFragment ->
            nestedFragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Leaves the current nested screen (or the host) first, then reopens the link from the
     * arguments, not the top of newsLinkStack, through openInBrowser.
     */
    override fun switchToWebView() {
        goBack()
        newsLink?.let { newsItem ->
            rbcAnalytics.reportEvent(
                EventAction.NewsSwitchedToWebview(
                    categoryNick = newsItem.category,
                    project = newsItem.project,
                    id = newsItem.id
                )
            )
            openInBrowser(newsLink = newsItem, url = newsItem.frontUrl)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Starts the flash on whatever placeholder the root holds at this point, independent of
        // the scene enter action.
        startLoadingFlashAnimation()
    }

    override fun showEmptyProgress(show: Boolean) {
        if (show) {
            loadingSceneRootFr.visibility = View.VISIBLE

            // Ending running transitions on the root first lets go() start from the current state
            // instead of racing a fade still in progress.
            TransitionManager.endTransitions(loadingSceneRootFr)
            TransitionManager.go(loadingScene, transition)
        } else {
            loadingSceneRootFr.visibility = View.GONE
        }
    }

    override fun showNoConnectionError(show: Boolean) {
        if (show) {
            // Both error methods share handleNetworkError; their hide branches only hide the root,
            // which hides the error scene with it.
            handleNetworkError(
                massage = getString(ru.valvario.article.R.string.no_connection_message)
            )
        } else {
            loadingSceneRootFr.visibility = View.GONE
        }
    }

    override fun showServerError(show: Boolean) {
        if (show) {
            handleNetworkError(
                massage = getString(ru.valvario.article.R.string.server_error_message)
            )
        } else {
            loadingSceneRootFr.visibility = View.GONE
        }
    }

    private fun handleNetworkError(massage: String) {
        // Text is set before the scene change; because errorScene reuses one view, the message
        // stays until the next error overwrites it.
        errorMessage.text = massage

        loadingSceneRootFr.visibility = View.VISIBLE
        TransitionManager.endTransitions(loadingSceneRootFr)
        TransitionManager.go(errorScene, transition)
    }

    override fun showNoConnectionWhilePaginationView(show: Boolean) {
        noConnectionMessage.visibility = if (show) View.GONE else View.VISIBLE
    }

    /**
     * Depends on the placeholder layout shape: root child 0 is a ConstraintLayout, its child 0 a
     * LinearLayout, and each child of that must have an AnimationDrawable background or the casts
     * throw.
     */
    private fun startLoadingFlashAnimation() {
        stubLoadingViews.clear()
        // 0 index is ConstraintLayout
        // its 0 index is LinearLayout
        (((loadingSceneRootFr.getChildAt(0) as ConstraintLayout).getChildAt(0)) as LinearLayout)
            .let { container ->
                for (index in 0 until container.childCount) {
                    val navigationBarChild = container.getChildAt(index)

                    stubLoadingViews.add(navigationBarChild)

                    (navigationBarChild.background as AnimationDrawable)
                        .apply {
                            // 400 ms cross-fade between consecutive animation frames.
                            setEnterFadeDuration(400)
                            setExitFadeDuration(400)
                        }
                        .start()
                }
            }
    }

    private fun replaceNestedFragment(fragment: Fragment) {
        // The count of child fragments decides the transaction: 0 to 10 adds the new fragment over
        // the existing ones, 11 or more replaces what is in the container; e.g. with 3 children it
        // adds, with 11 it replaces; both go on the back stack.
        when (childFragmentManager.fragments.size) {
            in 0..10 -> {
                childFragmentManager.beginTransaction()
                    .setTransitionAnimations()
                    .add(R.id.news_nested_fragment_container, fragment)
                    .addToBackStack(null)
                    .commit()
            }

            in 11..Int.MAX_VALUE -> {
                childFragmentManager.beginTransaction()
                    .setTransitionAnimations()
                    .replace(R.id.news_nested_fragment_container, fragment)
                    .addToBackStack(null)
                    .commit()
            }

            else -> {
                childFragmentManager.beginTransaction()
                    .setTransitionAnimations()
                    .add(R.id.news_nested_fragment_container, fragment)
                    .commit()
            }
        }
    }

    /**
     * Retries on the last fragment in the child list, cast to INewsNestedFragment; an empty list
     * or a child of another type throws.
     */
    private fun retryLoadingOnNestedChild() {
        (childFragmentManager.fragments.let {
            it.get(it.lastIndex)
        } as INewsNestedFragment).retryLoading()
    }

    override fun goBack() {
        // With more than one child the top one is popped and progress and both errors are hidden;
        // with one or none the host itself leaves through the router.
        if (childFragmentManager.fragments.size > 1) {
            childFragmentManager.popBackStack()
            showEmptyProgress(false)
            showNoConnectionError(false)
            showServerError(false)
        } else {
            findRouter().navigateBack()
        }

        // The stack is popped in either branch, keeping its top in step with the visible article.
        if (!newsLinkStack.empty()) {
            newsLinkStack.pop()
        }
    }

    override fun openNewsInWebViewOrBrowser(
        url: String,
        addUtm: Boolean,
        title: String
    ) {
        // The URL is resolved with the most recently opened link as parent material, or null when
        // the stack is empty.
        checkLinkAndOpen(url, newsLinkStack.lastOrNull())
    }

    override fun checkLinkAndOpen(url: String, parentMaterial: NewsLink?) {
        // The repository lookup runs on the IO scope; the UI continuation is switched to
        // Dispatchers.Main.
        coroutineScope.launch {
            val result = newsRepository.getRbcProjectOnLink(url)

            result.onSuccess { data ->
                if (!lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) return@launch

                val project = data.project
                // Only a result with both id and project counts as a known material; then it opens
                // only if newsItem is also present, and with a null newsItem nothing happens.
                if (data.id != null &&
                    project != null
                ) {
                    val newsItem = data.newsItem
                    if (newsItem != null) {
                        withContext(
                            Dispatchers.Main,
                            NewsHostFragmentCheckLinkAndOpenClosure1x1x1x1(
                                parentMaterial,
                                this@NewsHostFragment,
                                newsItem,
                                project
                            )
                        )
                    }
                } else {
                    // A result lacking id or project takes the URL-only path, as does a failed
                    // lookup below.
                    withContext(
                        Dispatchers.Main,
                        NewsHostFragmentCheckLinkAndOpenClosure1x1x2(this@NewsHostFragment, url)
                    )
                }
            }

            result.onFailure {
                if (!lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) return@launch

                withContext(
                    Dispatchers.Main,
                    NewsHostFragmentCheckLinkAndOpenClosure1x2x1(this@NewsHostFragment, url)
                )
            }
        }
    }

    override fun performAction(
        action: ArticleAction,
        newsLink: NewsLink,
    ) {
        // Actions go to the topmost child, cast to NewsFragmentView; with no children the action
        // is ignored.
        if (childFragmentManager.fragments.isNotEmpty()) {
            val fragment = childFragmentManager.fragments.get(childFragmentManager.fragments.lastIndex)
            (fragment as NewsFragmentView).performAction(action, newsLink)
        }
    }

    /**
     * Open news in webview or in native
     * */
    private fun openNews(newsLink: NewsLink) {
        // Links failing isRbcProject go to the browser route. For project links the browser is
        // chosen only when showInBrowser is set and either the subscription is inactive with the
        // testers' native flag off, or the testers' subscription-disabled flag is on (&& binds
        // tighter than ||).
        if (newsLink.frontUrl.isRbcProject(remoteConfig)) {
            if ((
                    !subscriptionsInteractor.subscription.isActive() &&
                        !testersStorage.isOpenNativelyEnabled ||
                        testersStorage.isSubscriptionDisabled
                    ) &&
                newsLink.showInBrowser
            ) {
                rbcAnalytics.reportEvent(EventAction.NewsOpenedBrowser(newsLink.category))

                openInBrowser(newsLink = newsLink, url = newsLink.frontUrl)
            } else {
                // E.g. an active subscription with the testers' flags off always reaches the
                // native-or-webview decision, whatever showInBrowser says.
                openNativeOrWebView(newsLink)
            }
        } else {
            rbcAnalytics.reportEvent(EventAction.NewsOpenedBrowser(newsLink.category))

            openInBrowser(newsLink = newsLink, url = newsLink.frontUrl)
        }

        // Reported on every path through openNews, after the open has been started.
        dorraRa.reportNews(newsLink.id, newsLink.frontUrl)
    }

    private fun openNativeOrWebView(newsLink: NewsLink) {
        val isV4 =
            remoteConfig.apiRules.isV4(
                project = newsLink.project,
                type = newsLink.type
            )

        val requiredRbcService = newsLink.requiredRbcService
        // True only when the link names a required service and the current subscription lacks it;
        // a null or empty requiredRbcService gives false.
        val newsHasRequiredService =
            !requiredRbcService.isNullOrEmpty() &&
                !subscriptionsInteractor.subscription.hasService(
                    requiredRbcService
                )

        // Browser for V4 links that are locked while web purchase is forced, or for non-V4 links
        // with showInBrowser; everything else opens natively, including locked V4 content when
        // purchase is not forced.
        if (isV4 &&
            newsHasRequiredService &&
            subscriptionsInteractor.isWebPurchaseForced ||
            !isV4 &&
            newsLink.showInBrowser
        ) {
            rbcAnalytics.reportEvent(
                EventAction.NewsOpenedWebview(
                    categoryNick = newsLink.category,
                    project = newsLink.project,
                    type = newsLink.type,
                    navigation = null
                )
            )
            openInBrowser(newsLink = newsLink, url = newsLink.frontUrl)
        } else {
            val newsSource = newsLink.newsSource
            // contentIsAvailable is false exactly when the link is locked for this subscription.
            val viewMaterialData = ViewMaterialData(
                contentIsAvailable = !newsHasRequiredService,
                referrer =
                    newsSource?.let {
                        // A link with a source uses its mapped type; Notification carries sourceId
                        // as pushId, SharedLink and the rest carry none.
                        when (val referrerSource = newsSource.sourceType.toReferrerSource()) {
                            ReferrerSourceName.Notification -> {
                                Referrer(
                                    referrerSource = referrerSource,
                                    pushId = newsSource.sourceId
                                )
                            }

                            ReferrerSourceName.SharedLink -> {
                                Referrer(referrerSource = referrerSource)
                            }

                            else -> {
                                Referrer(referrerSource = referrerSource, pushId = null)
                            }
                        }
                    } ?: if (newsLinkStack.empty()) {
                        null
                    } else {
                        newsLinkStack.peek().let { parentMaterial ->
                            Referrer(
                                referrerSource = ReferrerSourceName.Material,
                                content = Content(
                                parentMaterial.rbcmetrId,
                                parentMaterial.title,
                                (parentMaterial.timestamp ?: 0L).toLong() * 1000L)
                            )
                        }
                    },
                contentRbcmetrId = newsLink.rbcmetrId,
                contentTitle = newsLink.title,
                contentModifiedTimestampMillis = (newsLink.timestamp ?: 0L).toLong() * 1000L
            )
            rbcAnalytics.reportEvent(
                EventAction.NewsOpenedNative(
                    isSubscribed = subscriptionsInteractor.subscription.isActive(),
                    project = newsLink.project,
                    id = newsLink.id,
                    type = newsLink.type,
                    categoryNick = newsLink.category,
                    version = if (isV4) "v4" else "v3",
                    data = viewMaterialData
                )
            )

            // Every opened article gets the shared viewModelStoreOwner and the same action decoded
            // from the host arguments.
            replaceNestedFragment(
                NewsFragmentView.newInstance(
                    storeOwner = viewModelStoreOwner,
                    newsLink = newsLink,
                    action = arguments?.getString(ArticleActionKey)?.let { articleActionSting ->
                        Json.decodeFromString<ArticleAction?>(articleActionSting)
                    },
                )
            )
        }

        // Pushed in both branches, so links sent to the browser route are also stacked and later
        // popped by goBack.
        newsLinkStack.push(newsLink)
    }

    private fun openInBrowser(
        newsLink: NewsLink,
        url: String,
        addUtm: Boolean = true
    ) {
        var linkWithOptionalUtm =
            if (addUtm) {
                // UTM tagging uses the link's source type, falling back to General when there is
                // no source.
                addUtmForArticle(url, newsLink.newsSource?.sourceType ?: NewsSourceType.General)
            } else {
                url
            }

        // A null result from overrideUrlIfNeeded becomes an empty string.
        val finalUrl = linkWithOptionalUtm.overrideUrlIfNeeded(remoteConfig) ?: ""

        // Nothing is shown inside the host, so leave it before going to the browser
        if (childFragmentManager.fragments.isEmpty()) {
            findRouter().navigateBack()
        }
        // The read mark gets the timestamp as a kotlin.time.Instant from epoch seconds, or null
        // when the link has none.
        materialReadMarkRepository.markAsRead(newsLink.id, newsLink.project, newsLink.timestamp?.let { kotlin.time.Instant.fromEpochSeconds(it.toLong()) })
        // The final URL is handed to the route built by
        // authInteractor.startAuthViaPaywallMaterialRoute.
        findRouter().navigateTo(authInteractor.startAuthViaPaywallMaterialRoute(finalUrl))
    }

    override fun onDestroy() {
        binding = null
        // Cancelling the scope stops pending checkLinkAndOpen lookups so their results never reach
        // a destroyed fragment.
        coroutineScope.cancel()
        super.onDestroy()
    }

    private fun NewsSourceType.toReferrerSource(): String {
        // Only SharedLink, Video and Notification get their own referrer names; General and any
        // other type map to Other.
        return when (this) {
            NewsSourceType.SharedLink -> ReferrerSourceName.SharedLink
            NewsSourceType.Video -> ReferrerSourceName.Video
            NewsSourceType.Notification -> ReferrerSourceName.Notification
            else -> ReferrerSourceName.Other
        }
    }

    companion object {
        private const val NEWS_LINK = "news_link"
        private const val ArticleActionKey = "news_host_article_action"
        private const val NEWS_URL = "NEWS_URL"

        /**
         * Writes the three argument keys read back by newsLink, onCreateView and
         * openNativeOrWebView; newsLink and action are JSON strings and url may be null.
         */
        fun createArgs(route: ArticleHostRoute): Bundle {
            return Bundle().apply {
                putString(
                    NEWS_LINK,
                    Json.encodeToString(route.newsLink)
                )
                putString(
                    ArticleActionKey,
                    Json.encodeToString(route.action)
                )
                putString(
                    NEWS_URL,
                    route.url
                )
            }
        }
    }
}
