/*
 * Hosts a stack of nested article screens inside one fragment and decides for each news link
 * whether it opens natively in a child fragment or goes to the browser. Links arrive through the
 * fragment arguments or the INewsHostCallback methods, and are resolved through the repository on
 * an IO coroutine or judged from remote config, tester flags and the subscription state. Native
 * opens push a NewsFragmentView onto the child back stack and a NewsLink onto newsLinkStack, and
 * goBack pops both. A shared loading frame switches between a shimmering loading scene and an
 * error scene whose retry button calls the topmost child.
 */
package ru.valvario.news.starter.view.article.host

import android.content.Intent
import android.graphics.Point
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.compose.ui.graphics.toArgb
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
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

import org.koin.android.ext.android.inject

import ru.valvario.account.api.navigation.auth.AuthAction
import ru.valvario.account.api.navigation.auth.v2.BrowserAuthV2Interactor
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.analytics.api.dorrara.DorraRa
import ru.valvario.analytics.api.model.EventAction
import ru.valvario.core.navigation.refactor.IFragmentBack
import ru.valvario.core.navigation.refactor.NewsLink
import ru.valvario.core.navigation.refactor.NewsSourceType
import ru.valvario.news.starter.utils.convertDpToPixel
import ru.valvario.core.utils.setSystemBarsVerticalPaddings
import ru.valvario.metrics.api.model.Content
import ru.valvario.metrics.api.model.Referrer
import ru.valvario.metrics.api.model.ReferrerSourceName
import ru.valvario.metrics.api.model.ViewMaterialData
import ru.valvario.news.starter.R
import ru.valvario.news.starter.common.FragmentNavigator
import ru.valvario.news.starter.databinding.FragmentNewsHostBinding
import ru.valvario.news.starter.repository.INewsRepository
import ru.valvario.news.starter.utils.addUtmForArticle
import ru.valvario.news.starter.utils.isRbcProject
import ru.valvario.news.starter.utils.isTablet
import ru.valvario.news.starter.utils.overrideUrlIfNeeded
import ru.valvario.news.starter.view.article.nativeview.NewsFragmentView
import ru.valvario.news.starter.view.category_news.CategoryNewsSettings
import ru.valvario.remoteconfig.api.RemoteConfig
import ru.valvario.subscriptions.api.domain.interactor.SubscriptionInteractor
import ru.valvario.subscriptions.api.domain.model.hasService
import ru.valvario.subscriptions.api.domain.model.isActive
import ru.valvario.testers.api.TesterConfig

class NewsHostFragment : Fragment(), INewsHostCallback, IFragmentBack {

    /**
     * Set in onCreateView and cleared in onDestroy, so view access through it yields null after
     * destruction.
     */
    private var binding: FragmentNewsHostBinding? = null

    private val newsRepository: INewsRepository by inject()
    private val browserAuthV2Interactor: BrowserAuthV2Interactor by inject()
    private val subscriptionsInteractor: SubscriptionInteractor by inject()
    private val remoteConfig: RemoteConfig by inject()
    private val testerConfig: TesterConfig by inject()
    internal val rbcAnalytics: RbcAnalytics by inject()
    private val dorraRa: DorraRa by inject()

    /**
     * SupervisorJob lets one failed launch in checkLinkAndOpen end without cancelling the other
     * pending lookups; onDestroy cancels the whole scope.
     */
    private val job = SupervisorJob()
    private val coroutineScope = CoroutineScope(Dispatchers.IO + job)

    private val stubLoadingViews: MutableList<View> = mutableListOf()
    /**
     * Holds every link that went through openNativeOrWebView, including those sent to the browser;
     * the top entry is the referrer for the next native open and the parent material for links
     * opened from inside an article.
     */
    private val newsLinkStack: Stack<NewsLink> = Stack()

    private lateinit var noConnectionMessage: TextView
    private lateinit var loadingSceneRootFr: FrameLayout
    private lateinit var errorMessage: TextView

    private lateinit var transition: Transition
    private lateinit var errorScene: Scene
    private lateinit var loadingScene: Scene

    @Deprecated("Deprecated in Java")
    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
        if (childFragment is INewsNestedFragment) {
            childFragment.setHostCallback(this)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentNewsHostBinding.inflate(inflater, container, false).also {
            it.root.setSystemBarsVerticalPaddings()
        }
        binding?.apply {
            noConnectionMessage = tvNoConnectionMsg
            loadingSceneRootFr = loadingSceneRoot
            transition = TransitionInflater.from(requireContext())
                .inflateTransition(R.transition.simple_fade_transition)!!
            // Without an activity the loading scene, the tablet padding and the scene enter action
            // are all skipped, leaving loadingScene uninitialised.
            val activityRef = activity ?: return@apply
            loadingScene = Scene.getSceneForLayout(
                loadingSceneRoot,
                R.layout.news_fragment_loading_view_scene_1, activityRef
            )
            // Centres the loading placeholders in a 590 dp column: on a 1600 px wide display where
            // 590 dp converts to 1180 px, each side gets (1600 - 1180) / 2 = 210 px, plus 68 dp
            // top padding.
            if (isTablet()) {
                val size = Point()
                activity?.windowManager?.defaultDisplay?.getSize(size)

                val widthContainer = size.x
                val widthContainerNoPadding =
                    convertDpToPixel(590f, requireContext())
                val paddingTop = convertDpToPixel(68f, requireContext())

                val paddingHorizontal = (widthContainer - widthContainerNoPadding) / 2
                loadingSceneRoot.setPadding(paddingHorizontal, paddingTop, paddingHorizontal, 0)
            }
            // Entering the scene inflates fresh placeholder views, so their animations have to be
            // started again each time the scene is shown.
            loadingScene.setEnterAction {
                startLoadingFlashAnimation()
            }
        }

        val errorView = inflater.inflate(
            ru.valvario.core.components.R.layout.layout_loading_error,
            loadingSceneRootFr, false
        )

        // The error layout is inflated against the same root as the loading scene so the two
        // scenes can replace each other inside loadingSceneRootFr.
        errorScene = Scene(loadingSceneRootFr, errorView)
        errorMessage = errorView.findViewById(ru.valvario.core.components.R.id.errorDescription)!!
        val button: TextView = errorView.findViewById(ru.valvario.core.components.R.id.errorButton)!!
        button.setOnClickListener {
            retryLoadingOnNestedChild()
        }

        // Only a fresh creation opens the link from the arguments; after a restore the child
        // fragment manager already holds the restored article screens.
        if (savedInstanceState == null) {
            // A NEWS_URL argument takes the URL lookup path with no parent material, otherwise the
            // "news_link" parcelable opens directly through openNews.
            arguments?.let { args ->
                if (args.containsKey(NEWS_URL)) {
                    val link = args.getString(NEWS_URL, "")
                    checkLinkAndOpen(link, null)
                } else {
                    args.getParcelable<Parcelable>("news_link")?.let {
                        if (it is NewsLink) {
                            openNews(it)
                        }
                    }
                }
            }
        }

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts the placeholders already in the view hierarchy at creation, which the scene enter
        // action does not cover.
        startLoadingFlashAnimation()
    }

    override fun showEmptyProgress(show: Boolean) {
        if (show) {
            loadingSceneRootFr.visibility = View.VISIBLE
            // Ending any running transition on the root first lets the new scene start from a
            // settled layout instead of mixing with a half-finished fade.
            TransitionManager.endTransitions(loadingSceneRootFr)
            TransitionManager.go(loadingScene, transition)
        } else {
            loadingSceneRootFr.visibility = View.GONE
        }
    }

    override fun showNoConnectionError(show: Boolean) {
        if (show) {
            val message = getString(R.string.no_connection_message)
            handleNetworkError(message)
        } else {
            loadingSceneRootFr.visibility = View.GONE
        }
    }

    override fun showServerError(show: Boolean) {
        if (show) {
            val message = getString(R.string.server_error_message)
            handleNetworkError(message)
        } else {
            loadingSceneRootFr.visibility = View.GONE
        }
    }

    /**
     * Shared by the no-connection and server-error paths, which differ only in the message text
     * placed on the error scene.
     */
    private fun handleNetworkError(massage: String) {
        errorMessage.text = massage
        loadingSceneRootFr.visibility = View.VISIBLE
        TransitionManager.endTransitions(loadingSceneRootFr)
        TransitionManager.go(errorScene, transition)
    }

    override fun showNoConnectionWhilePaginationView(show: Boolean) {
        noConnectionMessage.visibility = if (show) View.GONE else View.VISIBLE
    }

    /**
     * Depends on the scene layout shape: the root's first child must be a ConstraintLayout whose
     * first child is a LinearLayout, and every child of that row must have an AnimationDrawable
     * background, otherwise a cast fails. Each child cross-fades its frames over 400 ms; the list
     * is cleared first so repeated scene entries do not keep stale views.
     */
    private fun startLoadingFlashAnimation() {
        stubLoadingViews.clear()
        val container = this.loadingSceneRootFr.getChildAt(0) as ConstraintLayout
        val view = container.getChildAt(0) as LinearLayout
        val childCount = view.childCount
        for (i in 0 until childCount) {
            val currentView = view.getChildAt(i)
            stubLoadingViews.add(currentView)
            val background = currentView.background as AnimationDrawable
            background.setEnterFadeDuration(400)
            background.setExitFadeDuration(400)
            background.start()
        }
    }

    private fun replaceNestedFragment(fragment: Fragment) {
        // Counts all child fragments currently attached, and each native open adds one.
        val editors = childFragmentManager.fragments.size
        // Up to ten nested fragments are stacked; beyond that the container content is replaced
        if (editors in 0..10) {
            childFragmentManager
                .beginTransaction()
                .setCustomAnimations(
                    R.anim.enter_from_right, R.anim.exit_to_left,
                    R.anim.enter_from_left, R.anim.exit_to_right
                )
                .add(R.id.news_nested_fragment_container, fragment)
                .addToBackStack(null)
                .commit()
        } else {
            if (childFragmentManager.fragments.size > 10) {
                childFragmentManager
                    .beginTransaction()
                    .setCustomAnimations(
                        R.anim.enter_from_right, R.anim.exit_to_left,
                        R.anim.enter_from_left, R.anim.exit_to_right
                    )
                    .replace(R.id.news_nested_fragment_container, fragment)
                    .addToBackStack(null)
                    .commit()
            } else {
                childFragmentManager
                    .beginTransaction()
                    .setCustomAnimations(
                        R.anim.enter_from_right, R.anim.exit_to_left,
                        R.anim.enter_from_left, R.anim.exit_to_right
                    )
                    .add(R.id.news_nested_fragment_container, fragment)
                    .commit()
            }
        }
    }

    /**
     * Retries on the most recently added child, the article whose load produced the visible error
     * scene.
     */
    private fun retryLoadingOnNestedChild() {
        val fragment = childFragmentManager.fragments[childFragmentManager.fragments.lastIndex]
        (fragment as INewsNestedFragment).retryLoading()
    }

    /**
     * Restores the status bar colour saved by the category screen before leaving, and clears the
     * flag so it happens once.
     */
    override fun goBack() {
        if (CategoryNewsSettings.isFromCategoryNews()) {
            CategoryNewsSettings.setFromCategoryNews(false)
            requireActivity().window.statusBarColor = CategoryNewsSettings.headerColor.toArgb()
        }
        // With more than one child, only the top article is popped and any loading or error
        // overlay is hidden; with one child the whole host leaves the parent back stack.
        if (childFragmentManager.fragments.size > 1) {
            childFragmentManager.popBackStack()
            showEmptyProgress(false)
            showNoConnectionError(false)
            showServerError(false)
        } else {
            try {
                // Looks at the parent entry just below the top: with 3 entries, index 3 - 2 = 1 is
                // inspected, and a name of "MAIN" means returning lands on the main feed, which is
                // reported.
                if ((fragmentManager?.backStackEntryCount ?: 0) > 1) {
                    val id = (fragmentManager?.backStackEntryCount ?: 0) - 2
                    val entry = fragmentManager?.getBackStackEntryAt(id)
                    val name = entry?.name
                    if (name == "MAIN") {
                        rbcAnalytics.reportEvent(EventAction.NewsMainOpened("news"))
                    }
                }
            } catch (e: Exception) {
                rbcAnalytics.reportException(e)
            }
            fragmentManager?.popBackStack()
        }
        // Keeps newsLinkStack in step with the popped screen so the next referrer comes from the
        // article now on top.
        if (!this.newsLinkStack.empty()) {
            newsLinkStack.pop()
        }
        rbcAnalytics.reportOnNavigation()
    }

    /**
     * Back is accepted only when the container shows a NewsFragmentView; any other fragment there
     * throws, which makes an unexpected back stack visible at once.
     */
    override fun onBack() {
        val fragment: Fragment? = childFragmentManager.findFragmentById(
            R.id.news_nested_fragment_container
        )
        if (fragment is NewsFragmentView) {
            goBack()
        } else {
            throw RuntimeException("Unexpected fragment in child FragmentManager backstack nestedFragment: $fragment")
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Child fragments do not receive results on their own here, so each attached child gets
        // the same request, result code and data.
        childFragmentManager.fragments.forEach { fragment ->
            fragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun switchToWebView() {
        // Removes the current native screen first, then reopens the link from the arguments in the
        // browser with UTM tags, reporting the switch.
        goBack()
        val link = arguments?.getParcelable<NewsLink>("news_link")
        if (link != null) {
            rbcAnalytics.reportEvent(
                EventAction.NewsSwitchedToWebview(
                    categoryNick = link.category,
                    project = link.project,
                    id = link.id,
                )
            )
            openInBrowser(newsLink = link, url = link.frontUrl, addUtm = true)
        }
    }

    /**
     * Parameters addUtm and title are not read; the current top article becomes the parent
     * material of the lookup.
     */
    override fun openNewsInWebViewOrBrowser(url: String, addUtm: Boolean, title: String) {
        val link = newsLinkStack.lastOrNull()
        checkLinkAndOpen(url, link)
    }

    override fun checkLinkAndOpen(url: String, parentMaterial: NewsLink?) {
        // Runs the network lookup on IO; the UI work goes to Dispatchers.Main through withContext
        // once the lookup finishes.
        coroutineScope.launch {
            val lastNewsLinkToResult = newsRepository.getRbcProjectOnLink(url)
            lastNewsLinkToResult.onSuccess {
                // A lookup that finishes after the fragment left RESUMED is dropped, so no
                // navigation starts from a paused or stopped screen.
                if (!lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) return@launch
                // A result with both id and project is a known material and is opened only when it
                // also carries a newsItem; other URLs are matched against the login and payment
                // pages before the final closure.
                if (it.id != null && it.project != null) {
                    val newsItem = it.newsItem
                    if (newsItem != null) {
                        withContext(
                            Dispatchers.Main,
                            NewsHostFragmentCheckLinkAndOpenClosure1x1x1x1(
                                parentMaterial, this@NewsHostFragment, newsItem, it
                            )
                        )
                    }
                } else if (url.contains("auth.newsportal.example/login")) {
                    FragmentNavigator.goToProfile()
                } else if (url.contains("auth.newsportal.example/profile/payment")) {
                    // When web purchase is forced, a payment link does not navigate anywhere from
                    // here.
                    if (!subscriptionsInteractor.isWebPurchaseForced()) {
                        FragmentNavigator.goToSubscription()
                    }
                } else {
                    withContext(Dispatchers.Main, NewsHostFragmentCheckLinkAndOpenClosure1x1x2(url))
                }
            }
            // Checked separately from onSuccess, so a failed lookup still runs its own closure on
            // the main thread, under the same RESUMED check.
            if (lastNewsLinkToResult.exceptionOrNull() != null) {
                if (!lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) return@launch
                withContext(Dispatchers.Main, NewsHostFragmentCheckLinkAndOpenClosure1x2x1(url))
            }
        }
    }

    override fun openNews(newsLink: NewsLink) {
        // Links outside the projects known to remote config always go to the browser. Known ones
        // open in the app if the permanent no-banner flag is on, or if there is an active
        // subscription or the tester native flag while subscriptions are not disabled for testing,
        // or if the link does not ask for the browser.
        if (newsLink.frontUrl.isRbcProject(remoteConfig)) {
            val isInAppAvailable = subscriptionsInteractor.getSubscription().isActive()
                    || testerConfig.isOpenNativelyEnabled

            val isSubscriptionNotDisabled = !testerConfig.isSubscriptionDisabled

            if (
                remoteConfig.iapNoBannerPermanentActive ||
                (isInAppAvailable && isSubscriptionNotDisabled) ||
                !newsLink.showInBrowser
            ) {
                openNativeOrWebView(newsLink)
            } else {
                rbcAnalytics.reportEvent(EventAction.NewsOpenedBrowser(newsLink.category))
                openInBrowser(newsLink = newsLink, url = newsLink.frontUrl)
            }
        } else {
            rbcAnalytics.reportEvent(EventAction.NewsOpenedBrowser(newsLink.category))
            openInBrowser(newsLink = newsLink, url = newsLink.frontUrl)
        }
        // Reported for every link, whichever way it was opened.
        dorraRa.reportNews(newsLink.id, newsLink.frontUrl)
    }

    override fun performAction(authAction: AuthAction, newsLink: NewsLink) {
        // Forwards the auth result to the top child, which must be a NewsFragmentView; with no
        // children the action is ignored.
        if (childFragmentManager.fragments.isNotEmpty()) {
            val fragment = childFragmentManager.fragments[childFragmentManager.fragments.lastIndex]
            (fragment as NewsFragmentView).performAction(authAction, newsLink)
        }
    }

    private fun openNativeOrWebView(newsLink: NewsLink) {
        // V4 is decided by any API rule in remote config matching the link's project and type; the
        // result also picks the "v4" or "v3" version in the analytics event.
        val isV4Project = remoteConfig.apiRules.any { it.checkIfRuleIsV4(newsLink.project, newsLink.type) }
        val requiredService = newsLink.requiredRbcService
        // A service is missing only when the link names a non-empty required service and the
        // subscription lacks it.
        val isRequireService = requiredService.isNullOrEmpty()
            .not() && !subscriptionsInteractor.getSubscription().hasService(requiredService)
        val isInAppDisabled = newsLink.showInBrowser
        // Browser wins when the link asks for it and is not v4, or when a v4 link needs a missing
        // service and web purchase is forced. For example, showInBrowser true on a v3 link goes to
        // the browser, while the same flag on a v4 link with its service present opens natively.
        if ((isInAppDisabled && !isV4Project) || (isV4Project && (isRequireService &&
                    subscriptionsInteractor.isWebPurchaseForced()))
        ) {
            rbcAnalytics.reportEvent(
                EventAction.NewsOpenedWebview(
                    newsLink.category,
                    newsLink.project,
                    newsLink.type,
                    null,
                )
            )
            openInBrowser(newsLink = newsLink, url = newsLink.frontUrl)
        } else {
            // The referrer prefers the link's own source: notifications keep their source id,
            // shared links and every other source carry no id. Without a source, the article on
            // top of newsLinkStack becomes a Material referrer, and with an empty stack there is
            // none.
            val referrer = newsLink.newsSource?.let { newsSourceData ->
                val referrerSource = newsSourceData.sourceType.toReferrerSource()
                when (referrerSource) {
                    ReferrerSourceName.Notification -> Referrer(
                        referrerSource, newsSourceData.sourceId
                    )
                    ReferrerSourceName.SharedLink -> {
                        Referrer(referrerSource = referrerSource)
                    }
                    else -> Referrer(referrerSource, null)
                }
            } ?: if (newsLinkStack.isNotEmpty()) {
                val previousNewsLink = newsLinkStack.peek()
                val previousPage = Referrer(
                    referrerSource = ReferrerSourceName.Material,
                    content = Content(previousNewsLink.rbcmetrId,
                    previousNewsLink.title,
                    previousNewsLink.timestamp?.toLong() ?: 0L)
                )
                previousPage
            } else {
                null
            }

            val subscription = subscriptionsInteractor.getSubscription()
            val materialId = newsLink.rbcmetrId
            rbcAnalytics.reportEvent(
                EventAction.NewsOpenedNative(
                    isSubscribed = subscription.isActive(),
                    project = newsLink.project,
                    id = newsLink.id,
                    type = newsLink.type,
                    categoryNick = newsLink.category,
                    version = if (isV4Project) "v4" else "v3",
                    data = ViewMaterialData(
                        contentIsAvailable = isRequireService.not(),
                        referrer = referrer,
                        contentRbcmetrId = materialId,
                        contentTitle = newsLink.title,
                        contentModifiedTimestampMillis = (newsLink.timestamp ?: 0).toLong() * 1000L
                    )
                )
            )
            replaceNestedFragment(NewsFragmentView.newInstance(newsLink = newsLink))
        }
        // Pushed on both branches, so goBack pops one entry per opened link even when the article
        // went to the browser.
        newsLinkStack.push(newsLink)
    }

    private fun openInBrowser(newsLink: NewsLink, url: String, addUtm: Boolean = true) {
        val modifiedUrl = if (addUtm) {
            // A link without a source is tagged as General.
            val sourceType = newsLink.newsSource?.sourceType ?: NewsSourceType.General
            addUtmForArticle(url, sourceType)
        } else {
            url
        }

        // If the remote config override yields null, the interactor receives an empty URL.
        val resultUrl = modifiedUrl.overrideUrlIfNeeded(remoteConfig) ?: ""
        // A host with no child article would show only an empty frame, so it removes itself from
        // the parent back stack before the browser or paywall flow starts.
        if (childFragmentManager.fragments.isEmpty()) {
            fragmentManager?.popBackStack()
        }

        browserAuthV2Interactor.startAuthViaPaywallMaterial(
            newsLink = newsLink, urlWithUtm = resultUrl, router = FragmentNavigator
        )
    }

    override fun onDestroy() {
        binding = null
        coroutineScope.cancel()
        super.onDestroy()
    }

    /**
     * Only video, notification and shared-link sources keep their own referrer name; every other
     * source type maps to Other.
     */
    private fun NewsSourceType.toReferrerSource(): String {
        return when (this) {
            NewsSourceType.Video -> ReferrerSourceName.Video
            NewsSourceType.Notification -> ReferrerSourceName.Notification
            NewsSourceType.SharedLink -> ReferrerSourceName.SharedLink
            else -> ReferrerSourceName.Other
        }
    }

    companion object {

        const val NEWS_URL = "NEWS_URL"

        /**
         * Builds a host that opens the link directly through openNews in onCreateView.
         */
        fun newInstance(newsLink: NewsLink): NewsHostFragment {
            val fragment = NewsHostFragment()
            val args = Bundle()
            args.putParcelable("news_link", newsLink)
            fragment.arguments = args
            return fragment
        }

        /**
         * Builds a host that first resolves the URL through checkLinkAndOpen, stored under
         * NEWS_URL, together with an auth action that defaults to NO_ACTION.
         */
        fun newInstance(
            url: String,
            authAction: AuthAction = AuthAction.NO_ACTION,
        ) = NewsHostFragment().apply {
            arguments = Bundle().apply {
                putString(NEWS_URL, url)
                putParcelable("auth_action", authAction)
            }
        }
    }
}
