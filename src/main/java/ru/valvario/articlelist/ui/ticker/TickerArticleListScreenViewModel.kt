/*
 * Drives a screen that lists news for one ticker id, loaded page by page through a
 * PaginationDataSource. onStateInit subscribes to read-mark changes and calls startPaging. The
 * data source reports progress to onPaginationStateChanged, which sets the loader, footer and
 * error flags, and sends the item list to onDataChanged, which turns it into announce models.
 * Clicks navigate and report analytics, and visibility callbacks report views. The dataSource and
 * isRefreshing fields are shared by these callbacks, and each refresh or retry replaces dataSource
 * with a fresh instance.
 */
package ru.valvario.articlelist.ui.ticker

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.analytics.api.model.ScreenBlockId
import ru.valvario.analytics.api.model.ScreenId
import ru.valvario.articlelist.api.model.Item
import ru.valvario.articlelist.api.repository.MaterialReadMarkRepository
import ru.valvario.articlelist.api.repository.isMaterialRead
import ru.valvario.articlelist.api.toReadMark
import ru.valvario.articlelist.data.repository.ArticleListRepository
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
import ru.valvario.uikit.component.title.TitleModel
import ru.valvario.uikit.component.title.TitleSize
import ru.valvario.uikit.iconpack.IconPack
import ru.valvario.uikit.iconpack.icon.rotateMedium

internal class TickerArticleListScreenViewModel(
    private val tickerId: Int,
    private val newsRepository: ArticleListRepository,
    private val themeManager: ThemeManager,
    private val analytics: RbcAnalytics,
    private val materialReadMarkRepository: MaterialReadMarkRepository
) : BaseViewModel<TickerArticleListScreenState>() {

    /**
     * Stays null until startPaging runs; callbacks use safe calls, so load-more or item views
     * before then do nothing.
     */
    private var dataSource: PaginationDataSource<String?, Item>? = null
    /**
     * Set by pull-to-refresh so a first-page reload keeps the list visible instead of the
     * full-screen loader; reset only when a page ends Idle without an exception.
     */
    private var isRefreshing = false

    /**
     * The refresh and load-more lambdas read the dataSource field when they run, so they reach
     * whichever data source is current.
     */
    override fun initialState(): TickerArticleListScreenState = TickerArticleListScreenState(
        showLoader = true,
        emptyState = null,
        content = TickerArticleListScreenState.Content(
            title = TitleModel(
                title = Strings.localized().companyNews,
                size = TitleSize.H4,
                hasTopPadding = true
            ),
            items = emptyList(),
            onItemVisible = ::onItemViewed,
            isLoading = true,
            onLoadMore = { dataSource?.loadNext() },
            isRefreshing = isRefreshing,
            onRefresh = {
                isRefreshing = true
                updateState { state -> state.copy(content = state.content.copy(isRefreshing = true)) }
                startPaging()
            }
        )
    )

    override fun onStateInit() {
        super.onStateInit()
        // Rebuilds the list from the current data whenever a material is marked read, so read
        // marks update without reloading.
        materialReadMarkRepository.materialMarkedAsRead
            .onEach { onDataChanged(dataSource?.data.orEmpty()) }
            .launchIn(viewModelScope)
        // startPaging only builds the data source; no separate load call is made here.
        startPaging()
    }

    private fun startPaging() {
        val pageLoader = object : PageLoader<String?, Item> {
            // Cursor paging: the next page key is the id of the last item loaded, so a page ending
            // with item "c" makes "c" the next key. A failed request gives null data, a null key
            // and the exception, and an empty page also gives a null key.
            override suspend fun loadPage(page: String?): PageLoadingResult<String?, Item> {
                val result = newsRepository.getTickerNews(tickerId, page)
                return PageLoadingResult(
                    nextPage = result.getOrNull()?.items?.lastOrNull()?.id,
                    data = result.getOrNull()?.items,
                    exception = result.exceptionOrNull()
                )
            }
        }
        // The null first argument is the starting page key, the same null that
        // onPaginationStateChanged treats as the first page.
        dataSource = PaginationDataSource(
            null,
            pageLoader = pageLoader,
            distincter = { article -> article.id },
            onPageLoading = ::onPaginationStateChanged,
            onDataChanged = ::onDataChanged
        )
    }

    private fun onPaginationStateChanged(page: String?, status: PaginationStatus) {
        // Branch order matters: the first-page checks must come before the general ones, or a
        // first-page load or error would only toggle the footer flag.
        when {
            page == null && status == PaginationStatus.InProgress -> {
                // On a refresh, showLoader stays false, so only the pull-to-refresh indicator
                // shows.
                updateState { state -> state.copy(showLoader = !isRefreshing, emptyState = null) }
            }
            status == PaginationStatus.InProgress -> {
                updateState { state -> state.copy(content = state.content.copy(isLoading = true)) }
            }
            // A failed first page replaces the content with an error state whose retry builds a
            // new data source.
            page == null && status is PaginationStatus.Idle && status.exception != null -> {
                updateState { state ->
                    state.copy(
                        showLoader = false,
                        emptyState = EmptyStateModel.error { startPaging() }
                    )
                }
            }
            // A failed later page keeps the loaded items and only hides the footer loader.
            status is PaginationStatus.Idle && status.exception != null -> {
                updateState { state -> state.copy(content = state.content.copy(isLoading = false)) }
            }
            status is PaginationStatus.Idle -> {
                // Successful pages do not touch isLoading here; onDataChanged sets it from
                // isLastPageLoaded.
                isRefreshing = false
                updateState { state ->
                    state.copy(
                        showLoader = false,
                        emptyState = null,
                        content = state.content.copy(isRefreshing = false)
                    )
                }
            }
        }
    }

    private fun onDataChanged(data: List<Item>) {
        updateState { state ->
            val emptyState = if (data.isEmpty()) {
                // An empty list shows the empty state; items is still set, so the list becomes
                // empty too.
                EmptyStateModel.empty(
                    icon = IconPack.rotateMedium,
                    title = Strings.localized().tickerArticleListEmptyTitle,
                    subtitle = Strings.localized().tickerArticleListEmptySubtitle
                )
            } else null

            // The list index goes to the click handler as the analytics position; mapIndexed keeps
            // the order of the data.
            val articles = data.mapIndexed { index, it ->
                it.toAnnounceModel(
                    AnnounceSize.S,
                    themeManager.isDarkTheme(),
                    materialReadMarkRepository.isMaterialRead(it.toReadMark())
                ) { onAnnounceClick(it, index) }
            }

            // The footer loader stays on until the last page is loaded, and it is off when there
            // is no data source.
            state.copy(
                emptyState = emptyState,
                content = state.content.copy(
                    items = articles,
                    isLoading = dataSource?.isLastPageLoaded()?.not() ?: false
                )
            )
        }
    }

    private fun onAnnounceClick(article: Item, index: Int) {
        // The route is built from the raw Item, and a null title becomes an empty string.
        navigateTo(
            MaterialRoute(
                id = article.id,
                project = article.project,
                frontUrl = article.fronturl,
                showInBrowser = article.showInBrowser,
                type = article.type,
                title = article.title.orEmpty(),
                category = article.category,
                pictureUrl = article.photoUrl,
                timestamp = article.timestamp,
                requiredRbcService = article.requiredRbcService,
                rbcmetrId = article.rbcmetrId,
                referer = Referer(RefererKind.General)
            )
        )
        // Three separate events go out for one click, each with the same list index as its
        // position.
        analytics.report { detailTickerNewsListClicked(index) }
        analytics.report {
            tickerFeedNewsItemOpened(
                rbcmetrId = article.rbcmetrId,
                title = article.title,
                screen = ScreenId.Ticker,
                block = ScreenBlockId.Feed,
                position = index,
                modifiedTimestamp = article.timestamp
            )
        }
        analytics.report {
            newsItemClicked(
                rbcmetrId = article.rbcmetrId,
                title = article.title,
                categoryNick = article.categoryNick,
                screen = ScreenId.Feed,
                blockId = ScreenBlockId.Ticker,
                position = index,
                contentModifiedTimestamp = article.timestamp,
            )
        }
    }

    private fun onItemViewed(item: UiKitModel) {
        // The visible UI model is matched back to the raw item by id to get its analytics fields
        // and position; with no data source or no match, nothing is reported.
        val (element, elementIndex) = dataSource?.data?.findItemWithIndex { it.id == item.id }
            ?: return
        analytics.report {
            tickerFeedNewsItemViewed(
                rbcmetrId = element.rbcmetrId,
                title = element.title,
                screen = ScreenId.Ticker,
                block = ScreenBlockId.Feed,
                position = elementIndex,
                modifiedTimestamp = element.timestamp
            )
        }
        analytics.report {
            // Like the click events, a view sends both a ticker feed event and a general news
            // event with the same position.
            newsItemViewed(
                rbcmetrId = element.rbcmetrId,
                title = element.title,
                categoryNick = element.categoryNick,
                screen = ScreenId.Feed,
                blockId = ScreenBlockId.Ticker,
                position = elementIndex,
                contentModifiedTimestamp = element.timestamp
            )
        }
    }
}
