/*
 * Builds the main news screen's state: a top block, an editor's choice column, a pro column, two
 * brand blocks gated by subscription services and a paged interests feed. Each block is turned
 * into AnnounceViewData whose callbacks open the article and send analytics events. On bind() it
 * reads banner placement from remote config into per-position maps, then runs a one-off load of
 * every enabled block and a loop that re-fetches them every minute, while the feed's paging is
 * driven by the base class through requestFactory, showNews and updateNews. Banners are merged
 * into the top block and the feed by position whenever those lists are rebuilt, with purchase
 * offers left out while a subscription is active. Collectors started in init keep screenStatus in
 * line with connectivity, settings flows, subscription changes and read marks, rebuilding lists
 * from kept raw items so read flags stay current.
 */
package ru.valvario.articlelist.ui.list

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import kotlin.time.Clock
import kotlin.time.Instant
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ru.valvario.account.api.domain.interactor.AuthInteractor
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.analytics.api.model.ScreenBlockId
import ru.valvario.analytics.api.model.ScreenId
import ru.valvario.articlelist.NewsFeedManager
import ru.valvario.articlelist.PublisherTypes
import ru.valvario.articlelist.api.model.BlackFridayBannerViewData
import ru.valvario.articlelist.api.model.Item
import ru.valvario.articlelist.api.model.MainScreenNewsViewType
import ru.valvario.articlelist.api.model.PurchaseOfferViewData
import ru.valvario.articlelist.api.model.Tech1BannerViewData
import ru.valvario.articlelist.api.model.Tech2BannerViewData
import ru.valvario.articlelist.api.navigation.ArticleCollectionScreenRoute
import ru.valvario.articlelist.api.navigation.InterestsRoute
import ru.valvario.articlelist.api.navigation.RecentRoute
import ru.valvario.articlelist.api.repository.MaterialReadMarkRepository
import ru.valvario.articlelist.api.repository.isMaterialRead
import ru.valvario.articlelist.api.toReadMark
import ru.valvario.articlelist.data.repository.ArticleListRepository
import ru.valvario.articlelist.data.repository.InterestsRepositoryImpl
import ru.valvario.articlelist.domain.model.MainNewsModel
import ru.valvario.articlelist.domain.model.NewsFeedModel
import ru.valvario.articlelist.domain.model.NewsFeedUpdateModel
import ru.valvario.articlelist.paging.TopNewsPagingUpdateViewModel
import ru.valvario.articlelist.ui.Strings
import ru.valvario.articlelist.ui.banners.black_friday_1_announce
import ru.valvario.articlelist.ui.banners.black_friday_2_announce
import ru.valvario.articlelist.utils.toAnnounceModel
import ru.valvario.core.logs.Logger
import ru.valvario.core.network.connectivity.NetworkConnectivityService
import ru.valvario.core.network.url.Utm
import ru.valvario.core.utils.list.findItemWithIndex
import ru.valvario.darkmode.api.ThemeManager
import ru.valvario.main.api.MainScreenTabModel
import ru.valvario.main.api.MainTabNavigator
import ru.valvario.material.api.domain.referer.Referer
import ru.valvario.material.api.domain.referer.RefererKind
import ru.valvario.pro.api.data.ProCategoriesRepository
import ru.valvario.radio.api.RadioTabNavigator
import ru.valvario.remoteconfig.api.RemoteConfig
import ru.valvario.remoteconfig.api.RemoteConfigService
import ru.valvario.remoteconfig.api.model.AnnounceGroup
import ru.valvario.remoteconfig.api.model.AnnouncePositions
import ru.valvario.remoteconfig.api.model.AnnounceTechMeta
import ru.valvario.subscriptions.api.domain.SubscriptionInteractor
import ru.valvario.subscriptions.api.domain.model.hasService
import ru.valvario.subscriptions.api.domain.model.isActive
import ru.valvario.uikit.component.announce.AnnounceSize

/**
 * The init block starts its background collectors as soon as the instance is built, while loading
 * and polling only begin on bind(). Raw items are kept in plain fields and the built view lists in
 * Compose state. The top, central, pro and feed lists are derived from kept raw items, so they can
 * be rebuilt when read marks or the subscription change without a new request.
 */
internal class NewsListViewModel(
    private val logger: Logger,
    private val articleListRepository: ArticleListRepository,
    private val authInteractor: AuthInteractor,
    private val interestsRepository: InterestsRepositoryImpl,
    internal val newsFeedManager: NewsFeedManager,
    private val remoteConfig: RemoteConfig,
    private val subscriptionsInteractor: SubscriptionInteractor,
    private val remoteConfigService: RemoteConfigService,
    private val categoryRepository: ProCategoriesRepository,
    private val networkConnectivityService: NetworkConnectivityService,
    private val rbcAnalytics: RbcAnalytics,
    private val bottomNavigator: MainTabNavigator,
    private val themeManager: ThemeManager,
    private val radioTabNavigator: RadioTabNavigator,
    private val materialReadMarkRepository: MaterialReadMarkRepository
) : TopNewsPagingUpdateViewModel(rbcAnalytics) {

    /**
     * Makes bind() run its setup once per instance; nothing resets it, so later calls are no-ops.
     */
    private var isBound: Boolean = false
    /**
     * Chooses the tablet or phone banner positions in getBannersForBlock. It is read whenever
     * banner info loads, on bind and when the interests flow emits false, so set it before bind().
     */
    var isTablet: Boolean = false

    /**
     * Newest recent-news timestamp seen by the last poll; null means no baseline yet, so the next
     * poll only records one and cannot raise HAS_NEWS.
     */
    private var oldTimeStampRecentNews: Instant? = null

    /**
     * Handle of the one-minute polling loop; startUpdateNews cancels the previous loop before
     * replacing it, so two loops never run at once.
     */
    private var updateAllNewsJob: Job? = null

    /**
     * True from refresh() until the next loadAllNews finishes, whether it succeeds or fails.
     */
    var isAllRefreshing: Boolean by mutableStateOf(false)
    var screenStatus: MainScreenStatus by mutableStateOf(MainScreenStatus.NONE)
    /**
     * Held as a MutableState object rather than a delegated property, so readers and
     * onIndicatorReset go through .value.
     */
    var recentNewsStatus: MutableState<RecentNewsStatus> =
        mutableStateOf(RecentNewsStatus.INACTIVE)

    /**
     * Raw items behind mainNews, kept so the block can be rebuilt with fresh read flags and
     * banners.
     */
    private var mainNewsItems = emptyList<Item>()
    var mainNews: List<MainScreenNewsViewType> by mutableStateOf(emptyList())
        internal set

    private var allCentralAnnounces = emptyList<Item>()
    /**
     * Full editor's choice list as built view data. It is a plain field, not Compose state, so
     * changing it alone does not recompose anything; centralNews holds the truncated part the
     * screen shows.
     */
    var allCentralNews: List<AnnounceViewData> = emptyList()
        private set

    var centralNews: List<AnnounceViewData> by mutableStateOf(emptyList())
        internal set

    private var allRbcProAnnounces = emptyList<Item>()
    /**
     * Full pro list, a plain field like allCentralNews; proNews is its truncated, observed
     * counterpart.
     */
    var allProNews: List<AnnounceViewData> = emptyList()
        private set

    var proNews: List<AnnounceViewData> by mutableStateOf(emptyList())
        internal set

    /**
     * Filled only when the subscription includes the matching service; refresh() clears it, so a
     * lost service leaves the block empty after the next load.
     */
    var sberNews: List<AnnounceViewData> by mutableStateOf(emptyList())
        private set

    var vtbNews: List<AnnounceViewData> by mutableStateOf(emptyList())
        private set

    var feedNews: List<MainScreenNewsViewType> by mutableStateOf(emptyList())
        internal set

    /**
     * Deduplicated raw feed from the paging base class; syncFeed turns it into feedNews.
     */
    internal var originalFeedNews = emptyList<Item>()

    /**
     * Cached subscribed interest categories, kept current by the collector in init and re-read
     * before each page request.
     */
    internal var subscribedCategories: List<String> = emptyList()

    /**
     * Last polled recent news, used only to derive the newest timestamp for the indicator.
     */
    private var recentNews: List<Item> by mutableStateOf(emptyList())

    /**
     * Resolved banner metadata keyed by announce key, shared by both announce groups and only ever
     * added to or overwritten.
     */
    private val banners = HashMap<String, AnnounceTechMeta>()
    /**
     * Banner per position for the top block; this map and interestsBannersMap are only written to,
     * so a position keeps its banner until another one is written there.
     */
    private var mainBannersMap = HashMap<Int, MainScreenNewsViewType>()

    private var interestsBannersMap = HashMap<Int, MainScreenNewsViewType>()

    /**
     * Map from announce key to announce id, read once when the view model is built.
     */
    private val metas: Map<String, String> = remoteConfig.bannerAnnounceMetas

    init {
        // Refreshes pro categories in the background; a failed request yields null from getOrNull
        // and nothing is saved.
        viewModelScope.launch {
            val categories = categoryRepository.getProCategories()
            val proCategoriesModel = categories.getOrNull()
            proCategoriesModel?.let { categoryRepository.save(it) }
        }

        viewModelScope.launch {
            // Migration runs only after a successful category update.
            interestsRepository.updateCategories().apply {
                if (isSuccess) {
                    interestsRepository.migrateToUpdatedNewsFeed()
                }
            }
        }

        viewModelScope.launch {
            interestsRepository.getSubscribedCategoriesAsFlow().collect {
                subscribedCategories = it
            }
        }

        viewModelScope.launch {
            // Maps connectivity onto screenStatus. catch sits before collect, so an upstream error
            // is reported and ends this collection instead of reaching the scope.
            networkConnectivityService
                .isOnlineFlow()
                .catch {
                    rbcAnalytics.reportException(it)
                }.collect {
                    // Only CONTENT and ERROR react. Going offline in either drops to SKELETON;
                    // coming back online from ERROR returns to CONTENT only when the top, central
                    // and pro lists all hold data. Other states ignore the change.
                    when (screenStatus) {
                        MainScreenStatus.CONTENT -> {
                            if (!it) {
                                screenStatus = MainScreenStatus.SKELETON
                            }
                        }

                        MainScreenStatus.ERROR -> {
                            if (!it) {
                                screenStatus = MainScreenStatus.SKELETON
                                return@collect
                            }

                            if (mainNews.isNotEmpty() &&
                                centralNews.isNotEmpty() &&
                                proNews.isNotEmpty()
                            ) {
                                screenStatus = MainScreenStatus.CONTENT
                            }
                        }

                        else -> {}
                    }
                }
        }
        // Any non-null subscription emission reloads everything, so brand blocks and purchase
        // offers follow the new subscription.
        subscriptionsInteractor.subscriptionFlow
            .onEach {
                if (it != null) {
                    refresh()
                }
            }
            .launchIn(viewModelScope)

        // A read mark changes the isRead flag built into every announce, so the lists backed by
        // kept raw items are rebuilt. The brand blocks keep no raw items and are not rebuilt here.
        materialReadMarkRepository.materialMarkedAsRead.onEach {
            setCentralNewsItems(allCentralAnnounces)
            setProNewsItems(allRbcProAnnounces)
            setMainNewsItems(mainNewsItems)
            syncFeed()
        }.launchIn(viewModelScope)
    }

    /**
     * Loads one feed page for the base paging class. It re-reads the subscribed categories first
     * and joins categories and pro interests with commas, so categories a and b are sent as "a,b".
     * A failed request throws from getOrThrow instead of returning an empty page.
     */
    override suspend fun requestFactory(pagePointer: String?): List<Item> {
        subscribedCategories = interestsRepository.getSubscribedCategories()
        return articleListRepository
            .getNewsFeed(
                category = subscribedCategories.joinToString(","),
                pagePointer = pagePointer,
                proInterests = interestsRepository.getAllProInterests().joinToString(",")
            ).getOrThrow().items
    }

    /**
     * Reports the update to analytics before the request starts; the Result is handed back
     * unopened, so the caller decides what a failure means.
     */
    override suspend fun updateRequestFactory(): Result<NewsFeedUpdateModel> {
        rbcAnalytics.report { onUpdateFeedNews() }
        return articleListRepository.getNewsFeedUpdate(
            category = interestsRepository.getSubscribedCategories().joinToString(","),
            proInterests = interestsRepository.getProInterestsAsString()
        )
    }

    /**
     * Keeps the first item per id, so ids a, b, a become a, b, before the feed is rebuilt with
     * banners.
     */
    override fun showNews(news: List<Item>) {
        super.showNews(news)

        originalFeedNews = news.distinctBy { it.id }

        syncFeed()
    }

    override fun updateNews(news: List<Item>?) {
        super.updateNews(news)

        // A null update clears the feed.
        originalFeedNews = news?.distinctBy { it.id }?.toMutableList() ?: emptyList()

        syncFeed()
    }

    /**
     * Banner info is read synchronously before startAllJobs, so the position maps are filled
     * before any loaded list is built and merged with banners.
     */
    override fun bind() {
        if (isBound) return
        isBound = true

        getBannersInfo()
        startAllJobs()

        watchSettingsUpdate()
    }

    /**
     * Brand blocks are emptied up front and only refilled if the subscription still grants the
     * service. With an active subscription, purchase offer banners are dropped at once instead of
     * waiting for the reload.
     */
    override fun refresh() {
        sberNews = emptyList()
        vtbNews = emptyList()

        if (subscriptionsInteractor.subscription.isActive()) {
            mainNews = mainNews.filter { it !is PurchaseOfferViewData }
            feedNews = feedNews.filter { it !is PurchaseOfferViewData }
        }
        isAllRefreshing = true
        restartAllJobs()
    }

    /**
     * The title depends on whether the top block is enabled.
     */
    fun getScreenTitle(): String =
        if (newsFeedManager.isMainEnabled) {
            Strings.localized().articleListMainTitle
        } else {
            Strings.localized().articleListRbcTitle
        }

    fun isRadioEnabled() = newsFeedManager.isRadioEnabled

    /**
     * The mini player needs both the feed manager's radio flag and remote config's.
     */
    fun isRadioMiniPlayerEnabled() = isRadioEnabled() && remoteConfig.isRadioEnabled

    fun goToPro(announceId: String) {
        rbcAnalytics.report {
            announceTechBannerClicked(announceId)
        }
        bottomNavigator.navigateToTab(MainScreenTabModel.Pro::class)
    }

    fun feedSettingsClicked() {
        rbcAnalytics.report {
            newsListSettings()
        }
        router?.navigateTo(InterestsRoute)
    }

    /**
     * Passes the full raw pro list, not the truncated proNews, to the collection screen.
     */
    fun allProNewsClicked() {
        router?.navigateTo(
            ArticleCollectionScreenRoute(
                ArticleCollectionScreenRoute.CollectionType.Pro,
                allRbcProAnnounces
            )
        )
    }

    /**
     * Passes the full raw editor's choice list to the collection screen.
     */
    fun onAllCentralNewsClicked() {
        router?.navigateTo(
            ArticleCollectionScreenRoute(
                ArticleCollectionScreenRoute.CollectionType.EditorChoice,
                allCentralAnnounces
            )
        )
    }


    /**
     * Clears the baseline too, so the next poll records a fresh one instead of comparing against
     * the old timestamp.
     */
    fun onIndicatorReset() {
        recentNewsStatus.value = RecentNewsStatus.ACTIVE
        oldTimeStampRecentNews = null
    }

    /**
     * Looks the item up in mainNews filtered to announces, so inserted banners are not part of the
     * list the reported index comes from: with announce a, a banner, then announce b, b is
     * reported at 1. Nothing is reported when the item is no longer in the list.
     */
    private fun onMainNewsViewed(item: Item) =
        mainNews.filterIsInstance<AnnounceViewData>().findItemWithIndex { it.itemId == item.id }
            ?.let { news ->
                rbcAnalytics.report {
                    mainNewsItemViewed(
                        news.item.item.categoryNick,
                        news.item.item.rbcmetrId,
                        ScreenId.Main,
                        ScreenBlockId.Feed,
                        news.index,
                        news.item.item.title,
                        news.item.item.timestamp
                    )
                }
                rbcAnalytics.report {
                    newsItemViewed(
                        news.item.item.rbcmetrId,
                        news.item.item.title,
                        news.item.item.categoryNick,
                        ScreenId.Main,
                        ScreenBlockId.Main,
                        news.index,
                        news.item.item.timestamp
                    )
                }
            }

    /**
     * Same lookup as onMainNewsViewed but over feedNews, so banners in the feed do not shift the
     * reported index.
     */
    private fun onFeedNewsViewed(item: Item) =
        feedNews.filterIsInstance<AnnounceViewData>().findItemWithIndex { it.itemId == item.id }
            ?.let { news ->
                rbcAnalytics.report {
                    feedNewsItemViewed(
                        news.item.item.categoryNick,
                        news.item.item.rbcmetrId,
                        ScreenId.Main,
                        ScreenBlockId.Feed,
                        news.index,
                        news.item.item.title,
                        news.item.item.timestamp
                    )
                }
                rbcAnalytics.report {
                    newsItemViewed(
                        news.item.item.rbcmetrId,
                        news.item.item.title,
                        news.item.item.categoryNick,
                        ScreenId.Main,
                        ScreenBlockId.Feed,
                        news.index,
                        news.item.item.timestamp
                    )
                }
            }

    fun onRecentNewsClicked() {
        onIndicatorReset()
        router?.navigateTo(RecentRoute)
    }

    /**
     * .let {} discards whatever report returns, so this and the other one-line shown handlers
     * return Unit.
     */
    fun onMainNewsShown() = rbcAnalytics.report {
        mainNewsShown()
    }.let {}

    /**
     * Opens the article with the Main referer, then sends the block-specific open event and the
     * generic click event, both carrying the position passed by the list builder.
     */
    private fun onMainNewsClicked(index: Int, item: Item) {
        onOpenNewsClicked(item, Referer(RefererKind.Main))
        rbcAnalytics.report {
            mainNewsItemOpened(
                item.categoryNick,
                item.rbcmetrId,
                ScreenId.Main,
                ScreenBlockId.Main,
                index,
                item.title,
                item.timestamp
            )
        }
        rbcAnalytics.report {
            newsItemClicked(
                item.rbcmetrId,
                item.title,
                item.categoryNick,
                ScreenId.Main,
                ScreenBlockId.Main,
                index,
                item.timestamp
            )
        }
    }

    /**
     * Editor's choice clicks use the General referer. The index is the item's position in the full
     * central list; the shown list is its prefix, so positions agree.
     */
    fun onEditorChoiceNewsClicked(item: Item, index: Int) {
        onOpenNewsClicked(item, Referer(RefererKind.General))
        rbcAnalytics.report {
            newsListEditorsChoiceNewsOpened(
                item.categoryNick,
                item.rbcmetrId,
                ScreenId.Main,
                ScreenBlockId.EditorChoice,
                index,
                item.title,
                item.timestamp
            )
        }
        rbcAnalytics.report {
            newsItemClicked(
                item.rbcmetrId,
                item.title,
                item.categoryNick,
                ScreenId.Main,
                ScreenBlockId.EditorChoiceAll,
                index,
                item.timestamp
            )
        }
    }

    /**
     * Sends the column-specific view event and the generic view event for the item at index.
     */
    fun onEditorChoiceNewsViewed(item: Item, index: Int) {
        rbcAnalytics.report {
            newsListEditorsChoiceNewsViewed(
                item.categoryNick,
                item.rbcmetrId,
                ScreenId.Main,
                ScreenBlockId.EditorChoice,
                index,
                item.title,
                item.timestamp
            )
        }
        rbcAnalytics.report {
            newsItemViewed(
                item.rbcmetrId,
                item.title,
                item.categoryNick,
                ScreenId.Main,
                ScreenBlockId.EditorChoiceAll,
                index,
                item.timestamp
            )
        }
    }

    /**
     * Opens with the ProMain referer and sends the pro column and generic click events.
     */
    fun onProNewsClicked(item: Item, index: Int) {
        onOpenNewsClicked(item, Referer(RefererKind.ProMain))
        rbcAnalytics.report {
            newsListColumnProNewsOpened(
                item.categoryNick,
                item.rbcmetrId,
                ScreenId.Main,
                ScreenBlockId.Pro,
                index,
                item.title,
                item.timestamp
            )
        }
        rbcAnalytics.report {
            newsItemClicked(
                item.rbcmetrId,
                item.title,
                item.categoryNick,
                ScreenId.Main,
                ScreenBlockId.ColumnProAll,
                index,
                item.timestamp
            )
        }
    }

    /**
     * Sends the pro column and generic view events for the item at index.
     */
    fun onProNewsViewed(item: Item, index: Int) {
        rbcAnalytics.report {
            newsListColumnProNewsViewed(
                item.categoryNick,
                item.rbcmetrId,
                ScreenId.Main,
                ScreenBlockId.Pro,
                index,
                item.title,
                item.timestamp
            )
        }
        rbcAnalytics.report {
            newsItemViewed(
                item.rbcmetrId,
                item.title,
                item.categoryNick,
                ScreenId.Main,
                ScreenBlockId.ColumnProAll,
                index,
                item.timestamp
            )
        }
    }

    /**
     * Opens with the NewsFeed referer; index is the item's position in originalFeedNews, so
     * banners in feedNews do not count.
     */
    fun onFeedNewsClicked(item: Item, index: Int) {
        onOpenNewsClicked(item, Referer(RefererKind.NewsFeed))
        rbcAnalytics.report {
            feedNewsItemOpened(
                item.categoryNick,
                item.rbcmetrId,
                ScreenId.Main,
                ScreenBlockId.Feed,
                index,
                item.title,
                item.timestamp
            )
        }
        rbcAnalytics.report {
            newsItemClicked(
                item.rbcmetrId,
                item.title,
                item.categoryNick,
                ScreenId.Main,
                ScreenBlockId.Feed,
                index,
                item.timestamp
            )
        }
    }

    fun onNewsChoiceColumnShown() = rbcAnalytics.report {
        newsListEditorsChoiceShown()
    }.let {}

    fun onNewsProColumnShown() = rbcAnalytics.report {
        newsListColumnProShown()
    }.let {}

    fun onNewsFeedShown() = rbcAnalytics.report {
        feedNewsShown()
    }.let {}

    fun onNewsMainShown() = rbcAnalytics.report {
        mainNewsShown()
    }.let {}

    fun reportException(exception: Exception) = rbcAnalytics.reportException(exception)

    /**
     * Each of the first three collectors changes screenStatus only when its own list already has
     * data: true gives SKELETON, false gives CONTENT.
     */
    private fun watchSettingsUpdate() {
        viewModelScope.launch {
            newsFeedManager.mainFlow.collect {
                if (mainNews.isEmpty()) return@collect

                screenStatus = if (it) {
                    MainScreenStatus.SKELETON
                } else {
                    MainScreenStatus.CONTENT
                }
            }
        }
        viewModelScope.launch {
            newsFeedManager.centralFlow.collect {
                if (centralNews.isEmpty()) return@collect

                screenStatus = if (it) {
                    MainScreenStatus.SKELETON
                } else {
                    MainScreenStatus.CONTENT
                }
            }
        }
        viewModelScope.launch {
            newsFeedManager.proFlow.collect {
                if (proNews.isEmpty()) return@collect

                screenStatus = if (it) {
                    MainScreenStatus.SKELETON
                } else {
                    MainScreenStatus.CONTENT
                }
            }
        }
        // The interests collector has no such guard, and on false it also re-reads banner info so
        // the position maps pick up current remote config before CONTENT is set.
        viewModelScope.launch {
            newsFeedManager.interestsFlow.collect {

                screenStatus = if (it) {
                    MainScreenStatus.SKELETON
                } else {
                    getBannersInfo()
                    MainScreenStatus.CONTENT
                }
            }
        }
    }

    /**
     * The loop waits a minute before every round, so the first data comes from loadAllNews. All
     * deferreds are started before any is awaited, so the requests run in parallel while results
     * are applied in a fixed order.
     */
    private fun startUpdateNews() {
        updateAllNewsJob?.cancel()
        updateAllNewsJob = viewModelScope.launch {
            while (true) {
                delay(60_000L)

                val mainJob = createMainNewsJob()
                val proJob = createProNewsJob()
                val centralJob = createCentralNewsJob()
                val sberJob = createBrandNewsJob(remoteConfig.rbcBrandSber)
                val vtbJob = createBrandNewsJob(remoteConfig.rbcBrandVtb)
                val recentJob = createRecentNewsJob()

                // An exception from one handler skips the remaining ones for this round; it is
                // reported and the loop keeps polling. The deferreds live in viewModelScope rather
                // than under this loop, so cancelling the loop does not cancel requests already
                // started.
                try {
                    mainJob?.handleMainNewsJob()
                    proJob?.handleProNewsJob()
                    centralJob?.handleCentralNewsJob()
                    sberJob?.handleSberNewsJob()
                    vtbJob?.handleVtbNewsJob()
                    recentJob?.handleRecentNewsJob()
                } catch (e: Exception) {
                    rbcAnalytics.reportException(e)
                }
            }
        }
    }

    /**
     * One-off load that is not stored in a Job, so cancelAllJobs does not stop it. Skeleton is
     * shown only when nothing was shown yet; later refreshes keep the current status until the
     * result is in.
     */
    private fun loadAllNews() {
        viewModelScope.launch {
            if (screenStatus == MainScreenStatus.NONE) {
                screenStatus = MainScreenStatus.SKELETON
            }

            val mainJob = createMainNewsJob()
            val proJob = createProNewsJob()
            val centralJob = createCentralNewsJob()
            val sberJob = createBrandNewsJob(remoteConfig.rbcBrandSber)
            val vtbJob = createBrandNewsJob(remoteConfig.rbcBrandVtb)

            // A disabled block has a null deferred and is skipped. The screen becomes CONTENT only
            // if every enabled block succeeds, and any failure sets ERROR. Recent news is not
            // loaded here; the polling loop fetches it first.
            try {
                mainJob?.handleMainNewsJob()
                proJob?.handleProNewsJob()
                centralJob?.handleCentralNewsJob()
                sberJob?.handleSberNewsJob()
                vtbJob?.handleVtbNewsJob()

                screenStatus = MainScreenStatus.CONTENT
            } catch (e: Exception) {
                screenStatus = MainScreenStatus.ERROR
                rbcAnalytics.reportException(e)
            }
            isAllRefreshing = false
        }
    }


    /**
     * Suspends to read the pro interests before starting the request, so the request carries the
     * value read at that moment; returns null when the top block is off.
     */
    internal suspend fun createMainNewsJob() =
        if (newsFeedManager.isMainEnabled) {
            val proInterests = interestsRepository.getProInterestsAsString()

            viewModelScope.async {
                articleListRepository.getNews(
                    proInterests = proInterests
                )
            }
        } else {
            null
        }

    /**
     * Needs both pro flags; the publisher nick comes from PublisherTypes.
     */
    internal suspend fun createProNewsJob() =
        if (newsFeedManager.isProEnabled && newsFeedManager.isIncludeProNewsEnabled) {
            val publisher = PublisherTypes.MAIN_ANONS_RBCPRO.value
            val proInterests = interestsRepository.getProInterestsAsString()

            viewModelScope.async {
                articleListRepository.getProNewsFromPublisher(
                    nick = publisher,
                    proInterests = proInterests
                )
            }
        } else {
            null
        }

    /**
     * Not suspend, since nothing is read before the request starts.
     */
    internal fun createCentralNewsJob() =
        if (newsFeedManager.isCentralEnabled) {
            viewModelScope.async {
                articleListRepository.getCentralColumnNews()
            }
        } else {
            null
        }

    /**
     * Polled only while interests are enabled, and getNewsFeed is called without arguments.
     */
    private suspend fun createRecentNewsJob() =
        if (newsFeedManager.areInterestsEnabled) {
            viewModelScope.async {
                articleListRepository.getNewsFeed()
            }
        } else {
            null
        }

    /**
     * Fetched only if the current subscription has the named service; serviceName comes from
     * remote config.
     */
    private suspend fun createBrandNewsJob(serviceName: String) =
        if (subscriptionsInteractor.subscription.hasService(serviceName)) {
            viewModelScope.async {
                articleListRepository.getBrandNews(serviceName)
            }
        } else {
            null
        }

    /**
     * Each handler awaits its deferred and unwraps the Result, so a failed request surfaces as an
     * exception in the caller's try block.
     */
    internal suspend fun Deferred<Result<MainNewsModel>>.handleMainNewsJob() =
        await().getOrThrow().let { setMainNews(it) }

    internal suspend fun Deferred<Result<NewsFeedModel>>.handleProNewsJob() {
        rbcAnalytics.report { onUpdateProNews() }
        await().getOrThrow().let { setProNews(it) }
    }

    internal suspend fun Deferred<Result<NewsFeedModel>>.handleCentralNewsJob() {
        rbcAnalytics.report { onUpdateCentralNews() }
        await().getOrThrow().let { setCentralNews(it) }
    }

    private suspend fun Deferred<Result<NewsFeedModel>>.handleSberNewsJob() =
        await().getOrThrow().let { setSberNews(it) }

    private suspend fun Deferred<Result<NewsFeedModel>>.handleVtbNewsJob() =
        await().getOrThrow().let { setVtbNews(it) }

    private suspend fun Deferred<Result<NewsFeedModel>>.handleRecentNewsJob() {
        rbcAnalytics.report { onUpdateRecentNews() }
        // maxBy throws on an empty list, which lands in the polling loop's catch; an item without
        // a timestamp counts as epoch zero.
        val recentItems = await().getOrThrow().items
        recentNews = recentItems
        val currentTimeStampRecentNews = recentNews.maxBy { news ->
            news.timestamp ?: Instant.fromEpochMilliseconds(0)
        }.timestamp ?: Instant.fromEpochMilliseconds(0)

        val oldTimeStamp = oldTimeStampRecentNews
        // HAS_NEWS is set only when a baseline exists and the newest item is strictly newer, for
        // example baseline 10:00 and newest 10:05. The status is not cleared here, only by
        // onIndicatorReset, and the newest timestamp then becomes the baseline.
        if (oldTimeStamp != null && currentTimeStampRecentNews > oldTimeStamp) {
            recentNewsStatus.value = RecentNewsStatus.HAS_NEWS
        }
        oldTimeStampRecentNews = currentTimeStampRecentNews
    }

    private fun setMainNews(newsModel: MainNewsModel) =
        setMainNewsItems(newsModel.topNews.items)

    /**
     * Keys of mainBannersMap are shifted down by one before insertion, so a banner stored at
     * position 3 lands at index 2 of the top block. The raw items are kept for rebuilds, and the
     * feed is rebuilt as well.
     */
    private fun setMainNewsItems(items: List<Item>) {
        val listWithoutBanners = items.toAnnounceViewData(
            onClick = { index, item -> onMainNewsClicked(index, item) },
            onView = { _, item -> onMainNewsViewed(item) }
        )
        mainNews = listWithoutBanners.toMutableList<MainScreenNewsViewType>().apply {
            insertExtraDataToList(this, mainBannersMap, 1)
        }
        mainNewsItems = items
        syncFeed()
    }

    private fun setCentralNews(nfm: NewsFeedModel) =
        setCentralNewsItems(nfm.items)

    /**
     * Keeps raw items for the collection screen and read-mark rebuilds, builds view data for the
     * whole list, then shows only the first mainScreenHorizontalListLimit entries.
     */
    private fun setCentralNewsItems(items: List<Item>) {
        allCentralAnnounces = items
        allCentralNews = items.toAnnounceViewData(
            onClick = { index, item -> onEditorChoiceNewsClicked(item, index) },
            onView = { index, item -> onEditorChoiceNewsViewed(item, index) }
        )
        centralNews = allCentralNews.take(mainScreenHorizontalListLimit)
    }

    private fun setProNews(nfm: NewsFeedModel) = setProNewsItems(nfm.items)

    private fun setProNewsItems(items: List<Item>) {
        allRbcProAnnounces = items
        allProNews = items.toAnnounceViewData(
            onClick = { index, item -> onProNewsClicked(item, index) },
            onView = { index, item -> onProNewsViewed(item, index) }
        )
        proNews = allProNews.take(mainScreenHorizontalListLimit)
    }

    /**
     * Brand items send no view events and always open with the General referer.
     */
    private fun setSberNews(nfm: NewsFeedModel) {
        sberNews = nfm.items.toAnnounceViewData(
            onClick = { _, item -> onOpenNewsClicked(item, Referer(RefererKind.General)) },
            onView = { _, _ -> }
        ).take(mainScreenHorizontalListLimit)
    }

    private fun setVtbNews(nfm: NewsFeedModel) {
        vtbNews = nfm.items.toAnnounceViewData(
            onClick = { _, item -> onOpenNewsClicked(item, Referer(RefererKind.General)) },
            onView = { _, _ -> }
        ).take(mainScreenHorizontalListLimit)
    }

    /**
     * Indices given to the click handler are positions in originalFeedNews. isRead is evaluated
     * now, which is why read-mark changes call this again.
     */
    private fun syncFeed() {
        val newsList = originalFeedNews.mapIndexed { index, item ->
            AnnounceViewData(
                itemId = item.id,
                item = item,
                announce = item.toAnnounceModel(
                    size = AnnounceSize.S,
                    isDarkTheme = themeManager.isDarkTheme(),
                    isRead = materialReadMarkRepository.isMaterialRead(item.toReadMark()),
                    onClick = { onFeedNewsClicked(item, index) }),
                onView = { onFeedNewsViewed(item) },
            )
        }

        val listWithoutBanners = newsList.toMutableList<MainScreenNewsViewType>()
        // Feed banners use their positions as indexes without offset.
        insertExtraDataToList(listWithoutBanners, interestsBannersMap)
        feedNews = listWithoutBanners

        // Any rebuild moves a non-error screen to CONTENT, including from SKELETON.
        if (screenStatus != MainScreenStatus.ERROR)
            screenStatus = MainScreenStatus.CONTENT
    }

    /**
     * Inserts each entry at its key minus indexOffset. Entries are applied in the map's iteration
     * order and each insert shifts the items after it. An index equal to the list size appends and
     * a larger one is skipped: with five items, key 5 appends and key 6 is dropped. Purchase
     * offers are inserted only when the subscription is not active.
     */
    private fun insertExtraDataToList(
        targetList: MutableList<MainScreenNewsViewType>,
        extraItems: Map<Int, MainScreenNewsViewType>,
        indexOffset: Int = 0
    ) {
        for (entry in extraItems) {
            val index = entry.key - indexOffset
            if (index > targetList.size) continue
            if (entry.value is PurchaseOfferViewData) {
                if (!subscriptionsInteractor.subscription.isActive()) {
                    targetList.add(index, entry.value)
                }
            } else {
                targetList.add(index, entry.value)
            }
        }
    }

    /**
     * Only the polling loop is cancelled before everything is started again.
     */
    private fun restartAllJobs() {
        cancelAllJobs()
        startAllJobs()
    }

    /**
     * Paging of the feed is started through super.bind() only when interests are enabled.
     */
    private fun startAllJobs() {
        loadAllNews()
        if (newsFeedManager.areInterestsEnabled) {
            super.bind()
        }
        startUpdateNews()
    }

    private fun cancelAllJobs() {
        updateAllNewsJob?.cancel()
    }

    /**
     * Tech group banners follow the remote flag for the interests block; main group banners use
     * the defaults and may fill both blocks. An exception is reported, and whatever was written to
     * the maps before it stays.
     */
    private fun getBannersInfo() {
        try {
            val bannerAnnounceGroup = remoteConfig.bannerAnnounceGroup
            bannerAnnounceGroup["a_announce_group_techgroup"]?.let {
                getBannersForGroup(
                    it,
                    isInterestsActive = remoteConfig.proTechBannerIsActive
                )
            }
            bannerAnnounceGroup["a_announce_group_maingroup"]?.let { getBannersForGroup(it) }
        } catch (e: Exception) {
            rbcAnalytics.reportException(e)
        }
    }

    /**
     * Resolves each announce key to an id through metas and then to tech metadata; a key missing
     * at either step is skipped. Without position data nothing is placed for this group, though
     * resolved metadata stays in banners.
     */
    @Suppress("LabeledExpression", "ReturnCount")
    private fun getBannersForGroup(
        group: AnnounceGroup,
        isMainActive: Boolean = true,
        isInterestsActive: Boolean = true
    ) {
        val announces = group.announces
        for (announceKey in announces) {
            val announceId = metas[announceKey] ?: continue
            val result = remoteConfigService.getBannerAnnounceTechMeta(announceId) ?: continue
            banners[announceKey] = result
        }

        val posData =
            remoteConfigService.getBannerAnnouncePositionsGroup(group.positions) ?: return

        if (isMainActive) {
            posData["main"]?.let {
                getBannersForBlock(it, announces, mainBannersMap, ScreenBlockId.Main)
            }
        }

        if (isInterestsActive) {
            posData["interests"]?.let {
                getBannersForBlock(it, announces, interestsBannersMap, ScreenBlockId.Feed)
            }
        }
    }

    private fun getBannersForBlock(
        posData: AnnouncePositions,
        announces: List<String>,
        targetMap: HashMap<Int, MainScreenNewsViewType>,
        blockName: ScreenBlockId
    ) {
        // Positions come from the tablet or phone list depending on isTablet.
        val list = if (!isTablet) posData.phone else posData.tablet
        val announcesCount = announces.size
        // announces are used in turn for every position
        list.forEachIndexed { index, position ->
            val announceIndex = index % announcesCount
            // With announces A and B and positions 2, 5, 9, the announce index runs 0, 1, 0, so A
            // goes to 2 and 9 and B to 5. announces must be non-empty whenever there are
            // positions, since the index is taken modulo its size. If the chosen announce has no
            // resolved metadata, the position is left unfilled rather than given to the next
            // announce.
            val announceName = announces[announceIndex]
            val techBanner = banners[announceName]
            if (techBanner != null) {
                val metaId = techBanner.id
                val periodActive: Boolean
                // The metadata id picks the banner type; ids not listed give null. Item ids join
                // the constant prefix with the position, so position 4 gives
                // PURCHASE_OFFER_ITEM_FAKE_ID_4 and each inserted item has a distinct id within
                // its list. The no-banners offer opens the remote promo URL with a webview
                // campaign through onBannerAction.
                val banner: MainScreenNewsViewType? = when (metaId) {
                    "proAnnounceTech1" -> Tech1BannerViewData(
                        itemId = PURCHASE_OFFER_ITEM_FAKE_ID + "_" + position,
                        announceId = techBanner.id,
                        title = techBanner.title,
                        description = techBanner.description
                    )

                    "proAnnounceTech2" -> Tech2BannerViewData(
                        itemId = PURCHASE_OFFER_ITEM_FAKE_ID + "_" + position,
                        announceId = techBanner.id,
                        title = techBanner.title,
                        description = techBanner.description
                    )

                    "announceBlackFriday1" -> {
                        // Dated banners are built only while isPeriodActive holds; outside the
                        // period this position gets nothing.
                        periodActive = isPeriodActive(techBanner)
                        if (periodActive) {
                            BlackFridayBannerViewData(
                                itemId = PURCHASE_OFFER_ITEM_FAKE_ID + "_" + position,
                                announceId = techBanner.id,
                                title = techBanner.title,
                                description = techBanner.description,
                                imageResId = black_friday_2_announce,
                                onAction = {
                                    onBannerAction(
                                        techBanner.cardAction?.action,
                                        techBanner.cardAction?.actionParameter
                                    )
                                }
                            )
                        } else {
                            null
                        }
                    }

                    "announceBlackFriday2" -> {
                        periodActive = isPeriodActive(techBanner)
                        if (periodActive) {
                            BlackFridayBannerViewData(
                                itemId = PURCHASE_OFFER_ITEM_FAKE_ID + "_" + position,
                                announceId = techBanner.id,
                                title = techBanner.title,
                                description = techBanner.description,
                                imageResId = black_friday_2_announce,
                                onAction = {
                                    onBannerAction(
                                        techBanner.cardAction?.action,
                                        techBanner.cardAction?.actionParameter
                                    )
                                }
                            )
                        } else {
                            null
                        }
                    }

                    "announceBlackFriday3" -> {
                        periodActive = isPeriodActive(techBanner)
                        if (periodActive) {
                            BlackFridayBannerViewData(
                                itemId = PURCHASE_OFFER_ITEM_FAKE_ID + "_" + position,
                                announceId = techBanner.id,
                                title = techBanner.title,
                                description = techBanner.description,
                                imageResId = black_friday_1_announce,
                                onAction = {
                                    onBannerAction(
                                        techBanner.cardAction?.action,
                                        techBanner.cardAction?.actionParameter
                                    )
                                }
                            )
                        } else {
                            null
                        }
                    }

                    "announceBlackFriday4" -> {
                        periodActive = isPeriodActive(techBanner)
                        if (periodActive) {
                            BlackFridayBannerViewData(
                                itemId = PURCHASE_OFFER_ITEM_FAKE_ID + "_" + position,
                                announceId = techBanner.id,
                                title = techBanner.title,
                                description = techBanner.description,
                                imageResId = black_friday_1_announce,
                                onAction = {
                                    onBannerAction(
                                        techBanner.cardAction?.action,
                                        techBanner.cardAction?.actionParameter
                                    )
                                }
                            )
                        } else {
                            null
                        }
                    }

                    "announceRadio" -> RadioBannerViewData(
                        itemId = PURCHASE_OFFER_ITEM_FAKE_ID + "_" + position,
                        title = techBanner.title,
                        subtitle = techBanner.description,
                        onClick = {
                            goToRadio()
                            rbcAnalytics.report {
                                // Radio banner clicks navigate to the radio tab first, then report
                                // title, position and block.
                                radioBannerClicked(
                                    techBanner.title,
                                    position,
                                    blockName
                                )
                            }
                        },
                        onView = {
                            rbcAnalytics.report {
                                radioBannerViewed(
                                    techBanner.title,
                                    position,
                                    blockName
                                )
                            }
                        }
                    )


                    "announceNobanners" -> PurchaseOfferViewData(
                        itemId = PURCHASE_OFFER_ITEM_FAKE_ID + "_" + position,
                        title = techBanner.title,
                        description = techBanner.description,
                        onAction = {
                            onBannerAction(
                                "open_url",
                                Utm.fillWithCampaign(remoteConfig.proPromoUrl, "webview")
                            )
                        }
                    )

                    else -> null
                }
                // A null banner does not remove an earlier entry at this position.
                if (banner != null) {
                    targetMap[position] = banner
                }
            }
        }
    }

    /**
     * Only open_url is handled, and only with a non-null parameter; it navigates to a route the
     * auth interactor builds from the URL. Other actions are ignored.
     */
    private fun onBannerAction(action: String?, actionParameter: String?) {
        when (action) {
            "open_url" -> {
                logger.debug(
                    "onBannerAction",
                    "actionParameter: $actionParameter"
                )
                actionParameter?.let { url ->
                    router?.navigateTo(
                        authInteractor.startAuthViaPaywallMaterialRoute(url)
                    )
                }
            }
        }
    }

    /**
     * A banner with no period is always active. Both ends are inclusive and compared in epoch
     * milliseconds: with begin 1000 and end 2000, a current time of 2000 still counts as active.
     */
    private fun isPeriodActive(techBanner: AnnounceTechMeta): Boolean {
        val period = techBanner.announcePeriod ?: return true
        val begin = period.begin
        val end = period.end
        val today = Clock.System.now().toEpochMilliseconds()
        return begin <= today && today <= end
    }

    /**
     * Each view item captures its own index, and the caller's lambdas receive it with the item.
     * Theme and isRead are read at build time, so the list must be rebuilt to reflect later
     * changes.
     */
    private fun List<Item>.toAnnounceViewData(
        onClick: (Int, Item) -> Unit,
        onView: (Int, Item) -> Unit
    ): List<AnnounceViewData> = mapIndexed { index, item ->
        AnnounceViewData(
            itemId = item.id,
            item = item,
            announce = item.toAnnounceModel(
                size = AnnounceSize.S,
                isDarkTheme = themeManager.isDarkTheme(),
                isRead = materialReadMarkRepository.isMaterialRead(item.toReadMark()),
                onClick = { onClick(index, item) }),
            onView = { onView(index, item) },
        )
    }

    private fun goToRadio() {
        radioTabNavigator.navigateToRadioTab()
    }

    companion object {
        /**
         * Prefix for ids of inserted banner items, joined with the position.
         */
        private const val PURCHASE_OFFER_ITEM_FAKE_ID = "PURCHASE_OFFER_ITEM_FAKE_ID"
    }

}
