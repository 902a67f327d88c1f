/*
 * Drives a multi-column news home screen: it loads the top news, central, pro and two brand
 * columns plus a paged interests feed, refreshes them every minute, and exposes the results as
 * Compose state. Every column load is split into a create step, which starts an async request or
 * returns null when the column is off, and a handle step, which awaits it, throws on failure and
 * writes the state; loadAllNews and startUpdateNews both use this pair. The feed comes from the
 * paging base class, and syncFeed merges it with the main news and banner placements, so it runs
 * again whenever either side changes. Banner positions are read from remote config in bind, before
 * the first load. Flows collected in init and bind restart or refresh the loads, and the view and
 * click handlers report analytics with block and position.
 */
package ru.valvario.news.starter.view.main_screen.view

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ru.valvario.account.api.navigation.auth.v2.BrowserAuthV2Interactor
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.analytics.api.model.EventAction
import ru.valvario.core.logs.Logger
import ru.valvario.core.navigation.refactor.NewsSourceType
import ru.valvario.core.network.connectivity.NetworkConnectivityService
import ru.valvario.core.network.url.Utm
import ru.valvario.metrics.manager.MetricsSessions
import ru.valvario.metrics.api.model.BlockName
import ru.valvario.metrics.api.model.CtrClick
import ru.valvario.metrics.api.model.CtrView
import ru.valvario.metrics.api.model.ScreenName
import ru.valvario.news.starter.R
import ru.valvario.news.starter.common.FragmentNavigator
import ru.valvario.news.starter.common.INewsFeedManager
import ru.valvario.news.starter.common.viewmodels.TopNewsPagingUpdateViewModel
import ru.valvario.news.starter.model.main_page.MainNewsModel
import ru.valvario.news.starter.model.main_page.NewsFeedModel
import ru.valvario.news.starter.model.main_page.NewsFeedUpdateModel
import ru.valvario.news.starter.model.news.presentation.PublisherTypes
import ru.valvario.news.starter.repository.IInterestsRepository
import ru.valvario.news.starter.repository.INewsRepository
import ru.valvario.news.starter.repository.IProCategoriesRepository
import ru.valvario.news.starter.utils.toMillis
import ru.valvario.news.starter.view.main_screen.viewdata.BlackFridayBannerViewData
import ru.valvario.news.starter.view.main_screen.viewdata.MainScreenNewsViewType
import ru.valvario.news.starter.view.main_screen.viewdata.NewsItemViewData
import ru.valvario.news.starter.view.main_screen.viewdata.PurchaseOfferViewData
import ru.valvario.news.starter.view.main_screen.viewdata.Tech1BannerViewData
import ru.valvario.news.starter.view.main_screen.viewdata.Tech2BannerViewData
import ru.valvario.articlelist.ui.list.RecentNewsStatus
import ru.valvario.news.starter.common.RemoteConfig
import ru.valvario.news.starter.common.remote_config.AnnounceGroup
import ru.valvario.news.starter.common.remote_config.AnnouncePositions
import ru.valvario.remoteconfig.api.model.AnnounceTechMeta
import ru.valvario.subscriptions.api.domain.interactor.SubscriptionInteractor
import ru.valvario.subscriptions.api.domain.model.hasService
import ru.valvario.subscriptions.api.domain.model.isActive

/**
 * The view model behind the main news screen. The Compose-backed properties are written only from
 * viewModelScope coroutines. The collectors started in init and watchSettingsUpdate decide when
 * loads rerun.
 */
@Suppress("TooManyFunctions", "LargeClass", "LongParameterList")
class NewsListViewModel(
    private val logger: Logger,
    private val browserAuthV2Interactor: BrowserAuthV2Interactor,
    internal val newsRepository: INewsRepository,
    private val interestsRepository: IInterestsRepository,
    internal val newsFeedManager: INewsFeedManager,
    private val remoteConfig: RemoteConfig,
    private val subscriptionsInteractor: SubscriptionInteractor,
    private val categoryRepository: IProCategoriesRepository,
    private val networkConnectivityService: NetworkConnectivityService,
    private val metricsSessionManager: MetricsSessions,
    internal val rbcAnalytics: RbcAnalytics
) : TopNewsPagingUpdateViewModel(rbcAnalytics) {

    /**
     * Chooses between the tablet and phone banner position lists in getBannersForBlock, so it must
     * be set before bind for the choice to apply.
     */
    var isTablet = false

    /**
     * Set by refresh and cleared at the end of loadAllNews, whether that load succeeds or fails.
     */
    var isAllRefreshing: Boolean by mutableStateOf(false)
    /**
     * Goes from NONE to SKELETON on the first load, then to CONTENT or ERROR. syncFeed never
     * overwrites ERROR; only a successful loadAllNews or the connectivity collector clears it.
     */
    var screenStatus: MainScreenStatus by mutableStateOf(MainScreenStatus.NONE)

    /** Last timestamp of recent news for comparison between loads to see if there are new items */
    private var oldTimeStampRecentNews: Int? = null

    /** initially invisible. An indicator marking that there are recent news that haven't been read yet */
    var recentNewsStatus: MutableState<RecentNewsStatus> = mutableStateOf(RecentNewsStatus.INACTIVE)

    /** main news column on the main screen */
    var mainNews: List<MainScreenNewsViewType> by mutableStateOf(emptyList())
        internal set

    /** central news column on the main screen, the full news list */
    var allCentralNews: List<NewsItemViewData> = emptyList()
        private set

    /** central news column on the main screen, list of shown items chunked in rows of 3 */
    var centralNews: List<List<NewsItemViewData>> by mutableStateOf(emptyList())
        internal set

    /** pro news column on the main screen, the full news list */
    var allProNews: List<NewsItemViewData> = emptyList()
        private set

    /** pro news column on the main screen, list of shown items chunked in rows of 3 */
    var proNews: List<List<NewsItemViewData>> by mutableStateOf(emptyList())
        internal set

    /** sber news for users subscribed to the sber service on the main screen */
    var sberNews: List<List<NewsItemViewData>> by mutableStateOf(emptyList())
        private set

    /** vtb news for users subscribed to the vtb service on the main screen */
    var vtbNews: List<List<NewsItemViewData>> by mutableStateOf(emptyList())
        private set

    /** feed column on the main screen */
    var feedNews: List<MainScreenNewsViewType> by mutableStateOf(emptyList())
        internal set

    /** recent news, used to detect new items for the indicator */
    private var recentNews: List<NewsItemViewData> by mutableStateOf(emptyList())

    /**
     * Updated by onFragmentVisibleChanged. While false, onNewsItemViewed reports nothing.
     */
    private var isFragmentVisible = true

    /** amount of news items in central and pro columns displayed in the same row */
    private val chunkSize = 3
    /**
     * The single per-minute polling loop. startUpdateNews cancels the previous loop before storing
     * a new one, so at most one loop is tracked here.
     */
    private var updateAllNewsJob: Job? = null
    /**
     * The deduplicated feed as the paging base delivered it, before main-news items are removed
     * and banners are inserted. syncFeed rebuilds feedNews from it.
     */
    internal var originalFeedNews: List<NewsItemViewData> = emptyList()
    /**
     * Item ids of the current main column, including banner ids. syncFeed uses it to hide feed
     * items already shown in the main column.
     */
    private var mainNewsIds: HashSet<String> = HashSet()
    /**
     * Refreshed on every page request, so it holds the categories used for the most recent feed
     * page.
     */
    internal var subscribedCategories: List<String> = emptyList()

    /**
     * Announce metadata keyed by announce id. It is filled by getBannersForGroup and read by
     * getBannersForBlock to build banner items.
     */
    private val banners: HashMap<String, AnnounceTechMeta> = hashMapOf()
    /**
     * Banners for the main column, keyed by list position. setMainNews inserts them with an offset
     * of 1.
     */
    private var mainBannersMap: HashMap<Int, MainScreenNewsViewType> = hashMapOf()
    /**
     * Banners for the feed, keyed by list position. syncFeed inserts them with no offset.
     */
    private var interestsBannersMap: HashMap<Int, MainScreenNewsViewType> = hashMapOf()

    /**
     * Maps announce ids to the remote-config entries that getBannersForGroup resolves into
     * AnnounceTechMeta.
     */
    private val metas = remoteConfig.bannerAnnounceMetas

    companion object {
        /**
         * Prefix for banner item ids. The position is appended, so each placement in a map gets a
         * distinct id.
         */
        private const val PURCHASE_OFFER_ITEM_FAKE_ID = "PURCHASE_OFFER_ITEM_FAKE_ID"
    }

    /**
     * Each collector below runs in its own coroutine for the life of the view model, so a slow or
     * failing source does not block the others.
     */
    init {
        viewModelScope.launch {
            // Pro categories are saved only when the request succeeds; on failure the stored
            // categories stay as they are.
            val model = categoryRepository.getProCategories().getOrNull()
            if (model != null) {
                categoryRepository.save(model)
            }
        }
        // get categories from server
        viewModelScope.launch {
            val result = interestsRepository.updateCategories()
            // Migration runs only after a successful category update.
            if (result.isSuccess) {
                interestsRepository.migrateToUpdatedNewsFeed()
            }
        }
        viewModelScope.launch {
            // Every emission of the subscribed categories restarts loading, so changing interests
            // reloads all columns and the feed.
            interestsRepository.getSubscribedCategoriesAsFlow()
                .collect {
                    startAllJobs()
                }
        }
        viewModelScope.launch {
            // An error in the connectivity flow is reported once, and the collection then ends, so
            // no further reconnect refreshes happen.
            networkConnectivityService.isOnlineFlow()
                .catch { error ->
                    val message = "Error while collecting isOnlineFlow"
                    rbcAnalytics.reportException(
                        IllegalStateException(message, error)
                    )
                }
                .collect { isOnline ->
                    if (isOnline && screenStatus == MainScreenStatus.ERROR) {
                        // Recovery happens only from ERROR. Going back online after a successful
                        // load does nothing, and the skeleton covers the reload that refresh
                        // starts.
                        screenStatus = MainScreenStatus.SKELETON
                        refresh()
                    }
                }
        }
        // Any non-null subscription emission forces a refresh. This lets brand columns and
        // purchase-offer banners follow the current subscription.
        subscriptionsInteractor.getSubscriptionFlow()
            .onEach { subscription ->
                if (subscription != null) refresh()
            }
            .launchIn(viewModelScope)
        viewModelScope.launch {
            metricsSessionManager.sessionUpdatedFlow
                .collect { sessionId ->
                    if (sessionId != null) {
                        // A non-null session id sends the user to the recent news screen and then
                        // clears that screen's state.
                        FragmentNavigator.goToRecentNews()
                        FragmentNavigator.clearRecentNewsScreen()
                    }
                }
        }
        viewModelScope.launch {
            metricsSessionManager.sessionEventsInvalidatedFlow
                .collect {
                    // Each invalidation signal from the metrics sessions is passed straight on to
                    // analytics.
                    rbcAnalytics.invalidateSessionEvents()
                }
        }
    }

    /**
     * Called by the paging base to check for feed updates. The subscribed categories are joined
     * with commas, for example ["a","b"] becomes "a,b".
     */
    override suspend fun updateRequestFactory(): Result<NewsFeedUpdateModel> {
        rbcAnalytics.reportEvent(EventAction.OnUpdateFeedNews)
        val subscribedCategories = interestsRepository.getSubscribedCategories()
        val excludeProCategories = interestsRepository.getProInterestsAsString()
        val subscribedCategoriesString = subscribedCategories.joinToString(",")
        return newsRepository.getNewsFeedUpdate(
            subscribedCategoriesString
        )
    }

    override fun showNews(news: List<NewsItemViewData>) {
        super.showNews(news)
        // Duplicate item ids keep their first occurrence before syncFeed filters out main-news
        // items and inserts banners.
        originalFeedNews = news.distinctBy { it.itemId }
        syncFeed()
    }

    override fun updateNews(news: List<NewsItemViewData>?) {
        super.updateNews(news)
        // A null list clears the feed, and syncFeed then shows only the feed banners.
        originalFeedNews = news?.distinctBy { it.itemId }?.toMutableList() ?: emptyList()
        syncFeed()
    }

    override fun bind() {
        // Banner maps must be filled before the first load, because setMainNews and syncFeed
        // insert only what the maps already hold.
        getBannersInfo()
        startAllJobs()
        // The collectors started here are not tied to a job, so calling bind again adds more of
        // them.
        watchSettingsUpdate()
    }

    /**
     * Entry point for pull-to-refresh, reconnects and subscription changes.
     */
    override fun refresh() {
        // Brand columns are cleared at once, so a column for a service that is no longer
        // subscribed disappears even though createBrandNewsJob will not load it.
        sberNews = emptyList()
        vtbNews = emptyList()
        // With an active subscription, purchase offers already placed in the lists are removed now
        // rather than waiting for the reload.
        if (subscriptionsInteractor.getSubscription().isActive()) {
            mainNews = mainNews.filterNot { it is PurchaseOfferViewData }
            feedNews = feedNews.filterNot { it is PurchaseOfferViewData }
        }
        isAllRefreshing = true
        restartAllJobs()
    }

    /**
     * Loads one feed page for the paging base. On a failed request, getOrThrow throws the error to
     * the base class instead of returning an empty page.
     */
    override suspend fun requestFactory(pagePointer: String): List<NewsItemViewData> {
        subscribedCategories = interestsRepository.getSubscribedCategories()
        val excludeProCategories = interestsRepository.getAllProInterests().joinToString(",")
        val subscribedCategoriesString = subscribedCategories.joinToString(",")
        return newsRepository.getNewsFeed(
            subscribedCategoriesString,
            pagePointer
        )
            .getOrThrow()
            .items
            .map { NewsItemViewData(it) }
    }

    fun goToSubscriptionClicked() {
        FragmentNavigator.goToSubscription()
    }

    fun goToPro(announceId: String) {
        rbcAnalytics.reportEvent(EventAction.AnnounceTechBannerClicked(announceId))
        FragmentNavigator.goToPro()
    }

    fun feedSettingsClicked() {
        rbcAnalytics.reportEvent(EventAction.InterestsOpenSettings)
        FragmentNavigator.goToInterestsSettings()
    }

    fun allProNewsClicked() {
        FragmentNavigator.goToProNews(allProNews)
    }

    fun onAllCentralNewsClicked() {
        FragmentNavigator.goToCentralNews(allCentralNews)
    }

    /**
     * Marks the indicator as seen and drops the timestamp baseline, so the next recent-news poll
     * only records a new baseline and does not flag HAS_NEWS.
     */
    fun onIndicatorReset() {
        recentNewsStatus.value = RecentNewsStatus.ACTIVE
        oldTimeStampRecentNews = null
    }

    fun onFragmentVisibleChanged(isVisible: Boolean) {
        isFragmentVisible = isVisible
    }

    /**
     * Turns a flat list index into a block and position, assuming one leading item before the main
     * news and one header per non-empty block after it. Any exception, such as an out-of-range
     * access, is reported and not rethrown.
     */
    fun onNewsItemViewed(index: Int) {
        if (!isFragmentVisible) return

        try {
            // Starts at 1 for the single item that comes before the main news.
            var skipIndex = 1
            var mainNewsCount = 0
            if (mainNews.isNotEmpty()) {
                // With 5 main items, indices 1 to 5 map to mainNews[0] to mainNews[4]. Banners in
                // that range are ignored but still end the lookup.
                if (index in skipIndex..mainNews.lastIndex + skipIndex) {
                    val newsIndex = index - skipIndex
                    val newsItem = mainNews[newsIndex] as? NewsItemViewData
                    if (newsItem != null) {
                        rbcAnalytics.reportEvent(
                            EventAction.MainNewsItemViewed(
                                index = index,
                                categoryNick = newsItem.categoryNick,
                                data = CtrView(
                                    rbcmetrId = newsItem.rbcmetrId,
                                    title = newsItem.title,
                                    screen = ScreenName.Main,
                                    block = BlockName.Main,
                                    position = newsIndex,
                                    modifiedTimestampMillis = newsItem.timestamp.toMillis()
                                )
                            )
                        )
                    }
                    return
                }
                // Used later to shift the feed range past the main items, which are counted one
                // row each.
                mainNewsCount = mainNews.size
            }

            // The brand, central and pro blocks each add only one to the offset, so none of their
            // rows are reported here; their views have separate handlers.
            if (sberNews.isNotEmpty()) {
                skipIndex++
            }

            if (vtbNews.isNotEmpty()) {
                skipIndex++
            }

            // Central news
            if (centralNews.isNotEmpty()) {
                skipIndex++
            }

            // Pro news
            if (proNews.isNotEmpty()) {
                skipIndex++
            }

            // Feed
            if (feedNews.isNotEmpty()) {
                // Example: 5 main items, empty brand blocks, non-empty central, pro and feed
                // blocks give skipIndex 4, so the feed starts at index 9 and index 9 maps to
                // feedNews[0].
                skipIndex++
                if (index in skipIndex + mainNewsCount..skipIndex + mainNewsCount + feedNews.lastIndex) {
                    val newsIndex = index - (skipIndex + mainNewsCount)
                    val newsItem = feedNews[newsIndex] as? NewsItemViewData
                    if (newsItem != null) {
                        rbcAnalytics.reportEvent(
                            EventAction.FeedNewsItemViewed(
                                index = index,
                                categoryNick = newsItem.categoryNick,
                                data = CtrView(
                                    rbcmetrId = newsItem.rbcmetrId,
                                    title = newsItem.title,
                                    screen = ScreenName.Main,
                                    block = BlockName.Feed,
                                    position = newsIndex,
                                    modifiedTimestampMillis = newsItem.timestamp.toMillis()
                                )
                            )
                        )
                    }
                }
            }
        } catch (e: Exception) {
            rbcAnalytics.reportException(e)
        }
    }

    /**
     * Clicking the indicator resets it before navigating, so the recent news opened here is not
     * flagged again on the next poll.
     */
    fun onRecentNewsClicked() {
        onIndicatorReset()
        FragmentNavigator.goToRecentNews()
    }

    fun onMainNewsShown() {
        rbcAnalytics.reportEvent(EventAction.NewsMainShown)
    }

    /**
     * Opens the article with the Main source type and reports the click with the position in the
     * main list.
     */
    fun onMainNewsClicked(item: NewsItemViewData, index: Int) {
        onOpenNewsClicked(item, NewsSourceType.Main)
        rbcAnalytics.reportEvent(
            EventAction.MainNewsItemOpened(
                index = index,
                categoryNick = item.categoryNick,
                data = CtrClick(
                    rbcmetrId = item.rbcmetrId,
                    title = item.title,
                    screen = ScreenName.Main,
                    block = BlockName.Main,
                    position = index,
                    modifiedTimestampMillis = item.timestamp.toMillis()
                )
            )
        )
    }

    /**
     * Opens the article without a source type, unlike the other click handlers, then reports the
     * editor's-choice click.
     */
    fun onEditorChoiceNewsClicked(item: NewsItemViewData, index: Int) {
        onOpenNewsClicked(item)
        rbcAnalytics.reportEvent(
            EventAction.NewsListEditorsChoiceNewsOpened(
                index = index,
                categoryNick = item.categoryNick,
                data = CtrClick(
                    rbcmetrId = item.rbcmetrId,
                    title = item.title,
                    screen = ScreenName.Main,
                    block = BlockName.EditorChoice,
                    position = index,
                    modifiedTimestampMillis = item.timestamp.toMillis()
                )
            )
        )
    }

    fun onEditorChoiceNewsViewed(item: NewsItemViewData, index: Int) {
        rbcAnalytics.reportEvent(
            EventAction.NewsListEditorsChoiceNewsViewed(
                index = index,
                categoryNick = item.categoryNick,
                data = CtrView(
                    rbcmetrId = item.rbcmetrId,
                    title = item.title,
                    screen = ScreenName.Main,
                    block = BlockName.EditorChoice,
                    position = index,
                    modifiedTimestampMillis = item.timestamp.toMillis()
                )
            )
        )
    }

    fun onProNewsClicked(item: NewsItemViewData, index: Int) {
        onOpenNewsClicked(item, NewsSourceType.ProMain)
        rbcAnalytics.reportEvent(
            EventAction.NewsListColumnProNewsOpened(
                index = index,
                categoryNick = item.categoryNick,
                data = CtrClick(
                    rbcmetrId = item.rbcmetrId,
                    title = item.title,
                    screen = ScreenName.Main,
                    block = BlockName.Pro,
                    position = index,
                    modifiedTimestampMillis = item.timestamp.toMillis()
                )
            )
        )
    }

    fun onProNewsViewed(item: NewsItemViewData, index: Int) {
        rbcAnalytics.reportEvent(
            EventAction.NewsListColumnProNewsViewed(
                index = index,
                categoryNick = item.categoryNick,
                data = CtrView(
                    rbcmetrId = item.rbcmetrId,
                    title = item.title,
                    screen = ScreenName.Main,
                    block = BlockName.Pro,
                    position = index,
                    modifiedTimestampMillis = item.timestamp.toMillis()
                )
            )
        )
    }

    fun onFeedNewsClicked(item: NewsItemViewData, index: Int) {
        onOpenNewsClicked(item, NewsSourceType.NewsFeed)
        rbcAnalytics.reportEvent(
            EventAction.FeedNewsItemOpened(
                index = index,
                categoryNick = item.categoryNick,
                data = CtrClick(
                    rbcmetrId = item.rbcmetrId,
                    title = item.title,
                    screen = ScreenName.Main,
                    block = BlockName.Feed,
                    position = index,
                    modifiedTimestampMillis = item.timestamp.toMillis()
                )
            )
        )
    }

    fun onNewsChoiceColumnShown() {
        rbcAnalytics.reportEvent(EventAction.NewsChoiceColumnShown)
    }

    fun onNewsProColumnShown() {
        rbcAnalytics.reportEvent(EventAction.NewsProColumnShown)
    }

    fun onNewsFeedShown() {
        rbcAnalytics.reportEvent(EventAction.NewsFeedShown)
    }

    fun onNewsMainShown() {
        rbcAnalytics.reportEvent(EventAction.NewsMainShown)
    }

    fun reportException(exception: Exception) {
        rbcAnalytics.reportException(exception)
    }

    /**
     * Changes to the main, central or pro settings reload only the columns. A change to interests
     * restarts everything, including paging of the feed and the polling loop.
     */
    private fun watchSettingsUpdate() {
        viewModelScope.launch {
            newsFeedManager.getMainFlow()
                .collect {
                    loadAllNews()
                }
        }

        viewModelScope.launch {
            newsFeedManager.getCentralFlow()
                .collect {
                    loadAllNews()
                }
        }

        viewModelScope.launch {
            newsFeedManager.getProFlow()
                .collect {
                    loadAllNews()
                }
        }

        viewModelScope.launch {
            newsFeedManager.getInterestsFlow()
                .collect {
                    restartAllJobs()
                }
        }
    }

    /**
     * Every minute, it starts requests for every enabled source at once, then applies them in a
     * fixed order.
     */
    private fun startUpdateNews() {
        val scope = viewModelScope
        // Cancelling first keeps a single loop running when this is called again through
        // startAllJobs.
        updateAllNewsJob?.cancel()
        updateAllNewsJob = scope.launch {
            while (true) {
                // The first poll comes 60,000 ms after start, because loadAllNews has already done
                // the initial load.
                delay(1000 * 60)

                // Each create call starts its request immediately, so all sources load in parallel
                // and the handle calls below only wait for them.
                val mainNewsJob = createMainNewsJob()
                val proNewsJob = createProNewsJob()
                val centralNewsJob = createCentralNewsJob()
                val sberNewsJob = createBrandNewsJob(remoteConfig.rbcBrandSber)
                val vtbNewsJob = createBrandNewsJob(remoteConfig.rbcBrandVtb)
                val recentNewsJob = createRecentNewsJob()

                // The first failed source throws and skips the remaining handle calls for this
                // round. The error is reported, and the loop tries again after the next delay
                // without changing screenStatus.
                try {
                    mainNewsJob?.let { handleMainNewsJob(it) }
                    proNewsJob?.let { handleProNewsJob(it) }
                    centralNewsJob?.let { handleCentralNewsJob(it) }
                    sberNewsJob?.let { handleSberNewsJob(it) }
                    vtbNewsJob?.let { handleVtbNewsJob(it) }
                    recentNewsJob?.let { handleRecentNewsJob(it) }
                } catch (e: Exception) {
                    rbcAnalytics.reportException(e)
                }
            }
        }
    }

    /**
     * Does a one-off load of every enabled column in a new coroutine. It is not stored in
     * updateAllNewsJob, so cancelAllJobs does not stop it.
     */
    private fun loadAllNews() {
        viewModelScope.launch {
            // The skeleton is shown only on the very first load. Later loads keep the current
            // content or error on screen.
            screenStatus.let {
                if (it == MainScreenStatus.NONE) {
                    screenStatus = MainScreenStatus.SKELETON
                }
            }

            // As in the polling loop, all requests start before any is awaited.
            val mainNewsJob = createMainNewsJob()
            val proNewsJob = createProNewsJob()
            val centralNewsJob = createCentralNewsJob()
            val sberNewsJob = createBrandNewsJob(remoteConfig.rbcBrandSber)
            val vtbNewsJob = createBrandNewsJob(remoteConfig.rbcBrandVtb)

            try {
                mainNewsJob?.let { handleMainNewsJob(it) }
                proNewsJob?.let { handleProNewsJob(it) }
                centralNewsJob?.let { handleCentralNewsJob(it) }
                sberNewsJob?.let { handleSberNewsJob(it) }
                vtbNewsJob?.let { handleVtbNewsJob(it) }
                // CONTENT is set only when every enabled column loaded. A single failure sets
                // ERROR, which the connectivity collector uses to trigger a retry.
                screenStatus = MainScreenStatus.CONTENT
            } catch (e: Exception) {
                screenStatus = MainScreenStatus.ERROR
                rbcAnalytics.reportException(e)
            }
            isAllRefreshing = false
        }
    }

    /**
     * Returns null when the main column is off, so the caller skips it. The returned Deferred runs
     * in viewModelScope and outlives the coroutine that awaits it.
     */
    @Suppress("SwallowedException")
    internal suspend fun createMainNewsJob(): Deferred<Result<MainNewsModel>>? {
        if (!newsFeedManager.isMainEnabled) return null
        val excludeCategories = interestsRepository.getProInterestsAsString()
        val scope = viewModelScope
        return scope.async { newsRepository.getNews() }
    }

    @Suppress("SwallowedException")
    internal suspend fun createProNewsJob(): Deferred<Result<NewsFeedModel>>? {
        // Needs both the pro column and the setting that includes pro news; if either is off, null
        // is returned.
        if (!newsFeedManager.isProEnabled || !newsFeedManager.isIncludeProNewsEnabled) return null
        val publisher = PublisherTypes.MAIN_ANONS_RBCPRO.value
        val excludeCategories = interestsRepository.getProInterestsAsString()
        val scope = viewModelScope
        return scope.async { newsRepository.getProNewsFromPublisher(publisher) }
    }

    @Suppress("SwallowedException")
    internal suspend fun createCentralNewsJob(): Deferred<Result<NewsFeedModel>>? {
        if (!newsFeedManager.isCentralEnabled) return null
        val scope = viewModelScope
        return scope.async { newsRepository.getCentralColumnNews() }
    }

    /**
     * Recent news is polled only while interests are enabled, so the indicator stays as it is
     * otherwise.
     */
    private suspend fun createRecentNewsJob(): Deferred<Result<NewsFeedModel>>? {
        if (!newsFeedManager.areInterestsEnabled) return null
        val scope = viewModelScope
        return scope.async {
            newsRepository.getNewsFeed()
        }
    }

    /**
     * Returns null unless the current subscription includes the named service. The service names
     * come from remote config.
     */
    @Suppress("SwallowedException")
    private suspend fun createBrandNewsJob(serviceName: String): Deferred<Result<NewsFeedModel>>? {
        val subscription = subscriptionsInteractor.getSubscription()
        if (!subscription.hasService(serviceName)) return null

        val scope = viewModelScope
        return scope.async { newsRepository.getBrandNews(serviceName) }
    }

    /**
     * Each handle method awaits its Deferred and calls getOrThrow, so a failed Result becomes an
     * exception for loadAllNews or the polling loop to catch.
     */
    internal suspend fun handleMainNewsJob(job: Deferred<Result<MainNewsModel>>) {
        setMainNews(job.await().getOrThrow())
    }

    internal suspend fun handleProNewsJob(job: Deferred<Result<NewsFeedModel>>) {
        rbcAnalytics.reportEvent(EventAction.OnUpdateProNews)
        setProNews(job.await().getOrThrow())
    }

    internal suspend fun handleCentralNewsJob(job: Deferred<Result<NewsFeedModel>>) {
        rbcAnalytics.reportEvent(EventAction.OnUpdateCentralNews)
        setCentralNews(job.await().getOrThrow())
    }

    private suspend fun handleSberNewsJob(job: Deferred<Result<NewsFeedModel>>) {
        setSberNews(job.await().getOrThrow())
    }

    private suspend fun handleVtbNewsJob(job: Deferred<Result<NewsFeedModel>>) {
        setVtbNews(job.await().getOrThrow())
    }

    /**
     * Sets HAS_NEWS when the newest timestamp is later than the one from the previous poll. For
     * example, a baseline of 100 and a newest item of 120 set the flag, while 100 leaves it
     * unchanged.
     */
    private suspend fun handleRecentNewsJob(job: Deferred<Result<NewsFeedModel>>) {
        rbcAnalytics.reportEvent(EventAction.OnUpdateRecentNews)
        recentNews = job.await().getOrThrow().items.map {
            NewsItemViewData(it)
        }

        // An empty recent-news result makes maxBy throw, and the polling loop catches and reports
        // it, so the baseline is kept.
        val newTimeStamp = recentNews.maxBy { it.timestamp }.timestamp

        // On the first poll, or after onIndicatorReset, there is no baseline, so only the
        // timestamp is recorded.
        oldTimeStampRecentNews?.let {
            if (newTimeStamp > it) {
                recentNewsStatus.value = RecentNewsStatus.HAS_NEWS
            }
        }
        oldTimeStampRecentNews = newTimeStamp
    }

    /**
     * Builds the main column from the top news and inserts the main banners, then resyncs the feed
     * so it drops items now shown in the main column.
     */
    private fun setMainNews(newsModel: MainNewsModel) {
        mainNews = newsModel.topNews.items
            .map { NewsItemViewData(it) }.toMutableList<MainScreenNewsViewType>().apply {
                // Offset 1 lines up banner positions with onNewsItemViewed's indices, where main
                // item 0 sits at index 1. A banner at position 3 goes in at list index 2.
                insertExtraDataToList(this, mainBannersMap, 1)
            }

        mainNewsIds = HashSet(mainNews.map { it.itemId })
        syncFeed()
    }

    /**
     * Keeps the full list for the "all" screen and shows at most 15 items in rows of 3.
     */
    private fun setCentralNews(newsFeedModel: NewsFeedModel) {
        allCentralNews = newsFeedModel.items.map { NewsItemViewData(it) }

        centralNews = chunkList(allCentralNews)
    }

    private fun setProNews(newsFeedModel: NewsFeedModel) {
        allProNews = newsFeedModel.items.map { NewsItemViewData(it) }

        proNews = chunkList(allProNews)
    }

    private fun setSberNews(newsFeedModel: NewsFeedModel) {
        val list = newsFeedModel.items.map { NewsItemViewData(it) }
        sberNews = chunkList(list)
    }

    private fun setVtbNews(newsFeedModel: NewsFeedModel) {
        val list = newsFeedModel.items.map { NewsItemViewData(it) }
        vtbNews = chunkList(list)
    }

    /**
     * Syncs loaded feed with loaded main news
     */
    private fun syncFeed() {
        // Can run before main news arrives, with an empty id set, and runs again from setMainNews
        // once it does, so items from the main column never stay in the feed.
        feedNews = originalFeedNews
            .filterNot {
                mainNewsIds.contains(it.itemId)
            }
            .toMutableList<MainScreenNewsViewType>()
            .apply {
                insertExtraDataToList(this, interestsBannersMap)
            }

        // Fresh feed data clears a skeleton but does not hide an error set by loadAllNews.
        if (screenStatus != MainScreenStatus.ERROR) {
            screenStatus = MainScreenStatus.CONTENT
        }
    }

    /**
     * Inserts each extra item at its map key minus indexOffset. Keys past the end of the list are
     * skipped, so a short list gets only the banners that fit.
     */
    private fun insertExtraDataToList(
        targetList: MutableList<MainScreenNewsViewType>,
        extraItems: Map<Int, MainScreenNewsViewType>,
        indexOffset: Int = 0
    ) {
        extraItems.forEach { (index, item) ->
            val balancedIndex = index - indexOffset

            // A balanced index equal to the size appends to the end. A negative one, which would
            // need a key below the offset, would make add throw.
            if (balancedIndex <= targetList.size) {
                // Purchase offers go in only while there is no active subscription. Other banner
                // types are always inserted.
                if (item is PurchaseOfferViewData) {
                    if (!subscriptionsInteractor.getSubscription().isActive()) {
                        targetList.add(balancedIndex, item)
                    }
                } else {
                    targetList.add(balancedIndex, item)
                }
            }
        }
    }

    /**
     * Caps a column at 15 items, or 5 rows. For example, 17 items keep the first 15 in 5 rows,
     * while 7 items give rows of 3, 3 and 1.
     */
    private fun chunkList(newsList: List<NewsItemViewData>) =
        if (newsList.size > 15) {
            newsList.subList(0, 15).chunked(chunkSize)
        } else {
            newsList.chunked(chunkSize)
        }

    /**
     * Restarts loading and polling. A load already running in its own coroutine from loadAllNews
     * is not cancelled.
     */
    private fun restartAllJobs() {
        cancelAllJobs()
        startAllJobs()
    }

    /**
     * 1. loadAllNews - загрузка новостей на экран
     * 2. super.bind - инициализирует пейджинг и загружает список ленты (только если включены интересы)
     * 3. startUpdateNews - в бесконечном цикле раз в минуту проверяет обновления для всех источников новостей и перезаписывает текущий список
     */
    private fun startAllJobs() {
        // Every call cancels any running polling loop and starts a new one in updateAllNewsJob.
        loadAllNews()
        // Feed paging starts only when interests are enabled. Otherwise feedNews keeps whatever
        // syncFeed last built.
        if (newsFeedManager.areInterestsEnabled) {
            super.bind()
        }
        startUpdateNews()
    }

    private fun cancelAllJobs() {
        updateAllNewsJob?.cancel()
    }


    /**
     * Runs once per bind. Any config parsing error is reported, and the banner maps are left with
     * whatever was filled before the error.
     */
    private fun getBannersInfo() {
        try {
            val bannerAnnounceGroup = remoteConfig.getBannerAnnounceGroup()
            // get banners for pro techgroup
            getBannersForGroup(
                bannerAnnounceGroup["a_announce_group_techgroup"],
                isInterestsActive = remoteConfig.proTechBannerIsActive)
            // The main group uses the default flags, so its placements go in both the main column
            // and the feed.
            getBannersForGroup(
                bannerAnnounceGroup["a_announce_group_maingroup"])
        } catch (e: Exception) {
            rbcAnalytics.reportException(e)
        }

    }

    /**
     * Resolves every announce in the group into banners, then reads its position config and fills
     * the main and feed banner maps, each only if its flag allows.
     */
    private fun getBannersForGroup(
        group: AnnounceGroup?,
        isMainActive: Boolean = true,
        isInterestsActive: Boolean = true) {
        group?.run {
            // Announces without a meta entry, or whose meta cannot be resolved, are skipped, so
            // getBannersForBlock finds no banner for them.
            announces.forEach {
                metas[it]?.let { metaRemoteConfig ->
                    remoteConfig.getBannerAnnounceTechMeta(metaRemoteConfig)?.let { meta ->
                        banners[it] = meta
                    }
                }
            }

            val posData = remoteConfig.getBannerAnnouncePositionsGroup(positions)

            // Without position data, no banner of this group is placed, even though its metas were
            // stored.
            posData ?: return@run

            if (isMainActive) {
                posData["main"]?.let {
                    getBannersForBlock(it, announces, mainBannersMap, "main")
                }
            }

            // For the tech group this is controlled by the remote-config flag passed in by
            // getBannersInfo.
            if (isInterestsActive) {
                posData["interests"]?.let {
                    getBannersForBlock(it, announces, interestsBannersMap, "newsfeed")
                }
            }
        }
    }

    /**
     * Assigns announces to positions in turn and stores the resulting banner items in targetMap by
     * position. A later group with the same position overwrites an earlier one.
     */
    private fun getBannersForBlock(
        posData: AnnouncePositions,
        announces: List<String>,
        targetMap: HashMap<Int, MainScreenNewsViewType>,
        utmCampaign: String
    ) {
        val positionList = if (!isTablet) posData.phone else posData.tablet

        // Positions cycle through the announces. With announces [a, b] and positions [3, 8, 13], a
        // goes to 3, b to 8 and a again to 13. An empty announce list with any position makes the
        // modulo throw, and getBannersInfo catches it.
        val coefficient = announces.size

        positionList.forEachIndexed { index, position ->
            val announceId = announces[index % coefficient]

            // A null here means the announce had no resolved meta, so its position stays empty.
            val announceToShow = banners[announceId]

            announceToShow?.let {
                // The announce id picks the banner type. Unknown ids give null and no banner, and
                // the four seasonal ids give null outside their active period.
                val bannerToShow: MainScreenNewsViewType? = when (it.id) {
                    "proAnnounceTech1" -> {
                        Tech1BannerViewData(
                            itemId = "${PURCHASE_OFFER_ITEM_FAKE_ID}_${position}",
                            announceId = announceToShow.id,
                            title = announceToShow.title,
                            description = announceToShow.description
                        )
                    }
                    "proAnnounceTech2" -> {
                        Tech2BannerViewData(
                            itemId = "${PURCHASE_OFFER_ITEM_FAKE_ID}_${position}",
                            announceId = announceToShow.id,
                            title = announceToShow.title,
                            description = announceToShow.description
                        )
                    }
                    "announceBlackFriday1" -> {
                        BlackFridayBannerViewData(
                            itemId = "${PURCHASE_OFFER_ITEM_FAKE_ID}_${position}",
                            announceId = announceToShow.id,
                            title = announceToShow.title,
                            description = announceToShow.description,
                            imageResId = R.drawable.black_friday_2_announce,
                            onAction = {
                                onBannerAction(
                                    action = announceToShow.cardAction?.action,
                                    actionParameter = announceToShow.cardAction?.actionParameter
                                )
                            }
                        ).takeIf { announceToShow.isPeriodActive() }
                    }
                    "announceBlackFriday2" -> {
                        BlackFridayBannerViewData(
                            itemId = "${PURCHASE_OFFER_ITEM_FAKE_ID}_${position}",
                            announceId = announceToShow.id,
                            title = announceToShow.title,
                            description = announceToShow.description,
                            imageResId = R.drawable.black_friday_2_announce,
                            onAction = {
                                onBannerAction(
                                    action = announceToShow.cardAction?.action,
                                    actionParameter = announceToShow.cardAction?.actionParameter
                                )
                            }
                        ).takeIf { announceToShow.isPeriodActive() }
                    }
                    "announceBlackFriday3" -> {
                        BlackFridayBannerViewData(
                            itemId = "${PURCHASE_OFFER_ITEM_FAKE_ID}_${position}",
                            announceId = announceToShow.id,
                            title = announceToShow.title,
                            description = announceToShow.description,
                            imageResId = R.drawable.black_friday_1_announce,
                            onAction = {
                                onBannerAction(
                                    action = announceToShow.cardAction?.action,
                                    actionParameter = announceToShow.cardAction?.actionParameter
                                )
                            }
                        ).takeIf { announceToShow.isPeriodActive() }
                    }
                    "announceBlackFriday4" -> {
                        BlackFridayBannerViewData(
                            itemId = "${PURCHASE_OFFER_ITEM_FAKE_ID}_${position}",
                            announceId = announceToShow.id,
                            title = announceToShow.title,
                            description = announceToShow.description,
                            imageResId = R.drawable.black_friday_1_announce,
                            onAction = {
                                onBannerAction(
                                    action = announceToShow.cardAction?.action,
                                    actionParameter = announceToShow.cardAction?.actionParameter
                                )
                            }
                        ).takeIf { announceToShow.isPeriodActive() }
                    }
                    "announceNobanners" -> {
                        // This is the only type that insertExtraDataToList drops for subscribers.
                        // Its action ignores the card action and opens the pro promo URL tagged
                        // with the "webview" campaign.
                        PurchaseOfferViewData(
                            itemId = "${PURCHASE_OFFER_ITEM_FAKE_ID}_${position}",
                            title = announceToShow.title,
                            onAction = {
                                onBannerAction(
                                    "open_url",
                                    Utm.fillWithCampaign(remoteConfig.proPromoUrl, "webview")
                                )
                            },
                            description = announceToShow.description
                        )
                    }
                    else -> {
                        null
                    }
                }

                // Placements that resolved to null leave any earlier entry for that position
                // unchanged.
                bannerToShow?.let {
                    targetMap[position] = bannerToShow
                }
            }
        }
    }

    /**
     * Only "open_url" does anything, and only with a non-null parameter, which is opened through
     * the browser auth flow with FragmentNavigator as the router.
     */
    private fun onBannerAction(action: String?, actionParameter: String?) {
        when (action) {
            "open_url" -> {
                logger.debug("onBannerAction", "actionParameter: $actionParameter")
                actionParameter?.let {
                    browserAuthV2Interactor.startAuth(
                        newsLink = null,
                        url = actionParameter,
                        router = FragmentNavigator
                    )
                }
            }
        }
    }

    /**
     * Inclusive on both ends, compared with the current time in milliseconds. For example, begin
     * 1000 and end 2000 are active at 1000 and at 2000 but not at 2001. Missing either bound
     * counts as always active, and the check runs only once, when the banners are built in bind.
     */
    private fun AnnounceTechMeta.isPeriodActive(): Boolean {
        val beginTimestamp = announcePeriod?.begin
        val endTimestamp = announcePeriod?.end

        if (beginTimestamp != null && endTimestamp != null) {
            val currentTimestamp = System.currentTimeMillis()
            return beginTimestamp <= currentTimestamp && currentTimestamp <= endTimestamp
        }
        return true
    }
}
