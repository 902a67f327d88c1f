/*
 * Drives a category news screen: bind stores the route, starts loading the header info, then calls
 * the parameterless bind of the base class. The route's kind (Category, ProCategory or ProChannel)
 * decides which feed parameter carries the route's nick, which repository fills the header, and
 * which analytics events are reported. Feed items reach showNews, which maps them to small
 * announces with read marks and click handlers. The init block collects connectivity to toggle the
 * error flag and collects read-mark changes to redraw the list. Header info and announces are
 * exposed to Compose as read-only State.
 */
package ru.valvario.articlelist.ui.category

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.analytics.api.model.EventAction
import ru.valvario.article.api.CategoryInfoViewData
import ru.valvario.articlelist.api.model.Item
import ru.valvario.articlelist.api.toReadMark
import ru.valvario.articlelist.api.navigation.CategoryNewsRoute
import ru.valvario.articlelist.api.repository.MaterialReadMarkRepository
import ru.valvario.articlelist.api.repository.isMaterialRead
import ru.valvario.articlelist.data.repository.ArticleListRepository
import ru.valvario.articlelist.data.repository.InterestsRepositoryImpl
import ru.valvario.articlelist.domain.model.NewsFeedUpdateModel
import ru.valvario.articlelist.paging.TopNewsPagingUpdateViewModel
import ru.valvario.articlelist.utils.toAnnounceModel
import ru.valvario.core.network.connectivity.NetworkConnectivityService
import ru.valvario.core.network.url.Utm
import ru.valvario.core.time.currentUtcMillis
import ru.valvario.darkmode.api.ThemeManager
import ru.valvario.material.api.domain.referer.Referer
import ru.valvario.material.api.domain.referer.RefererKind
import ru.valvario.metrics.api.model.CtrClick
import ru.valvario.metrics.api.model.CtrView
import ru.valvario.metrics.api.model.ScreenName
import ru.valvario.pro.api.ProCategoriesRepository
import ru.valvario.remoteconfig.api.RemoteConfig
import ru.valvario.uikit.component.announce.AnnounceModel
import ru.valvario.uikit.component.announce.AnnounceSize
import ru.valvario.webview.api.WebViewUrlRoute

internal class CategoryNewsViewModel(
    private val remoteConfig: RemoteConfig,
    private val newsRepository: ArticleListRepository,
    private val interestsRepository: InterestsRepositoryImpl,
    private val proCategoriesRepository: ProCategoriesRepository,
    private val connectivityService: NetworkConnectivityService,
    internal val rbcAnalytics: RbcAnalytics,
    private val themeManager: ThemeManager,
    private val markRepository: MaterialReadMarkRepository,
) : TopNewsPagingUpdateViewModel(rbcAnalytics) {

    /**
     * Set only in bind. Every route-reading path (requests, header loading, view and click
     * analytics) needs bind to have run first, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var route: CategoryNewsRoute

    /**
     * Null until the coroutine launched by loadCategory fills it; changeSubscribe edits it only
     * when it is non-null.
     */
    private val categoryInfoMutableState: MutableState<CategoryInfoViewData?> = mutableStateOf(null)
    val categoryInfoState: State<CategoryInfoViewData?> = categoryInfoMutableState

    /**
     * Empty until the first showNews call; each call replaces the whole list.
     */
    private val announcesMutableState: MutableState<List<AnnounceModel>> = mutableStateOf(emptyList())
    val announcesState: State<List<AnnounceModel>> = announcesMutableState

    init {
        // Each emission sets the error flag to the opposite of the online state, so going offline
        // shows the error and coming back clears it. If the flow throws, catch sets the error flag
        // and collection stops.
        viewModelScope.launch {
            connectivityService.isOnlineFlow()
                .catch { showError() }
                .collect { isOnline -> showError(!isOnline) }
        }

        // Re-render announces so that read marks are refreshed
        markRepository.materialMarkedAsRead
            .onEach {
                // Runs only the mapping step against the paginator's current items, so isRead is
                // recomputed without a new request. The route is not read on this path, so it
                // works before bind.
                showNews(paginator.currentData)
            }
            .launchIn(viewModelScope)
    }

    /**
     * The analytics event is reported before the request. Exactly one of the three nick parameters
     * is non-null; for example kind ProChannel with nick "x" sends category = null, proCategory =
     * null, proChannel = "x".
     */
    override suspend fun updateRequestFactory(): Result<NewsFeedUpdateModel> {
        rbcAnalytics.reportEvent(EventAction.OnUpdateCategoryNews)
        return newsRepository.getNewsFeedUpdate(
            category = if (route.kind == CategoryNewsRoute.CategoryKind.Category) route.nick else null,
            proCategory = if (route.kind == CategoryNewsRoute.CategoryKind.ProCategory) route.nick else null,
            proChannel = if (route.kind == CategoryNewsRoute.CategoryKind.ProChannel) route.nick else null,
            proInterests = interestsRepository.getProInterestsAsString(),
        )
    }

    /**
     * Same parameter choice as the update request, plus the page pointer. getOrThrow turns a
     * failed Result into an exception for the calling paging code.
     */
    override suspend fun requestFactory(pagePointer: String?): List<Item> =
        newsRepository.getNewsFeed(
            category = if (route.kind == CategoryNewsRoute.CategoryKind.Category) route.nick else null,
            proCategory = if (route.kind == CategoryNewsRoute.CategoryKind.ProCategory) route.nick else null,
            proChannel = if (route.kind == CategoryNewsRoute.CategoryKind.ProChannel) route.nick else null,
            proInterests = interestsRepository.getProInterestsAsString(),
            pagePointer = pagePointer,
        ).getOrThrow().items

    /**
     * The route must be stored before loadCategory and the base bind, because both lead to code
     * that reads it.
     */
    fun bind(route: CategoryNewsRoute) {
        this.route = route

        loadCategory()
        bind()
    }

    /**
     * Defaults to showing the error; only the connectivity collector passes false.
     */
    fun showError(status: Boolean = true) {
        isError.value = status
    }

    /**
     * Each position is the item's index in this list and is captured for click analytics. Theme
     * and read state are read at mapping time, so a change only shows after the next showNews.
     */
    override fun showNews(news: List<Item>) {
        super.showNews(news)
        announcesMutableState.value = news.mapIndexed { position, item ->
            item.toAnnounceModel(
                size = AnnounceSize.S,
                isDarkTheme = themeManager.isDarkTheme(),
                isRead = markRepository.isMaterialRead(item.toReadMark()),
            ) { onNewsClicked(item, position) }
        }
    }

    /**
     * The header is updated before the repository call, so a failed change leaves the new
     * subscribed value on screen and sets the error flag. The analytics event is reported whether
     * or not the change succeeds. With no header loaded, only the repository call and the event
     * happen.
     */
    fun changeSubscribe(category: String, subscribed: Boolean) {
        viewModelScope.launch {
            categoryInfoMutableState.value?.let {
                categoryInfoMutableState.value = CategoryInfoViewData(
                    name = it.name,
                    description = it.description,
                    nick = it.nick,
                    isToBuy = it.isToBuy,
                    isSubscribed = subscribed,
                )
            }
            interestsRepository.changeSubscription(category, subscribed).onFailure { showError() }
            rbcAnalytics.reportEvent(
                if (subscribed) EventAction.InterestsInfoSubscribed(category) else EventAction.InterestsInfoUnsubscribed(category)
            )
        }
    }

    fun onSubscriptionChanged(nick: String, isSubscribed: Boolean) {
        rbcAnalytics.reportEvent(
            if (isSubscribed) EventAction.InterestsSubscribed(nick) else EventAction.InterestsUnsubscribed(nick)
        )
    }

    /**
     * Navigation happens only when the plan is non-null and non-empty and a router is present. The
     * opened URL comes from remote config with the "subscriptions" campaign, not from the plan.
     * The click event is reported in every case.
     */
    fun onToBuyClicked(categoryNick: String) {
        viewModelScope.launch {
            interestsRepository.getSubscriptionPlanByProCategory(categoryNick)
                .takeIf { !it.isNullOrEmpty() }
                ?.let {
                    router?.navigateTo(
                        WebViewUrlRoute(
                            url = Utm.fillWithCampaign(
                                url = remoteConfig.proPromoUrl,
                                utmCampaign = "subscriptions"
                            )
                        )
                    )
                }
            rbcAnalytics.reportEvent(EventAction.InterestsInfoBuyClicked(categoryNick))
        }
    }

    /**
     * An out-of-range index gives null, so nothing is reported. The return inside the inline also
     * block exits onNewsViewed, so only ProCategory screens report views. A missing timestamp
     * falls back to the current UTC time.
     */
    fun onNewsViewed(index: Int) {
        itemsMutableFlow.value.getOrNull(index)?.also { item ->
            if (route.kind != CategoryNewsRoute.CategoryKind.ProCategory) return

            rbcAnalytics.reportEvent(
                EventAction.ProInterestsItemViewed(
                    position = index,
                    nick = item.categoryNick ?: "",
                    data = CtrView(
                        rbcmetrId = item.rbcmetrId,
                        title = item.title,
                        screen = ScreenName.ProInterest,
                        block = item.category,
                        position = index,
                        modifiedTimestampMillis = item.timestamp?.toEpochMilliseconds() ?: currentUtcMillis
                    )
                )
            )
        }
    }

    /**
     * The item is opened first, then one analytics event is sent. Click data always uses the
     * ProInterest screen name, whatever the kind.
     */
    private fun onNewsClicked(item: Item, position: Int) {
        onOpenNewsClicked(item, Referer(RefererKind.General))

        val metricsEventData = CtrClick(
            rbcmetrId = item.rbcmetrId,
            title = item.title,
            screen = ScreenName.ProInterest,
            block = item.category,
            position = position,
            modifiedTimestampMillis = item.timestamp?.toEpochMilliseconds() ?: currentUtcMillis
        )

        // Category and ProChannel report the same event; only ProCategory adds the item's category
        // nick, using an empty string when it is null.
        when (route.kind) {
            CategoryNewsRoute.CategoryKind.Category -> {
                rbcAnalytics.reportEvent(
                    EventAction.InterestsNewsOpen(
                        index = position,
                        data = metricsEventData
                    )
                )
            }

            CategoryNewsRoute.CategoryKind.ProCategory -> {
                rbcAnalytics.reportEvent(
                    EventAction.ProInterestsItemOpened(
                        position = position,
                        nick = item.categoryNick ?: "",
                        data = metricsEventData
                    )
                )
            }

            CategoryNewsRoute.CategoryKind.ProChannel -> {
                rbcAnalytics.reportEvent(
                    EventAction.InterestsNewsOpen(
                        index = position,
                        data = metricsEventData
                    )
                )
            }
        }
    }

    /**
     * Each call launches one coroutine, so calling bind again starts another header load.
     */
    private fun loadCategory() {
        viewModelScope.launch {
            when (route.kind) {
                CategoryNewsRoute.CategoryKind.Category -> setDescriptionForNewsCategory()
                CategoryNewsRoute.CategoryKind.ProCategory -> setDescriptionForProCategory()
                CategoryNewsRoute.CategoryKind.ProChannel -> setDescriptionForProChannel()
            }
        }
    }

    /**
     * Unlike the two pro loaders, the repository returns the category directly, with no Result to
     * branch on, and the header keeps the route's nick.
     */
    private suspend fun setDescriptionForNewsCategory() {
        val category = interestsRepository.getCategoryByNick(route.nick)
        categoryInfoMutableState.value =
            CategoryInfoViewData(
                name = category.category,
                description = category.description,
                nick = route.nick,
                isToBuy = category.toBuy,
                isSubscribed = category.subscribed,
            )
    }

    private suspend fun setDescriptionForProCategory() {
        val result = proCategoriesRepository.getProCategory(route.nick)
        // A successful but null category still produces a header with empty name and description;
        // the other header fields keep their defaults.
        result.onSuccess { category ->
            categoryInfoMutableState.value =
                CategoryInfoViewData(
                    name = category?.categoryName ?: "",
                    description = category?.categoryDescription ?: "",
                )
        }
        result.onFailure { showError() }
    }

    private suspend fun setDescriptionForProChannel() {
        // Same pattern as the pro category loader: a null channel gives empty texts, and a failure
        // only raises the error flag.
        proCategoriesRepository.getProChannel(route.nick)
            .onSuccess { channel ->
                categoryInfoMutableState.value = CategoryInfoViewData(
                    name = channel?.channelName ?: "",
                    description = channel?.channelDescription ?: "",
                )
            }
            .onFailure {
                showError()
            }
    }
}
