/*
 * Shows one or more news articles as a vertical RecyclerView of blocks, wires the toolbar and
 * bottom-bar actions, and reports how far each article has been read. NewsFragmentViewModel is
 * scoped to the owner passed in; it loads the items and calls back through the INewsFragmentView
 * methods such as showNews, updateInfo and showPageProgress. Errors, full-screen progress and
 * web-view switching are forwarded to INewsHostCallback. That callback is lateinit, so
 * setHostCallback must run before any of those calls reach it. The view model is bound in
 * onViewCreated and unbound in onDestroyView, and the binding and adapter exist only between those
 * two calls. A scroll listener turns scroll deltas into a per-article scroll amount and reports
 * 25, 50, 75 and 100 percent at most once each per article.
 */
package ru.valvario.article.ui.nativeview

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
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.admanager.AdManagerAdView

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.analytics.api.model.EventAction
import ru.valvario.article.R
import ru.valvario.article.api.ArticleAction
import ru.valvario.article.api.ArticleHostRoute
import ru.valvario.core.navigation.refactor.NewsLink
import ru.valvario.article.api.Reaction
import ru.valvario.article.bodypart.CutGradientDecoration
import ru.valvario.article.bodypart.InfographicsPictureBodyPart
import ru.valvario.article.bodypart.SliderBodyPart
import ru.valvario.article.data.api.model.PhotoreportItemTypes
import ru.valvario.article.databinding.FragmentNewsBinding
import ru.valvario.article.ui.host.INewsHostCallback
import ru.valvario.article.ui.host.INewsNestedFragment
import ru.valvario.article.ui.nativeview.adapter.NewsBlockAdapter
import ru.valvario.news.starter.view.article.nativeview.adapter.NewsItemDecoration
import ru.valvario.article.ui.nativeview.model.AdFoxBlock
import ru.valvario.article.ui.nativeview.model.AdsBlock
import ru.valvario.article.ui.nativeview.model.ImageBlock
import ru.valvario.article.ui.nativeview.model.InfographicsBlock
import ru.valvario.article.ui.nativeview.model.NewsViewType
import ru.valvario.article.ui.nativeview.model.NewsViewTypes
import ru.valvario.article.ui.nativeview.model.PageLoadingBlock
import ru.valvario.article.ui.nativeview.model.PhotoreportBlock
import ru.valvario.article.ui.nativeview.model.RelatedNewsBlock
import ru.valvario.article.ui.nativeview.model.RelatedTitleBlock
import ru.valvario.article.ui.nativeview.model.SliderBlock
import ru.valvario.article.ui.nativeview.player.ExoPlayerPool
import ru.valvario.article.utils.MAX_ARTICLE_WIDTH_DP
import ru.valvario.article.utils.convertDpToPixel
import ru.valvario.article.utils.setOnSafeClickListener
import ru.valvario.article.utils.TimeUtils
import ru.valvario.images.api.ImageScreenRoute
import ru.valvario.core.app.info.AppInfo
import ru.valvario.core.navigation.extensions.findRouter
import ru.valvario.core.network.UserAgent
import ru.valvario.core.time.secondsToMillis
import ru.valvario.core.utils.isTablet
import ru.valvario.darkmode.api.ThemeManager
import ru.valvario.feedback.api.FeedbackRoute
import ru.valvario.metrics.api.model.ScrollMaterialData
import ru.valvario.remoteconfig.api.RemoteConfig
import ru.valvario.sharing.api.ShareDialogRoute
import ru.valvario.sharing.api.ShareLinkType
import ru.valvario.subscriptions.api.domain.SubscriptionInteractor
import ru.valvario.video.api.ui.VideoRoute
import ru.valvario.video.api.ui.WatchingVideoRoute
import ru.valvario.video.api.ui.YoutubePlayerRoute

/**
 * Takes the ViewModelStoreOwner that scopes the view model, so the view model and its loaded items
 * belong to that owner rather than to this fragment; newInstance builds instances and also fills
 * the arguments.
 */
class NewsFragmentView(
    private val storeOwner: ViewModelStoreOwner,
) : Fragment(R.layout.fragment_news), INewsFragmentView, INewsNestedFragment {

    /**
     * Created in setupRecycler and removed in onDestroyView; it is lateinit, so onDestroyView
     * relies on setupRecycler having run in onViewCreated.
     */
    private lateinit var scrollStateListener: RecyclerView.OnScrollListener

    private val remoteConfig: RemoteConfig by inject()
    private val subscriptionsInteractor: SubscriptionInteractor by inject()
    private val appInfo: AppInfo by inject()
    private val userAgent: UserAgent by inject()
    private val rbcAnalytics: RbcAnalytics by inject()
    private val themeManager: ThemeManager by inject()
    /**
     * Resolved by Koin against storeOwner; onCreate gives it the router and, on a first creation
     * only, the article to load.
     */
    val viewModel: NewsFragmentViewModel by viewModel(ownerProducer = { storeOwner })
    /**
     * Last known answer to whether the list can scroll further down, updated on every scroll state
     * change; it stays true until the first change, so retryLoadLastItemIfNeed does nothing before
     * then.
     */
    private var canScrollDown: Boolean = true
    /**
     * Created on first access with the application context; released when the user leaves for
     * another screen and in onDestroy.
     */
    private val exoPlayerPool: ExoPlayerPool by lazy {
        ExoPlayerPool(requireActivity().applicationContext)
    }

    /**
     * Throws outside the span from onViewCreated to onDestroyView, where nullableBinding is null.
     */
    private val binding: FragmentNewsBinding
        get() = requireNotNull(nullableBinding)

    /**
     * Null once onDestroyView has detached the adapter.
     */
    private val newsBlockAdapter: NewsBlockAdapter?
        get() = binding.recyclerView.adapter as? NewsBlockAdapter

    /**
     * Set by the host through setHostCallback; the back button, web view, error and progress calls
     * all go through it.
     */
    private lateinit var newsHostCallback: INewsHostCallback

    private var nullableBinding: FragmentNewsBinding? = null
    /**
     * Layout manager state read in onCreate from the saved bundle and applied in restoreView after
     * the items are back in the adapter.
     */
    private var recyclerViewState: Parcelable? = null

    /**
     * Показатель прокруты текста статьи.
     */
    private var currentNewsScrollAmount: Int = 0

    /**
     * Список баннеров
     */
    private var adViewList: List<AdManagerAdView>? = null
    /**
     * Created in setupRecycler; findMidItem and the scroll listener read visible positions from
     * it.
     */
    private lateinit var layoutManager: LinearLayoutManager

    /**
     * Высота списка
     */
    private var recyclerViewHeight: Int = 0

    /**
     * Icon tints filled in setupReactionsUi during onCreate, before onViewCreated tints any icon.
     */
    private var inactiveItemColor: Int = 0

    private var activeIconColor: Int = 0

    /**
     * Set in onDestroyView, then read once and cleared by the next onCreateAnimation call.
     */
    private var viewsHaveBeenDestroyed: Boolean = false
    /**
     * For each news id, the percent thresholds already reported, so each threshold is sent at most
     * once per article for this fragment instance.
     */
    private var scrollReports: MutableMap<String, MutableList<Int>> = mutableMapOf()
    /**
     * Taken when the fragment object is built; the timer field of every scroll event is the whole
     * seconds elapsed since then.
     */
    private var openTime: Long = System.currentTimeMillis()
    /**
     * Thresholds checked in ascending order by checkScrollAndReport.
     */
    private val percents = listOf(25, 50, 75, 100)

    /**
     * Decoded from the arguments on every read, so each access yields a new object, and a missing
     * argument gives null.
     */
    private val newsLink: NewsLink?
        get() {
            val json = arguments?.getString("news_link") ?: return null
            return Json.decodeFromString<NewsLink?>(json)
        }

    /**
     * Runs before the view exists. The view model gets the router first. The article is loaded
     * only when there is no saved state, because on recreation the view model scoped to storeOwner
     * still holds the items and restoreView shows them again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.setRouter(findRouter())
        if (savedInstanceState != null) {
            recyclerViewState = savedInstanceState.getParcelable(RECYCLER_STATE)
        } else {
            newsLink?.let { viewModel.init(it, requireContext().isTablet()) }
        }
        // The colors must be ready before onViewCreated tints the icons.
        setupReactionsUi()
    }

    /**
     * Saves the scroll position only while the view exists; after onDestroyView no position is
     * written.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        if (nullableBinding != null) {
            binding.recyclerView.layoutManager?.let {
                outState.putParcelable(RECYCLER_STATE, it.onSaveInstanceState())
            }
        }
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        nullableBinding = FragmentNewsBinding.bind(view)

        // setupRecycler must run before restoreView and before any findMidItem call, because both
        // use the adapter and layout manager it creates.
        setupPlayer()

        setupRecycler()

        if (savedInstanceState != null) {
            restoreView()
        }

        with(binding) {
            // The share icon has no active state, so it only ever gets the inactive tint.
            bottomView.shareButtonImage.drawable.setDrawableColor(false)
            toolbar.backButton.setOnClickListener {
                newsHostCallback.goBack()
            }
            toolbar.actionButton.apply {
                setImageResource(R.drawable.ic_report)
                visibility = View.VISIBLE
                setOnSafeClickListener {
                    // Every toolbar and bottom-bar action works on the article of the middle
                    // visible row, so when several articles are loaded the one under the middle of
                    // the screen is chosen.
                    findMidItem(viewModel::report)
                }
            }

            with(bottomView) {
                shareButton.setOnSafeClickListener {
                    rbcAnalytics.reportEvent(EventAction.ShareButtonClicked)
                    findMidItem(viewModel::share)
                }
                // With the feature off, only the icon is hidden and no click listener is set on
                // the frame.
                if (remoteConfig.favoritesActive) {
                    flFavorite.setOnClickListener {
                        rbcAnalytics.reportEvent(EventAction.NewsFavorite)
                        findMidItem { viewModel.favorite(article = it) }
                    }
                } else {
                    ivFavorite.isVisible = false
                }
                if (remoteConfig.reactionsActive) {
                    flLike.setOnClickListener {
                        rbcAnalytics.reportEvent(EventAction.NewsReactionLike)
                        findMidItem { viewModel.like(article = it) }
                    }
                    flDislike.setOnClickListener {
                        rbcAnalytics.reportEvent(EventAction.NewsReactionDislike)
                        findMidItem { viewModel.dislike(article = it) }
                    }
                } else {
                    ivLike.isVisible = false
                    ivDislike.isVisible = false
                }
            }
        }
        // Bound after all listeners exist, so callbacks from the view model find a ready view.
        viewModel.bind(this)
        // newInstance always writes this key, with the JSON text null when no action was given,
        // and that text decodes back to null here.
        val action = arguments?.getString(ArticleActionKey)
            ?.let { json -> Json.decodeFromString<ArticleAction?>(json) }
        // The pending action comes from the arguments, which survive recreation, so it is removed
        // from them once performed.
        if (action != null && newsLink != null) {
            // newsLink is decoded again by its getter, so the null check above can't be smart cast
            // and the non-null assertion is needed.
            performAction(action, newsLink!!)
            arguments?.remove(ArticleActionKey)
        }
    }

    /**
     * Applies an action by the article id from the link, unlike the bottom-bar buttons, which use
     * the middle visible row.
     */
    override fun performAction(action: ArticleAction, newsLink: NewsLink) {
        val id = newsLink.id
        when (action) {
            ArticleAction.LIKE -> viewModel.like(id)
            ArticleAction.DISLIKE -> viewModel.dislike(id)
            ArticleAction.FAVORITE -> viewModel.favorite(id)
        }
    }

    private fun requireAdapter(): NewsBlockAdapter {
        val adapter = newsBlockAdapter
        requireNotNull(adapter) {
            "Adapter is null. Call it between onCreateView and onViewDestroy"
        }
        return adapter
    }

    /**
     * Picks the row halfway between the first and last visible positions and passes its newsId to
     * the callback. Nothing happens while no row is visible, because the first position is then
     * NO_POSITION (-1). Example: rows 3 to 8 visible give 3 + 5 / 2 = 5.
     */
    private fun findMidItem(callback: (id: String) -> Unit) {
        val fv = layoutManager.findFirstVisibleItemPosition()
        val lv = layoutManager.findLastVisibleItemPosition()
        if (fv < 0) {
            return
        }
        val index = fv + (lv - fv) / 2
        // Clamped so the index stays a valid adapter position.
        val clampedIndex = index.coerceIn(0, requireAdapter().itemCount - 1)
        val id = requireAdapter().getItem(clampedIndex).newsId
        callback.invoke(id)
    }

    /**
     * Also used for the screen-height start of the scroll amount and for every dp conversion in
     * the scroll listener.
     */
    override val displayMetrics: DisplayMetrics get() {
        return requireContext().resources.displayMetrics
    }


    /**
     * Builds the layout manager, adapter, decorations, view cache and scroll listener. It needs
     * the binding, so only onViewCreated calls it.
     */
    private fun setupRecycler() {
        setRecyclerPaddingForTablet()
        layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.recyclerView.layoutManager = layoutManager
        // Starts the amount at 90 percent of the screen height, e.g. 1800 px on a 2000 px tall
        // screen, so it is positive and the listener's >= 0 check passes from the first scroll.
        currentNewsScrollAmount = (displayMetrics.heightPixels * 0.9).toInt()

        // Each listener that opens another screen first calls goToNextScreen, so players are
        // released before leaving; fullScreenListener, nextPageListener and onTacClick don't call
        // it.
        binding.recyclerView.adapter = NewsBlockAdapter(
            remoteConfig,
            rbcAnalytics,
            themeManager,
            openNewsListener = object : NewsBlockAdapter.OpenNewsListener {
                override fun openNews(newsLink: NewsLink) {
                    goToNextScreen()
                    findRouter().navigateTo(ArticleHostRoute(newsLink))
                }
            },
            appInfo,
            userAgent,
            router = findRouter(),
            openWebViewOrBrowserListener = { linkOrHtml, isHtml ->
                goToNextScreen()
                newsHostCallback.openNewsInWebViewOrBrowser(linkOrHtml, isHtml, "")
            },
            nextPageListener = {
                viewModel.loadNewPage()
            },
            linkSpanClickListener = object : NewsBlockAdapter.LinkSpanClickListener {
                override fun openLink(url: String) {
                    goToNextScreen()
                    viewModel.checkLinkAndOpen(url)
                }
            },
            videoClickListener = { video ->
                goToNextScreen()
                findRouter().navigateTo(WatchingVideoRoute(WatchingVideoRoute.Video.Model(video)))
            },
            fullScreenListener = { videoBlock, timeToSeekTo ->
                if (videoBlock.isYoutube && !videoBlock.video.linkTubeShort.isNullOrEmpty()) {
                    val longCode = videoBlock.video.linkTubeShort
                    findRouter().navigateTo(
                        YoutubePlayerRoute(
                            requireNotNull(longCode),
                            TimeUtils.toSeconds(timeToSeekTo)
                        )
                    )
                } else if (videoBlock.video.code.isNullOrEmpty().not()) {
                    val code = videoBlock.video.code
                    findRouter().navigateTo(VideoRoute(requireNotNull(code), timeToSeekTo))
                }
            },
            onTacClick = { tagNick, isPrimary ->
                viewModel.onTagClick(nick = tagNick, isChannel = isPrimary)
            },
            lifecycle = viewLifecycleOwner.lifecycle,
            playerManager = viewModel.getPlayerManager(),
            exoPlayerPool = exoPlayerPool,
            subscriptionsInteractor = subscriptionsInteractor,
            onImageClick = this::onImageClick,
            onInfographicsImageClick = this::onInfographicsImageClick,
            onPhotoReportBlockImageClick = this::onPhotoReportBlockImageClick,
            onSliderImageClick = this::onSliderImageClick,
        )

        // PREVENT_WHEN_EMPTY holds back restoring the saved scroll position until the adapter has
        // items, so the state given in restoreView isn't spent on an empty list.
        requireAdapter().setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY)
        binding.recyclerView.adapter = newsBlockAdapter

        AppCompatResources.getDrawable(requireContext(), R.drawable.divider_news_fragment)
            ?.let {
                binding.recyclerView.addItemDecoration(NewsItemDecoration(it))
            }
        binding.recyclerView.addItemDecoration(CutGradientDecoration())
        // A maximum of zero keeps holders of these types out of the shared pool, so they are not
        // rebound to other positions.
        binding.recyclerView.recycledViewPool.run {
            setMaxRecycledViews(NewsViewTypes.FULL_HTML_BLOCK.type, 0)
            setMaxRecycledViews(NewsViewTypes.SOURCE_BLOCK.type, 0)
            setMaxRecycledViews(NewsViewTypes.ADS_BLOCK.type, 0)
            setMaxRecycledViews(NewsViewTypes.ADFOX_BLOCK.type, 0)
            setMaxRecycledViews(NewsViewTypes.SLIDER_BLOCK.type, 0)
        }
        // For the full-HTML and source types, the view for a position comes from the adapter's
        // webViewsCache. Returning null, as for all other types, lets RecyclerView create or
        // rebind a view in the usual way.
        binding.recyclerView.setViewCacheExtension(object : RecyclerView.ViewCacheExtension() {
            override fun getViewForPositionAndType(recycler: RecyclerView.Recycler, position: Int, type: Int): FrameLayout? {
                return when (type) {
                    NewsViewTypes.FULL_HTML_BLOCK.type, NewsViewTypes.SOURCE_BLOCK.type -> {
                        requireAdapter().webViewsCache.get(position)
                    }
                    else -> null
                }
            }
        })

        scrollStateListener = object : RecyclerView.OnScrollListener() {
            // When scrolling stops and the list can't go further down, asks the view model to
            // reload the page if needed.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                canScrollDown = recyclerView.canScrollVertically(1)
                if (!canScrollDown) {
                    viewModel.reloadPageIfNeed()
                }
            }

            // Keeps currentNewsScrollAmount as the pixels scrolled through the current article and
            // turns it into percent reports. It runs for every scroll step and also with dx and dy
            // both 0, which RecyclerView sends after a layout that did not scroll.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The view model is told which article is in the middle on every scroll step.
                findMidItem {
                    viewModel.visibleItemUpdated(it)
                }
                // The list height is taken once, on the first callback, and never updated
                // afterwards.
                if (recyclerViewHeight == 0) {
                    recyclerViewHeight = recyclerView.height
                    // Если есть баннер убираем его высоту
                    if (requireAdapter().getItem(0) is AdsBlock || requireAdapter().getItem(0) is AdFoxBlock) {
                        // With a density of 3 this takes 786 px off the amount.
                        currentNewsScrollAmount -= (displayMetrics.density * 262).toInt()
                    }
                }

                // Показатель прокруты текста статьи = показатель прокруты предыдущий + текущее смещение
                currentNewsScrollAmount += dy

                // A negative amount, as set by the end-of-list step below, suppresses all
                // reporting until enough positive dy has been added to bring it back to 0.
                if (currentNewsScrollAmount >= 0) {
                    val first = layoutManager.findFirstVisibleItemPosition()
                    val last = layoutManager.findLastVisibleItemPosition()

                    // Если видимые позиции не определены, не идём дальше
                    if (first == RecyclerView.NO_POSITION || last == RecyclerView.NO_POSITION) {
                        return
                    }

                    val firstBlock = requireAdapter().getItem(first)
                    val lastBlock = requireAdapter().getItem(last)
                    // last - 1 is -1 when only position 0 is visible; the row itself is read then.
                    val lastButOneBlock = requireAdapter().getItem((last - 1).coerceAtLeast(0))

                    // Если RecyclerView не скролится в принципе (последний процент, последняя статья)
                    if (dx == 0 && dy == 0) {
                        // Runs only when the last visible row is related news, an ad or the last
                        // item, and is not the page loader.
                        if ((lastBlock is RelatedTitleBlock || lastBlock is RelatedNewsBlock || lastBlock is AdsBlock || lastBlock is AdFoxBlock
                                || last == requireAdapter().itemCount - 1)
                            && (requireAdapter().getItem(last) is PageLoadingBlock).not()
                        ) {

                            // h sums the heights of the children the layout manager holds, plus 12
                            // dp per related-news title and 12 dp more at the end.
                            var h = 0

                            // Суммируем высоту каждой вьюхи в RecyclerView
                            for (i in 0 until requireAdapter().itemCount) {
                                val item = requireAdapter().getItem(i)
                                if (item !is PageLoadingBlock) {
                                    val view = layoutManager.getChildAt(i)
                                    h += view?.height ?: 0
                                }

                                // RelatedTitleBlock является заголовком блока с похожими новостями,
                                // добавляем отступ к общей высоте
                                if (item is RelatedTitleBlock) {
                                    h += (12f * displayMetrics.density).toInt()
                                }
                            }

                            h += (12f * displayMetrics.density).toInt()

                            // The article of the last row counts as fully read. Then, with a list
                            // height of 1800 px and an h of 2400 px, the amount set below becomes
                            // -600.
                            checkScrollAndReport(100, lastBlock.newsId)

                            // Если достигнут конец RecyclerView,
                            // устанавливаем в качестве текущей высоты итоговую минус RecyclerView
                            currentNewsScrollAmount = recyclerViewHeight - h
                        }
                    }

                    // When the last row is article content and its newsId differs from the row
                    // above, a new article has just appeared. The amount then restarts at 0, and
                    // the article of the first row is reported as read to 100 percent.
                    if ((lastBlock is RelatedTitleBlock || lastBlock is RelatedNewsBlock || lastBlock is AdsBlock || lastBlock is AdFoxBlock || lastBlock is PageLoadingBlock).not()) {
                        if (lastBlock.newsId != lastButOneBlock.newsId) {
                            currentNewsScrollAmount = 0
                            checkScrollAndReport(100, firstBlock.newsId)
                        } else if ((lastButOneBlock is RelatedTitleBlock || lastButOneBlock is RelatedNewsBlock || lastButOneBlock is AdsBlock || lastButOneBlock is AdFoxBlock || lastButOneBlock is PageLoadingBlock).not()) {
                            // Both rows belong to one article, so the percent is the amount over
                            // that article's scroll size from the view model; an amount of 1500
                            // and a size of 3000 give 50, which reports 25 and 50.
                            val res = viewModel.idNewsScrollSizeMap.get(lastButOneBlock.newsId)
                            if (res != null) {
                                val percent = currentNewsScrollAmount * 100 / res
                                checkScrollAndReport(percent, lastBlock.newsId)
                            }
                        }
                    } else {
                        // Если последняя вьюха у нас блок с похожими новостями
                        // значит мы дочитали статью до крайней точки
                        currentNewsScrollAmount = 0
                        checkScrollAndReport(100, firstBlock.newsId)
                    }
                }
            }
        }

        binding.recyclerView.addOnScrollListener(scrollStateListener)
    }

    override fun checkLinkAndOpen(url: String, parentMaterial: NewsLink?) {
        // Forwards to the host together with the article the link came from.
        newsHostCallback.checkLinkAndOpen(url, parentMaterial)
    }

    /**
     * Reports each threshold in percents that percent has reached and that hasn't been sent for
     * this newsId; 60 sends 25 and 50 the first time and nothing on a repeat. Material id, title
     * and timestamp come from the view model's idNewsLinkMap and are null when the id is unknown.
     * The timestamp, in seconds, is sent in milliseconds, or as 0 when absent.
     */
    private fun checkScrollAndReport(percent: Int, newsId: String) {
        for (targetPercent in percents) {
            if (percent >= targetPercent) {
                val materialId = viewModel.idNewsLinkMap.get(newsId)?.rbcmetrId
                val materialName = viewModel.idNewsLinkMap.get(newsId)?.title
                val timestamp = viewModel.idNewsLinkMap.get(newsId)?.timestamp
                if (scrollReports.get(newsId)?.contains(targetPercent) != true) {
                    rbcAnalytics.reportEvent(
                        EventAction.ScrollMaterial(
                            ScrollMaterialData(
                                rbcmetrId = materialId,
                                contentTitle = materialName,
                                contentModifiedTimestampMillis = timestamp?.secondsToMillis() ?: 0,
                                percent = targetPercent,
                                timer = ((System.currentTimeMillis() - openTime) / 1000).toInt()
                            )
                        )
                    )
                    // Creates the list on the first report for an article; later reports append to
                    // it.
                    if (scrollReports.containsKey(newsId).not()) {
                        scrollReports.put(newsId, mutableListOf(targetPercent))
                    } else {
                        scrollReports.get(newsId)?.add(targetPercent)
                    }
                }
            }
        }
    }

    /**
     * Opens the image screen for a single image; a null url becomes an empty string.
     */
    internal fun onImageClick(imageBlock: ImageBlock) {
        findRouter().navigateTo(
            ImageScreenRoute(
                url = imageBlock.image.url.orEmpty(),
                aspectRatio = imageBlock.image.aspectRatio,
                caption = imageBlock.image.caption,
            ),
        )
    }

    internal fun onInfographicsImageClick(infographicsBlock: InfographicsBlock) {
        // Expects the block's body part to be an InfographicsPictureBodyPart; any other type
        // throws ClassCastException here.
        val bodyPart = infographicsBlock.bodyPart as InfographicsPictureBodyPart
        findRouter().navigateTo(
            ImageScreenRoute(
                url = bodyPart.picture.url.orEmpty(),
                aspectRatio = bodyPart.picture.aspectRatio,
                caption = bodyPart.picture.caption
            )
        )
    }

    internal fun onPhotoReportBlockImageClick(photoReportBlock: PhotoreportBlock) {
        val photoreportItem = photoReportBlock.photoreportItem
        // Video items show their preview picture and image items their url_590xH; any other type
        // passes an empty url. No aspect ratio is sent.
        val imageUrl = when (photoreportItem.type) {
            PhotoreportItemTypes.VIDEO -> photoreportItem.previewPictureUrl
            PhotoreportItemTypes.IMAGE -> photoreportItem.url_590xH
            else -> null
        }.orEmpty()
        findRouter().navigateTo(
            ImageScreenRoute(
                url = imageUrl,
                aspectRatio = null,
                caption = photoreportItem.caption,
            )
        )
    }

    /**
     * Opens the image screen with every picture of the slider, starting at imageIndex; the cast
     * throws if the material is not a SliderBodyPart.
     */
    fun onSliderImageClick(sliderItem: SliderBlock, imageIndex: Int) {
        val sliderBodyPart = sliderItem.bodyPart.material as SliderBodyPart
        findRouter().navigateTo(
            ImageScreenRoute(
                images = sliderBodyPart.pictures.map {
                    ImageScreenRoute.Image(
                        url = it.url.orEmpty(),
                        aspectRatio = it.aspectRatio,
                        caption = it.caption,
                    )
                },
                initialImageIndex = imageIndex,
            ),
        )
    }

    /**
     * Releases the view model's player manager and the ExoPlayer pool, so players are freed before
     * another screen opens.
     */
    private fun goToNextScreen() {
        viewModel.getPlayerManager().release()
        exoPlayerPool.release()
    }

    /**
     * Recomputes the side padding, since the window width may differ after the change.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        setRecyclerPaddingForTablet()
    }

    /**
     * On tablets, centers the content by padding both sides with half the difference between the
     * window width and MAX_ARTICLE_WIDTH_DP in pixels. For example, a 2000 px wide window and a
     * 1200 px limit give 400 px on each side, and the bottom bar gets 10 dp more.
     */
    private fun setRecyclerPaddingForTablet() {
        if (resources.getBoolean(ru.valvario.core.resources.R.bool.is_tablet)) {
            val size = Point()
            activity?.windowManager?.defaultDisplay?.getSize(size)
            val space = (size.x - MAX_ARTICLE_WIDTH_DP.convertDpToPixel(requireActivity())) / 2

            binding.recyclerView.setPadding(space, 0, space, 0)
            with(binding.bottomView) {
                barRoot.setPadding(space + 10.convertDpToPixel(requireContext()), 0, space + 10.convertDpToPixel(requireContext()), 0)
            }
        }
    }

    /**
     * Called from outside to retry the last page; it acts only when the last scroll state change
     * found the list at its bottom.
     */
    override fun retryLoadLastItemIfNeed() {
        if (canScrollDown.not()) {
            viewModel.reloadPageIfNeed()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the matching request code with RESULT_OK is handled; the TIME extra, 0 when absent,
        // seeks the player manager.
        if (requestCode == 1002 && resultCode == Activity.RESULT_OK) {
            data?.extras?.let {
                val time = it.getLong("TIME")
                viewModel.getPlayerManager().seekTo(time)
            }
        }
    }

    /**
     * After the views were destroyed, the next entering transition shows the fragment without
     * animation. The flag is cleared on any call, so only that one transition is affected.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        // if views have been destroyed, set empty animation
        val noAnim = enter && viewsHaveBeenDestroyed
        viewsHaveBeenDestroyed = false
        if (noAnim) {
            return AnimationUtils.loadAnimation(activity, R.anim.none)
        }
        return super.onCreateAnimation(transit, enter, nextAnim)
    }

    override fun onResume() {
        adViewList?.forEach { it.resume() }
        super.onResume()
        activity?.let {
            // Phones are locked to portrait on every resume; tablets keep their orientation.
            if (!it.isTablet()) {
                it.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        }
    }

    override fun onPause() {
        adViewList?.forEach { it.pause() }
        super.onPause()
    }

    override fun switchToWebView() {
        newsHostCallback.switchToWebView()
    }

    override fun setAdapterHolderVersion(isV4: Boolean) {
        requireAdapter().isV4 = isV4
    }

    /**
     * Hiding leaves the adapter's items unchanged.
     */
    override fun showNews(show: Boolean, viewDataList: List<NewsViewType>) {
        if (show) {
            binding.recyclerView.isVisible = true
            requireAdapter().setData(viewDataList)
        } else {
            binding.recyclerView.isVisible = false
        }
    }

    override fun showPageProgress(show: Boolean) {
        // Posted so the adapter changes after the current layout or scroll pass, not in the middle
        // of it. The post is skipped if the view is destroyed before it runs.
        requireView().post { if (nullableBinding != null) requireAdapter().showProgress(show) }
    }

    override fun showErrorDummyView(show: Boolean) {
        // Deferred in the same way as showPageProgress.
        requireView().post { if (nullableBinding != null) requireAdapter().showErrorDummyView(show) }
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
     * Must be called before any path that touches newsHostCallback, which is lateinit.
     */
    override fun setHostCallback(hostFragment: INewsHostCallback) {
        newsHostCallback = hostFragment
    }

    override fun retryLoading() {
        viewModel.refresh()
    }

    override fun shareUrl(url: String) {
        findRouter().navigateTo(ShareDialogRoute(url, ShareLinkType.News))
    }

    override fun reportUrl(info: FeedbackRoute.Source.Article) {
        findRouter().navigateTo(FeedbackRoute(info))
    }

    /**
     * Sets the like and dislike icons from the reaction: no fills and activates dislike, yes fills
     * and activates like, and null shows both as outlines in the inactive tint.
     */
    override fun updateInfo(title: String, reaction: Reaction?, isFavorite: Boolean) {
        binding.toolbar.tvTitle.text = title
        with(binding.bottomView) {
            when (reaction) {
                Reaction.no -> {
                    ivLike.setImageResource(R.drawable.ic_like_article)
                    ivLike.drawable.setDrawableColor(false)
                    ivDislike.setImageResource(R.drawable.ic_dislike_filled)
                    ivDislike.drawable.setDrawableColor(true)
                }
                Reaction.yes -> {
                    ivLike.setImageResource(R.drawable.ic_like_filled)
                    ivLike.drawable.setDrawableColor(true)
                    ivDislike.setImageResource(R.drawable.ic_dislike_article)
                    ivDislike.drawable.setDrawableColor(false)
                }
                null -> {
                    ivLike.setImageResource(R.drawable.ic_like_article)
                    ivLike.drawable.setDrawableColor(false)
                    ivDislike.setImageResource(R.drawable.ic_dislike_article)
                    ivDislike.drawable.setDrawableColor(false)
                }
            }
            updateFavorite(isFavorite)
        }
    }

    override fun invalidateState() {
        // Reports the middle visible article again without waiting for a scroll.
        findMidItem { viewModel.visibleItemUpdated(it) }
    }

    /**
     * Refills the adapter from the view model, then applies the saved layout manager state; the
     * adapter must hold the items first for the position to apply.
     */
    override fun restoreView() {
        showNews(true, viewModel.getNewsItems())
        viewModel.recalculateVerticalScrollAmount(viewModel.getNewsItems())

        binding.recyclerView.layoutManager?.onRestoreInstanceState(recyclerViewState)
    }

    /**
     * Tears down in an order that keeps the binding and adapter reachable while they are used. The
     * view model is unbound, the scroll listener removed, the web view pool released and the
     * adapter detached, and only then is the binding cleared.
     */
    override fun onDestroyView() {
        adViewList?.forEach { it.destroy() }
        viewModel.unbind()
        // Makes the next entering animation empty; see onCreateAnimation.
        viewsHaveBeenDestroyed = true


        binding.recyclerView.removeOnScrollListener(scrollStateListener)

        requireAdapter().releaseWebViewPool()
        binding.recyclerView.adapter = null

        nullableBinding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The pool outlives the views and is released only here or when leaving for another
        // screen; if it was never used, this access creates it first.
        exoPlayerPool.release()
    }

    override fun updateCutBlock() {
        requireAdapter().updateCutBlock()
    }

    /**
     * Tints the drawable with the active or inactive color chosen in setupReactionsUi.
     */
    private fun Drawable.setDrawableColor(active: Boolean) {
        val wrapped: Drawable = DrawableCompat.wrap(this)
        DrawableCompat.setTint(wrapped, if (active) activeIconColor else inactiveItemColor)
    }

    override fun updateFavorite(favorite: Boolean) {
        // Filled icon with the active tint when favorite, outline with the inactive tint
        // otherwise.
        val drawable = if (favorite) R.drawable.ic_favorite_filled else R.drawable.ic_favorite
        with(binding.bottomView) {
            ivFavorite.setImageResource(drawable)
            ivFavorite.drawable.setDrawableColor(favorite)
        }
    }

    private fun setupPlayer() {
        // Puts Compose content into playerView.
        with(binding.playerView) {
            setContent {
                `ComposableSingletons$NewsFragmentKt`.`lambda$1269154141`()
            }
        }
    }

    /**
     * Reads the active and inactive icon colors from remote config under the key dark or light for
     * the current theme. A value that can't be parsed as a color falls back to
     * reactions_icon_color for either tint.
     */
    private fun setupReactionsUi() {
        val darkTheme = themeManager.isDarkTheme()
        var color = ContextCompat.getColor(requireContext(), R.color.reactions_icon_color)
        activeIconColor = try {
            Color.parseColor(remoteConfig.toolbarActiveIconColor[getThemeString(darkTheme)])
        } catch (e: Exception) {
            color
        }
        // The empty catch keeps color at the resource value when parsing fails.
        try {
            color = Color.parseColor(remoteConfig.toolbarInactiveIconColor[getThemeString(darkTheme)])
        } catch (e: Exception) {
        }
        inactiveItemColor = color
    }

    private fun getThemeString(isDarkTheme: Boolean): String {
        return if (isDarkTheme) "dark" else "light"
    }

    companion object {

        private const val ArticleActionKey = "news_article_action"
        private const val RECYCLER_STATE = "recycler_view_state"

        /**
         * Stores the link and the action as JSON under fixed keys. The action is encoded even when
         * null, so the key is always present.
         */
        fun newInstance(
            storeOwner: ViewModelStoreOwner,
            newsLink: NewsLink,
            action: ArticleAction?,
        ): NewsFragmentView {
            return NewsFragmentView(storeOwner = storeOwner).apply {
                arguments = Bundle().apply {
                    putString("news_link", Json.encodeToString(newsLink))
                    putString(ArticleActionKey, Json.encodeToString(action))
                }
            }
        }
    }
}
