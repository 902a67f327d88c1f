/*
 * Backs a native article screen that shows the opened article and then, one per page, the
 * "infinity" articles returned for it, each fetched through a paginator into a shared item list.
 * Pages go from the paginator's request factory into loadNews and getOneNews. The results return
 * through the view-controller object, which adds ad blocks before headers, pushes items to the
 * bound view and reports analytics. Per-article reactions and favorites are cached in concurrent
 * maps and read back when an item becomes visible. init must run before the first refresh because
 * the request factory dereferences the project and news ids.
 */
package ru.valvario.news.starter.view.article.nativeview

import ru.valvario.news.starter.presenter.news_screen.AdFoxBlock
import ru.valvario.news.starter.presenter.news_screen.AdsBlock
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import ru.valvario.account.api.domain.interactor.AuthInteractor
import ru.valvario.account.api.navigation.auth.AuthAction
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.analytics.api.dorrara.DorraRa
import ru.valvario.analytics.api.model.EventAction
import ru.valvario.news.starter.database.entities.ProCategory
import ru.valvario.news.starter.database.entities.ProChannel
import ru.valvario.core.navigation.refactor.NewsLink
import ru.valvario.core.network.connectivity.NetworkConnectivityService
import ru.valvario.feedback.api.FeedbackRoute
import ru.valvario.metrics.api.model.Content
import ru.valvario.metrics.api.model.Referrer
import ru.valvario.metrics.api.model.ReferrerSourceName
import ru.valvario.metrics.api.model.ViewMaterialData
import ru.valvario.news.starter.common.FragmentNavigator
import ru.valvario.news.starter.model.news.bodypart.BodyPartTypes
import ru.valvario.article.api.Reaction
import ru.valvario.article.data.api.model.VoteRequest
import ru.valvario.news.starter.repository.INewsRepository
import ru.valvario.news.starter.repository.IProCategoriesRepository
import ru.valvario.news.starter.repository.IReactionRepository
import ru.valvario.news.starter.utils.NewsViewDataListConverter
import ru.valvario.news.starter.utils.Paginator
import ru.valvario.news.starter.utils.toMillis
import ru.valvario.news.starter.view.category_news.viewData.CategoryData
import ru.valvario.news.starter.view.category_news.viewData.CategoryType
import ru.valvario.remoteconfig.api.RemoteConfig
import ru.valvario.remoteconfig.api.model.AdUnit
import ru.valvario.remoteconfig.api.model.AdfoxUnit
import ru.valvario.remoteconfig.api.model.BaseAdUnit
import ru.valvario.sharing.api.builder.ShareLinkBuilder
import ru.valvario.subscriptions.api.domain.interactor.SubscriptionInteractor
import ru.valvario.subscriptions.api.domain.model.hasService
import ru.valvario.subscriptions.api.domain.model.isActive

/**
 * Holds at most one view at a time, set by bind and cleared by unbind, so every view call is
 * null-safe and is dropped while no view is attached.
 */
class NewsFragmentViewModel(
    private val newsRepository: INewsRepository,
    internal val remoteConfig: RemoteConfig,
    private val reactionsRepository: IReactionRepository,
    private val categoryRepository: IProCategoriesRepository,
    private val subscriptionInteractor: SubscriptionInteractor,
    private val authInteractor: AuthInteractor,
    private val connectivityService: NetworkConnectivityService,
    private val shareLinkBuilder: ShareLinkBuilder,
    internal val rbcAnalytics: RbcAnalytics,
    private val dorraRa: DorraRa,
) : ViewModel(), INewsFragmentViewModel {

    /**
     * These three ids come from the link passed to init and stay null until it runs; loadNews,
     * updateReaction and updateFavorite rely on them through non-null assertions.
     */
    private var projectId: String? = null
    private var newsId: String? = null
    private var newsType: String? = null
    private var initialContent: NewsLink? = null
    /**
     * Set once in init and passed to every getNews call, so all pages of one screen use the same
     * API version, including infinity articles of another project.
     */
    private var isV4: Boolean = false

    internal var view: INewsFragmentView? = null

    override val playerManager = PlayerManager()

    /**
     * Insertion-ordered, so the first entry is the link given to init and the last is the most
     * recently loaded article; re-putting an existing key keeps its position.
     */
    val idNewsLinkMap: MutableMap<String, NewsLink> = LinkedHashMap()
    /**
     * Concurrent maps because reaction batches are written from coroutines while click handlers
     * and visibility updates read and write them.
     */
    private val reactions: ConcurrentHashMap<String, Reaction> = ConcurrentHashMap<String, Reaction>()
    private val favorites: ConcurrentHashMap<String, Boolean> = ConcurrentHashMap<String, Boolean>()

    /**
     * Both flags are computed once at construction, so logging in or a config change after that
     * does not enable loading for this instance.
     */
    private val loadReactionsInfo = remoteConfig.reactionsActive && authInteractor.isLogin
    private val favoritesEnable = authInteractor.isLogin && remoteConfig.favoritesActive

    /**
     * Stays null when ads are off, the subscription is active or the banner system is neither
     * "dfp" nor "adfox"; in those cases setAdsAndDividers adds nothing.
     */
    private var adsList: List<BaseAdUnit>? = null

    val idNewsScrollSizeMap = HashMap<String, Int>()

    override fun init(newsLink: NewsLink, isTablet: Boolean) {

        //Универсальная проверка на версию сразу при получении
        isV4 = isNewsV4(newsLink)
        // The version is pushed to the view before any page loads, but only to a view already
        // bound at this point.
        view?.setAdapterHolderVersion(isV4)

        idNewsLinkMap[newsLink.id] = newsLink
        this.initialContent = newsLink

        this.newsId = newsLink.id
        this.projectId = newsLink.project
        this.newsType = newsLink.type

        // The two closure objects receive this view model and handle the connectivity flow's
        // errors and values for as long as the view model scope lives.
        viewModelScope.launch {
            connectivityService.isOnlineFlow()
                .catch(NewsFragmentViewModelInitClosure1x1(this@NewsFragmentViewModel))
                .collect(NewsFragmentViewModelInitClosure1x2(this@NewsFragmentViewModel))
        }

        // Ads are resolved before the refresh so that the first showData already has adsList to
        // place.
        if (remoteConfig.advActive) {
            obtainAds(isTablet)
        }

        paginator.refresh()
    }

    private val paginatorDataList = mutableListOf<NewsViewType>()

    /**
     * Holds the item list shared with newsItems. The request factory asserts projectId, newsId and
     * the page number are non-null, so loading before init throws.
     */
    private val paginator = NewsFragmentPaginator(
        dataList = paginatorDataList,
        requestFactory = { pageForLoad -> loadNews(projectId!!, newsId!!, pageForLoad!!) },

        newsViewController = object : NewsFragmentPaginatorViewController {
            override fun showEmptyProgress(show: Boolean) {
                view?.showEmptyProgress(show)
            }

            override fun showEmptyView(show: Boolean) {
                super.showEmptyView(show)
            }

            // Ads and dividers go only into the copy sent to the view; paginatorDataList, which
            // newsItems exposes, keeps the items without ads.
            override fun showData(show: Boolean, data: List<NewsViewType>) {

                view?.showNews(show, data.setAdsAndDividers())
                calculateVerticalScrollAmount(newsItems = data)

                // Hiding data skips analytics, so the shown events fire only when content is
                // actually displayed.
                if (!show) return

                val lastNewsInList = data.lastOrNull()
                val lastNewsId = lastNewsInList?.newsId ?: ""

                // The reported index is the position of the newest link in idNewsLinkMap, e.g. 2
                // after the initial article and two infinity articles have loaded.
                val lastItemInfoLink = idNewsLinkMap.values.lastOrNull()
                val index = idNewsLinkMap.values.toList().lastIndex

                // Reports only when the newest item is an infinity article; while the list holds
                // just the opened article, nothing is sent here. An empty list gives an empty id,
                // which also passes this check.
                if (lastNewsId != initialContent?.id) {

                    rbcAnalytics.reportEvent(
                        EventAction.NewsInfinityShown(
                            lastItemInfoLink?.type.orEmpty(),
                            index,
                            lastItemInfoLink?.project.orEmpty(),
                        )
                    )

                    val type = lastItemInfoLink?.type.orEmpty()
                    val category = lastItemInfoLink?.category
                    val project = lastItemInfoLink?.project.orEmpty()
                    val requiredRbcService = lastItemInfoLink?.requiredRbcService
                    val rbcmetrId = lastItemInfoLink?.rbcmetrId
                    val title = lastItemInfoLink?.title
                    val timestamp = lastItemInfoLink?.timestamp?.toMillis() ?: 0L

                    rbcAnalytics.reportEvent(
                        EventAction.NewsOpenedNative(
                            subscriptionInteractor.getSubscription().isActive(),
                            project,
                            lastNewsId,
                            type,
                            category,
                            if (isV4) "v4" else "v3",
                            ViewMaterialData(
                                contentIsAvailable = requiredRbcService == null ||
                                    subscriptionInteractor.getSubscription().hasService(requiredRbcService),
                                referrer = Referrer(
                                    ReferrerSourceName.Material,
                                    null,
                                    Content(initialContent?.rbcmetrId,
                                    initialContent?.title,
                                    initialContent?.timestamp?.toMillis() ?: 0L)
                                ),
                                contentRbcmetrId = rbcmetrId,
                                contentTitle = title,
                                contentModifiedTimestampMillis = timestamp
                            )
                        )
                    )

                    // Falls back to the bare id as the URL when no link is stored for it.
                    dorraRa.reportNews(
                        newsId = lastNewsId,
                        frontUrl = idNewsLinkMap[lastNewsId]?.frontUrl ?: lastNewsId
                    )
                }
            }

            override fun switchToWebView() {
                view?.switchToWebView()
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

            // Both pagination errors show the same dummy view; which one happened is not passed
            // on.
            override fun showNoConnectionErrorWhilePagination(show: Boolean) {
                view?.showErrorDummyView(show)
            }

            override fun showServerErrorWhilePagination(show: Boolean) {
                view?.showErrorDummyView(show)
            }

        },
        rbcAnalytics = rbcAnalytics,
    )

    /**
     * Restoring the paginator state replays the current progress, data or error to a newly
     * attached view, e.g. after a configuration change, before the connection banner is refreshed.
     */
    override fun bind(view: INewsFragmentView) {
        this.view = view

        paginator.restoreViewState()

        view.invalidateState()

        showConnectionStatus(connectivityService.isOnline())
    }

    /**
     * Page fistPage loads the opened article with its reactions. Later pages load one infinity
     * article each, and their reactions come from the batch calls below.
     */
    private suspend fun loadNews(projectId: String, newsId: String, pageForLoad: Int): List<NewsViewType> {
        return if (pageForLoad == paginator.fistPage) {
            getOneNews(projectId, newsId, newsType = newsType.toString(), loadReactions = true)
        } else {

            // Online-type articles have no continuation, so every page after the first ends
            // pagination with an empty list.
            if (newsType == "online") {
                return emptyList()
            }

            // The infinity list is fetched again for every page; getOrThrow lets a failure reach
            // the paginator as an error.
            var infinities = newsRepository.getInfinityForNews(projectId, newsId).getOrThrow().items

            // Если список не пустой, проверяем и фильтруем
            if (infinities.isNotEmpty()) {
                val apiRules = remoteConfig.apiRules

                // Если apiRules НЕ пустой — фильтруем.
                // Если после фильтрации список пустой — оставляем исходный список.
                if (apiRules.isNotEmpty()) {
                    // Keeps only items that some rule marks as v4. For example, three items of
                    // which one matches become that one item; if none match, all three are kept.
                    val filtered = infinities.filter { item ->
                        apiRules.any { it.checkIfRuleIsV4(item.project, item.type) }
                    }
                    // Если фильтрация прошла успешно и список не пуст, используем отфильтрованные
                    if (filtered.isNotEmpty()) {
                        infinities = filtered
                    }
                }
            }

            // Batch results overwrite the cache: a key with a vote is stored, and a key with no
            // vote is removed, so stale local reactions are dropped.
            if (loadReactionsInfo) {
                reactionsRepository.reactionsBatch(infinities).onSuccess {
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

            if (favoritesEnable) {
                reactionsRepository.getFavorite(infinities).onSuccess {
                    it.forEach {
                        val isFavorite = it.value?.isFavorite
                        if (isFavorite != null) {
                            favorites[it.key] = isFavorite
                        } else {
                            favorites.remove(it.key)
                        }
                    }
                    view?.invalidateState()
                }
            }

            // With an offset of 2, page 2 loads infinities[0] and page 4 loads infinities[2]. With
            // three items, page 5 gives index 3, which is past lastIndex, so an empty list is
            // returned.
            val infinityIndex = pageForLoad - PAGE_POSITION_OFFSET
            if (infinityIndex > infinities.lastIndex) {
                emptyList()
            } else {
                val infinity = infinities[infinityIndex]
                getOneNews(infinity.project, infinity.id, newsType.toString(), loadReactions = false)
            }
        }
    }

    override fun unbind() {
        view = null
    }

    override fun refresh() {
        paginator.refresh()
    }

    /**
     * The view gets the status on every change. A pagination stuck in error is retried only once
     * the connection is back.
     */
    internal fun showConnectionStatus(isConnected: Boolean) {
        view?.showNoConnectionWhilePaginationView(isConnected)

        if (paginator.getCurrentState() == Paginator.PaginatorState.ERROR_WHILE_PAGINATION && isConnected) {
            view?.retryLoadLastItemIfNeed()
        }
    }

    /**
     * Looks up the first emitted list of categories and navigates only when a category, or a
     * channel and its category, matches the nick. An empty or null list does nothing.
     */
    fun onTagClick(nick: String, isChannel: Boolean = false) {
        viewModelScope.launch {
            val proCategory = categoryRepository.getProCategoriesAsFlow().firstOrNull()
            var data: CategoryData? = null

            if (!proCategory.isNullOrEmpty()) {
                if (!isChannel) {
                    val category = proCategory.find { it.category.categoryNick == nick }?.category
                    if (category != null) {
                        data = CategoryData(
                            categoryType = CategoryType.PRO_CATEGORY,
                            proCategoryNick = category.categoryNick,
                            proCategoryId = category.categoryId,
                        )
                    }
                } else {
                    var proChannel: ProChannel? = null
                    var category: ProCategory? = null
                    var currentIndex: Int = 0
                    // For a channel, currentIndex is its position inside its own category's
                    // channel list, e.g. 1 for the second channel.
                    for (categoryWithChannels in proCategory) {
                        for (channel in categoryWithChannels.channels) {
                            if (channel.channelNick == nick) {
                                proChannel = channel
                                category = categoryWithChannels.category
                                currentIndex = categoryWithChannels.channels.indexOfFirst { it.channelNick == nick }
                                break
                            }
                        }
                    }
                    if (proChannel != null) {
                        data = CategoryData(
                            categoryType = CategoryType.PRO_CHANNEL,
                            proCategoryNick = category!!.categoryNick,
                            proCategoryId = proChannel.categoryId,
                            proChannelNick = proChannel.channelNick,
                            indexNumber = currentIndex,
                        )
                    }
                }
                // No navigation happens when nothing matched, since data stays null.
                data?.let { FragmentNavigator.goToCategoryNews(it, false) }
            }
        }
    }

    /**
     * Exposes the paginator's list itself, not a copy, and without the ad blocks added for
     * display.
     */
    override val newsItems: List<NewsViewType>
        get() = paginatorDataList

    override fun onCleared() {
        paginator.release()
        super.onCleared()
    }

    override fun loadNewPage() {
        paginator.loadNewPage()
    }

    /**
     * Only an error during pagination is retried; errors on the first page or idle states are left
     * as they are.
     */
    override fun reloadPageIfNeed() {
        if (paginator.getCurrentState() == Paginator.PaginatorState.ERROR_WHILE_PAGINATION) {
            paginator.loadNewPage()
        }
    }

    /**
     * Same calculation as after showData, but with forceRefresh set, which the closure receives.
     */
    fun recalculateVerticalScrollAmount(newsItems: List<NewsViewType>) {
        calculateVerticalScrollAmount(newsItems, forceRefresh = true)
    }

    private fun calculateVerticalScrollAmount(newsItems: List<NewsViewType>, forceRefresh: Boolean = false) {
        viewModelScope.launch(block = NewsFragmentViewModelCalculateVerticalScrollAmountClosure(forceRefresh, this, newsItems))
    }

    /**
     * A body containing a CUT part hands the article over to the web view and returns no native
     * items.
     */
    private suspend fun getOneNews(projectId: String, newsId: String, newsType: String, loadReactions: Boolean): List<NewsViewType> {

        val newsModel = newsRepository.getNews(projectId, newsId, newsType, isV4).getOrThrow()

        if (newsModel.newsModel.bodyParts?.any { it.type == BodyPartTypes.CUT } == true) {
            view?.switchToWebView()
            return emptyList()
        }

        // Only the opened article loads reactions here. A missing vote leaves any cached reaction
        // in place, while the favorite is written as false when absent.
        if (loadReactions) {
            if (loadReactionsInfo) {
                reactionsRepository.getArticleVoteResult(newsId, projectId).onSuccess {
                    val vote = it?.vote
                    if (vote != null) {
                        reactions[newsId] = vote
                    }
                    view?.invalidateState()
                }
            }

            if (favoritesEnable) {
                reactionsRepository.getFavorite("$projectId/$newsId").onSuccess {
                    val isFavorite = it?.isFavorite == true
                    favorites[newsId] = isFavorite
                    view?.updateFavorite(isFavorite)
                }
            }
        }

        // Registering the link here is what lets share, report, the like handlers and
        // visibleItemUpdated find infinity articles later.
        idNewsLinkMap[newsId] = newsModel.newsModel.toNewsLink()
        return NewsViewDataListConverter(remoteConfig, rbcAnalytics).convert(newsModel)
    }

    /**
     * Ids never loaded into idNewsLinkMap are ignored silently.
     */
    override fun share(newsId: String) {
        val link = idNewsLinkMap[newsId]
        if (link != null) {
            viewModelScope.launch {
                val url = shareLinkBuilder.build(link.frontUrl)
                view?.shareUrl(url)
            }
        }
    }

    /**
     * The link timestamp is read as epoch seconds when building the feedback source.
     */
    override fun report(newsId: String) {
        val link = idNewsLinkMap[newsId]
        if (link != null) {
            view?.reportUrl(
                FeedbackRoute.Source.Article(
                    link.id,
                    link.category,
                    link.frontUrl,
                    link.pictureUrl,
                    link.timestamp?.let { kotlin.time.Instant.fromEpochSeconds(it.toLong()) },
                    link.title,
                    link.project,
                    link.type
                )
            )
        }
    }

    /**
     * Takes the tablet or phone placement. With dfp the top unit, when present, goes first,
     * followed by the delimiter units; with adfox only units for the matching form factor are
     * kept.
     */
    private fun obtainAds(isTablet: Boolean) {
        val advActive = remoteConfig.advActive
        val needToShowAds = !subscriptionInteractor.getSubscription().isActive()

        if (advActive && needToShowAds) {
            when (remoteConfig.advBannerSystem) {
                "dfp" -> {
                    val topAdsUnit: AdUnit?
                    val delimiterAdsUnits: List<AdUnit>

                    if (isTablet) {
                        topAdsUnit = remoteConfig.advNewsItemTopTablet
                        delimiterAdsUnits = remoteConfig.advNewsItemDelimiterTablet
                    } else {
                        topAdsUnit = remoteConfig.advNewsItemTopPhone
                        delimiterAdsUnits = remoteConfig.advNewsItemDelimiterPhone
                    }

                    adsList = delimiterAdsUnits.toMutableList()
                        .apply {
                            if (topAdsUnit != null) {
                                add(0, topAdsUnit)
                            }
                        }
                        .toList()
                }
                "adfox" -> {
                    adsList = remoteConfig.adfoxUnitsList.filter { it.isForTablet == isTablet }
                }
            }
        }
    }

    /**
     * Nothing is shown for articles without a stored title; a missing favorite entry displays as
     * not favorite.
     */
    override fun visibleItemUpdated(newsId: String) {
        val title = idNewsLinkMap[newsId]?.title
        if (title != null) {
            view?.updateInfo(title = title, reactions[newsId], favorites[newsId] ?: false)
        }
    }

    /**
     * Logged-out users are sent to auth with the article's link, which may be null for unknown
     * ids, and a failure event is reported.
     */
    override fun like(article: String) {
        if (authInteractor.isLogin) {
            updateReaction(article, Reaction.yes)
        } else {
            FragmentNavigator.goToAuth(AuthAction.LIKE, idNewsLinkMap[article])

            rbcAnalytics.reportEvent(EventAction.NewsItemLikedFailed)
        }
    }

    override fun dislike(article: String) {
        if (authInteractor.isLogin) {
            updateReaction(article, Reaction.no)
        } else {
            FragmentNavigator.goToAuth(AuthAction.DISLIKE, idNewsLinkMap[article])

            rbcAnalytics.reportEvent(EventAction.NewsItemDislikeFailed)
        }
    }

    /**
     * Toggles the reaction: repeating the stored one clears it. For example, liking an already
     * liked article removes the entry and sends a VoteRequest with a null reaction.
     */
    private fun updateReaction(article: String, _reaction: Reaction?) {
        val reaction = if (_reaction in reactions.values && reactions[article] == _reaction) null else _reaction
        if (reaction != null) {
            reactions[article] = reaction
        } else {
            reactions.remove(article)
        }

        // The cache and the view change before the request is sent, so the UI does not wait for
        // the server.
        view?.invalidateState()
        // Uses the item's own project; falls back to projectId, which throws if init has not run.
        reactionsRepository.setUserReaction(article, idNewsLinkMap[article]?.project ?: projectId!!, VoteRequest(reaction, Clock.System.now().toEpochMilliseconds()))
    }

    override fun favorite(article: String) {
        if (authInteractor.isLogin) {
            updateFavorite(article)
        } else {
            FragmentNavigator.goToAuth(AuthAction.FAVORITE, idNewsLinkMap[article])
            rbcAnalytics.reportEvent(EventAction.NewsItemFavoritesFailed)
        }
    }

    /**
     * The local map changes before the request; the view is updated only on success, so after a
     * failure the cache and the screen can disagree.
     */
    private fun updateFavorite(article: String) {
        viewModelScope.launch {
            // An absent entry becomes true; otherwise the stored value is flipped, e.g. true
            // becomes false.
            val favorite = if (!favorites.containsKey(article)) true else !favorites[article]!!
            favorites[article] = favorite
            reactionsRepository.setFavorite(article, idNewsLinkMap[article]?.project ?: projectId!!, favorite).onSuccess {
                view?.updateFavorite(favorite)
            }
        }
    }

    //В зависимости успеха проверки меняется режим
    private fun isNewsV4(newsLink: NewsLink): Boolean = remoteConfig.apiRules.any {
        it.checkIfRuleIsV4(newsLink.project, newsLink.type)
    }

    companion object {
        private const val ADS_ID = "ADS_ID"
        /**
         * The offset between paginator page numbers and infinity list indexes used in loadNews.
         */
        private const val PAGE_POSITION_OFFSET = 2
    }

    /**
     * Inserts one ad before each header block, in order, until the ads run out; blocks get ids
     * such as "ADS_ID_0" by the ad's index.
     */
    private fun List<NewsViewType>.setAdsAndDividers(): List<NewsViewType> = ArrayList<NewsViewType>().apply {
        addAll(this@setAdsAndDividers)
        if (adsList.isNullOrEmpty().not()) {
            adsList?.let { adsUnitList ->
                val elementsList: MutableList<Int> = mutableListOf()
                val size = size
                // Collects header positions in the copy before anything is added. Headers at 0, 5
                // and 9 with two ads give [0, 5].
                for (i in 0 until size) {
                    if (get(i) is HeaderBlock) {
                        elementsList.add(i)
                        if (elementsList.size == adsUnitList.size) break
                    }
                }

                // Inserting from the last position backwards keeps the earlier positions valid:
                // the ad goes in at 5 first and then at 0, so the second ad ends at 6, just before
                // the header that was at 5.
                for (value in elementsList.withIndex().reversed()) {
                    val adUnit = adsUnitList[value.index]

                    // Units of any other type are skipped.
                    if (adUnit is AdUnit) {
                        add(value.value, AdsBlock("${ADS_ID}_${value.index}", adUnit))
                    } else if (adUnit is AdfoxUnit) {
                        add(value.value, AdFoxBlock("${ADS_ID}_${value.index}", adUnit))
                    }
                }
            }
        }
    }

    /**
     * Passes the first stored link, which is the article given to init, as context for the URL
     * check.
     */
    fun checkLinkAndOpen(url: String) {
        view?.checkLinkAndOpen(url, idNewsLinkMap.values.firstOrNull())
    }

    /**
     * Adds the web-view switch to the paginator's view callbacks, used when loading decides the
     * article must be shown in a web view.
     */
    interface NewsFragmentPaginatorViewController : Paginator.IPaginatorViewController<NewsViewType> {
        fun switchToWebView()
    }
}
