/*
 * Drives a native news-article screen that opens one article and then appends related articles one
 * page at a time, with ads, reactions, favorites and subscription handling layered on top. The
 * view model builds a paginator whose loader fetches the opened article first and then one item of
 * the related-articles list per later page. Results reach the bound view through the paginator's
 * callbacks, which also report analytics and estimate scroll heights. The maps of links, reactions
 * and favorites are keyed by news id and shared by the paginator callbacks, the
 * share/report/reaction handlers and the visible-item updates. init must run before the paginator
 * loads, and bind/unbind attach and detach the view.
 */
package ru.valvario.news.starter.presenter.news_screen

import ru.valvario.news.starter.view.article.nativeview.HeaderBlock
import ru.valvario.news.starter.view.article.nativeview.NewsViewType
import ru.valvario.news.starter.view.article.nativeview.NewsFragmentPaginator
import ru.valvario.news.starter.utils.Paginator
import ru.valvario.news.starter.view.article.nativeview.PlayerManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.Date
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.analytics.api.model.EventAction
import ru.valvario.metrics.api.model.Content
import ru.valvario.metrics.api.model.Referrer
import ru.valvario.metrics.api.model.ReferrerSourceName
import ru.valvario.metrics.api.model.ViewMaterialData
import ru.valvario.news.starter.common.RbcMetrics
import ru.valvario.news.starter.common.FragmentNavigator
import ru.valvario.account.api.navigation.auth.AuthAction
import ru.valvario.news.starter.common.dynamic_links.ShareLinkBuilder
import ru.valvario.news.starter.common.network.INetworkConnectivityService
import ru.valvario.news.starter.database.entities.ProCategory
import ru.valvario.news.starter.database.entities.ProChannel
import ru.valvario.news.starter.model.NewsLink
import ru.valvario.article.api.Reaction
import ru.valvario.article.data.api.model.VoteRequest
import ru.valvario.news.starter.purchase.PurchasesComponent
import ru.valvario.news.starter.purchase.PurchasesComponent.PurchasesStatus
import ru.valvario.news.starter.repository.INewsRepository
import ru.valvario.news.starter.repository.IProCategoriesRepository
import ru.valvario.news.starter.repository.IReactionRepository
import ru.valvario.news.starter.utils.NewsViewDataListConverter
import ru.valvario.news.starter.utils.EstimateHeightCalcUtil
import ru.valvario.news.starter.view.category_news.viewData.CategoryData
import ru.valvario.news.starter.view.category_news.viewData.CategoryType
import ru.valvario.news.starter.view.main_screen.FeedbackInfo
import ru.valvario.news.starter.view.main_screen.INewsFragmentView
import ru.valvario.news.starter.view.payment_purchase_screen.SubscriptionViewData
import ru.valvario.remoteconfig.api.RemoteConfig
import ru.valvario.remoteconfig.api.model.AdUnit
import ru.valvario.remoteconfig.api.model.AdfoxUnit
import ru.valvario.remoteconfig.api.model.BaseAdUnit

class NewsFragmentViewModel(
    private val newsRepository: INewsRepository,
    val remoteConfig: RemoteConfig,
    private val reactionsRepository: IReactionRepository,
    private val categoryRepository: IProCategoriesRepository,
    private val purchasesComponent: PurchasesComponent,
    private val connectivityService: INetworkConnectivityService,
    private val shareLinkBuilder: ShareLinkBuilder,
    val rbcAnalytics: RbcAnalytics
) : ViewModel(), INewsFragmentViewModel, PurchasesComponent.IPurchasesListener {

    /**
     * Null until bind and again after unbind; every use goes through a safe call, so paginator
     * callbacks that arrive without a view are dropped.
     */
    var view: INewsFragmentView? = null

    /**
     * Exposed through INewsFragmentViewModel and created once per view model.
     */
    override val playerManager = PlayerManager()

    // Insertion-ordered, so its first and last values are the first and the latest loaded articles.
    var idNewsLinkMap: HashMap<String, NewsLink> = LinkedHashMap()

    /**
     * newsId, projectId and newsType are set only in init and read by the paginator loader with
     * !!, so a page load before init throws.
     */
    private var newsId: String? = null
    private var projectId: String? = null
    private var newsType: String? = null
    /**
     * True while a purchase started here is pending; onSubsStatusChanged ignores statuses other
     * than WAITING unless this is set.
     */
    private var isWaitingSubscription = false
    private var isV4: Boolean = false
    /**
     * Last subscription status acted on, so a repeated ACTIVE, WAITING or ERROR callback does not
     * navigate or refresh twice.
     */
    private var processedPurchaseStatus = PurchasesStatus.NONE
    /**
     * Plan id from the last subscribe call, passed back to the subscription screen on error or
     * while waiting.
     */
    private var selectedSubscription = ""

    /**
     * Both maps are keyed by news id; a missing entry means no reaction, and for favorites is
     * shown as false.
     */
    private var reactions: ConcurrentHashMap<String, Reaction> = ConcurrentHashMap()
    private var favorites: ConcurrentHashMap<String, Boolean> = ConcurrentHashMap()

    /**
     * loadReactionsInfo and favoritesEnable read the login state once, at construction, so logging
     * in later does not enable them for this instance.
     */
    private val loadReactionsInfo = remoteConfig.reactionsActive &&
            purchasesComponent.isLogin()
    private val favoritesEnable = purchasesComponent.isLogin() &&
            remoteConfig.favoritesActive

    /**
     * Estimated total height per news id, filled by calculateScrollAmount.
     */
    var idNewsScrollSizeMap = hashMapOf<String, Int>()
    /**
     * Stays null unless obtainAds finds ads enabled, no subscription and a known banner system;
     * setAdsAndDividers then inserts nothing.
     */
    private var adsList: List<BaseAdUnit>? = null

    /**
     * The same list instance is handed to the paginator and returned by getNewsItems, so the view
     * reads what the paginator stores.
     */
    private val paginatorDataList = mutableListOf<NewsViewType>()

    /**
     * The loader lambda maps a page number to a list of view items through loadNews; page must be
     * non-null or the !! throws.
     */
    private val paginator: NewsFragmentPaginator =
        NewsFragmentPaginator(
            paginatorDataList,
            { page -> loadNews(projectId!!, newsId!!, page!!) },
            object : NewsFragmentPaginatorViewController {
                // Shows data with ads inserted, then recalculates scroll heights from the data
                // without ads.
                override fun showData(show: Boolean, data: List<NewsViewType>) {
                    view?.showNews(show, setAdsAndDividers(data))
                    calculateVerticalScrollAmount(data)
                    if (show) {
                        // The first and last items carry different ids only once more than one
                        // article is loaded, so the events below fire for appended articles and
                        // not for the opening one.
                        val newFrontUrl = data.last().newsId
                        if (data.first().newsId != newFrontUrl) {
                            // The index is the position of the latest entry in the
                            // insertion-ordered link map, e.g. 2 when the opened article and two
                            // appended ones are stored.
                            rbcAnalytics.reportEvent(
                                EventAction.NewsInfinityShown(
                                    type = idNewsLinkMap.values.lastOrNull()?.type
                                        ?: "",
                                    index = idNewsLinkMap.values.toList().lastIndex,
                                    project = idNewsLinkMap.values.lastOrNull()?.project
                                        ?: "",
                                )
                            )
                            // The referrer is the first entry in the link map (the opened
                            // article), while the content fields describe the latest entry.
                            rbcAnalytics.reportEvent(
                                EventAction.NewsOpenedNative(
                                    purchasesComponent.isSubscription(),
                                    idNewsLinkMap.values.lastOrNull()?.project ?: "",
                                    newFrontUrl,
                                    idNewsLinkMap.values.lastOrNull()?.type ?: "",
                                    categoryNick = idNewsLinkMap.values.lastOrNull()?.category,
                                    version = if (isV4) "v4" else "v3",
                                    data = ViewMaterialData(
                                        contentIsAvailable = purchasesComponent.isServiceAvailable(
                                            idNewsLinkMap.values.lastOrNull()?.requiredRbcService
                                        ),
                                        referrer = Referrer(
                                            ReferrerSourceName.Material,
                                            null,
                                            Content(idNewsLinkMap.values.firstOrNull()?.rbcmetrId,
                                            idNewsLinkMap.values.firstOrNull()?.title, 0L)
                                        ),
                                        contentRbcmetrId = idNewsLinkMap.values.lastOrNull()?.rbcmetrId,
                                        contentTitle = idNewsLinkMap.values.lastOrNull()?.title,
                                        contentModifiedTimestampMillis = 0L
                                    )
                                )
                            )
                            // frontUrl falls back to the id itself when the link map has no entry
                            // for it.
                            RbcMetrics.dorraraNews(
                                newsId = newFrontUrl,
                                frontUrl = idNewsLinkMap[newFrontUrl]?.frontUrl ?: newFrontUrl,
                            )
                        }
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

                override fun switchToWebView() {
                    view?.switchToWebView()
                }

                override fun showNoConnectionErrorWhilePagination(show: Boolean) {
                    view?.showErrorDummyView(show)
                }

                override fun showServerErrorWhilePagination(show: Boolean) {
                    view?.showErrorDummyView(show)
                }
            },
            rbcAnalytics = rbcAnalytics
        )

    /**
     * Stores the opened link before refresh so the first page loader can read newsId, projectId
     * and newsType.
     */
    override fun init(newsLink: NewsLink, isTablet: Boolean) {
        isV4 = isNewsV4(newsLink)
        view?.setAdapterHolderVersion(isV4)
        idNewsLinkMap[newsLink.id] = newsLink
        newsId = newsLink.id
        projectId = newsLink.project
        newsType = newsLink.type
        // Collects connectivity changes for the view model's lifetime; errors in the flow are
        // reported and end the collection.
        viewModelScope.launch {
            connectivityService
                .checkNetworkConnection()
                .catch { rbcAnalytics.reportException(it) }
                .collect { showConnectionStatus(it) }
        }
        // obtainAds checks advActive again and also skips subscribers.
        if (remoteConfig.advActive) {
            obtainAds(isTablet)
        }
        // Registers this as purchases listener; only unbind removes it.
        purchasesComponent.addListener(this)
        paginator.refresh()
    }

    /**
     * Restores the paginator's last state into the newly attached view before it is redrawn and
     * told the current connectivity.
     */
    override fun bind(view: INewsFragmentView) {
        this.view = view
        paginator.restoreViewState()
        view.invalidateState()
        showConnectionStatus(connectivityService.isOnline)
    }

    /**
     * On the first page returns the opened article with its reaction and favorite; on later pages
     * fetches the related list again and returns the single article at page minus
     * PAGE_POSITION_OFFSET, or an empty list past its end.
     */
    private suspend fun loadNews(
        projectId: String,
        newsId: String,
        pageForLoad: Int
    ): List<NewsViewType> {
        // Only this branch loads the per-article reaction and favorite; later pages get them from
        // the batch calls below.
        if (pageForLoad == paginator.fistPage) {
            return getOneNews(
                newsId = newsId,
                projectId = projectId,
                type = newsType.toString(),
                loadReactions = true
            )
        } else {
            // Articles of type "online" get no appended pages.
            if (newsType == "online") {
                return emptyList()
            }
            // The related list is fetched on every later page; getOrThrow lets a failure reach the
            // paginator as a load error.
            val infinityForNewsResponse = newsRepository.getInfinityForNews(
                projectId = projectId,
                path = newsId
            ).getOrThrow()
            val list = infinityForNewsResponse.items
            // Keeps only items matching some v4 API rule; if none match, the unfiltered list is
            // used so pagination still has items.
            val updatedList =
                if (list.isNotEmpty() && remoteConfig.apiRules.isNotEmpty()) {
                    list.filter {
                        remoteConfig.apiRules.any { rule ->
                            rule.checkIfRuleIsV4(
                                it.project,
                                it.type
                            )
                        }
                    }.ifEmpty { list }
                } else {
                    list
                }
            // The batch result overwrites or removes reactions for every listed id, and the view
            // is redrawn only when the batch succeeds.
            if (loadReactionsInfo) {
                val voteResults = reactionsRepository.reactionsBatch(updatedList)
                if (voteResults.isSuccess) {
                    voteResults.getOrThrow().forEach { (id, result) ->
                        result?.vote?.let {
                            reactions[id] = it
                        } ?: reactions.remove(id)
                    }
                    view?.invalidateState()
                }
            }
            if (favoritesEnable) {
                val favoritesResults = reactionsRepository.getFavorite(updatedList)
                if (favoritesResults.isSuccess) {
                    favoritesResults.getOrThrow().forEach { (id, favorite) ->
                        favorite?.isFavorite?.let {
                            favorites[id] = it
                        } ?: favorites.remove(id)
                    }
                    view?.invalidateState()
                }
            }
            // E.g. page 3 reads index 1; with three related items, page 5 gives index 3, which is
            // past lastIndex 2, so an empty page is returned.
            val positionInList = pageForLoad - PAGE_POSITION_OFFSET
            val lastPosition = updatedList.lastIndex
            return if (positionInList > lastPosition) {
                emptyList()
            } else {
                val item = updatedList[positionInList]
                getOneNews(
                    newsId = item.id,
                    projectId = item.project,
                    type = newsType.toString(),
                    loadReactions = false,
                )
            }
        }
    }

    /**
     * Detaching clears the view reference; the view model and its paginator live on until
     * onCleared.
     */
    override fun unbind() {
        purchasesComponent.removeListener(this)
        this.view = null
    }

    override fun refresh() {
        paginator.refresh()
    }

    /**
     * Handles an error once per streak: a second ERROR without another status in between does not
     * navigate again.
     */
    override fun onPurchaseError() {
        if (processedPurchaseStatus != PurchasesStatus.ERROR) {
            isWaitingSubscription = false
            processedPurchaseStatus = PurchasesStatus.ERROR
            FragmentNavigator.goToSubscription(
                isWaitingUpdateSubscription = false, isPurchaseError = true,
                selectedPlan = selectedSubscription
            )
        }
    }

    /**
     * Called by PurchasesComponent for every status change while this is registered.
     */
    override fun onSubsStatusChanged(
        status: PurchasesStatus,
        condition: PurchasesComponent.PurchaseCondition?
    ) {
        // WAITING is always handled; other statuses only matter while a purchase started by
        // subscribe is pending.
        if (isWaitingSubscription || status == PurchasesStatus.WAITING) {
            when (status) {
                // Once active, the cut block is updated and the pages reload so content that needs
                // the subscription can load.
                PurchasesStatus.ACTIVE -> {
                    if (processedPurchaseStatus != status) {
                        view?.updateCutBlock()
                        processedPurchaseStatus = status
                        isWaitingSubscription = false
                        refresh()
                    }
                }

                // Marks the purchase as pending and opens the subscription screen in its waiting
                // mode.
                PurchasesStatus.WAITING -> {
                    if (processedPurchaseStatus != status) {
                        isWaitingSubscription = true
                        view?.updateCutBlock()
                        processedPurchaseStatus = status
                        FragmentNavigator.goToSubscription(
                            isWaitingUpdateSubscription = true, isPurchaseError = false,
                            selectedPlan = selectedSubscription
                        )
                    }
                }

                PurchasesStatus.ERROR -> {
                    onPurchaseError()
                }

                else -> processedPurchaseStatus = status
            }
        }
    }

    /**
     * Sets the pending flag before starting either purchase path so the resulting status callbacks
     * are processed.
     */
    fun subscribe(subscription: SubscriptionViewData) {
        isWaitingSubscription = true
        selectedSubscription = subscription.id
        if (remoteConfig.forceWebSubscriptions) {
            FragmentNavigator.goToSubscription(
                selectedPlan = subscription.id
            )
            // Recording WAITING here keeps a later WAITING callback from opening the subscription
            // screen a second time.
            processedPurchaseStatus = PurchasesStatus.WAITING
        } else {
            purchasesComponent.launchGooglePlayBilling(subscription.id)
        }
    }

    /**
     * Also called from the connectivity flow, so it may run before any view is bound.
     */
    internal fun showConnectionStatus(isConnected: Boolean) {
        view?.showNoConnectionWhilePaginationView(isConnected)
        // Coming back online after a failed page load asks the view to retry the last item.
        if (paginator.getCurrentState() == Paginator.PaginatorState.ERROR_WHILE_PAGINATION && isConnected) {
            view?.retryLoadLastItemIfNeed()
        }
    }

    /**
     * Resolves a tag nick against one snapshot of the stored pro categories and opens the matching
     * category, or channel when isChannel is set; an unknown nick or empty list does nothing.
     */
    fun onTagClick(nick: String, isChannel: Boolean = false) {
        viewModelScope.launch {
            // firstOrNull takes only the first emission, so later updates to the categories are
            // not awaited.
            categoryRepository.getProCategoriesAsFlow().firstOrNull()?.let { proCategoriesList ->
                if (proCategoriesList.isNotEmpty()) {
                    if (!isChannel) {
                        val categoryDb = proCategoriesList.find { it.category.categoryNick == nick }
                        categoryDb?.let {
                            FragmentNavigator.goToCategoryNews(
                                CategoryData(
                                    CategoryType.PRO_CATEGORY,
                                    null,
                                    it.category.categoryNick,
                                    it.category.categoryId,
                                    null,
                                    0
                                ), false
                            )
                        }
                    } else {
                        // The last category containing the channel wins
                        var proChannel: ProChannel? = null
                        var proCategory: ProCategory? = null
                        // Index of the channel inside the category where it was found, passed to
                        // the category screen.
                        var channelPosition = 0
                        proCategoriesList.forEach { proCategoriesWithChannels ->
                            proCategoriesWithChannels.channels.find { it.channelNick == nick }
                                ?.let {
                                    proChannel = it
                                    proCategory = proCategoriesWithChannels.category
                                    channelPosition =
                                        proCategoriesWithChannels.channels.indexOfFirst { channel ->
                                            channel.channelNick == nick
                                        }
                                }
                        }
                        // proCategory is assigned together with proChannel, so the !! below holds
                        // whenever a channel was found.
                        proChannel?.let {
                            FragmentNavigator.goToCategoryNews(
                                CategoryData(
                                    CategoryType.PRO_CHANNEL,
                                    null,
                                    proCategory!!.categoryNick,
                                    it.categoryId,
                                    it.channelNick,
                                    channelPosition
                                ), false
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the live list shared with the paginator, not a copy.
     */
    override fun getNewsItems(): List<NewsViewType> {
        return paginatorDataList
    }

    /**
     * Releases the paginator before the parent clears the view model scope.
     */
    override fun onCleared() {
        paginator.release()
        super.onCleared()
    }

    override fun loadNewPage() {
        paginator.loadNewPage()
    }

    /**
     * Retries only after a pagination error; otherwise the call does nothing.
     */
    override fun reloadPageIfNeed() {
        if (paginator.getCurrentState() == Paginator.PaginatorState.ERROR_WHILE_PAGINATION) {
            paginator.loadNewPage()
        }
    }

    /**
     * Runs the height estimate in the view model scope; the calculation itself does not suspend.
     */
    private fun calculateVerticalScrollAmount(
        newsItems: List<NewsViewType>,
        forceRefresh: Boolean = false
    ) {
        viewModelScope.launch {
            calculateScrollAmount(
                forceRefresh = forceRefresh,
                newsItems = newsItems
            )
        }
    }

    /**
     * Sums the estimated heights of each news id's contiguous run of items into
     * idNewsScrollSizeMap (ids already stored are skipped; forceRefresh clears the map first).
     * Failures, including a missing view, are reported, leaving the map partly filled.
     */
    private fun calculateScrollAmount(forceRefresh: Boolean, newsItems: List<NewsViewType>) {
        try {
            if (forceRefresh) idNewsScrollSizeMap.clear()
            var prevNewsId = newsItems.first().newsId
            var amount = 0
            // E.g. ids A,A,B,B,B with heights 10,20,5,5,5 and an empty map give A=30 when B
            // starts, then B=15 at the last item.
            for (item in newsItems) {
                val currentNewsId = item.newsId
                // Skipping also leaves prevNewsId unchanged, so an id already stored does not end
                // the current run.
                if (idNewsScrollSizeMap.containsKey(currentNewsId)) continue
                // A missing view makes view!! throw, which the catch below reports.
                val height = EstimateHeightCalcUtil.calc(item, view!!.displayMetrics, remoteConfig, rbcAnalytics = rbcAnalytics)
                if (currentNewsId != prevNewsId && !idNewsScrollSizeMap.containsKey(prevNewsId)) {
                    // the previous id's run has ended: save it and start the next one
                    idNewsScrollSizeMap[prevNewsId] = amount
                    amount = height
                    // A one-item run at the end of the list is saved right away, since no later
                    // item would close it.
                    if (item == newsItems.lastOrNull()) idNewsScrollSizeMap[currentNewsId] = amount
                } else if (item == newsItems.lastOrNull()) {
                    amount += height
                    idNewsScrollSizeMap[currentNewsId] = amount
                } else {
                    amount += height
                }
                prevNewsId = currentNewsId
            }
        } catch (e: Exception) {
            // Also catches an empty list, where first() throws before the loop.
            rbcAnalytics.reportException(e)
        }
    }

    /**
     * Clears the stored heights and recomputes them from the given items.
     */
    fun recalculateVerticalScrollAmount(newsItems: List<NewsViewType>) {
        calculateVerticalScrollAmount(newsItems, forceRefresh = true)
    }

    /**
     * Fetches one article in the current v3/v4 format; loadReactions is true only for the opened
     * article on the first page.
     */
    private suspend fun getOneNews(
        newsId: String,
        projectId: String,
        loadReactions: Boolean,
        type: String
    ): List<NewsViewType> {

        // A failed fetch throws out of the loader, so the paginator handles it as a load error.
        val news = newsRepository.getNews(projectId, newsId, type, isV4).getOrThrow()

        if (loadReactions) {
            if (loadReactionsInfo) {
                val voteResult = reactionsRepository.getArticleVoteResult(newsId, projectId)
                if (voteResult.isSuccess) {
                    voteResult.getOrNull()?.vote?.let {
                        reactions[newsId] = it
                    }
                    view?.invalidateState()
                }
            }
            if (favoritesEnable) {
                // The favorite lookup uses a "project/id" key, but the result is stored under the
                // bare news id.
                val projectNewsId = "$projectId/$newsId"
                val favoriteResult = reactionsRepository.getFavorite(projectNewsId)
                if (favoriteResult.isSuccess) {
                    // A successful response without a favorite flag counts as not a favorite.
                    val isFavorite = favoriteResult.getOrNull()?.isFavorite ?: false
                    favorites[newsId] = isFavorite
                    view?.updateFavorite(isFavorite)
                }
            }
        }

        // Re-putting an existing key keeps its place in the LinkedHashMap, so the opened article
        // stays first after its link is replaced with the fetched data.
        idNewsLinkMap[newsId] = NewsLink(news.newsModel)
        return NewsViewDataListConverter(
            remoteConfig = remoteConfig,
            rbcAnalytics = rbcAnalytics
        ).convert(news)
    }

    /**
     * Ids not in the link map are ignored; the link is delivered to the view asynchronously
     * through the builder's callback.
     */
    override fun share(newsId: String) {
        idNewsLinkMap[newsId]?.let {
            shareLinkBuilder.build(it.frontUrl) { dynamicLink -> view?.shareUrl(dynamicLink) }
        }
    }

    override fun report(newsId: String) {
        idNewsLinkMap[newsId]?.let {
            view?.reportUrl(FeedbackInfo(it))
        }
    }

    /**
     * For "dfp" the list is the optional top block followed by the delimiter blocks for the device
     * type; for "adfox" it is the adfox units marked for the same device type; other systems leave
     * adsList unchanged.
     */
    private fun obtainAds(isTablet: Boolean) {
        if (remoteConfig.advActive && !purchasesComponent.isSubscription()) {
            val bannerSystem = remoteConfig.advBannerSystem
            if (bannerSystem == "dfp") {
                val topBlock: AdUnit?
                val bottomBlocks: List<AdUnit>
                if (isTablet) {
                    topBlock = remoteConfig.advNewsItemTopTablet
                    bottomBlocks = remoteConfig.advNewsItemDelimiterTablet
                } else {
                    topBlock = remoteConfig.advNewsItemTopPhone
                    bottomBlocks = remoteConfig.advNewsItemDelimiterPhone
                }
                // The top block goes first so it is paired with the first header block in
                // setAdsAndDividers.
                val mutableList = bottomBlocks.toMutableList()
                if (topBlock != null) {
                    mutableList.add(0, topBlock)
                }
                adsList = mutableList.toList()
            } else if (bannerSystem == "adfox") {
                adsList = remoteConfig.adfoxUnitsList.filter { it.isForTablet == isTablet }
            }
        }
    }

    /**
     * Ignores ids whose link has no title stored; a missing reaction or favorite is shown as none
     * or false.
     */
    override fun visibleItemUpdated(newsId: String) {
        val title = idNewsLinkMap[newsId]?.title ?: return
        view?.updateInfo(
            title,
            reactions[newsId],
            favorites[newsId] ?: false
        )
    }

    /**
     * Logged-out users are sent to auth with the article's link; an unknown article passes a null
     * link.
     */
    override fun like(article: String) {
        if (purchasesComponent.isLogin()) {
            updateReaction(article, Reaction.yes)
        } else {
            FragmentNavigator.goToAuth(AuthAction.LIKE, idNewsLinkMap[article].toCore())
            rbcAnalytics.reportEvent(EventAction.NewsItemLikedFailed)
        }
    }

    override fun dislike(article: String) {
        if (purchasesComponent.isLogin()) {
            updateReaction(article, Reaction.no)
        } else {
            FragmentNavigator.goToAuth(AuthAction.DISLIKE, idNewsLinkMap[article].toCore())
            rbcAnalytics.reportEvent(EventAction.NewsItemDislikeFailed)
        }
    }

    /**
     * E.g. liking an article already liked clears the reaction and sends a null vote; liking one
     * that was disliked replaces it with yes.
     */
    private fun updateReaction(article: String, reaction: Reaction) {
        // Choosing the same reaction again clears it
        val changedReaction =
            if (reactions.containsValue(reaction) && reactions[article] == reaction) null else reaction
        changedReaction?.let {
            reactions[article] = it
        } ?: reactions.remove(article)
        // The local map and view change before the server call, whose result is not checked here.
        view?.invalidateState()
        // The server gets a null vote when the reaction was cleared. The project is the article's
        // own, falling back to the opened article's project.
        reactionsRepository.setUserReaction(
            article = article,
            projectId = idNewsLinkMap[article]?.project ?: projectId!!,
            request = VoteRequest(
                vote = changedReaction,
                eventTimestamp = Date().time
            )
        )
    }

    override fun favorite(article: String) {
        if (purchasesComponent.isLogin()) {
            updateFavorite(article)
        } else {
            FragmentNavigator.goToAuth(AuthAction.FAVORITE, idNewsLinkMap[article].toCore())
            rbcAnalytics.reportEvent(EventAction.NewsItemFavoritesFailed)
        }
    }

    /**
     * Toggles locally first; a missing entry counts as not favorite, so the first tap sets true.
     */
    private fun updateFavorite(article: String) {
        viewModelScope.launch {
            val isFavorite = favorites[article] != true
            favorites[article] = isFavorite
            // The local value stays toggled even if the request fails; only the view update waits
            // for success.
            val result = reactionsRepository.setFavorite(article, idNewsLinkMap[article]?.project ?: projectId!!, isFavorite)
            if (result.isSuccess) {
                view?.updateFavorite(isFavorite)
            }
        }
    }

    /** The navigator takes the program's NewsLink (same fields; the news source is not carried over). */
    private fun NewsLink?.toCore() = this?.run {
        ru.valvario.core.navigation.refactor.NewsLink(id, project, frontUrl, showInBrowser, type, title, category, pictureUrl, timestamp, requiredRbcService, rbcmetrId)
    }

    /**
     * True when any configured API rule matches the article's project and type; an empty rule list
     * gives false.
     */
    private fun isNewsV4(newsLink: NewsLink): Boolean {
        val apiRules = remoteConfig.apiRules
        return apiRules.any { it.checkIfRuleIsV4(newsLink.project, newsLink.type) }
    }

    /**
     * Inserts the i-th ad before the i-th HeaderBlock in a copy of data, using at most as many
     * headers as there are ads; E.g. headers at 0, 5 and 9 with two ads give inserts at 5 then 0.
     */
    private fun setAdsAndDividers(data: List<NewsViewType>): List<NewsViewType> {
        val currentNewsList = data.toMutableList()
        if (!adsList.isNullOrEmpty()) {
            val indexes = arrayListOf<Int>()
            val iterator = currentNewsList.listIterator()
            adsList?.let {
                // Stops scanning once one header index is found per ad.
                while (iterator.hasNext() && indexes.size != it.size) {
                    val index = iterator.nextIndex()
                    val item = iterator.next()
                    if (item is HeaderBlock) {
                        indexes.add(index)
                    }
                }
                // Inserting from the highest index down keeps the lower saved indexes valid; units
                // that are neither AdUnit nor AdfoxUnit are skipped.
                indexes.mapIndexed { i, index -> i to index }
                    .sortedByDescending { it.second }
                    .forEach { (i, index) ->
                        when (val item = adsList!![i]) {
                            is AdUnit -> currentNewsList.add(
                                index,
                                AdsBlock(
                                    newsId = "${ADS_ID}_${i}",
                                    adUnit = item
                                )
                            )

                            is AdfoxUnit -> currentNewsList.add(
                                index,
                                AdFoxBlock(
                                    newsId = "${ADS_ID}_${i}",
                                    adFoxUnit = item
                                )
                            )
                        }
                    }
            }
        }
        return currentNewsList
    }

    /**
     * Narrows the paginator's view-controller contract for this screen by redeclaring
     * switchToWebView as an override of the parent interface.
     */
    interface NewsFragmentPaginatorViewController :
        ru.valvario.news.starter.view.article.nativeview.NewsFragmentViewModel.NewsFragmentPaginatorViewController {
        override fun switchToWebView()
    }

    companion object {
        /**
         * Later pages map to related-list positions by subtracting this: page 2 reads index 0.
         */
        private const val PAGE_POSITION_OFFSET = 2
        /**
         * Ad items get ids of the form ADS_ID_0, ADS_ID_1, matching their order in adsList.
         */
        private const val ADS_ID = "ADS_ID"
    }
}
