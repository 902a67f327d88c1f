/*
 * Shows articles as a vertical RecyclerView of NewsViewType blocks supplied by
 * NewsFragmentViewModel, which is bound in onViewCreated, unbound in onDestroyView and pushes data
 * back through methods such as showNews and updateInfo. Toolbar and bottom-bar actions act on the
 * news id of the middle visible block, which findMidItem finds. A scroll listener keeps a running
 * pixel count per article and turns it into 25/50/75/100 percent ScrollMaterial events, each sent
 * once per news id. Navigation and full-screen states go to the host through INewsHostCallback,
 * which setHostCallback must supply first.
 */
package ru.valvario.news.starter.view.article.nativeview

import ru.valvario.news.starter.presenter.news_screen.AdFoxBlock
import ru.valvario.news.starter.presenter.news_screen.AdsBlock
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcelable
import android.util.DisplayMetrics
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.admanager.AdManagerAdView

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import ru.valvario.account.api.navigation.auth.AuthAction
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.analytics.api.model.EventAction
import ru.valvario.core.navigation.extensions.findRouter
import ru.valvario.core.navigation.refactor.NewsLink
import ru.valvario.core.resources.R as CoreResR
import ru.valvario.news.starter.utils.convertDpToPixel
import ru.valvario.news.starter.utils.setOnSafeClickListener
import ru.valvario.darkmode.api.ThemeManager
import ru.valvario.feedback.api.FeedbackRoute
import ru.valvario.metrics.api.model.ScrollMaterialData
import ru.valvario.news.starter.R
import ru.valvario.news.starter.common.FragmentNavigator
import ru.valvario.news.starter.databinding.FragmentNewsBinding
import ru.valvario.news.starter.model.news.bodypart.CutGradientDecoration
import ru.valvario.article.api.Reaction
import ru.valvario.article.utils.TimeUtils
import ru.valvario.news.starter.utils.gone
import ru.valvario.news.starter.utils.isTablet
import ru.valvario.news.starter.utils.visible
import ru.valvario.news.starter.view.article.host.INewsHostCallback
import ru.valvario.news.starter.view.article.host.INewsNestedFragment
import ru.valvario.news.starter.view.article.nativeview.adapter.NewsBlockAdapter
import ru.valvario.news.starter.view.article.nativeview.adapter.NewsItemDecoration
import ru.valvario.news.starter.view.main_screen.ExoPlayerPool
import ru.valvario.remoteconfig.api.RemoteConfig
import ru.valvario.sharing.api.ShareLinkType
import ru.valvario.sharing.api.ShareManager
import ru.valvario.subscriptions.api.domain.interactor.SubscriptionInteractor
import ru.valvario.video.api.ui.VideoRoute
import ru.valvario.video.api.ui.WatchingVideoRoute
import ru.valvario.video.api.ui.YoutubeRoute

/**
 * Implements both the view contract the view model drives and the nested-fragment contract the
 * host drives. The Fragment(R.layout.fragment_news) constructor inflates the layout, and
 * onViewCreated binds it.
 */
@Suppress("LongMethod")
class NewsFragmentView : Fragment(R.layout.fragment_news), INewsFragmentView, INewsNestedFragment {

    private val remoteConfig: RemoteConfig by inject()

    private val subscriptionsInteractor: SubscriptionInteractor by inject()

    private val rbcAnalytics: RbcAnalytics by inject()

    private val themeManager: ThemeManager by inject()

    private val shareManager: ShareManager by inject()

    /**
     * Ad views that are resumed, paused and destroyed along with the fragment; while this is null,
     * those lifecycle loops do nothing.
     */
    private var adViewList: List<AdManagerAdView>? = null
    /**
     * Non-null only from onViewCreated until onDestroyView sets it back to null; the posted
     * callbacks check it to skip work on a destroyed view.
     */
    private var nullableBinding: FragmentNewsBinding? = null
    /**
     * Layout manager state read from the saved bundle in onCreate and applied in restoreView once
     * the items are back in the adapter.
     */
    private var recyclerViewState: Parcelable? = null
    /**
     * Zero means not measured yet; the first onScrolled call stores the RecyclerView height here
     * and applies the top-ad correction once.
     */
    private var recyclerViewHeight: Int = 0
    /**
     * Running scroll amount in pixels for the current article, seeded to 90% of the screen height
     * in setupRecycler and moved by each dy. It is reset to 0 when the bottom of the list passes
     * to another article or a non-article block. For example, a 2000 px tall screen starts it at
     * 1800.
     */
    private var currentNewsScrollAmount: Int = 0
    /**
     * Tint for active reaction and favorite icons. setupReactionsUi sets it during onCreate, so it
     * is ready before onViewCreated tints the icons.
     */
    private var activeIconColor: Int = 0

    /**
     * Tint for inactive icons, chosen the same way as activeIconColor.
     */
    private var inactiveItemColor: Int = 0

    /**
     * Throws IllegalArgumentException when read outside the onViewCreated to onDestroyView window.
     */
    private val binding: FragmentNewsBinding
        get() = requireNotNull(nullableBinding)

    /**
     * Null when the RecyclerView has no adapter, as after onDestroyView clears it, or when the
     * adapter is of another type.
     */
    private val newsBlockAdapter: NewsBlockAdapter?
        get() = binding.recyclerView.adapter as? NewsBlockAdapter

    /**
     * Assigned in setupRecycler; findMidItem and the scroll listener read it, so they must not run
     * before onViewCreated.
     */
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * Assigned only through setHostCallback; any host call before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var newsHostCallback: INewsHostCallback
    /**
     * Kept as a field so onDestroyView can remove the same listener instance it added.
     */
    private lateinit var scrollStateListener: RecyclerView.OnScrollListener

    val viewModel: NewsFragmentViewModel by viewModel<NewsFragmentViewModel>()

    /**
     * Last result of canScrollVertically(1) seen on a scroll state change. It starts true, so
     * retryLoadLastItemIfNeed does nothing before the first scroll.
     */
    private var canScrollDown: Boolean = true

    /**
     * Set in onDestroyView and consumed by the next onCreateAnimation call.
     */
    private var viewsHaveBeenDestroyed: Boolean = false

    /**
     * Built on first use with the application context rather than the activity; goToNextScreen and
     * onDestroy release it.
     */
    private val exoPlayerPool: ExoPlayerPool by lazy {
        ExoPlayerPool(
            requireActivity().applicationContext
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With saved state, the view model is not initialised again and only the list position is
        // restored. On a first creation, the link from newInstance is passed to viewModel.init; if
        // the arguments hold no link, init is not called.
        if (savedInstanceState != null) {
            recyclerViewState = savedInstanceState.getParcelable(RECYCLER_STATE)
        } else {
            arguments?.getParcelable<NewsLink>(KEY_NEWS_LINK)?.let { news: NewsLink ->
                viewModel.init(
                    news,
                    requireContext().isTablet()
                )
            }
        }
        // Runs here, before any view exists, so both icon colors are set before onViewCreated
        // tints the share icon.
        setupReactionsUi()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saves nothing when the view is already gone, for example after onDestroyView.
        nullableBinding?.recyclerView?.layoutManager?.let { layoutManager: RecyclerView.LayoutManager ->
            outState.putParcelable(
                RECYCLER_STATE,
                layoutManager.onSaveInstanceState()
            )
        }
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        nullableBinding = FragmentNewsBinding.bind(view)
        // The adapter and layout manager must exist before restoreView fills the list and applies
        // the saved position.
        setupRecycler()
        if (savedInstanceState != null) {
            // After recreation, the items come from viewModel.newsItems instead of a new load.
            restoreView()
        }
        with(binding) {
            val shareDrawable = bottomView.shareButtonImage.drawable
            // The share icon gets the inactive tint once here.
            shareDrawable.setDrawableColor(false)
            toolbar.backButton.setOnClickListener {
                newsHostCallback.goBack()
            }
            toolbar.actionButton.apply {
                setImageResource(CoreResR.drawable.ic_report)
                visible()
                // The report goes to the view model with the news id of the middle visible block.
                setOnSafeClickListener { findMidItem(viewModel::report) }
            }
            bottomView.apply {
                shareButton.setOnSafeClickListener {
                    rbcAnalytics.reportEvent(EventAction.ShareClicked)
                    findMidItem(viewModel::share)
                }
                // Each bottom-bar control is hidden or wired according to remote config; when
                // favorites are off, the icon is hidden and flFavorite gets no click listener.
                if (!remoteConfig.favoritesActive) {
                    ivFavorite.gone()
                } else {
                    flFavorite.setOnClickListener {
                        rbcAnalytics.reportEvent(EventAction.NewsFavorite)
                        findMidItem { article -> viewModel.favorite(article) }
                    }
                }
                // When reactions are off, both icons are hidden and their containers get no click
                // listeners.
                if (!remoteConfig.reactionsActive) {
                    ivLike.gone()
                    ivDislike.gone()
                } else {
                    flLike.setOnClickListener {
                        rbcAnalytics.reportEvent(EventAction.NewsReactionLike)
                        findMidItem { article -> viewModel.like(article) }
                    }
                    flDislike.setOnClickListener {
                        rbcAnalytics.reportEvent(EventAction.NewsReactionDislike)
                        findMidItem { article -> viewModel.dislike(article) }
                    }
                }
            }
            // Bound last, after all listeners and the adapter exist, since the view model may call
            // showNews or updateInfo right away.
            viewModel.bind(this@NewsFragmentView)
        }
    }

    /**
     * Replays an action chosen before authorisation for the given link. Nothing happens when the
     * link or its id is null, or when the action is not favorite, like or dislike.
     */
    override fun performAction(authAction: AuthAction, newsLink: NewsLink?) {
        newsLink?.id?.let {
            when (authAction) {
                AuthAction.FAVORITE -> viewModel.favorite(it)
                AuthAction.LIKE -> viewModel.like(it)
                AuthAction.DISLIKE -> viewModel.dislike(it)
                else -> {
                    // do nothing
                }
            }
        }
    }

    /**
     * Throws with the given message when the adapter is absent, which is the case outside the view
     * lifetime.
     */
    private fun requireAdapter(): NewsBlockAdapter {
        return requireNotNull(newsBlockAdapter) {
            "Adapter is null. Call it between onCreateView and onViewDestroy"
        }
    }

    /**
     * Takes the first and last visible positions and calls back with the news id of the item
     * halfway between them, clamped to the adapter range. For example, first 3 and last 8 give 3 +
     * 5 / 2 = 5. When no item is visible, the first position is negative and the callback is not
     * called.
     */
    private fun findMidItem(callback: (String) -> Unit) {
        val firstCompletePosition = layoutManager.findFirstVisibleItemPosition()
        val lastCompletePosition = layoutManager.findLastVisibleItemPosition()

        if (firstCompletePosition >= 0) {
            val item =
                (firstCompletePosition + (lastCompletePosition - firstCompletePosition) / 2)
                    .coerceIn(0, requireAdapter().itemCount - 1)
            callback(requireAdapter().getItem(item).newsId)
        }
    }

    /**
     * Requires the fragment to be attached, as requireContext throws otherwise.
     */
    override val displayMetrics: DisplayMetrics
        get() = requireContext().resources.displayMetrics

    private fun setupRecycler() {
        // Padding is set first so tablet margins are in place before the first layout.
        setRecyclerPaddingForTablet()
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.layoutManager = layoutManager
        // Seeds the per-article scroll counter described at currentNewsScrollAmount.
        currentNewsScrollAmount = (0.9 * displayMetrics.heightPixels).toInt()

        binding.recyclerView.setAdapter(
            NewsBlockAdapter(
                remoteConfig,
                rbcAnalytics,
                themeManager,
                object : NewsBlockAdapter.OpenNewsListener {
                    override fun openNews(newsLink: NewsLink) {
                        // Players are released before each navigation away, so playback does not
                        // continue behind the next screen.
                        goToNextScreen()
                        newsHostCallback.openNews(newsLink)
                    }
                },
                { url, isRbcUrl ->
                    goToNextScreen()
                    newsHostCallback.openNewsInWebViewOrBrowser(url, isRbcUrl, "")
                },
                { viewModel.loadNewPage() },
                object : NewsBlockAdapter.LinkSpanClickListener {
                    override fun openLink(url: String) {
                        goToNextScreen()
                        viewModel.checkLinkAndOpen(url)
                    }
                },
                { videoData ->
                    goToNextScreen()
                    findRouter().navigateTo(
                        route = WatchingVideoRoute(
                            video = WatchingVideoRoute.Video.Model(videoData)
                        )
                    )
                },
                { videoBlockData, progress: Long ->
                    if (videoBlockData.isYoutube && !videoBlockData.video.linkTubeShort.isNullOrEmpty()) {
                        findRouter().navigateTo(
                            YoutubeRoute(
                                videoId = requireNotNull(videoBlockData.video.linkTubeShort),
                                time = TimeUtils.toSeconds(progress)
                            )
                        )
                    } else if (!videoBlockData.video.code.isNullOrEmpty()) {
                        findRouter().navigateTo(
                            VideoRoute(
                                videoUrl = requireNotNull(videoBlockData.video.code),
                                time = progress
                            )
                        )
                    }
                },
                { nick: String, value: Boolean ->
                    viewModel.onTagClick(nick, value)
                },
                viewLifecycleOwner.lifecycle,
                viewModel.playerManager,
                exoPlayerPool,
                subscriptionsInteractor,
                { subscription ->
                    FragmentNavigator.goToSubscription(subscription.id)
                },
                {
                    FragmentNavigator.goToSubscription()
                }
            )
        )
        // With PREVENT_WHEN_EMPTY, the RecyclerView holds back restoring the saved scroll position
        // until the adapter has items, so a position restored before data arrives is not lost.
        requireAdapter().stateRestorationPolicy =
            RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        binding.recyclerView.adapter = newsBlockAdapter

        with(binding.recyclerView) {
            AppCompatResources.getDrawable(requireContext(), R.drawable.divider_news_fragment)?.let {
                addItemDecoration(NewsItemDecoration(it))
            }

            addItemDecoration(CutGradientDecoration())

            // A pool size of 0 keeps views of these types out of the shared pool, so they are
            // never handed to another position.
            with(recycledViewPool) {
                setMaxRecycledViews(NewsViewTypes.FULL_HTML_BLOCK.type, 0)
                setMaxRecycledViews(NewsViewTypes.SOURCE_BLOCK.type, 0)
                setMaxRecycledViews(NewsViewTypes.ADS_BLOCK.type, 0)
                setMaxRecycledViews(NewsViewTypes.ADFOX_BLOCK.type, 0)
            }

            // RecyclerView checks this before the pool. HTML and source blocks reuse the view the
            // adapter cached for that position; returning null for other types or uncached
            // positions lets the normal create path run.
            setViewCacheExtension(object : RecyclerView.ViewCacheExtension() {
                override fun getViewForPositionAndType(
                    recycler: RecyclerView.Recycler,
                    position: Int,
                    type: Int
                ): FrameLayout? {
                    return when (type) {
                        NewsViewTypes.FULL_HTML_BLOCK.type,
                        NewsViewTypes.SOURCE_BLOCK.type -> {
                            requireAdapter().webViewsCache[position]
                        }

                        else -> null
                    }
                }
            })

            scrollStateListener = object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // Direction 1 means downward; false means the list is at its end, which lets
                    // the view model reload the page if it needs to.
                    canScrollDown = recyclerView.canScrollVertically(1)
                    if (!canScrollDown) {
                        viewModel.reloadPageIfNeed()
                    }
                }

                @Suppress("ReturnCount")
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    // Tells the view model the middle visible item on every scroll step.
                    findMidItem(viewModel::visibleItemUpdated)

                    if (recyclerViewHeight == 0) {
                        recyclerViewHeight = recyclerView.height
                        // Only item 0 decides this correction, and it is applied once because
                        // recyclerViewHeight stays non-zero afterwards. At density 3, it removes
                        // 786 px, so 1800 becomes 1014.
                        if (requireAdapter()
                                .getItem(0) is AdsBlock || requireAdapter().getItem(0) is AdFoxBlock
                        ) {
                            // height of the ad block at the top, in dp
                            currentNewsScrollAmount -=
                                (displayMetrics.density * 262).toInt()
                        }
                    }
                    // The counter follows the scroll; a negative value means the tracked part of
                    // the current article is not reached yet, so nothing is reported.
                    currentNewsScrollAmount += dy
                    if (currentNewsScrollAmount < 0) {
                        return
                    }
                    val lm: LinearLayoutManager = this@NewsFragmentView.layoutManager
                    val firstCompletePosition: Int = lm.findFirstVisibleItemPosition()
                    val lastCompletePosition: Int = lm.findLastVisibleItemPosition()
                    val firstCompleteItem: NewsViewType =
                        requireAdapter().getItem(firstCompletePosition)
                    val lastCompleteItem: NewsViewType = requireAdapter().getItem(lastCompletePosition)
                    // Clamped so that when the last visible position is 0, the previous item is
                    // item 0 itself.
                    val prevLastCompleteItem: NewsViewType =
                        requireAdapter().getItem((lastCompletePosition - 1).coerceAtLeast(0))
                    // Zero deltas come from layout passes, not from finger movement. When the list
                    // end or a related, ad or loading tail block is in view, the counter is
                    // recomputed from measured heights instead of the summed dy.
                    if (dx == 0 && dy == 0) {
                        val isLastItemSpecialBlock = lastCompleteItem is RelatedTitleBlock ||
                            lastCompleteItem is RelatedNewsBlock ||
                            lastCompleteItem is AdsBlock ||
                            lastCompleteItem is AdFoxBlock
                        val isLastPositionVisible =
                            lm.findLastVisibleItemPosition() == requireAdapter().itemCount - 1
                        val isLastItemLoading =
                            requireAdapter().getItem(lm.findLastVisibleItemPosition()) is PageLoadingBlock
                        if ((isLastItemSpecialBlock || isLastPositionVisible) && !isLastItemLoading) {
                            val totalItemCount: Int = requireAdapter().itemCount
                            // Sums the heights of the layout manager's children at each index,
                            // skipping PageLoadingBlock items, plus 12 dp for each
                            // RelatedTitleBlock; at density 3, each such gap adds 36 px.
                            var totalHeightByDp = 0
                            for (i in 0 until totalItemCount) {
                                if (requireAdapter().getItem(i) !is PageLoadingBlock) {
                                    totalHeightByDp += lm.getChildAt(i)?.height ?: 0
                                }
                                if (requireAdapter().getItem(i) is RelatedTitleBlock) {
                                    totalHeightByDp += (12 * displayMetrics.density).toInt()
                                }
                            }
                            totalHeightByDp += (12 * displayMetrics.density).toInt() // учет последней разметки
                            // Reaching this point means the tail is in view, so the last item's
                            // article is counted as fully read.
                            checkScrollAndReport(100, lastCompleteItem.newsId)
                            // Negative when the content is taller than the RecyclerView, which
                            // makes the next steps return early until dy brings it back above
                            // zero.
                            currentNewsScrollAmount = recyclerViewHeight - totalHeightByDp
                        }
                    }

                    /**
                     * Если последнее полное с линией - не брать его высоту
                     */
                    if (lastCompleteItem is RelatedTitleBlock ||
                        lastCompleteItem is RelatedNewsBlock ||
                        lastCompleteItem is AdsBlock ||
                        lastCompleteItem is AdFoxBlock ||
                        lastCompleteItem is PageLoadingBlock
                    ) {
                        // A related, ad or loading block at the bottom means the article at the
                        // top has been scrolled through, so it gets 100 percent and counting
                        // starts over.
                        currentNewsScrollAmount = 0
                        checkScrollAndReport(100, firstCompleteItem.newsId)
                        return
                    }
                    /**
                     * ID новостей двух нижних в списке полных итемов
                     */
                    val bottomCompleteNewsId1 = lastCompleteItem.newsId
                    val bottomCompleteNewsId2 = prevLastCompleteItem.newsId

                    /**
                     * Проверить - принадлежат они одной и той же новости или нет
                     */
                    if (bottomCompleteNewsId1 != bottomCompleteNewsId2) {
                        // The bottom two items belong to different articles, so the article at the
                        // top is reported as finished and counting restarts.
                        currentNewsScrollAmount = 0
                        checkScrollAndReport(100, firstCompleteItem.newsId)
                    } else if (prevLastCompleteItem !is RelatedTitleBlock &&
                        prevLastCompleteItem !is RelatedNewsBlock &&
                        prevLastCompleteItem !is AdsBlock &&
                        prevLastCompleteItem !is AdFoxBlock &&
                        prevLastCompleteItem !is PageLoadingBlock
                    ) {

                        /**
                         * Если эти ID совпадают, то значит нужно искать в карте высоту этой новости, итемы которой + разделитель и есть скролл
                         * Искать по ключу первой нижней итем ID
                         */
                        val scrollSizeOfNews =
                            viewModel.idNewsScrollSizeMap[prevLastCompleteItem.newsId]

                        // Only articles whose size is present in viewModel.idNewsScrollSizeMap get
                        // a percentage. Integer division rounds down, so 1500 px of a 3000 px
                        // article gives 50 and reports the 25 and 50 thresholds.
                        scrollSizeOfNews?.let {
                            val percent: Int = currentNewsScrollAmount * 100 / scrollSizeOfNews
                            checkScrollAndReport(percent, lastCompleteItem.newsId)
                        }
                    }
                }
            }
            addOnScrollListener(scrollStateListener)
        }
    }

    override fun checkLinkAndOpen(url: String, parentMaterial: NewsLink?) {
        newsHostCallback.checkLinkAndOpen(url, parentMaterial)
    }

    /**
     * Walks the thresholds in percents and, for each one not above percent, sends a ScrollMaterial
     * event unless scrollReports already holds that threshold for newsId, then records it. So a
     * call with 80 after an earlier call with 30 sends only 50 and 75. The timer is whole seconds
     * since this fragment object was created, and the timestamp, taken as seconds, is sent as
     * milliseconds, or 0 when unknown. Title, rbcmetrId and timestamp are null when newsId has no
     * entry in viewModel.idNewsLinkMap, and the event is still sent.
     */
    private fun checkScrollAndReport(percent: Int, newsId: String) {
        percents.forEach { thresh: Int ->
            if (percent >= thresh) {
                val rbcmetrId = viewModel.idNewsLinkMap[newsId]?.rbcmetrId
                val newsTitle = viewModel.idNewsLinkMap[newsId]?.title
                val timestamp = viewModel.idNewsLinkMap[newsId]?.timestamp
                val scrollList = scrollReports[newsId]
                if (scrollList != null) {
                    if (!scrollList.contains(thresh)) {
                        rbcAnalytics.reportEvent(
                            EventAction.ScrollMaterial(
                                ScrollMaterialData(
                                    rbcmetrId = rbcmetrId,
                                    contentTitle = newsTitle,
                                    contentModifiedTimestampMillis = (timestamp ?: 0) * 1000L,
                                    percent = thresh,
                                    timer = ((System.currentTimeMillis() - openTime) / 1000).toInt()
                                )
                            )
                        )
                        if (!scrollReports.containsKey(newsId)) {
                            scrollReports[newsId] = mutableListOf(thresh)
                        } else {
                            scrollReports[newsId]?.add(thresh)
                        }
                    }
                } else {
                    rbcAnalytics.reportEvent(
                        EventAction.ScrollMaterial(
                            ScrollMaterialData(
                                rbcmetrId = rbcmetrId,
                                contentTitle = newsTitle,
                                contentModifiedTimestampMillis = (timestamp ?: 0) * 1000L,
                                percent = thresh,
                                timer = ((System.currentTimeMillis() - openTime) / 1000).toInt()
                            )
                        )
                    )
                    scrollReports[newsId] = mutableListOf(thresh)
                }
            }
        }
    }

    /**
     * Releases the view model's player manager and the shared player pool; it is called before
     * navigations out of the list.
     */
    private fun goToNextScreen() {
        viewModel.playerManager.release()
        exoPlayerPool.release()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Screen width changes on rotation, so the tablet side padding is recomputed.
        setRecyclerPaddingForTablet()
    }

    /**
     * On tablets only, centres a 590 dp column, with each side getting half of the screen width
     * minus 590 dp. For example, a 2000 px wide screen at density 2 gives (2000 - 1180) / 2 = 410
     * px, and the bottom bar gets 10 dp more, 430 px. Phones keep their layout padding.
     */
    private fun setRecyclerPaddingForTablet() {
        if (resources.getBoolean(CoreResR.bool.is_tablet)) {
            val size = Point()
            this.activity?.windowManager?.defaultDisplay?.getSize(size)
            val screenHorizontalMargin =
                (size.x - convertDpToPixel(590, requireActivity())) / 2

            binding.recyclerView.setPadding(
                screenHorizontalMargin,
                0,
                screenHorizontalMargin,
                0
            )

            binding.bottomView.barRoot.setPadding(
                screenHorizontalMargin + convertDpToPixel(
                    10,
                    requireContext()
                ),
                0,
                screenHorizontalMargin + convertDpToPixel(
                    10,
                    requireContext()
                ),
                0
            )
        }
    }

    /**
     * Uses the last value stored by onScrollStateChanged, so it reloads only when the list was
     * already at its end.
     */
    override fun retryLoadLastItemIfNeed() {
        if (!canScrollDown) {
            viewModel.reloadPageIfNeed()
        }
    }

    @Deprecated("Deprecated in Java")
    @Suppress("deprecation")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 1001 carries a float TIME converted with TimeUtils.toMilliseconds and requires a
        // VIDEO_ID string, throwing RuntimeException when it is absent. Request 1002 carries a
        // long TIME passed to seekTo as is. Results other than RESULT_OK, or without extras, are
        // ignored.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                val bundle = data.extras
                if (bundle != null) {
                    bundle.getString("VIDEO_ID")
                        ?: throw RuntimeException("Video Id is null")
                    val time = bundle.getFloat("TIME")

                    viewModel.playerManager.seekTo(TimeUtils.toMilliseconds(time))
                }
            }
        } else if (requestCode == 1002 && resultCode == Activity.RESULT_OK && data != null) {
            val bundle = data.extras
            if (bundle != null) {
                val time = bundle.getLong("TIME")
                viewModel.playerManager.seekTo(time)
            }
        }
    }

    @Suppress("MagicNumber")
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        // True only for the first enter animation after onDestroyView, and then R.anim.none
        // replaces the default; the flag is cleared on every call.
        val destroyedAfterReplace: Boolean = enter && viewsHaveBeenDestroyed
        viewsHaveBeenDestroyed = false
        return if (destroyedAfterReplace) {
            AnimationUtils.loadAnimation(activity, ru.valvario.news.starter.R.anim.none)
        } else {
            super.onCreateAnimation(transit, enter, nextAnim)
        }
    }

    override fun onResume() {
        // Ad views resume before super.onResume here and pause before super.onPause below.
        adViewList?.forEach { adView: AdManagerAdView ->
            adView.resume()
        }
        super.onResume()
        // On non-tablet devices, the activity is locked to portrait whenever this fragment resumes
        // or pauses.
        activity?.takeIf {
            !it.isTablet()
        }?.let { activity: FragmentActivity ->
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    override fun onPause() {
        adViewList?.forEach { adView: AdManagerAdView ->
            adView.pause()
        }
        super.onPause()
        activity?.takeIf {
            !it.isTablet()
        }?.let { activity: FragmentActivity ->
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    override fun switchToWebView() {
        newsHostCallback.switchToWebView()
    }

    override fun setAdapterHolderVersion(isV4: Boolean) {
        requireAdapter().isV4 = isV4
    }

    /**
     * Hiding only changes visibility; the adapter keeps its data.
     */
    override fun showNews(show: Boolean, viewDataList: List<NewsViewType>) {
        if (show) {
            binding.recyclerView.visibility = View.VISIBLE
            requireAdapter().setData(viewDataList)
        } else {
            binding.recyclerView.visibility = View.GONE
        }
    }

    /**
     * This is posted to the view's queue, so the adapter change runs after the current frame or
     * layout pass and not in the middle of it. The post is skipped if the view is destroyed
     * before it runs.
     */
    override fun showPageProgress(show: Boolean) {
        // requireView itself throws when no view exists at call time; only the later run is
        // guarded.
        requireView().post {
            if (nullableBinding != null) requireAdapter().showProgress(show)
        }
    }

    override fun showErrorDummyView(show: Boolean) {
        requireView().post {
            if (nullableBinding != null) requireAdapter().showErrorDummyView(show)
        }
    }

    /**
     * This state and the error states below are drawn by the host, not inside this fragment.
     */
    override fun showEmptyProgress(show: Boolean) {
        newsHostCallback.showEmptyProgress(show)
    }

    override fun showNoConnectionError(show: Boolean) {
        newsHostCallback.showNoConnectionError(show)
    }

    override fun showServerError(show: Boolean) {
        newsHostCallback.showServerError(show)
    }

    override fun showNoConnectionWhilePaginationView(show: Boolean) {
        newsHostCallback.showNoConnectionWhilePaginationView(show)
    }

    override fun setHostCallback(hostFragment: INewsHostCallback?) {
        // The host must pass a non-null callback; null throws NullPointerException here.
        newsHostCallback = hostFragment!!
    }

    override fun retryLoading() {
        viewModel.refresh()
    }

    override fun shareUrl(url: String) {
        shareManager.share(url, ShareLinkType.News)
    }

    override fun reportUrl(info: FeedbackRoute.Source.Article) {
        FragmentNavigator.navigateTo(FeedbackRoute(info))
    }

    /**
     * Reaction.no fills and highlights dislike, Reaction.yes fills and highlights like, and null
     * shows both outlined and inactive; the favorite icon is then set by updateFavorite.
     */
    override fun updateInfo(title: String, reaction: Reaction?, isFavorite: Boolean) {
        binding.toolbar.tvTitle.text = title
        with(binding.bottomView) {
            when (reaction) {
                Reaction.no -> {
                    ivLike.setImageResource(ru.valvario.news.starter.R.drawable.ic_like_article)
                    ivLike.drawable.setDrawableColor(false)
                    ivDislike.setImageResource(ru.valvario.news.starter.R.drawable.ic_dislike_filled)
                    ivDislike.drawable.setDrawableColor(true)
                }

                Reaction.yes -> {
                    ivLike.setImageResource(ru.valvario.news.starter.R.drawable.ic_like_filled)
                    ivLike.drawable.setDrawableColor(true)
                    ivDislike.setImageResource(ru.valvario.news.starter.R.drawable.ic_dislike_article)
                    ivDislike.drawable.setDrawableColor(false)
                }

                null -> {
                    ivLike.setImageResource(ru.valvario.news.starter.R.drawable.ic_like_article)
                    ivLike.drawable.setDrawableColor(false)
                    ivDislike.setImageResource(ru.valvario.news.starter.R.drawable.ic_dislike_article)
                    ivDislike.drawable.setDrawableColor(false)
                }
            }
        }
        updateFavorite(isFavorite)
    }

    /**
     * Sends the middle visible item to the view model again without waiting for a scroll.
     */
    override fun invalidateState() {
        findMidItem(viewModel::visibleItemUpdated)
    }

    /**
     * Reuses the items the view model already holds, asks it to recalculate vertical scroll
     * amounts from them, then applies the position read in onCreate.
     */
    override fun restoreView() {
        val newsElements: List<NewsViewType> = viewModel.newsItems
        showNews(true, newsElements)
        viewModel.recalculateVerticalScrollAmount(newsElements)
        binding.recyclerView.layoutManager?.onRestoreInstanceState(recyclerViewState)
    }

    override fun onDestroyView() {
        // Order matters here. The view model is unbound before the views go away, and the listener
        // and web view pool are released while requireAdapter still finds the adapter. The binding
        // is cleared last, so nothing after it reaches a dead view.
        adViewList?.forEach { adView ->
            adView.destroy()
        }

        viewModel.unbind()
        viewsHaveBeenDestroyed = true
        binding.recyclerView.removeOnScrollListener(scrollStateListener)
        requireAdapter().releaseWebViewPool()
        binding.recyclerView.adapter = null
        nullableBinding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The pool lives with the fragment rather than the view, so it is released here as well as
        // before navigation.
        exoPlayerPool.release()
    }

    override fun updateCutBlock() {
        requireAdapter().updateCutBlock()
    }

    /**
     * Tints through a DrawableCompat wrapper; both colors are 0 until setupReactionsUi has run.
     */
    private fun Drawable.setDrawableColor(isActive: Boolean) {
        val color = if (isActive) {
            activeIconColor
        } else {
            inactiveItemColor
        }
        DrawableCompat.setTint(
            DrawableCompat.wrap(this),
            color
        )
    }

    /**
     * A favorite shows the filled icon with the active tint; otherwise, the outline icon gets the
     * inactive tint.
     */
    override fun updateFavorite(favorite: Boolean) {
        val resId: Int = if (favorite) {
            ru.valvario.news.starter.R.drawable.ic_favorite_filled
        } else {
            ru.valvario.news.starter.R.drawable.ic_favorite
        }
        with(binding.bottomView) {
            ivFavorite.setImageResource(resId)
            val draw: Drawable = ivFavorite.drawable
            draw.setDrawableColor(favorite)
        }
    }

    /**
     * Picks the "dark" or "light" entry of each remote config color map by the current theme. Any
     * exception while parsing, such as an unknown color string, falls back to the
     * reactions_icon_color resource.
     */
    private fun setupReactionsUi() {
        val isDarkTheme = themeManager.isDarkTheme()
        val default = ContextCompat.getColor(requireContext(), CoreResR.color.reactions_icon_color)
        activeIconColor = try {
            Color.parseColor(remoteConfig.toolbarActiveIconColor[if (isDarkTheme) "dark" else "light"])
        } catch (e: Exception) {
            default
        }
        inactiveItemColor = try {
            Color.parseColor(remoteConfig.toolbarInactiveIconColor[if (isDarkTheme) "dark" else "light"])
        } catch (e: Exception) {
            default
        }
    }

    companion object {

        private const val KEY_NEWS_LINK = "news_link"
        private const val RECYCLER_STATE = "recycler_view_state"

        /**
         * The link stored here is read back in onCreate only when there is no saved state.
         */
        fun newInstance(newsLink: NewsLink): NewsFragmentView = NewsFragmentView().apply {
            arguments = Bundle().apply {
                putParcelable(KEY_NEWS_LINK, newsLink)
            }
        }
    }

    /**
     * Maps each news id to the thresholds already reported, so each threshold is sent at most once
     * per article while this fragment object lives.
     */
    private val scrollReports: MutableMap<String, MutableList<Int>> = mutableMapOf()
    /**
     * Captured when the fragment object is built; ScrollMaterial timers count seconds from here.
     */
    private val openTime: Long = System.currentTimeMillis()
    /**
     * Thresholds that checkScrollAndReport checks in ascending order.
     */
    private val percents: List<Int> = listOf(25, 50, 75, 100)
}
