/*
 * Shows one news article and the articles that follow it as a vertical RecyclerView of blocks,
 * with a toolbar and a bottom action bar. NewsFragmentViewModel drives it: onCreate calls init
 * from the fragment arguments, onViewCreated builds the list and then calls bind(this), and the
 * view model pushes content back through showNews, updateInfo and the other INewsFragmentView
 * overrides. The bar buttons and the report button act on the article in the middle of the visible
 * rows, resolved by findMidItem. A scroll listener tracks how far the reader has read and sends
 * each 25/50/75/100 percent threshold at most once per news id. Navigation goes through the
 * INewsHostCallback set by setHostCallback, which must be set before any click or host-facing show
 * call happens.
 */
package ru.valvario.news.starter.view.main_screen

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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.admanager.AdManagerAdView

import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.analytics.api.model.EventAction
import ru.valvario.darkmode.api.ThemeManager
import ru.valvario.metrics.api.model.ScrollMaterialData
import ru.valvario.news.starter.R
import ru.valvario.news.starter.common.FragmentNavigator
import ru.valvario.news.starter.common.LinkShare
import ru.valvario.news.starter.common.viewBinding
import ru.valvario.news.starter.common.constants.AuthAction
import ru.valvario.news.starter.databinding.FragmentNewsBinding
import ru.valvario.news.starter.model.NewsLink
import ru.valvario.news.starter.model.news.bodypart.CutGradientDecoration
import ru.valvario.article.api.Reaction
import ru.valvario.news.starter.presenter.news_screen.AdFoxBlock
import ru.valvario.news.starter.presenter.news_screen.AdsBlock
import ru.valvario.news.starter.presenter.news_screen.NewsFragmentViewModel
import ru.valvario.news.starter.view.article.nativeview.NewsViewType
import ru.valvario.news.starter.view.article.nativeview.NewsViewTypes
import ru.valvario.news.starter.view.article.nativeview.PageLoadingBlock
import ru.valvario.news.starter.view.article.nativeview.RelatedNewsBlock
import ru.valvario.news.starter.view.article.nativeview.RelatedTitleBlock
import ru.valvario.news.starter.presenter.news_screen.adapter.NewsBlockAdapter
import ru.valvario.news.starter.view.article.nativeview.adapter.NewsItemDecoration
import ru.valvario.news.starter.purchase.PurchasesComponent
import ru.valvario.news.starter.utils.convertDpToPixel
import ru.valvario.news.starter.utils.gone
import ru.valvario.news.starter.utils.isTablet
import ru.valvario.news.starter.utils.setOnSafeClickListener
import ru.valvario.news.starter.utils.visible
import ru.valvario.article.utils.TimeUtils
import ru.valvario.news.starter.view.news_screen.INewsHostCallback
import ru.valvario.news.starter.view.news_screen.INewsNestedFragment
import ru.valvario.remoteconfig.api.RemoteConfig
import ru.valvario.core.navigation.extensions.findRouter
import ru.valvario.video.api.ui.VideoRoute

/**
 * Implements INewsFragmentView for the view model, INewsNestedFragment for the host, and
 * LinkShare, which supplies the share() call used in shareUrl.
 */
class NewsFragmentView : Fragment(R.layout.fragment_news), INewsFragmentView, INewsNestedFragment, LinkShare {

    /**
     * Created on first access under a lock (SYNCHRONIZED), so concurrent first reads get one
     * instance; the same holds for the three delegates below. Its favoritesActive and
     * reactionsActive flags decide which bar buttons get listeners.
     */
    private val remoteConfig: RemoteConfig by lazy(
            LazyThreadSafetyMode.SYNCHRONIZED,
            NewsFragmentViewSpecialInlinedInjectDefaultClosure(this, null, null)
    )
    private val purchasesComponent: PurchasesComponent by lazy(
            LazyThreadSafetyMode.SYNCHRONIZED,
            NewsFragmentViewSpecialInlinedInjectDefaultClosure2(this, null, null)
    )
    private val rbcAnalytics: RbcAnalytics by lazy(
            LazyThreadSafetyMode.SYNCHRONIZED,
            NewsFragmentViewSpecialInlinedInjectDefaultClosure3(this, null, null)
    )
    /**
     * Read during onCreate by setupReactionsUi, before any view exists, to pick the dark or light
     * icon colours.
     */
    private val themeManager: ThemeManager by lazy(
            LazyThreadSafetyMode.SYNCHRONIZED,
            NewsFragmentViewSpecialInlinedInjectDefaultClosure4(this, null, null)
    )

    /**
     * These three are assigned in onViewCreated/setupRecycler; reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var newsBlockAdapter: NewsBlockAdapter
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var recyclerView: RecyclerView

    /**
     * Assigned only through setHostCallback; back, link and navigation clicks and several show
     * calls forward to it.
     */
    private lateinit var newsHostCallback: INewsHostCallback

    private val binding: FragmentNewsBinding by viewBinding(NewsFragmentViewBindingClosure2)
    /**
     * LazyThreadSafetyMode.NONE takes no lock, so the first access must happen on the main thread,
     * as onCreate does.
     */
    val viewModel: NewsFragmentViewModel by lazy(
            LazyThreadSafetyMode.NONE,
            NewsFragmentViewSpecialInlinedViewModelDefaultClosure2(
                    this,
                    null,
                    NewsFragmentViewSpecialInlinedViewModelDefaultClosure(this),
                    null,
                    null
            )
    )

    /**
     * Starts true, so retryLoadLastItemIfNeed does nothing until the first scroll state change has
     * measured the list.
     */
    private var canScrollDown = true

    // Set in onDestroyView so that a re-entering fragment skips its enter animation
    private var viewsHaveBeenDestroyed = false

    /**
     * Layout manager state taken from the saved bundle in onCreate and applied in restoreView only
     * after the adapter has been refilled.
     */
    private var recyclerViewState: Parcelable? = null

    /**
     * Built with the application context rather than the activity; released both when leaving to
     * another screen and in onDestroy.
     */
    private val exoPlayerPool: ExoPlayerPool by lazy {
        ExoPlayerPool(requireActivity().applicationContext)
    }

    private lateinit var scrollStateListener: RecyclerView.OnScrollListener
    /**
     * 0 means not yet measured; the first onScrolled call captures the real height.
     */
    private var recyclerViewHeight = 0
    /**
     * Running offset, in pixels, inside the article currently being read. Negative values mean no
     * threshold is reached yet. It is reset to 0 or recomputed whenever the reader crosses into
     * another article.
     */
    private var currentNewsScrollAmount = 0

    /**
     * Only forwarded lifecycle calls (resume, pause, destroy); while null the safe calls do
     * nothing.
     */
    private var adViewList: List<AdManagerAdView>? = null

    /**
     * Maps a news id to the percent thresholds already sent for it. It lives on the fragment
     * instance, not the view, so it survives view recreation.
     */
    private var scrollReports = mutableMapOf<String, MutableList<Int>>()

    /**
     * Set when the instance is constructed. Scroll events report whole seconds since then; for
     * example, 95,400 ms elapsed gives 95.
     */
    private var openTime = System.currentTimeMillis()

    /**
     * Both colours are filled by setupReactionsUi in onCreate and stay 0 until then.
     */
    private var activeIconColor: Int = 0
    private var inactiveItemColor: Int = 0

    /**
     * Thresholds checked in ascending order by checkScrollAndReport.
     */
    private val percents = listOf(25, 50, 75, 100)

    /**
     * On first creation, initialises the view model from the NewsLink in the arguments. On
     * recreation, only the saved list position is read and init is not called again. If the
     * arguments hold no link, init is skipped.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (savedInstanceState != null) {
            recyclerViewState = savedInstanceState.getParcelable(RECYCLER_STATE)
        } else {
            val newsLink = arguments?.getParcelable<NewsLink>(NEWS_LINK_KEY)
            if (newsLink != null) {
                viewModel.init(newsLink, requireContext().isTablet())
            }
        }
        // Runs before the view exists so the tint colours are ready when updateInfo first applies
        // them.
        setupReactionsUi()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stores the layout manager state under RECYCLER_STATE; onCreate reads it back.
        outState.putParcelable(RECYCLER_STATE, recyclerView.layoutManager?.onSaveInstanceState())
        super.onSaveInstanceState(outState)
    }

    /**
     * Order matters here: the recycler and adapter must exist before restoreView fills them and
     * before bind lets the view model push data.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        recyclerView = binding.recyclerView
        setupRecycler()

        if (savedInstanceState != null) {
            // On recreation, the list is refilled at once from the items the view model already
            // holds.
            restoreView()
        }

        binding.apply {
            val filledShareIcon = bottomView.shareButtonImage.drawable
            // The share icon always uses the inactive tint.
            setDrawableColor(filledShareIcon, false)

            toolbar.backButton.setOnClickListener {
                newsHostCallback.goBack()
            }
            toolbar.actionButton.apply {
                setImageResource(R.drawable.ic_report)
                visible()
                // The action button is reused as a report button. Its click passes the middle
                // row's newsId to the handler built from viewModel.
                setOnSafeClickListener { findMidItem(NewsFragmentViewOnViewCreatedClosure2x1x2x1x1(viewModel)) }
            }

            bottomView.shareButton.setOnSafeClickListener {
                rbcAnalytics.reportEvent(EventAction.ShareClicked)
                findMidItem(NewsFragmentViewOnViewCreatedClosure2x2x1x1(viewModel))
            }

            // With favorites turned off, the icon is hidden and no click listener is attached, so
            // taps on the container do nothing.
            if (!remoteConfig.favoritesActive) {
                bottomView.ivFavorite.gone()
            } else {
                bottomView.flFavorite.setOnClickListener {
                    rbcAnalytics.reportEvent(EventAction.NewsFavorite)
                    findMidItem { newsId -> viewModel.favorite(newsId) }
                }
            }

            // The like and dislike listeners are attached only when reactions are active;
            // otherwise both icons are hidden.
            if (!remoteConfig.reactionsActive) {
                bottomView.ivLike.gone()
                bottomView.ivDislike.gone()
            } else {
                bottomView.flLike.setOnClickListener {
                    rbcAnalytics.reportEvent(EventAction.NewsReactionLike)
                    findMidItem { newsId -> viewModel.like(newsId) }
                }
                bottomView.flDislike.setOnClickListener {
                    rbcAnalytics.reportEvent(EventAction.NewsReactionDislike)
                    findMidItem { newsId -> viewModel.dislike(newsId) }
                }
            }
        }

        // Bound last so that anything the view model sends immediately finds the adapter ready.
        viewModel.bind(this)
    }

    /**
     * Replays an action after an auth step, using the id of the given link rather than the middle
     * row. Any other AuthAction value is ignored.
     */
    override fun performAction(authAction: AuthAction, newsLink: NewsLink) {
        val newsId = newsLink.id
        when (authAction) {
            AuthAction.FAVORITE -> viewModel.favorite(newsId)
            AuthAction.LIKE -> {
                viewModel.like(newsId)
            }
            AuthAction.DISLIKE -> viewModel.dislike(newsId)
            else -> {}
        }
    }

    /**
     * Picks the row halfway through the visible range. For example, first 4 and last 9 give 4 + 5
     * / 2 = 6, and the result is clamped to the adapter's range. When nothing is laid out, the
     * first position is negative and the callback is not called.
     */
    private fun findMidItem(callback: (newsId: String) -> Unit) {
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
        if (firstVisibleItemPosition >= 0) {
            (firstVisibleItemPosition + (lastVisibleItemPosition - firstVisibleItemPosition) / 2)
                    .coerceIn(0, newsBlockAdapter.itemCount - 1)
                    .also { pos ->
                        val newsId = newsBlockAdapter.getItem(pos).newsId
                        callback(newsId)
                    }
        }
    }

    /**
     * Read from the context's resources on every access, so the fragment must be attached.
     */
    override val displayMetrics: DisplayMetrics get() = requireContext().resources.displayMetrics

    private fun setupRecycler() {
        // Padding is applied before the layout manager and adapter are attached.
        setRecyclerPaddingForTablet()

        layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        recyclerView.layoutManager = layoutManager

        // The offset starts at 90% of the screen height; for example, a 2000 px screen gives 1800.
        currentNewsScrollAmount = (displayMetrics.heightPixels * 0.9).toInt()

        // Every navigating callback first calls goToNextScreen, so inline players are released
        // before another screen opens.
        newsBlockAdapter =
                NewsBlockAdapter(
                        remoteConfig,
                        rbcAnalytics,
                        themeManager,
                        object : NewsBlockAdapter.OpenNewsListener {
                            // Leaving for another article releases the players first, then hands
                            // the link to the host.
                            override fun openNews(newsLink: NewsLink) {
                                goToNextScreen()
                                newsHostCallback.openNews(newsLink)
                            }
                        },
                        openWebViewOrBrowserListener = { url, position ->
                            goToNextScreen()
                            newsHostCallback.openNewsInWebViewOrBrowser(url, position, "")
                        },
                        nextPageListener = { viewModel.loadNewPage() },
                        object : NewsBlockAdapter.LinkSpanClickListener {
                            // Links inside the article text go to the host, which decides how to
                            // open them.
                            override fun openLink(url: String) {
                                goToNextScreen()
                                newsHostCallback.checkLinkAndOpen(url)
                            }
                        },
                        videoClickListener = { video ->
                            goToNextScreen()
                            FragmentNavigator.goToVideo(requireContext(), video)
                        },
                        fullScreenListener = { videoBlock, time ->
                            val linkTubeShort = videoBlock.video.linkTubeShort
                            if (videoBlock.isYoutube && !linkTubeShort.isNullOrEmpty()) {
                                // The YouTube route takes seconds. Otherwise, if the video has a
                                // non-empty code, the raw time goes to VideoRoute; with neither,
                                // the tap does nothing.
                                val timeS = TimeUtils.toSeconds(time)
                                FragmentNavigator.goToYouTubePlayer(this, linkTubeShort, timeS)
                            } else {
                                val vimeoCode = videoBlock.video.code
                                if (!vimeoCode.isNullOrEmpty()) {
                                    findRouter().navigateTo(VideoRoute(videoUrl = vimeoCode, time = time))
                                }
                            }

                        },
                        onTacClick = { nick, isFromCategory ->
                            viewModel.onTagClick(nick, isFromCategory)
                        },
                        viewLifecycleOwner.lifecycle,
                        viewModel.playerManager,
                        exoPlayerPool,
                        purchasesComponent,
                        onSubDetailsClick = { promotionMaterialBlock ->
                            FragmentNavigator.goToSubscription(promotionMaterialBlock.id)
                        },
                        onSubscribe = { promotionMaterialBlock ->
                            viewModel.subscribe(promotionMaterialBlock)
                        },
                        onTariffsClick = {
                            FragmentNavigator.goToSubscription(false, false, null)
                        }
                )

        // With PREVENT_WHEN_EMPTY, RecyclerView holds back restoring the saved scroll state until
        // the adapter has items.
        newsBlockAdapter.stateRestorationPolicy =
                RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        recyclerView.adapter = newsBlockAdapter

        // The divider decoration is added only if the drawable resolves.
        AppCompatResources.getDrawable(requireContext(), R.drawable.divider_news_fragment)?.let {
            recyclerView.addItemDecoration(NewsItemDecoration(it))
        }

        recyclerView.addItemDecoration(CutGradientDecoration())

        // A maximum of 0 means holders of these four view types are never kept in the shared pool,
        // so a holder for one position is never rebound to another.
        val recycledViewPool = recyclerView.recycledViewPool
        recycledViewPool.setMaxRecycledViews(
                NewsViewTypes.FULL_HTML_BLOCK.type,
                0
        )

        recycledViewPool.setMaxRecycledViews(
                NewsViewTypes.SOURCE_BLOCK.type,
                0
        )
        recycledViewPool.setMaxRecycledViews(
                NewsViewTypes.ADS_BLOCK.type,
                0
        )

        recycledViewPool.setMaxRecycledViews(
                NewsViewTypes.ADFOX_BLOCK.type,
                0
        )

        // RecyclerView asks this extension before the pool. For HTML and source blocks it returns
        // the adapter's webViewsCache entry for that position, so an already built view comes
        // back. A null result falls through to normal holder creation.
        recyclerView.setViewCacheExtension(object : RecyclerView.ViewCacheExtension() {
            override fun getViewForPositionAndType(recycler: RecyclerView.Recycler, position: Int, type: Int): FrameLayout? {
                return if (type == NewsViewTypes.FULL_HTML_BLOCK.type || type == NewsViewTypes.SOURCE_BLOCK.type) {
                    newsBlockAdapter.webViewsCache.get(position)
                } else {
                    null
                }
            }
        })

        scrollStateListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // canScrollVertically(1) is false at the bottom of the list; in that case the view
                // model may reload the page.
                canScrollDown = recyclerView.canScrollVertically(1)
                if (!canScrollDown) viewModel.reloadPageIfNeed()
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Every scroll passes the middle row's newsId to a handler built from viewModel.
                findMidItem(NewsFragmentViewSetupRecyclerOnScrolledClosure12x1(viewModel))
                // Done once, on the first scroll. When the first adapter item is an AdsBlock or
                // AdFoxBlock, the offset is reduced by 262 dp in pixels; for example, density 3
                // gives 786 px.
                if (recyclerViewHeight == 0) {
                    recyclerViewHeight = recyclerView.height

                    if (newsBlockAdapter.getItem(0) is AdsBlock) {
                        currentNewsScrollAmount -= (262 * displayMetrics.density).toInt()
                    } else if (newsBlockAdapter.getItem(0) is AdFoxBlock) {
                        currentNewsScrollAmount -= (262 * displayMetrics.density).toInt()
                    }
                }

                currentNewsScrollAmount += dy
                // A negative offset means no threshold can be reached yet, so nothing is reported.
                if (currentNewsScrollAmount < 0) return
                val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
                val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                val firstItem = newsBlockAdapter.getItem(firstVisibleItem)
                val lastItem = newsBlockAdapter.getItem(lastVisibleItem)
                // This reads position lastVisibleItem - 1, or the last visible row itself when it
                // is the only row laid out.
                val beforeBeforeLastItem = newsBlockAdapter.getItem((lastVisibleItem - 1).coerceAtLeast(0))
                // RecyclerView calls onScrolled with 0, 0 after a layout pass. That case handles a
                // list whose end is already on screen without any user scroll.
                if (dx == 0 && dy == 0)
                {
                    val isLastItemRelatedTitle = lastItem is RelatedTitleBlock || lastItem is RelatedNewsBlock || lastItem is AdsBlock || lastItem is AdFoxBlock
                    val isLastItemHeigherThanRecycler = layoutManager.findLastVisibleItemPosition() == newsBlockAdapter.itemCount - 1
                    val isFirstOfLastItem = newsBlockAdapter.getItem(layoutManager.findLastVisibleItemPosition()) is PageLoadingBlock
                    // Applies when the last visible row is a related, title or ad block, or is the
                    // adapter's final item, and that row is not a PageLoadingBlock. It reports
                    // 100% for that row's news and sets the offset to the unused height.
                    if (((isLastItemRelatedTitle || isLastItemHeigherThanRecycler) && !isFirstOfLastItem)) {
                        // Sums child heights, skipping loading blocks, plus 12 dp for each
                        // RelatedTitleBlock and one extra 12 dp. For example, 1500 px of children
                        // and one title at density 2 give 1548, so a 2000 px list leaves an offset
                        // of 452.
                        var currentHeight = 0
                        (0 until newsBlockAdapter.itemCount).forEach {
                            val item = newsBlockAdapter.getItem(it)
                            if (item !is PageLoadingBlock) {
                                val h = layoutManager.getChildAt(it)?.height ?: 0
                                currentHeight += h
                            }
                            if (item is RelatedTitleBlock) {
                                currentHeight += (12 * displayMetrics.density).toInt()
                            }
                        }
                        currentHeight += (12 * displayMetrics.density).toInt()
                        val scrollPercent = 100
                        checkScrollAndReport(scrollPercent, lastItem.newsId)

                        currentNewsScrollAmount = recyclerViewHeight - currentHeight
                    }
                }
                // A trailing non-article block as the last row means the article above has been
                // read to the end: 100% is reported for the first visible row's news and the
                // offset restarts at 0.
                if (lastItem is RelatedTitleBlock || lastItem is RelatedNewsBlock || lastItem is AdsBlock || lastItem is AdFoxBlock || lastItem is PageLoadingBlock) {
                    val scrollPercent = 100
                    currentNewsScrollAmount = 0
                    checkScrollAndReport(scrollPercent, firstItem.newsId)
                    return
                }

                // When the last two visible rows belong to different news, the reader has crossed
                // into the next article; the first visible one is reported at 100% and the offset
                // restarts.
                if (lastItem.newsId != beforeBeforeLastItem.newsId) {
                    val scrollPercent = 100
                    currentNewsScrollAmount = 0
                    checkScrollAndReport(scrollPercent, firstItem.newsId)
                    return
                }
                // Within one article, the percent is the offset over that article's scroll size
                // from the view model, using integer division. For example, 900 * 100 / 3600 = 25.
                // With no size known, nothing is sent.
                if (beforeBeforeLastItem !is RelatedTitleBlock && beforeBeforeLastItem !is RelatedNewsBlock && beforeBeforeLastItem !is AdsBlock && beforeBeforeLastItem !is AdFoxBlock && beforeBeforeLastItem !is PageLoadingBlock) {
                    val scrollSize = viewModel.idNewsScrollSizeMap[beforeBeforeLastItem.newsId]
                    if (scrollSize != null) {
                        val scrollPercent = currentNewsScrollAmount * 100 / scrollSize
                        checkScrollAndReport(scrollPercent, lastItem.newsId)
                    }
                }
            }
        }

        recyclerView.addOnScrollListener(scrollStateListener)
    }

    /**
     * Sends every threshold at or below scrollPercent that is not yet recorded for newsId. For
     * example, 60 sends 25 and 50, and a later 80 sends only 75; values above 100 still stop at
     * 100. Title and id come from idNewsLinkMap and are null for unknown ids. The timestamp is
     * multiplied by 1000, and defaults to 0 when missing.
     */
    private fun checkScrollAndReport(scrollPercent: Int, newsId: String) {
        percents.forEach { percent ->
            if (scrollPercent >= percent) {
                val id = viewModel.idNewsLinkMap[newsId]?.rbcmetrId
                val title = viewModel.idNewsLinkMap[newsId]?.title
                val reportedList = scrollReports[newsId]
                val isReported = reportedList?.contains(percent)
                if (isReported != true) {
                    rbcAnalytics.reportEvent(
                        EventAction.ScrollMaterial(
                            ScrollMaterialData(
                                rbcmetrId = id,
                                contentTitle = title,
                                contentModifiedTimestampMillis = (viewModel.idNewsLinkMap[newsId]?.timestamp ?: 0) * 1000L,
                                percent = percent,
                                timer = ((System.currentTimeMillis() - openTime) / 1000).toInt()
                            )
                        )
                    )
                    // The threshold is recorded only after the event is sent, which keeps each one
                    // to a single report per news id.
                    if (!scrollReports.containsKey(newsId)) {
                        scrollReports[newsId] = mutableListOf(percent)
                    } else {
                        scrollReports[newsId]?.add(percent)
                    }
                }
            }
        }
    }

    /**
     * Called before each navigation away; the pool is also released in onDestroy.
     */
    private fun goToNextScreen() {
        viewModel.playerManager.release()
        exoPlayerPool.release()
    }

    /**
     * Rotation or resizing changes the screen width, so the tablet side padding is recomputed.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        setRecyclerPaddingForTablet()
    }

    /** Adaptation for tablet only case*/
    private fun setRecyclerPaddingForTablet() {
        // Centres a 590 dp column. For example, a 1600 px width at density 2 gives (1600 - 1180) /
        // 2 = 210 px on each side, and the bottom bar gets 10 dp more, 230 px.
        if (resources.getBoolean(R.bool.is_tablet)) {
            @Suppress("DEPRECATION")
            val display = activity?.windowManager?.defaultDisplay
            val size = Point()
            display?.getSize(size)
            val width = size.x

            val padding = (width - convertDpToPixel(590, requireActivity())) / 2
            recyclerView.setPadding(padding, 0, padding, 0)

            with(binding.bottomView.barRoot) {
                val bottomPadding = padding + convertDpToPixel(10, requireContext())
                setPadding(bottomPadding, 0, bottomPadding, 0)
            }
        }
    }

    /**
     * Reloads the page again if the list can no longer be scrolled down.
     * */

    override fun retryLoadLastItemIfNeed() {
        // Uses the value recorded at the last scroll state change rather than measuring the list
        // now.
        if (!canScrollDown) viewModel.reloadPageIfNeed()
    }

    @Deprecated("Deprecated in Java")
    @Suppress("OverridingDeprecatedMember", "DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // For request 1001, a RESULT_OK intent must carry VIDEO_ID, or a RuntimeException is
        // thrown. Its float TIME is converted from seconds to milliseconds before seeking. For
        // 1002, the long TIME is passed to seekTo unchanged. Other codes and non-OK results are
        // ignored.
        if (requestCode == 1001) {
            if (resultCode == Activity.RESULT_OK) {
                data?.extras?.run {
                    getString("VIDEO_ID") ?: throw RuntimeException("Video Id is null")
                    val seconds = getFloat("TIME")
                    viewModel.playerManager.seekTo(TimeUtils.toMilliseconds(seconds))
                }
            }
        } else if (requestCode == 1002) {
            if (resultCode == Activity.RESULT_OK) {
                data?.extras?.run {
                    val fullSeconds = getLong("TIME")
                    viewModel.playerManager.seekTo(fullSeconds)
                }
            }
        }
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        // Entering after onDestroyView, such as coming back from the back stack, loads the none
        // animation instead of the transition. The flag is cleared on every call, so only the
        // first animation after recreation is affected.
        val isFragmentRevealedFromInvisibleState = enter && viewsHaveBeenDestroyed
        viewsHaveBeenDestroyed = false

        return if (isFragmentRevealedFromInvisibleState) {
            AnimationUtils.loadAnimation(activity, R.anim.none)
        } else {
            super.onCreateAnimation(transit, enter, nextAnim)
        }
    }

    override fun onResume() {
        // Ad views are resumed before super.onResume and paused before super.onPause. On phones,
        // both callbacks lock the activity to portrait; tablets are left as they are.
        adViewList?.forEach { it.resume() }
        super.onResume()
        val activity = activity
        if (activity != null && !activity.isTablet()) {
            activity.requestedOrientation =
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    override fun onPause() {
        adViewList?.forEach { it.pause() }
        super.onPause()
        val activity = activity
        if (activity != null && !activity.isTablet()) {
            activity.requestedOrientation =
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    override fun switchToWebView() {
        newsHostCallback.switchToWebView()
    }

    override fun setAdapterHolderVersion(isV4: Boolean) {
        newsBlockAdapter.isV4 = isV4
    }

    /**
     * Hiding only changes visibility; the adapter keeps its data.
     */
    override fun showNews(show: Boolean, viewDataList: List<NewsViewType>) {
        if (show) {
            recyclerView.visibility = View.VISIBLE
            newsBlockAdapter.setData(viewDataList)
        } else {
            recyclerView.visibility = View.GONE
        }
    }

    override fun showPageProgress(show: Boolean) {
        // Posted to the view's message queue, so the adapter change runs after the current call
        // returns. requireView throws if the view has already been destroyed.
        requireView().post { newsBlockAdapter.showProgress(show) }
    }

    override fun showErrorDummyView(show: Boolean) {
        requireView().post { newsBlockAdapter.showErrorDummyView(show) }
    }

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

    /**
     * Must be called before any click or host-facing show call, since those use the lateinit
     * field.
     */
    override fun setHostCallback(hostFragment: INewsHostCallback) {
        newsHostCallback = hostFragment
    }

    override fun retryLoading() {
        viewModel.refresh()
    }

    override fun shareUrl(url: String) {
        share(requireContext(), url, LinkShare.LinkType.NEWS, rbcAnalytics = rbcAnalytics)
    }

    override fun reportUrl(info: FeedbackInfo?) {
        FragmentNavigator.goToFeedback(info)
    }

    /**
     * Both reaction icons are reset on every call: the chosen one gets the filled image and the
     * active tint, and the other gets the outline image and the inactive tint. Null leaves both
     * inactive. The favourite icon is updated last.
     */
    override fun updateInfo(title: String, reaction: Reaction?, isFavorite: Boolean) {
        binding.apply {
            toolbar.tvTitle.text = title

            when (reaction) {
                Reaction.yes -> {
                    // like active
                    bottomView.ivLike.setImageResource(R.drawable.ic_like_filled)
                    val filledLikeIcon = bottomView.ivLike.drawable
                    setDrawableColor(filledLikeIcon,true)

                    // dislike non active
                    bottomView.ivDislike.setImageResource(R.drawable.ic_dislike_article)
                    val dislikeIcon = bottomView.ivDislike.drawable
                    setDrawableColor(dislikeIcon,false)
                }
                Reaction.no -> {
                    // like non active
                    bottomView.ivLike.setImageResource(R.drawable.ic_like_article)
                    val like = bottomView.ivLike.drawable
                    setDrawableColor(like,false)

                    // dislike active
                    bottomView.ivDislike.setImageResource(R.drawable.ic_dislike_filled)
                    val filledDislikeIcon = bottomView.ivDislike.drawable
                    setDrawableColor(filledDislikeIcon,true)
                }
                null -> {
                    // like non active
                    bottomView.ivLike.setImageResource(R.drawable.ic_like_article)
                    val like = bottomView.ivLike.drawable
                    setDrawableColor(like,false)

                    // dislike non active
                    bottomView.ivDislike.setImageResource(R.drawable.ic_dislike_article)
                    val dislikeIcon = bottomView.ivDislike.drawable
                    setDrawableColor(dislikeIcon,false)
                }
            }

        }
        updateFavorite(isFavorite)
    }

    override fun invalidateState() {
        // Passes the middle row's newsId to a handler built from viewModel.
        findMidItem(NewsFragmentViewInvalidateStateClosure(viewModel))
    }

    /**
     * Data is set before the saved layout state is applied, because restoring the position needs
     * the items to be present.
     */
    override fun restoreView() {
        val newsViewDataList = viewModel.getNewsItems()
        showNews(true, newsViewDataList)
        viewModel.recalculateVerticalScrollAmount(newsViewDataList)
        recyclerView.layoutManager?.onRestoreInstanceState(recyclerViewState)
    }

    override fun onDestroyView() {
        // Ad views are destroyed and the view model is unbound so it stops pushing to a view-less
        // fragment. The flag is set for onCreateAnimation, and the listener and web view pool are
        // dropped. The player pool stays until onDestroy.
        adViewList?.forEach { it.destroy() }
        super.onDestroyView()
        viewModel.unbind()
        viewsHaveBeenDestroyed = true
        recyclerView.removeOnScrollListener(scrollStateListener)
        newsBlockAdapter.releaseWebViewPool()
    }

    override fun onDestroy() {
        super.onDestroy()
        exoPlayerPool.release()
    }

    override fun updateCutBlock() {
        newsBlockAdapter.updateCutBlock()
    }

    /**
     * Tints the wrapped drawable with the active or inactive colour chosen in setupReactionsUi.
     */
    private fun setDrawableColor(filledLikeIcon: Drawable, isActive: Boolean) {
        val color = if (isActive) activeIconColor else inactiveItemColor
        DrawableCompat.setTint(DrawableCompat.wrap(filledLikeIcon), color)
    }

    override fun updateFavorite(favorite: Boolean) {
        // Favourite uses the filled icon with the active tint; otherwise the outline icon with the
        // inactive tint.
        val iconResId = if (favorite) R.drawable.ic_favorite_filled else R.drawable.ic_favorite
            binding.bottomView.let {
                it.ivFavorite.setImageResource(iconResId)
                val filledIcon = it.ivFavorite.drawable
                setDrawableColor(filledIcon, favorite)
            }

    }

    /**
     * Reads per-theme colour strings from the static RemoteConfig in the common package, not the
     * injected field. Color.parseColor throws on an unparseable string; that failure, or any other
     * exception, falls back to the reactions_icon_color resource.
     */
    private fun setupReactionsUi() {
        val isDarkMode = themeManager.isDarkTheme()
        val defColor = ContextCompat.getColor(requireContext(), R.color.reactions_icon_color)
        activeIconColor = try {
            Color.parseColor(ru.valvario.news.starter.common.RemoteConfig.getRemoteConfig().getReactionsActiveIconColor(isDarkMode))
        } catch (e: Exception) {
            defColor
        }
        inactiveItemColor = try {
            Color.parseColor(ru.valvario.news.starter.common.RemoteConfig.getRemoteConfig().getReactionsIconColor(isDarkMode))
        } catch (e: Exception) {
            defColor
        }
    }

    companion object {
        private const val NEWS_LINK_KEY = "news_link"
        private const val RECYCLER_STATE = "recycler_view_state"
        /**
         * The link is stored under NEWS_LINK_KEY, and onCreate reads it only on first creation.
         */
        fun newInstance(newsLink: NewsLink): NewsFragmentView {
            return NewsFragmentView().apply {
                arguments = Bundle().apply {
                    putParcelable(NEWS_LINK_KEY, newsLink)
                }
            }
        }
    }
}
