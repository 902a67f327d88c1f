/*
 * Drives a news list screen for one category, pro category or pro channel, chosen by the route's
 * kind. On init it subscribes to read-mark changes. It then looks up display info to fill the
 * header and only afterwards starts paging. Each paging restart cancels the previous data source
 * and builds a new one. That source's status callbacks drive the loading, error, refresh and
 * load-more flags, and its data callback rebuilds the announce list. Clicks and item views report
 * analytics, and clicks also navigate to the material.
 */
package ru.valvario.articlelist.ui.category

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.analytics.api.model.ScreenId
import ru.valvario.articlelist.api.toReadMark
import ru.valvario.articlelist.api.model.Item
import ru.valvario.articlelist.api.navigation.CategoryNewsRoute
import ru.valvario.articlelist.api.repository.MaterialReadMarkRepository
import ru.valvario.articlelist.api.repository.isMaterialRead
import ru.valvario.articlelist.data.repository.ArticleListRepository
import ru.valvario.articlelist.data.repository.InterestsRepositoryImpl
import ru.valvario.articlelist.paging.AnnounceUpdatablePaginationDataSource
import ru.valvario.articlelist.paging.ArticlePaginationAnchor
import ru.valvario.articlelist.ui.Strings
import ru.valvario.articlelist.utils.toAnnounceModel
import ru.valvario.core.database.category.Category
import ru.valvario.core.database.pro.ProCategory
import ru.valvario.core.database.pro.ProChannel
import ru.valvario.core.mvvm.BaseViewModel
import ru.valvario.core.utils.list.findItemWithIndex
import ru.valvario.core.utils.pagination.PaginationStatus
import ru.valvario.core.utils.pagination.updateable.UpdatablePaginationDataSource
import ru.valvario.darkmode.api.ThemeManager
import ru.valvario.material.api.MaterialRoute
import ru.valvario.material.api.domain.referer.Referer
import ru.valvario.material.api.domain.referer.RefererKind
import ru.valvario.pro.api.data.ProCategoriesRepository
import ru.valvario.uikit.color.ColorPalette
import ru.valvario.uikit.component.announce.AnnounceSize
import ru.valvario.uikit.component.base.UiKitModel
import ru.valvario.uikit.component.emptystate.EmptyStateModel
import ru.valvario.uikit.iconpack.IconPack
import ru.valvario.uikit.iconpack.icon.rotateMedium

/**
 * The route's kind decides which lookup fills the header, which of the three feed filters carries
 * the nick, whether subscribing is possible and which analytics events fire.
 */
internal class CategoryScreenViewModel(
    private val route: CategoryNewsRoute,
    private val newsRepository: ArticleListRepository,
    private val interestsRepository: InterestsRepositoryImpl,
    private val proCategoriesRepository: ProCategoriesRepository,
    private val materialReadMarkRepository: MaterialReadMarkRepository,
    private val themeManager: ThemeManager,
    private val analytics: RbcAnalytics,
) : BaseViewModel<CategoryScreenState>() {

    /**
     * Null until the first startPaging call, then replaced on every refresh or retry. Lambdas that
     * reach it through ?. act on the newest source and do nothing before paging starts.
     */
    private var dataSource: UpdatablePaginationDataSource<ArticlePaginationAnchor?, String, Item>? = null

    /**
     * Set to true by pull-to-refresh. Cleared when the first page fails or when any page finishes
     * loading. It is copied into content.isRefreshing when a first-page load begins.
     */
    private var isRefreshing = false

    /**
     * Header text starts empty and load-more starts shown until display info and the first page
     * arrive. isRefreshing takes the field's value at the moment this runs. The accent color wraps
     * the route index around the palette: with five colors, index 7 picks color 2.
     */
    override fun initialState() =
        CategoryScreenState(
            loading = CategoryScreenState.Loading(
                onBackClick = { requireRouter().navigateBack() },
            ),
            error = null,
            content = CategoryScreenState.Content(
                title = "",
                subtitle = "",
                color = ColorPalette.interestsColors[route.index % ColorPalette.interestsColors.size],
                isSubscribeButtonVisible = false,
                isSubscribed = false,
                onSubscribeClick = ::onSubscribeClick,
                onBackClick = { requireRouter().navigateBack() },
                items = emptyList(),
                onItemVisible = ::onItemViewed,
                isLoadingMoreVisible = true,
                onLoadMore = { dataSource?.loadNext() },
                isRefreshing = isRefreshing,
                onRefresh = {
                    isRefreshing = true
                    startPaging()
                },
            ),
        )

    /**
     * Subscribes to read marks before loading, so each later mark restyles the current items.
     * Because onDataChanged treats an empty list as empty, a mark emitted before any data arrives
     * sets the empty-state error.
     */
    override fun onStateInit() {
        super.onStateInit()

        // Rebuild the list so read marks are reflected in the announces
        materialReadMarkRepository.materialMarkedAsRead
            .onEach { onDataChanged(dataSource?.data ?: emptyList()) }
            .launchIn(viewModelScope)

        // Paging is started inside this call's coroutine, only after the header is filled.
        setTitleAndStartLoading()
    }

    private fun setTitleAndStartLoading() {
        viewModelScope.launch {
            // Plain categories come straight from the interests repository. Pro categories and
            // channels come back as results, and a failed or empty lookup falls back to Unknown,
            // which hides the subscribe button.
            val info =
                when (route.kind) {
                    CategoryNewsRoute.CategoryKind.Category ->
                        CategoryDisplayInfo(interestsRepository.getCategoryByNick(route.nick))

                    CategoryNewsRoute.CategoryKind.ProCategory ->
                        proCategoriesRepository
                            .getProCategory(route.nick)
                            .getOrNull()
                            ?.let { CategoryDisplayInfo(it) } ?: CategoryDisplayInfo.Unknown

                    CategoryNewsRoute.CategoryKind.ProChannel ->
                        proCategoriesRepository
                            .getProChannel(route.nick)
                            .getOrNull()
                            ?.let { CategoryDisplayInfo(it) } ?: CategoryDisplayInfo.Unknown
                }

            // Only header fields change here; items and loading flags are left to the paging
            // callbacks.
            updateState {
                it.copy(
                    content =
                        it.content.copy(
                            title = info.name,
                            subtitle = info.description,
                            isSubscribeButtonVisible = info.isSubscriptionVisible,
                            isSubscribed = info.isSubscribed,
                        ),
                )
            }
            // Runs after the lookup has finished, so the first page request always follows the
            // header update.
            startPaging()
        }
    }

    /**
     * Only plain categories can be subscribed; other kinds return at once, in line with
     * CategoryDisplayInfo hiding the button for them.
     */
    internal fun onSubscribeClick() {
        if (route.kind != CategoryNewsRoute.CategoryKind.Category) {
            return
        }
        viewModelScope.launch {
            // Reads the current subscription from the repository rather than from screen state and
            // requests the opposite. For example, stored true leads to changeSubscription with
            // isSubscribed false.
            val category = interestsRepository.getCategoryByNick(route.nick)
            val result =
                interestsRepository.changeSubscription(
                    category = route.nick,
                    isSubscribed = !category.subscribed,
                )
            // On failure no event is reported and the screen keeps its previous isSubscribed
            // value.
            if (result.isSuccess) {
                // Two events are sent for each change, both chosen by the value read before the
                // call: if it was not subscribed, subscribe events go out.
                analytics.report {
                    if (!category.subscribed) {
                        interestsInfoSubscribed(route.nick)
                    } else {
                        interestsInfoUnsubscribed(route.nick)
                    }
                }
                analytics.report {
                    if (!category.subscribed) {
                        interestsSubscribed(route.nick)
                    } else {
                        interestsUnsubscribed(route.nick)
                    }
                }
                // The shown flag becomes the requested value, the inverse of what was read before
                // the call.
                updateState {
                    it.copy(
                        content =
                            it.content.copy(
                                isSubscribed = !category.subscribed,
                            ),
                    )
                }
            }
        }
    }

    /**
     * Called at start, on pull-to-refresh and on error retry. The old source is cancelled before
     * being replaced, so only the newest one is reachable through dataSource.
     */
    private fun startPaging() {
        dataSource?.cancel()
        // Both the page load and the update request put the nick in exactly one of category,
        // proCategory or proChannel, according to route.kind, and leave the other two null. A null
        // anchor requests the first page. Pro interests are fetched again for every request, and
        // only the update path reports an analytics event.
        dataSource =
            AnnounceUpdatablePaginationDataSource(
                scope = viewModelScope,
                pageLoad = { anchor ->
                    val categoryNick = if (route.kind == CategoryNewsRoute.CategoryKind.Category) route.nick else null
                    val proCategoryNick =
                        if (route.kind == CategoryNewsRoute.CategoryKind.ProCategory) route.nick else null
                    val proChannelNick =
                        if (route.kind == CategoryNewsRoute.CategoryKind.ProChannel) route.nick else null
                    newsRepository.getNewsFeed(
                        category = categoryNick,
                        pagePointer = anchor?.toApiAnchor(),
                        proInterests = interestsRepository.getProInterestsAsString(),
                        proCategory = proCategoryNick,
                        proChannel = proChannelNick,
                    )
                },
                update = {
                    analytics.report { onUpdateCategoryNews() }
                    val categoryNick = if (route.kind == CategoryNewsRoute.CategoryKind.Category) route.nick else null
                    val proCategoryNick =
                        if (route.kind == CategoryNewsRoute.CategoryKind.ProCategory) route.nick else null
                    val proChannelNick =
                        if (route.kind == CategoryNewsRoute.CategoryKind.ProChannel) route.nick else null
                    newsRepository.getNewsFeedUpdate(
                        category = categoryNick,
                        proInterests = interestsRepository.getProInterestsAsString(),
                        proCategory = proCategoryNick,
                        proChannel = proChannelNick,
                    )
                },
                onPageLoading = ::onPaginationStateChanged,
                onDataChanged = ::onDataChanged,
            )
    }

    /**
     * A null page means the first page. Checks run in order and each handled case returns, so a
     * first-page error is caught before the general page-error check.
     */
    internal fun onPaginationStateChanged(
        page: ArticlePaginationAnchor?,
        status: PaginationStatus,
    ) {
        // The first page is starting: clears any earlier error and mirrors the refresh flag, but
        // leaves the loading state as it is.
        if (page == null && status == PaginationStatus.InProgress) {
            updateState { it.copy(error = null, content = it.content.copy(isRefreshing = isRefreshing)) }
            // Handle initial loading
            return
        }

        // The first page failed: the loading state is dropped and replaced by an error whose retry
        // restarts paging from scratch.
        if (page == null && status is PaginationStatus.Idle && status.exception != null) {
            // Handle initial loading error
            isRefreshing = false
            updateState {
                it.copy(
                    loading = null,
                    error =
                        CategoryScreenState.Error(
                            onBackClick = { requireRouter().navigateBack() },
                            errorState = EmptyStateModel.Preset.error { startPaging() },
                        ),
                    content = it.content.copy(isRefreshing = false),
                )
            }
            return
        }

        // A later page failed: the list stays and only load-more is hidden; the next onDataChanged
        // recomputes that flag.
        if (status is PaginationStatus.Idle && status.exception != null) {
            // Handle loading subsequent page error
            updateState { it.copy(content = it.content.copy(isLoadingMoreVisible = false)) }
            return
        }

        // Any remaining Idle without an exception means a page loaded, so loading, error and
        // refreshing are all cleared. InProgress for later pages falls through with no change.
        if (status is PaginationStatus.Idle) {
            isRefreshing = false
            // Handle data loaded
            updateState {
                it.copy(
                    loading = null,
                    error = null,
                    content = it.content.copy(isRefreshing = false),
                )
            }
        }
    }

    /**
     * Rebuilds every announce from the full data list, so read marks and the theme are read again
     * on each call. An empty list shows the empty-state error, and any data clears the error.
     */
    internal fun onDataChanged(data: List<Item>) {
        updateState {
            val emptyError =
                CategoryScreenState.Error(
                    onBackClick = { requireRouter().navigateBack() },
                    errorState =
                        EmptyStateModel.Preset.empty(
                            icon = IconPack.rotateMedium,
                            title = Strings.localized().tickerArticleListEmptyTitle,
                            subtitle = Strings.localized().radioListEmptySubtitle,
                        ),
                )
            // Load-more stays visible only while a source exists and has not loaded its last page,
            // so it is false before paging starts.
            it.copy(
                error = if (data.isEmpty()) emptyError else null,
                content =
                    it.content.copy(
                        items =
                            data.mapIndexed { index, item ->
                                item.toAnnounceModel(
                                    size = AnnounceSize.S,
                                    isDarkTheme = themeManager.isDarkTheme(),
                                    isRead = materialReadMarkRepository.isMaterialRead(item.toReadMark()),
                                ) {
                                    // The click lambda captures the item's position in this list,
                                    // which becomes the reported position.
                                    onAnnounceClick(item, index)
                                }
                            },
                        isLoadingMoreVisible = dataSource != null && dataSource?.isLastPageLoaded == false,
                    ),
            )
        }
    }

    /**
     * Reports an open event and then navigates. Pro categories use the pro-interest event with the
     * item's category nick, or an empty nick when it has none. Every other kind uses the interests
     * event.
     */
    private fun onAnnounceClick(
        item: Item,
        index: Int,
    ) {
        when (route.kind) {
            CategoryNewsRoute.CategoryKind.ProCategory ->
                analytics.report {
                    sectionProInterestsProInfoItemOpened(
                        position = index,
                        nick = item.categoryNick ?: "",
                        rbcmetrId = item.rbcmetrId,
                        title = item.title,
                        screen = ScreenId.ProInterest,
                        block = item.category,
                        modifiedTimestamp = item.timestamp,
                    )
                }

            else ->
                analytics.report {
                    interestsInfoItemOpened(
                        position = index,
                        rbcmetrId = item.rbcmetrId,
                        title = item.title,
                        screen = ScreenId.ProInterest,
                        block = item.category,
                        modifiedTimestamp = item.timestamp,
                    )
                }
        }

        // A missing title becomes an empty string, and the referer is always General.
        navigateTo(
            MaterialRoute(
                id = item.id,
                project = item.project,
                frontUrl = item.fronturl,
                showInBrowser = item.showInBrowser,
                type = item.type,
                title = item.title.orEmpty(),
                category = item.category,
                pictureUrl = item.photoUrl,
                timestamp = item.timestamp,
                requiredRbcService = item.requiredRbcService,
                rbcmetrId = item.rbcmetrId,
                referer = Referer(kind = RefererKind.General),
            ),
        )
    }

    /**
     * Only pro categories report views. The UI model is matched back to the source item by id to
     * find its position: a match at index 3 reports position 3, and no match reports nothing.
     */
    internal fun onItemViewed(item: UiKitModel) {
        when (route.kind) {
            CategoryNewsRoute.CategoryKind.ProCategory ->
                dataSource?.data?.findItemWithIndex { it.id == item.id }?.let { indexedItem ->
                    analytics.report {
                        sectionProInterestsProInfoItemViewed(
                            position = indexedItem.index,
                            nick = indexedItem.item.categoryNick ?: "",
                            rbcmetrId = indexedItem.item.rbcmetrId,
                            title = indexedItem.item.title,
                            screen = ScreenId.ProInterest,
                            block = indexedItem.item.category,
                            modifiedTimestamp = indexedItem.item.timestamp,
                        )
                    }
                }

            else -> {
            }
        }
    }

    /**
     * Header data brought to one shape across the three kinds; in each constructor an empty
     * description becomes null.
     */
    private data class CategoryDisplayInfo(
        val name: String,
        val description: String?,
        val isSubscriptionVisible: Boolean,
        val isSubscribed: Boolean,
    ) {
        /**
         * Only plain categories show the subscribe button, together with their stored subscription
         * state.
         */
        constructor(category: Category) : this(
            name = category.category,
            description = category.description.ifEmpty { null },
            isSubscriptionVisible = true,
            isSubscribed = category.subscribed,
        )

        /**
         * Pro categories, like pro channels below, never show the button and are never marked
         * subscribed.
         */
        constructor(proCategory: ProCategory) : this(
            name = proCategory.categoryName,
            description = proCategory.categoryDescription.ifEmpty { null },
            isSubscriptionVisible = false,
            isSubscribed = false,
        )

        constructor(proChannel: ProChannel) : this(
            name = proChannel.channelName,
            description = proChannel.channelDescription.ifEmpty { null },
            isSubscriptionVisible = false,
            isSubscribed = false,
        )

        companion object {
            // Fallback used when a pro lookup yields no value: a fixed name, no description and no
            // subscription.
            val Unknown =
                CategoryDisplayInfo(
                    name = "Неизвестная категория",
                    description = null,
                    isSubscriptionVisible = false,
                    isSubscribed = false,
                )
        }
    }
}
