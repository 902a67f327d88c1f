/*
 * Hosts one news flow: the screens it opens from a link go into its child fragment manager. Each
 * link goes to one of three places: a native article fragment, an in-app web view, or the external
 * browser. The choice depends on remote config, the user's purchases and URL rules. Nested
 * children receive this host as their callback when they attach, and they drive its loading and
 * error scenes through that callback. The first link comes from the arguments: a raw URL is
 * resolved on an IO coroutine and then handled on the main thread, while a NewsLink is opened
 * directly. newsLinkStack mirrors the opened articles so that analytics can name the referring
 * material, and Back pops it.
 */
package ru.valvario.news.starter.view.news_screen

import android.content.Intent
import android.graphics.Point
import android.graphics.drawable.AnimationDrawable
import android.net.Uri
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

import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.analytics.api.model.EventAction
import ru.valvario.metrics.api.model.Content
import ru.valvario.metrics.api.model.Referrer
import ru.valvario.metrics.api.model.ReferrerSourceName
import ru.valvario.metrics.api.model.ViewMaterialData
import ru.valvario.metrics.model.ReferrerSource
import ru.valvario.news.starter.common.RbcMetrics
import ru.valvario.news.starter.R
import ru.valvario.news.starter.app.ReaderApp
import ru.valvario.news.starter.common.FragmentNavigator
import ru.valvario.news.starter.common.constants.AuthAction
import ru.valvario.news.starter.common.startActivityWithImplicitIntent
import ru.valvario.news.starter.databinding.FragmentNewsHostBinding
import ru.valvario.news.starter.model.NewsLink
import ru.valvario.news.starter.model.NewsSourceType
import ru.valvario.news.starter.model.toReferrerSource
import ru.valvario.news.starter.purchase.PurchasesComponent
import ru.valvario.news.starter.repository.INotificationsRepository
import ru.valvario.news.starter.utils.StringUtils
import ru.valvario.news.starter.utils.UrlQueryUtil
import ru.valvario.news.starter.utils.convertDpToPixel
import ru.valvario.news.starter.utils.isTablet
import ru.valvario.news.starter.view.category_news.CategoryNewsSettings
import ru.valvario.core.navigation.refactor.IFragmentBack
import ru.valvario.news.starter.view.main_screen.NewsFragmentView
import ru.valvario.news.starter.view.web_screen.WebNewsFragmentView
import ru.valvario.remoteconfig.api.RemoteConfig

class NewsHostFragment : Fragment(), INewsHostCallback, IFragmentBack {

    /**
     * Cleared in onDestroy. The scene and text fields below keep their own references to the
     * views.
     */
    private var binding: FragmentNewsHostBinding? = null

    /**
     * Inflated once in onCreateView and reused for every switch between the loading and error
     * scenes.
     */
    private lateinit var transition: Transition

    private lateinit var errorMessage: TextView
    private lateinit var loadingSceneRootFr: FrameLayout

    /**
     * Both scenes use loadingSceneRootFr as their root, so TransitionManager.go swaps that frame's
     * content from one scene to the other.
     */
    private lateinit var loadingScene: Scene
    private lateinit var errorScene: Scene

    /**
     * Each dependency is resolved on first access with synchronized initialization. Access from
     * the IO coroutine and from the main thread therefore still yields a single instance.
     */
    private val notificationsRepository: INotificationsRepository by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        NewsHostFragmentSpecialInlinedInjectDefaultClosure(this, null, null)
    )
    private val purchasesComponent: PurchasesComponent by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        NewsHostFragmentSpecialInlinedInjectDefaultClosure2(this, null, null)
    )
    private val remoteConfig: RemoteConfig by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        NewsHostFragmentSpecialInlinedInjectDefaultClosure3(this, null, null)
    )
    private val rbcAnalytics: RbcAnalytics by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        NewsHostFragmentSpecialInlinedInjectDefaultClosure4(this, null, null)
    )

    /**
     * With a SupervisorJob, a failing launch does not cancel the other launches. The scope runs on
     * IO, and UI work moves to Main with withContext.
     */
    private val job = SupervisorJob()
    private val coroutineScope = CoroutineScope(Dispatchers.IO + job)

    private lateinit var noConnectionMessage: TextView

    /**
     * Rebuilt on every startLoadingFlashAnimation run, so repeated scene entries do not pile up
     * stale views.
     */
    private val stubLoadingViews = mutableListOf<View>()

    /**
     * The top is the most recently opened link. openNativeOrWebView peeks at it to build a
     * Material referrer when the next link carries no source of its own.
     */
    private val newsLinkStack: Stack<NewsLink> = Stack()

    @Deprecated("Deprecated in Java")
    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
        if (childFragment is INewsNestedFragment) {
            childFragment.setHostCallback(this)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentNewsHostBinding.inflate(inflater, container, false)

        binding?.let { hostFragmentBinding ->
            noConnectionMessage = hostFragmentBinding.tvNoConnectionMsg
            loadingSceneRootFr = hostFragmentBinding.loadingSceneRoot
            transition = TransitionInflater.from(requireContext()).inflateTransition(R.transition.simple_fade_transition)!!
            activity?.let { activity ->
                loadingScene = Scene.getSceneForLayout(
                    hostFragmentBinding.loadingSceneRoot,
                    R.layout.news_fragment_loading_view_scene_1,
                    activity
                )

                // On tablets the placeholder is centred at 590dp wide, with half the leftover
                // width on each side. Example at density 2: a 1600px screen with 1180px content
                // gives 210px left and right and a 136px top padding.
                if (isTablet()) {
                    val displayMetrics = Point()
                    this@NewsHostFragment.activity?.windowManager?.defaultDisplay?.getSize(displayMetrics)
                    val width = displayMetrics.x
                    val normalWidth = convertDpToPixel(590f, requireContext())
                    val topPadding = convertDpToPixel(68f, requireContext())
                    hostFragmentBinding.loadingSceneRoot.setPadding((width - normalWidth) / 2, topPadding, (width - normalWidth) / 2, 0)
                }

                // A layout-based scene inflates its views again each time it is entered, so the
                // shimmer must be restarted on the new views.
                loadingScene.setEnterAction {
                    startLoadingFlashAnimation()
                }
            }
        }

        // Inflated without being attached; the Scene places it into the root only when the error
        // scene is entered.
        val errorView = inflater.inflate(R.layout.layout_loading_error, loadingSceneRootFr, false)
        errorScene = Scene(loadingSceneRootFr, errorView)
        val repeatButton = errorView.findViewById<TextView>(R.id.errorButton)!!
        errorMessage = errorView.findViewById(R.id.errorDescription)!!
        // Retry is delegated to the topmost nested screen, which reloads its own content.
        repeatButton.setOnClickListener { retryLoadingOnNestedChild() }

        // Runs only on first creation. After recreation the child fragment manager restores the
        // nested screens, so opening again would stack a duplicate.
        if (savedInstanceState == null) {
            arguments?.let {
                // A URL argument takes priority over the "news_link" argument; a bundle with
                // neither opens nothing.
                if (it.containsKey(NEWS_URL)) {
                    val newsUrl = it.getString(NEWS_URL, "")
                    checkLinkAndOpen(newsUrl)
                } else {
                    val newsLink = it.getParcelable<Parcelable>("news_link") as? NewsLink
                    newsLink?.let {
                        openNews(newsLink)
                    }
                }
            }
        }

        return binding?.root
    }

    override fun switchToWebView() {
        // Removes the topmost child without adding a back stack entry, so Back will not bring back
        // the screen that was removed.
        childFragmentManager.beginTransaction()
            .remove(childFragmentManager.fragments[childFragmentManager.fragments.lastIndex])
            .commit()

        // Reads the link from the arguments, not from newsLinkStack, so a web view opens only for
        // a host created from a NewsLink.
        val newsLink = arguments?.getParcelable<NewsLink>("news_link")
        newsLink?.let {
            rbcAnalytics.reportEvent(
                    EventAction.NewsSwitchedToWebview(
                            categoryNick = it.category,
                            project = it.project,
                            id = it.id
                    )
            )
            openInWebView(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Animates the placeholder rows of the initial layout. The loading scene's enter action
        // restarts the animation on later entries.
        startLoadingFlashAnimation()
    }

    override fun showEmptyProgress(show: Boolean) {
        if (show) {
            loadingSceneRootFr.visibility = View.VISIBLE
            // Ends any running transition in the root so that the new scene change starts from a
            // settled state.
            TransitionManager.endTransitions(loadingSceneRootFr)
            TransitionManager.go(loadingScene, transition)
        } else {
            // Hiding works on the whole root frame, so a false call hides whichever scene is
            // currently showing.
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
     * Shared by the connection and server errors: it sets the text, then fades in the error scene
     * whose button retries the load.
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

    private fun startLoadingFlashAnimation() {
        stubLoadingViews.clear()
        // Expects the root's first child to be a ConstraintLayout wrapping a LinearLayout whose
        // children all have AnimationDrawable backgrounds. Any other structure throws
        // ClassCastException.
        val stubLayoutWrapper = (loadingSceneRootFr.getChildAt(0) as ConstraintLayout).getChildAt(0) as LinearLayout
        val childCount = stubLayoutWrapper.childCount
        for (i in 0 until childCount) {
            val stubDayView = stubLayoutWrapper.getChildAt(i)
            stubLoadingViews += stubDayView
            val animationDrawable = stubDayView.background as AnimationDrawable
            // A 400ms cross-fade between animation frames gives the pulsing placeholder effect.
            animationDrawable.setEnterFadeDuration(400)
            animationDrawable.setExitFadeDuration(400)
            animationDrawable.start()
        }
    }

    private fun replaceNestedFragment(fragment: Fragment) {
        // While there are at most 10 children, the new screen is added on top and the older ones
        // stay alive. From 11 on, replace removes everything in the container, which keeps the
        // count bounded. Example: at 10 children an add makes 11, and the next open replaces. Both
        // paths add a back stack entry, so Back reverses them.
        if (childFragmentManager.fragments.size in 0..10) {
            childFragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.enter_from_right,
                    R.anim.exit_to_left,
                    R.anim.enter_from_left,
                    R.anim.exit_to_right
                )
                .add(R.id.news_nested_fragment_container, fragment)
                .addToBackStack(null)
                .commit()
        } else if (childFragmentManager.fragments.size > 10) {
            childFragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.enter_from_right,
                    R.anim.exit_to_left,
                    R.anim.enter_from_left,
                    R.anim.exit_to_right
                )
                .replace(R.id.news_nested_fragment_container, fragment)
                .addToBackStack(null)
                .commit()
        } else {
            childFragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.enter_from_right,
                    R.anim.exit_to_left,
                    R.anim.enter_from_left,
                    R.anim.exit_to_right
                )
                .add(R.id.news_nested_fragment_container, fragment)
                .commit()
        }
    }

    /**
     * Requires at least one child, and the topmost one must implement INewsNestedFragment.
     * Otherwise indexing or the cast throws.
     */
    private fun retryLoadingOnNestedChild() {
        (childFragmentManager.fragments[childFragmentManager.fragments.lastIndex] as INewsNestedFragment).retryLoading()
    }

    override fun goBack() {
        //Завершаем поток из категорийных новостей
        if (CategoryNewsSettings.isFromCategoryNews()) {
            CategoryNewsSettings.setFromCategoryNews(false)
            requireActivity().window.statusBarColor = CategoryNewsSettings.headerColor.toArgb()
        }

        // With several nested screens the host pops its own stack and clears every overlay. This
        // stops a loader or error left by the closed screen from covering the revealed one.
        if (childFragmentManager.fragments.size > 1) {
            childFragmentManager.popBackStack()
            showEmptyProgress(false)
            showNoConnectionError(false)
            showServerError(false)
        }
        else {
            //Отправка аналитического события об открытии главного экрана
            try {
                // The entry below the top is read before the pop. Example: with 3 parent entries,
                // index 1 is checked, and if it is named "MAIN" the main screen is about to
                // reappear.
                val index = (fragmentManager?.backStackEntryCount ?: 0) - 2
                if (index >= 0) {
                    val nextToLastBackStackEntry = fragmentManager?.getBackStackEntryAt(index)
                    if (nextToLastBackStackEntry?.name == "MAIN") {
                        rbcAnalytics.reportEvent(EventAction.NewsMainOpened("news"))
                    }
                }
            } catch (e: Exception) {
                // Reported instead of rethrown, so the parent pop below still happens.
                rbcAnalytics.reportException(e)
            }

            fragmentManager?.popBackStack()
        }

        // One Back press pops one entry; onBack does not pop again after goBack.
        if (newsLinkStack.isNotEmpty()) {
            newsLinkStack.pop()
        }
        rbcAnalytics.reportOnNavigation()
    }

    override fun onBack() {
        // Back is dispatched on the type of the screen currently shown in the nested container.
        val nestedFragment = childFragmentManager.findFragmentById(R.id.news_nested_fragment_container)
        when (nestedFragment) {
            is NewsFragmentView -> {
                goBack()
            }
            is WebNewsFragmentView -> {
                // The web screen handles Back itself; the host only keeps newsLinkStack in step.
                nestedFragment.onBack()
                if (newsLinkStack.isNotEmpty()) {
                    newsLinkStack.pop()
                }
            }
            else -> {
                // Any other child type is a broken state and crashes on purpose rather than being
                // ignored.
                throw RuntimeException("Unexpected fragment in child FragmentManager backstack nestedFragment: $nestedFragment")
            }
        }
    }

    override fun openNewsInWebViewOrBrowser(url: String, addUtm: Boolean, title: String) {
        coroutineScope.launch {
            // Launched on IO but moves at once to Main, so the open itself runs on the main
            // thread.
            withContext(
                Dispatchers.Main,
                NewsHostFragmentOpenNewsInWebViewOrBrowserClosure1x1(this@NewsHostFragment, url, addUtm, title)
            )
        }
    }

    override fun checkLinkAndOpen(url: String) {
        coroutineScope.launch {
            // The repository call runs on the IO dispatcher. Success and failure then branch
            // separately.
            notificationsRepository.getRbcProjectOnLink(url).onSuccess { rbcProjectModel ->
                if (!lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    return@launch
                }

                // A native article needs both id and project. If newsItem is null, nothing opens.
                if (rbcProjectModel.id != null && rbcProjectModel.project != null) {
                    rbcProjectModel.newsItem?.let { newsItem ->
                        withContext(
                            Dispatchers.Main,
                            NewsHostFragmentCheckLinkAndOpenClosure1x1x1x1(this@NewsHostFragment, newsItem)
                        )
                    }
                } else {
                    // URL substrings route to account settings, profile or subscription, and the
                    // first match wins. Any other URL goes to the main-thread fallback.
                    if (url.contains("auth.newsportal.example/profile/settings")) {
                        FragmentNavigator.goAccountSettings(true)
                    } else if (url.contains("auth.newsportal.example/login")) {
                        FragmentNavigator.goToProfile()
                    } else if (url.contains("auth.newsportal.example/profile/payment")) {
                        // When web purchase is forced, a payment link opens nothing here.
                        if (!purchasesComponent.isWebPurchaseForced()) {  // Отправляем на мобильную покупку только если положено
                            FragmentNavigator.goToSubscription()
                        }
                    } else {
                        withContext(
                            Dispatchers.Main,
                            NewsHostFragmentCheckLinkAndOpenClosure1x1x2(this@NewsHostFragment, url)
                        )
                    }
                }
            }.onFailure {
                if (!lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    return@launch
                }

                // A failed lookup still gets the main-thread fallback with the raw URL, after the
                // same resumed check.
                withContext(
                    Dispatchers.Main,
                    NewsHostFragmentCheckLinkAndOpenClosure1x2x1(this@NewsHostFragment, url)
                )
            }
        }
    }

    override fun openNews(newsLink: NewsLink) {
        // Links outside the own project always go to the browser. Own-project links go there only
        // when the permanent no-banner flag is off, the user has no purchase and the link asks for
        // a browser. Example: a subscriber with showInBrowser set gets openNativeOrWebView.
        if (StringUtils.isRbcProject(newsLink.frontUrl, remoteConfig)) {
            // A test ghost flag counts as a purchase, and the test no-subscription flag overrides
            // both.
            val isPurchased = (purchasesComponent.isSubscription() || ReaderApp.isTestGhostSubscription) && !ReaderApp.isTestNoSubscription
            if (!remoteConfig.iapNoBannerPermanentActive && !isPurchased && newsLink.showInBrowser) {
                rbcAnalytics.reportEvent(EventAction.NewsOpenedBrowser(newsLink.category))
                openInBrowser(newsLink.frontUrl)
            } else {
                openNativeOrWebView(newsLink)
            }
        } else {
            rbcAnalytics.reportEvent(EventAction.NewsOpenedBrowser(newsLink.category))
            openInBrowser(newsLink.frontUrl)
        }

        // Reported for every path, including the browser paths.
        RbcMetrics.dorraraNews(newsLink.id, newsLink.frontUrl)
    }

    override fun performAction(authAction: AuthAction, newsLink: NewsLink) {
        // Forwards to the last child, which must be a NewsFragmentView. With no children the call
        // does nothing.
        if (childFragmentManager.fragments.isNotEmpty()) {
            (childFragmentManager.fragments.last() as NewsFragmentView).performAction(authAction, newsLink)
        }
    }

    private fun openNativeOrWebView(newsLink: NewsLink) {
        // Because && binds tighter than ||, the web view opens for a browser link that is not v4,
        // or for a v4 link whose service is unavailable while web purchase is forced. Example: v4,
        // unavailable, not forced goes native, with contentIsAvailable false.
        val isV4 = remoteConfig.apiRules.any { it.checkIfRuleIsV4(newsLink.project, newsLink.type) }
        val isOpenServiceAvailable = purchasesComponent.isServiceAvailable(newsLink.requiredRbcService)
        if (newsLink.showInBrowser && !isV4 || isV4 && !isOpenServiceAvailable && purchasesComponent.isWebPurchaseForced()) {
            rbcAnalytics.reportEvent(
                EventAction.NewsOpenedWebview(
                    categoryNick = newsLink.category,
                    project = newsLink.project,
                    type = newsLink.type,
                    navigation = null
                )
            )
            openInWebView(newsLink)
        } else {
            val versionTag = if (isV4) "v4" else "v3"
            var viewMaterial: Referrer? = null
            newsLink.newsSource?.let {
                // A notification referrer keeps the source id, and a shared link has none. Any
                // other source becomes a lowercase-named referrer carrying the content. With no
                // source, the previous article becomes the Material referrer, and if there is none
                // the referrer stays null.
                viewMaterial = when (val source = it.sourceType.toReferrerSource()) {
                    ReferrerSource.Notification -> Referrer(ReferrerSourceName.Notification, it.sourceId)
                    ReferrerSource.SharedLink -> Referrer(ReferrerSourceName.SharedLink)
                    else -> Referrer(source.name.lowercase(), null, Content(it.sourceId, it.title, 0L))
                }
            } ?: kotlin.run {
                if (newsLinkStack.isNotEmpty()) {
                    val viewMaterialLink = newsLinkStack.peek()
                    viewMaterial = Referrer(ReferrerSourceName.Material, null, Content(viewMaterialLink.rbcmetrId, viewMaterialLink.title, 0L))
                }
            }

            rbcAnalytics.reportEvent(
                EventAction.NewsOpenedNative(
                    isSubscribed = purchasesComponent.isSubscription(),
                    project = newsLink.project,
                    id = newsLink.id,
                    type = newsLink.type,
                    categoryNick = newsLink.category,
                    version = versionTag,
                    data = ViewMaterialData(
                            contentIsAvailable = isOpenServiceAvailable,
                            referrer = viewMaterial,
                            contentRbcmetrId = newsLink.rbcmetrId,
                            contentTitle = newsLink.title,
                            contentModifiedTimestampMillis = (newsLink.timestamp ?: 0).toLong() * 1000L
                    )
                )
            )
            replaceNestedFragment(NewsFragmentView.newInstance(newsLink))
        }

        // Pushed on both the web and native branches, so each Back pop lines up with one opened
        // screen.
        newsLinkStack.push(newsLink)
    }

    internal fun openWebViewOrBrowser(frontUrl: String, addUtm: Boolean, title: String) {
        if (StringUtils.isRbcProject(frontUrl, remoteConfig)) {
            // Builds a minimal link so the web path can reuse openInWebView. addUtm fills the
            // needTrackOpener slot.
            openInWebView(NewsLink("001", "rbc", frontUrl = frontUrl, title = title), addUtm)
        } else {
            openInBrowser(frontUrl)
        }
    }

    private fun openInWebView(newsLink: NewsLink, needTrackOpener: Boolean = true, push: Boolean = false) {
        val newsUrl = if (needTrackOpener) {
            // UTM tags use the link's source type, or GENERAL when there is none.
            val newsSourceType = newsLink.newsSource?.sourceType ?: NewsSourceType.GENERAL
            UrlQueryUtil.addUtmForArticle(newsLink.frontUrl, newsSourceType)
        } else {
            newsLink.frontUrl
        }

        // If overrideUrlIfNeeded returns null, the web screen receives an empty URL.
        replaceNestedFragment(WebNewsFragmentView.newInstance(StringUtils.overrideUrlIfNeeded(newsUrl, remoteConfig) ?: "", push, newsLink))
    }

    private fun openInBrowser(frontUrl: String) {
        val intent = Intent(Intent.ACTION_VIEW,
            Uri.parse(frontUrl))

        startActivityWithImplicitIntent(intent, rbcAnalytics)

        //Обработка кнопки "Назад"
        //Удаляем главный фрагмент в связи с тем, что происходит открытие
        //новости из нотификации или по ссылке
        //если при открвтии новости был открыт глвный экран, то при переходе через браузер
        //он должен закрыть сам себя
        if (childFragmentManager.fragments.isEmpty()) {
            fragmentManager?.popBackStack()
        }
    }

    override fun onDestroy() {
        binding = null
        // Cancels pending lookups, so a late repository result cannot navigate after destruction.
        coroutineScope.cancel()
        super.onDestroy()
    }

    companion object {

        const val NEWS_URL = "NEWS_URL"

        /**
         * Stores the link under "news_link", which onCreateView and switchToWebView both read.
         */
        fun newInstance(newsLink: NewsLink): NewsHostFragment {
            val newsFragment = NewsHostFragment()

            val args = Bundle()
            args.putParcelable("news_link", newsLink)
            newsFragment.arguments = args
            return newsFragment
        }

        /**
         * The NEWS_URL key makes onCreateView resolve the link through checkLinkAndOpen instead of
         * opening a parcelled NewsLink.
         */
        fun newInstance(url: String, authAction: AuthAction = AuthAction.NO_ACTION): NewsHostFragment {
            val newsFragment = NewsHostFragment()

            val args = Bundle()
            args.putString(NEWS_URL, url)
            args.putParcelable("auth_action", authAction)
            newsFragment.arguments = args
            return newsFragment
        }
    }
}
