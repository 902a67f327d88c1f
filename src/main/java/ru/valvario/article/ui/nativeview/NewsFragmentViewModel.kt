/*
 * Drives a native article screen that opens one article and then pages through related articles
 * from an infinity feed, one article per page. A paginator calls loadNews for each page. The first
 * page fetches the entry article. Each later page re-fetches the infinity feed and loads one of
 * its items. Loaded pages pass back through the paginator's view controller, which inserts ad
 * blocks before headers and reports open analytics. The article links, reactions and favorites
 * maps are shared by loading, user actions and view updates. init must run before any page is
 * loaded, and setRouter must run before any navigation.
 */
package ru.valvario.article.ui.nativeview

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.concurrent.ConcurrentHashMap
import kotlin.time.Duration
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import ru.valvario.account.api.domain.interactor.AuthInteractor
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.analytics.api.dorrara.DorraRa
import ru.valvario.analytics.api.model.EventAction
import ru.valvario.article.api.ArticleAction
import ru.valvario.article.api.ArticleHostRoute
import ru.valvario.article.api.BodyPartTypes
import ru.valvario.core.navigation.refactor.NewsLink
import ru.valvario.article.api.Paginator
import ru.valvario.article.api.Reaction
import ru.valvario.article.data.model.VoteRequest
import ru.valvario.article.data.repository.ArticleReactionRepositoryImpl
import ru.valvario.article.data.repository.ArticleRepositoryImpl
import ru.valvario.article.ui.nativeview.model.AdFoxBlock
import ru.valvario.article.ui.nativeview.model.AdsBlock
import ru.valvario.article.ui.nativeview.model.HeaderBlock
import ru.valvario.article.ui.nativeview.model.NewsViewType
import ru.valvario.article.ui.nativeview.player.PlayerManager
import ru.valvario.article.utils.Instant
import ru.valvario.article.utils.NewsViewDataListConverter
import ru.valvario.articlelist.api.navigation.CategoryNewsRoute
import ru.valvario.articlelist.api.repository.MaterialReadMarkRepository
import ru.valvario.core.database.pro.ProCategoriesDao
import ru.valvario.core.database.pro.ProChannel
import ru.valvario.core.navigation.Router
import ru.valvario.core.network.connectivity.NetworkConnectivityService
import ru.valvario.core.time.secondsToMillis
import ru.valvario.feedback.api.FeedbackRoute
import ru.valvario.metrics.api.model.Referrer
import ru.valvario.metrics.api.model.ReferrerSourceName
import ru.valvario.metrics.api.model.Content
import ru.valvario.metrics.api.model.ViewMaterialData
import ru.valvario.remoteconfig.api.RemoteConfig
import ru.valvario.remoteconfig.api.model.AdUnit
import ru.valvario.remoteconfig.api.model.AdfoxUnit
import ru.valvario.remoteconfig.api.model.BaseAdUnit
import ru.valvario.sharing.api.ShareLinkGenerator
import ru.valvario.subscriptions.api.domain.SubscriptionInteractor
import ru.valvario.subscriptions.api.domain.model.hasService
import ru.valvario.subscriptions.api.domain.model.isActive
import ru.valvario.video.api.domain.VideoTimeLineNotifier

/**
 * Holds the attached view only between bind and unbind. Every view call therefore goes through a
 * nullable reference, and results that arrive while no view is attached are dropped.
 */
class NewsFragmentViewModel(
    private val articleRepository: ArticleRepositoryImpl,
    private val articleReactionRepository: ArticleReactionRepositoryImpl,
    internal val remoteConfig: RemoteConfig,
    private val proCategoriesDao: ProCategoriesDao,
    private val subscriptionInteractor: SubscriptionInteractor,
    private val authInteractor: AuthInteractor,
    private val connectivityService: NetworkConnectivityService,
    private val shareLinkGenerator: ShareLinkGenerator,
    internal val rbcAnalytics: RbcAnalytics,
    private val dorraRa: DorraRa,
    private val materialReadMarkRepository: MaterialReadMarkRepository,
) : ViewModel(), INewsFragmentViewModel {


    /**
     * Stays null until setRouter is called; requireRouter throws on any navigation attempted
     * before then.
     */
    private var router: Router? = null

    fun setRouter(router: Router) {
        this.router = router
    }

    private val playerManager = PlayerManager()

    private val videoTimeLineNotifier = VideoTimeLineNotifier
    /**
     * Converts each timeline change into a player seek in whole milliseconds. Example: a Duration
     * of 1.5 s seeks to 1500.
     */
    private val listener = object : VideoTimeLineNotifier.Listener {
        override fun onTimeChanged(time: Duration) = getPlayerManager().seekTo(time.inWholeMilliseconds)
    }

    init {
        // Registered with a shared notifier object during construction and removed in onCleared,
        // so the notifier does not keep referring to a cleared view model.
        videoTimeLineNotifier.addListener(listener)
    }

    /**
     * Keyed by article id, and mutableMapOf keeps insertion order. The first entry is therefore
     * the entry article. The last entry is the earliest-inserted id among the most recently added
     * keys, because re-putting an existing key keeps its position.
     */
    val idNewsLinkMap: MutableMap<String, NewsLink> = mutableMapOf()
    /**
     * ConcurrentHashMap accepts no null values, which is why a missing vote or favorite is removed
     * rather than stored as null.
     */
    private val reactions = ConcurrentHashMap<String, Reaction>()
    private val favorites = ConcurrentHashMap<String, Boolean>()

    /**
     * Both flags are read once when the view model is created, so a later login or logout does not
     * change whether reactions and favorites are loaded.
     */
    private val loadReactionsInfo = (remoteConfig.reactionsActive && authInteractor.isLogin)
    private val favoritesEnable = (authInteractor.isLogin && remoteConfig.favoritesActive)

    val idNewsScrollSizeMap = HashMap<String, Int>()

    /**
     * Holds the article the screen was opened with. showData compares against it to skip
     * re-reporting the entry article and uses it as the referrer content.
     */
    private var initialContent: NewsLink? = null

    private var isV4 = false

    /**
     * Must run before the first load, because the paginator's load lambda unwraps projectId and
     * newsId with !!.
     */
    override fun init(
        newsLink: NewsLink,
        isTablet: Boolean,
    ) {
        // Computed before the first request, because getOneNews passes isV4 to every article
        // fetch, including infinity items that may belong to other projects.
        isV4 = isNewsV4(newsLink = newsLink)
        view?.setAdapterHolderVersion(isV4)

        // Seeding the map makes share, report and checkLinkAndOpen work for the entry article even
        // before its page has loaded.
        idNewsLinkMap[newsLink.id] = newsLink
        initialContent = newsLink
        newsId = newsLink.id
        projectId = newsLink.project
        newsType = newsLink.type

        // Collects connectivity for the lifetime of viewModelScope. Errors go to the first helper
        // object and every emitted value goes to the second, and both hold this view model.
        viewModelScope.launch {
            connectivityService
                .isOnlineFlow()
                .catch(
                    NewsFragmentViewModelInitClosure1x1(this@NewsFragmentViewModel)
                )
                .collect(
                    NewsFragmentViewModelInitClosure1x2(this@NewsFragmentViewModel)
                )
        }
        // Ads are resolved synchronously before refresh, so adsList is already set when the first
        // page reaches setAdsAndDividers.
        if (remoteConfig.advActive) {
            obtainAds(isTablet)
        }
        paginator.refresh()
    }

    /* =========================
    *
    * BIND
    * */

    private val paginatorDataList: MutableList<NewsViewType> = mutableListOf()

    /**
     * Shares paginatorDataList with getNewsItems. The view therefore reads the same list object
     * the paginator fills, not a copy.
     */
    private val paginator = NewsFragmentPaginator(
        paginatorDataList,
        { pageForLoad ->
            loadNews(projectId!!, newsId!!, pageForLoad!!)
        },
        object : NewsFragmentPaginatorViewController {

            override fun switchToWebView() {
                view?.switchToWebView()
            }

            override fun showData(
                show: Boolean,
                data: List<NewsViewType>,
            ) {
                // The view receives the list with ads inserted, while the scroll calculation uses
                // the raw page data without ad blocks.
                view?.showNews(show, setAdsAndDividers(data))
                calculateVerticalScrollAmount(data)

                if (show) {
                    // An empty page gives an empty id here, which never equals the entry id, so
                    // analytics still fire using the last map entry.
                    val lastNews = data.lastOrNull()
                    val newsId = lastNews?.newsId ?: ""

                    val lastInfinityNewsLink = idNewsLinkMap.values.lastOrNull()
                    // Equals the map size minus one. Example: the entry article plus two infinity
                    // articles in the map gives index 2.
                    val position = idNewsLinkMap.values.toList().lastIndex
                    val type = lastInfinityNewsLink?.type ?: ""
                    val project = lastInfinityNewsLink?.project ?: ""
                    val category = lastInfinityNewsLink?.category
                    val requiredRbcService = lastInfinityNewsLink?.requiredRbcService
                    val rbcmetrId = lastInfinityNewsLink?.rbcmetrId
                    val title = lastInfinityNewsLink?.title
                    val timestamp = lastInfinityNewsLink?.timestamp

                    // The return leaves showData only after the view has already been updated, so
                    // only the analytics below are skipped.
                    if (newsId == initialContent?.id) {
                        // do not report open if it`s the same entry news
                        return
                    }

                    rbcAnalytics.reportEvent(
                        EventAction.NewsInfinityShown(
                            type = type,
                            index = position,
                            project = project
                        )
                    )

                    // The referrer always describes the entry article, and a missing timestamp
                    // becomes 0 milliseconds. Example: a timestamp of 1700 s becomes 1,700,000 ms.
                    val referrer = Referrer(
                        referrerSource = ReferrerSourceName.Material,
                        pushId = null,
                        content = Content(
                        rbcmetrId = initialContent?.rbcmetrId,
                        title = initialContent?.title,
                        modifiedTimestampMillis = initialContent?.timestamp?.secondsToMillis() ?: 0L),
                    )

                    // Content counts as available when the article needs no service or the current
                    // subscription includes the required one.
                    val data = ViewMaterialData(
                        contentIsAvailable = requiredRbcService == null || subscriptionInteractor.subscription.hasService(
                            service = requiredRbcService
                        ),
                        referrer = referrer,
                        contentRbcmetrId = rbcmetrId,
                        contentTitle = title,
                        contentModifiedTimestampMillis = timestamp?.secondsToMillis() ?: 0L
                    )

                    val eventAction =
                        EventAction.NewsOpenedNative(
                            isSubscribed = subscriptionInteractor.subscription.isActive(),
                            project = project,
                            id = newsId,
                            type = type,
                            categoryNick = category,
                            version = if (isV4) "v4" else "v3",
                            data = data
                        )
                    rbcAnalytics.reportEvent(eventAction)
                    // Falls back to the id itself when the link has no entry.
                    dorraRa.reportNews(
                        newsId = newsId,
                        frontUrl = idNewsLinkMap[newsId]?.frontUrl ?: newsId
                    )
                }
            }

            override fun showEmptyProgress(show: Boolean) {
                view?.showEmptyProgress(show)
            }

            override fun showPageProgress(show: Boolean) {
                view?.showPageProgress(show)
            }

            override fun showNoConnectionError(show: Boolean) {
                view?.showNoConnectionError(show)
            }

            override fun showServerError(show: Boolean) {
                view?.showServerError(show)
            }

            // Both pagination error kinds show the same dummy view, so the view cannot tell them
            // apart.
            override fun showNoConnectionErrorWhilePagination(show: Boolean) {
                view?.showErrorDummyView(show)
            }

            override fun showServerErrorWhilePagination(show: Boolean) {
                view?.showErrorDummyView(show)
            }
        },
        rbcAnalytics = rbcAnalytics,
    )

    private var newsId: String? = null

    private var newsType: String? = null

    private var projectId: String? = null

    internal var view: INewsFragmentView? = null

    /**
     * Restoring the paginator state replays the current list and progress flags to a newly
     * attached view. The connectivity status is then pushed immediately rather than waiting for
     * the next flow emission.
     */
    override fun bind(view: INewsFragmentView) {
        this.view = view
        paginator.restoreViewState()
        view.invalidateState()
        showConnectionStatus(connectivityService.isOnline())
    }

    override fun unbind() {
        this.view = null
    }

    override fun refresh() = paginator.refresh()

    /**
     * Leaves adsList unchanged when advertising is off or a subscription is active, and also for
     * any banner system other than the two handled here. In those cases setAdsAndDividers adds no
     * ads.
     */
    private fun obtainAds(isTablet: Boolean) {
        if (!remoteConfig.advActive || subscriptionInteractor.subscription.isActive()) return
        when (remoteConfig.advBannerSystem) {
            "dfp" -> {
                val advertisingKey = if (isTablet) {
                    remoteConfig.advNewsItemTopTablet
                } else {
                    remoteConfig.advNewsItemTopPhone
                }
                val advDelimiterKey = if (isTablet) {
                    remoteConfig.advNewsItemDelimiterTablet
                } else {
                    remoteConfig.advNewsItemDelimiterPhone
                }
                // The top unit, when present, goes first so that it lands before the first header.
                // Example: delimiters d1 and d2 with top t give t, d1, d2.
                adsList = advDelimiterKey.toMutableList().apply {
                    if (advertisingKey != null) add(0, advertisingKey)
                }.toList()
            }
            "adfox" -> {
                // Keeps only Adfox units whose tablet flag matches the current device.
                adsList =
                    remoteConfig.adfoxUnitsList.filter { it.isForTablet == isTablet }
            }
        }
    }

    /**
     * Repository failures are rethrown by getOrThrow and leave through the paginator's load call.
     */
    private suspend fun loadNews(
        projectId: String,
        newsId: String,
        pageForLoad: Int,
    ): List<NewsViewType> {
        // Only the first page loads reactions and favorites for a single article. Later pages get
        // them in batch for the whole feed instead.
        if (pageForLoad == paginator.fistPage) {
            return getOneNews(
                projectId = projectId,
                newsId = newsId,
                newsType = newsType.toString(),
                loadReactions = true
            )
        }

        // For online-type entries, every page after the first returns no items.
        if (newsType == "online") return emptyList()
        // The whole infinity feed is requested again for every later page, and the page number
        // selects one item from it.
        val infinity =
            articleRepository.getInfinityForNews(
                projectId = projectId,
                path = newsId
            ).getOrThrow()
        var infinityList = infinity.items
        if (infinityList.isNotEmpty()) {
            val rules = remoteConfig.apiRules
            if (rules.isNotEmpty()) {
                // Keeps only items that some v4 rule accepts. If no item matches, the unfiltered
                // list is kept instead of producing an empty feed. Example: three items with none
                // matching stays at three items.
                infinityList = infinityList.filter { infinityItem ->
                    rules.any { rule -> rule.checkIfRuleIsV4(infinityItem.project, infinityItem.type) }
                }.ifEmpty {
                    infinityList
                }.toMutableList()
            }
        }
        if (loadReactionsInfo) {
            articleReactionRepository
                .reactionsBatch(infinityList)
                .onSuccess {
                    // Updates reactions for every item of the feed, not just the page being
                    // loaded. An item whose result has no vote is removed from the map.
                    it.forEach {
                        val vote = it.value?.vote
                        if (vote != null) {
                            reactions[it.key] = vote
                        } else {
                            reactions.remove(it.key)
                        }
                    }
                    view?.invalidateState()
                }
        }
        // Favorites follow the same rule: a known value is stored and a null one removes the
        // entry.
        if (favoritesEnable) {
            articleReactionRepository.getFavorite(infinityList).onSuccess { favorites ->
                for ((key, value) in favorites) {
                    val isFavorite = value?.isFavorite
                    if (isFavorite != null) {
                        this.favorites[key] = isFavorite
                    } else {
                        this.favorites.remove(key)
                    }
                }
                view?.invalidateState()
            }
        }
        // map pageForLoad to infinity
        val indexInInfinity = pageForLoad - PAGE_POSITION_OFFSET
        // Example: page 2 maps to feed item 0 and page 3 to item 1. A page past the feed's end
        // returns no items.
        if (indexInInfinity > infinityList.lastIndex) return emptyList()
        val infinityItem = infinityList[indexInInfinity]
        // Reactions are not loaded per article here, because the batch calls above already cover
        // every feed item.
        return getOneNews(
            projectId = infinityItem.project,
            newsId = infinityItem.id,
            newsType = newsType.toString(),
            loadReactions = false
        )
    }

    override fun loadNewPage() = paginator.loadNewPage()

    /**
     * Retries only when the last load failed during pagination, so a full-screen error is not
     * retried here.
     */
    override fun reloadPageIfNeed() {
        paginator.takeIf { it.getCurrentState() == Paginator.PaginatorState.ERROR_WHILE_PAGINATION }?.loadNewPage()
    }

    internal fun showConnectionStatus(isConnected: Boolean) {
        view?.showNoConnectionWhilePaginationView(isConnected)
        // A retry is requested only when connectivity returns after a pagination error.
        if (paginator.getCurrentState() == Paginator.PaginatorState.ERROR_WHILE_PAGINATION && isConnected) {
            view?.retryLoadLastItemIfNeed()
        }
    }

    override fun getNewsItems(): List<NewsViewType> {
        return paginatorDataList
    }

    /**
     * Uses only the first emission of the categories flow and does nothing when it is missing or
     * empty.
     */
    fun onTagClick(nick: String, isChannel: Boolean = false) {
        viewModelScope.launch {
            proCategoriesDao
                .getProCategoriesAsFlow()
                .firstOrNull()
                ?.takeIf { it.isNotEmpty() }
                ?.let { categoriesWithChannels ->
                    val route = if (!isChannel) {
                        // A category match always navigates to index 0.
                        categoriesWithChannels.firstOrNull { it.category.categoryNick == nick }?.category
                            ?.let {
                                CategoryNewsRoute(
                                    kind = CategoryNewsRoute.CategoryKind.ProCategory,
                                    nick = it.categoryNick,
                                    index = 0,
                                )
                            }
                    } else {
                        var channel: ProChannel? = null
                        var index: Int = 0
                        // The index is the channel's position inside its own category's channel
                        // list. return@run ends the scan of the current category only, so a later
                        // category with the same channel nick overwrites channel and index.
                        categoriesWithChannels.forEach { categoryWithChannels ->
                            run {
                                categoryWithChannels.channels.forEach {
                                    if (it.channelNick == nick) {
                                        channel = it
                                        index = categoryWithChannels.channels
                                            .indexOfFirst { it.channelNick == nick }
                                        return@run
                                    }
                                }
                            }
                        }
                        channel?.let {
                            CategoryNewsRoute(
                                kind = CategoryNewsRoute.CategoryKind.ProChannel,
                                nick = it.channelNick,
                                index = index,
                            )
                        }
                    }
                    // Nothing happens when no category or channel matches the nick.
                    route?.let { requireRouter().navigateTo(it) }
                }
        }
    }

    override fun onCleared() {
        // Removing the listener and releasing the paginator happen before the base cleanup.
        videoTimeLineNotifier.removeListener(listener)
        paginator.release()
        super.onCleared()
    }

    /* =========================
     *
     * ITEM INFO
     * */

    override fun share(newsId: String) {
        // Unknown ids are ignored. The link is generated inside viewModelScope, and the view is
        // read only afterwards, so a view unbound in the meantime receives nothing.
        idNewsLinkMap[newsId]?.let {
            viewModelScope.launch {
                val link = it.frontUrl.let { shareLinkGenerator.generate(it) }
                view?.shareUrl(link)
            }
        }
    }

    override fun report(newsId: String) {
        idNewsLinkMap[newsId]
            ?.let {
                val source = FeedbackRoute.Source.Article(
                    id = it.id,
                    category = it.category,
                    frontUrl = it.frontUrl,
                    photoUrl = it.pictureUrl,
                    timestamp = it.timestamp?.let { seconds -> kotlin.time.Instant.fromEpochSeconds(seconds.toLong()) },
                    title = it.title,
                    project = it.project,
                    articleType = it.type,
                )
                view?.reportUrl(info = source)
            }
    }

    /**
     * Same calculation as after each page, but with forceRefresh set to true.
     */
    fun recalculateVerticalScrollAmount(newsItems: List<NewsViewType>) =
        calculateVerticalScrollAmount(newsItems, true)

    /**
     * Runs the calculation inside viewModelScope through a helper object that receives
     * forceRefresh, this view model and the items.
     */
    private fun calculateVerticalScrollAmount(
        newsItems: List<NewsViewType>,
        forceRefresh: Boolean = false,
    ) {
        viewModelScope.launch(
            block = NewsFragmentViewModelCalculateVerticalScrollAmountClosure(forceRefresh, this, newsItems)
        )
    }

    /**
     * Grows for the lifetime of the view model, so each article is marked read at most once per
     * screen.
     */
    val alreadyMarkedIds = mutableSetOf<String>()

    override fun visibleItemUpdated(newsId: String) {
        idNewsLinkMap[newsId]?.let {
            // The id is recorded before launching, so repeated visibility events do not start
            // duplicate mark requests.
            if (!alreadyMarkedIds.contains(it.id)) {
                alreadyMarkedIds.add(it.id)
                viewModelScope.launch {
                    materialReadMarkRepository.markAsRead(
                        materialId = it.id,
                        materialProject = it.project,
                        materialModified = it.timestamp?.let { seconds -> kotlin.time.Instant.fromEpochSeconds(seconds.toLong()) }
                    )
                }
            }
        }
        // The header info needs a known article with a title. A missing favorite is shown as
        // false, and a missing reaction is passed as null.
        idNewsLinkMap[newsId]?.title?.let { view?.updateInfo(it, reactions[newsId], favorites[newsId] ?: false) }
    }

    /**
     * Stores the article's link only when it renders natively. Articles that switch to the web
     * view are never added to the map.
     */
    private suspend fun getOneNews(
        projectId: String,
        newsId: String,
        newsType: String,
        loadReactions: Boolean,
    ): List<NewsViewType> {
        val article =
            articleRepository.getNews(
                projectId = projectId,
                path = newsId,
                type = newsType,
                isV4 = isV4,
            ).getOrThrow()

        // Any cut body part moves the whole screen to the web view, and this page returns no
        // items.
        if (article.newsModel.bodyParts?.any { it.type == BodyPartTypes.CUT } == true) {
            view?.switchToWebView()
            return emptyList()
        }
        if (loadReactions) {
            if (loadReactionsInfo) {
                articleReactionRepository
                    .getArticleVoteResult(article = newsId, projectId = projectId)
                    .onSuccess {
                        // Unlike the batch path, a missing vote here leaves any existing reaction
                        // in place.
                        it?.vote?.let { vote -> reactions[newsId] = vote }
                        view?.invalidateState()
                    }
            }
            if (favoritesEnable) {
                // The favorite request is keyed as project/id. Example: project p and id 42 give
                // p/42.
                articleReactionRepository.getFavorite("$projectId/$newsId").onSuccess {
                    val isFavorite = it?.isFavorite ?: false
                    favorites[newsId] = isFavorite
                    view?.updateFavorite(isFavorite)
                }
            }
        }
        // Later actions and analytics look up project, title and front URL through this entry.
        idNewsLinkMap[newsId] = article.newsModel.toNewsLink(projectId)
        return NewsViewDataListConverter(remoteConfig, rbcAnalytics).convert(article)
    }

    /* =========================
     *
     * REACTIONS
     * */

    override fun like(article: String) {
        // Guests are sent to login and the failed like is reported; no reaction is stored.
        if (authInteractor.isLogin) {
            updateReaction(article, Reaction.yes)
        } else {
            navigateToLoginWithRedirect(article, ArticleAction.LIKE)
            rbcAnalytics.reportEvent(EventAction.NewsItemLikedFailed)
        }
    }

    override fun dislike(article: String) {
        if (authInteractor.isLogin) {
            updateReaction(article, Reaction.no)
        } else {
            navigateToLoginWithRedirect(article, ArticleAction.DISLIKE)
            rbcAnalytics.reportEvent(EventAction.NewsItemDislikeFailed)
        }
    }

    private fun updateReaction(
        article: String,
        reaction: Reaction?,
    ) {
        // Choosing the reaction the article already has clears it instead. Example: liking an
        // article that is already yes stores nothing and sends a null vote.
        var reaction = reaction
        //region local update
        if (reactions.contains(reaction) && reactions[article] == reaction) reaction = null
        if (reaction != null) {
            reactions[article] = reaction
        } else {
            reactions.remove(article)
        }

        // The view refreshes before the server call, so the change appears immediately.
        view?.invalidateState()

        // Uses the article's own project when it is known and otherwise falls back to the screen's
        // project, which requires init to have run.
        articleReactionRepository.setUserReaction(
            article = article,
            projectId = idNewsLinkMap[article]?.project ?: projectId!!,
            VoteRequest(
                vote = reaction,
                eventTimestamp = Instant().toEpochMilliseconds(),
            ),
        )
        //endregion
    }

    /* =========================
     *
     * FAVORITE
     * */

    override fun favorite(article: String) {
        // Guests are sent to login and the failed favorite is reported.
        if (authInteractor.isLogin) {
            updateFavorite(article)
        } else {
            navigateToLoginWithRedirect(article, ArticleAction.FAVORITE)
            rbcAnalytics.reportEvent(EventAction.NewsItemFavoritesFailed)
        }
    }

    private fun updateFavorite(article: String) {
        // The local favorite flips before the request. The view is updated only after the server
        // call succeeds.
        viewModelScope.launch {
            //region local update
            val value = !(favorites[article] ?: false)
            favorites[article] = value

            articleReactionRepository
                .setFavorite(
                    article,
                    idNewsLinkMap[article]?.project ?: projectId!!,
                    value
                )
                .onSuccess {
                    view?.updateFavorite(value)
                }
            // endregion
        }
    }

    override fun getPlayerManager(): PlayerManager = playerManager

    /**
     * True when any API rule accepts this project and type pair.
     */
    private fun isNewsV4(newsLink: NewsLink): Boolean =
        remoteConfig
            .apiRules
            .any { it.checkIfRuleIsV4(newsLink.project, newsLink.type) }

    companion object {
        /**
         * Offset between page numbers and infinity feed indexes used in loadNews.
         */
        private const val PAGE_POSITION_OFFSET = 2
        /**
         * Prefix for ad block ids, combined with the ad's position. Example: the second ad gets
         * ADS_ID_1.
         */
        private const val ADS_ID = "ADS_ID"
    }

    /**
     * Stays null until obtainAds picks units. Null and empty lists both mean no ads.
     */
    private var adsList: List<BaseAdUnit>? = null

    /**
     * Each ad is inserted directly before a header, the first ad before the first header and so
     * on. Headers beyond the number of ads get nothing, and ads beyond the number of headers are
     * unused.
     */
    private fun setAdsAndDividers(data: List<NewsViewType>): List<NewsViewType> {
        val newsWithAdsAndDividers: MutableList<NewsViewType> = mutableListOf()
        newsWithAdsAndDividers.addAll(data)

        adsList?.takeIf { it.isNotEmpty() }?.let { divAds ->
            val headerIndexes: MutableList<Int> = mutableListOf()
            // Stops scanning once there is one header for every ad. Example: two ads and headers
            // at 0 and 5 give positions 0 and 5.
            for (i in newsWithAdsAndDividers.indices) {
                val newsData = newsWithAdsAndDividers[i]
                if (newsData is HeaderBlock) {
                    headerIndexes.add(i)
                    if (headerIndexes.size == divAds.size) break
                }
            }

            // insert from the end so the earlier header positions stay valid
            headerIndexes.withIndex().reversed().forEach { (index, i) ->
                val adUnit = divAds[index]
                // Example: headers at 0 and 5 with two ads puts the second ad at 5 first and then
                // the first ad at 0. Units of any other type are skipped.
                when (adUnit) {
                    is AdUnit -> newsWithAdsAndDividers.add(i, AdsBlock("${ADS_ID}_$index", adUnit))
                    is AdfoxUnit -> newsWithAdsAndDividers.add(
                        i,
                        AdFoxBlock("${ADS_ID}_$index", adUnit)
                    )
                }
            }
        }

        return newsWithAdsAndDividers
    }

    /**
     * Passes the first stored link, which is the entry article.
     */
    fun checkLinkAndOpen(url: String) {
        view?.checkLinkAndOpen(url, idNewsLinkMap.values.firstOrNull())
    }

    /**
     * Only opens the login route; the article and action are not passed along.
     */
    private fun navigateToLoginWithRedirect(articleId: String, action: ArticleAction) {
        requireRouter().navigateTo(authInteractor.startAuthRoute())
    }

    /**
     * Throws IllegalArgumentException when setRouter has not been called.
     */
    private fun requireRouter(): Router = requireNotNull(router)

    /**
     * Adds a web view switch to the paginator's view callbacks, because showData and getOneNews
     * can both abandon native rendering.
     */
    interface NewsFragmentPaginatorViewController : Paginator.IPaginatorViewController<NewsViewType> {
        fun switchToWebView()
    }
}
