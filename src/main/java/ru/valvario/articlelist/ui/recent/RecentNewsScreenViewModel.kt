/*
 * Drives the recent-news screen state. startPaging builds a PaginationDataSource whose loader
 * fetches the feed for the subscribed categories. The source reports loader and error states to
 * onPaginationStateChanged and passes the items loaded so far to onDataChanged, which turns them
 * into small announce models with read marks and the current theme. Clicks and view events are
 * matched back to loaded items for navigation and analytics. Every callback reads the shared
 * dataSource field, which is null until onStateInit calls startPaging.
 */
package ru.valvario.articlelist.ui.recent

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.analytics.api.model.ScreenId
import ru.valvario.articlelist.api.model.Item
import ru.valvario.articlelist.api.repository.MaterialReadMarkRepository
import ru.valvario.articlelist.api.repository.isMaterialRead
import ru.valvario.articlelist.api.toReadMark
import ru.valvario.articlelist.data.repository.ArticleListRepository
import ru.valvario.articlelist.data.repository.InterestsRepositoryImpl
import ru.valvario.articlelist.ui.Strings
import ru.valvario.articlelist.utils.toAnnounceModel
import ru.valvario.core.mvvm.BaseViewModel
import ru.valvario.core.utils.list.findItemWithIndex
import ru.valvario.core.utils.pagination.PageLoader
import ru.valvario.core.utils.pagination.PageLoadingResult
import ru.valvario.core.utils.pagination.PaginationDataSource
import ru.valvario.core.utils.pagination.PaginationStatus
import ru.valvario.darkmode.api.ThemeManager
import ru.valvario.material.api.MaterialRoute
import ru.valvario.material.api.domain.referer.Referer
import ru.valvario.material.api.domain.referer.RefererKind
import ru.valvario.uikit.component.announce.AnnounceSize
import ru.valvario.uikit.component.base.UiKitModel
import ru.valvario.uikit.component.emptystate.EmptyStateModel
import ru.valvario.uikit.component.navigationbar.NavigationBarModel
import ru.valvario.uikit.iconpack.IconPack
import ru.valvario.uikit.iconpack.icon.rotateMedium

/**
 * Recent news: the news feed of the subscribed categories, paged by the "project/id" of the last
 * loaded item.
 */
internal class RecentNewsScreenViewModel(
    private val repository: ArticleListRepository,
    private val interestsRepository: InterestsRepositoryImpl,
    private val themeManager: ThemeManager,
    private val rbcAnalytics: RbcAnalytics,
    private val readMarkRepository: MaterialReadMarkRepository,
) : BaseViewModel<RecentNewsScreenState>() {

    /**
     * Every startPaging call, including the error retry, replaces it with a new source that starts
     * again from the first page.
     */
    private var dataSource: PaginationDataSource<String?, Item>? = null

    /**
     * onLoadMore reads dataSource when it is called, so it does nothing until startPaging has set
     * the field.
     */
    override fun initialState() = RecentNewsScreenState(
        navigationBarModel = NavigationBarModel(
            Strings.localized().articleListRbcTitle,
            onBackClickAction = { requireRouter().navigateBack() },
        ),
        isLoading = true,
        emptyStateModel = null,
        content = RecentNewsScreenState.Content(
            items = emptyList(),
            isLoadingMoreVisible = false,
            onLoadMore = { dataSource?.loadNext() },
            onItemViewed = ::onItemViewed,
        ),
    )

    override fun onStateInit() {
        super.onStateInit()
        // A read-mark change rebuilds the list from the items already loaded, refreshing isRead
        // without a request; with nothing loaded it rebuilds an empty list, which sets the
        // empty-state model.
        readMarkRepository.materialMarkedAsRead.onEach {
            onDataChanged(dataSource?.data ?: emptyList())
        }.launchIn(viewModelScope)
        startPaging()
    }

    private fun startPaging() {
        dataSource = PaginationDataSource(
            null,
            pageLoader = object : PageLoader<String?, Item> {
                // The qualified this is required because this object's own loadPage has the same
                // signature and would otherwise call itself.
                override suspend fun loadPage(page: String?) = this@RecentNewsScreenViewModel.loadPage(page)
            },
            distincter = Item::id,
            onPageLoading = ::onPaginationStateChanged,
            onDataChanged = ::onDataChanged,
        )
    }

    private suspend fun loadPage(page: String?): PageLoadingResult<String?, Item> {
        // Subscriptions ["a", "b"] are sent as "a,b"; with none, ifEmpty turns the empty join into
        // null, so no empty category string is sent.
        val category = interestsRepository.getSubscribedCategories().joinToString(",").ifEmpty { null }
        val response = repository.getNewsFeed(category = category, pagePointer = page)
        val items = response.getOrNull()?.items
        // A last item with project p and id 42 gives the pointer "p/42". An empty or failed
        // response gives a null nextPage, and a failure passes null data along with its exception.
        return PageLoadingResult(
            nextPage = items?.lastOrNull()?.let { "${it.project}/${it.id}" },
            data = items,
            exception = response.exceptionOrNull(),
        )
    }

    /**
     * Only first-page events, where page is null, drive the full-screen loader and error. Later
     * pages touch only the load-more flag, and a later InProgress matches no branch.
     */
    private fun onPaginationStateChanged(page: String?, state: PaginationStatus) {
        when {
            page == null && state == PaginationStatus.InProgress ->
                updateState { it.copy(isLoading = true, emptyStateModel = null) }

            // The error button calls startPaging, which rebuilds the source from scratch.
            page == null && state is PaginationStatus.Idle && state.exception != null ->
                updateState {
                    it.copy(
                        isLoading = false,
                        emptyStateModel = EmptyStateModel.Preset.error(onButtonClick = ::startPaging),
                    )
                }

            // Other idle states end loading. A failed later page forces load-more off (true with
            // an exception gives false), while a success keeps the value onDataChanged set.
            state is PaginationStatus.Idle ->
                updateState {
                    it.copy(
                        isLoading = false,
                        content = it.content.copy(
                            isLoadingMoreVisible = it.content.isLoadingMoreVisible && state.exception == null,
                        ),
                    )
                }
        }
    }

    private fun onDataChanged(data: List<Item>) {
        // takeIf keeps the empty-state model only for empty data. Load-more shows only when
        // dataSource reports that the last page is not loaded; a null source gives false.
        updateState {
            it.copy(
                emptyStateModel = EmptyStateModel.Preset.empty(
                    icon = IconPack.rotateMedium,
                    title = Strings.localized().tickerArticleListEmptyTitle,
                    subtitle = Strings.localized().articleFeedEmptyStateSubtitle,
                ).takeIf { data.isEmpty() },
                content = it.content.copy(
                    items = data.mapIndexed { index, item ->
                        item.toAnnounceModel(
                            size = AnnounceSize.S,
                            isDarkTheme = themeManager.isDarkTheme(),
                            isRead = readMarkRepository.isMaterialRead(item.toReadMark()),
                        ) { onAnnounceClick(item, index) }
                    },
                    isLoadingMoreVisible = dataSource?.isLastPageLoaded()?.not() == true,
                ),
            )
        }
    }

    /**
     * index is the item's position in the list onDataChanged built and is reported to analytics as
     * the position. A null title becomes an empty string for the route but reaches analytics
     * unchanged.
     */
    private fun onAnnounceClick(item: Item, index: Int) {
        requireRouter().navigateTo(
            MaterialRoute(
                item.id,
                item.project,
                item.fronturl,
                item.showInBrowser,
                item.type,
                item.title ?: "",
                item.category,
                item.photoUrl,
                item.timestamp,
                item.requiredRbcService,
                item.rbcmetrId,
                Referer(RefererKind.General),
            )
        )
        rbcAnalytics.report {
            newsItemClicked(
                rbcmetrId = item.rbcmetrId,
                title = item.title,
                categoryNick = item.categoryNick,
                screen = ScreenId.Feed,
                blockId = null,
                position = index,
                contentModifiedTimestamp = item.modifiedTimestamp,
            )
        }
    }

    private fun onItemViewed(model: UiKitModel) {
        // Matches the model id against loaded item ids to recover the item and its position; an
        // unknown id or a null source reports nothing.
        dataSource?.data?.findItemWithIndex { it.id == model.id }?.let {
            rbcAnalytics.report {
                newsItemViewed(
                    rbcmetrId = it.item.rbcmetrId,
                    title = it.item.title,
                    categoryNick = it.item.categoryNick,
                    screen = ScreenId.Feed,
                    blockId = null,
                    position = it.index,
                    contentModifiedTimestamp = it.item.modifiedTimestamp,
                )
            }
        }
    }
}
