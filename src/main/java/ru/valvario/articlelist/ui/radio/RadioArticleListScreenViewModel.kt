/*
 * Builds the state of a paged article-list screen and restarts paging from the first page when the
 * selected station's story nick is reassigned, on pull-to-refresh and on retry after a first-page
 * error. Each paging run creates a new `PaginationDataSource`. Its `onPageLoading` callback drives
 * the loading, error and load-more flags in `onPaginationStateChanged`. Its `onDataChanged`
 * callback rebuilds the announce models, and these are rebuilt again from the current data
 * whenever a material is marked as read. Item clicks navigate to the material and report
 * analytics. Item views look the item up in the data source and report its position.
 */
package ru.valvario.articlelist.ui.radio

import androidx.lifecycle.viewModelScope
import kotlin.properties.Delegates
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.analytics.api.model.ScreenId
import ru.valvario.articlelist.api.model.Item
import ru.valvario.articlelist.api.navigation.RadioArticleListRoute
import ru.valvario.articlelist.api.repository.MaterialReadMarkRepository
import ru.valvario.articlelist.api.repository.isMaterialRead
import ru.valvario.articlelist.api.toReadMark
import ru.valvario.articlelist.data.repository.ArticleListRepository
import ru.valvario.articlelist.ui.Strings
import ru.valvario.articlelist.utils.toAnnounceModel
import ru.valvario.core.mvvm.BaseViewModel
import ru.valvario.core.utils.list.findItemWithIndex
import ru.valvario.core.utils.pagination.PaginationDataSource
import ru.valvario.core.utils.pagination.PaginationStatus
import ru.valvario.darkmode.api.ThemeManager
import ru.valvario.material.api.MaterialRoute
import ru.valvario.material.api.domain.referer.Referer
import ru.valvario.material.api.domain.referer.RefererKind
import ru.valvario.radio.api.domain.RadioInteractor
import ru.valvario.uikit.component.announce.AnnounceSize
import ru.valvario.uikit.component.base.UiKitModel
import ru.valvario.uikit.component.emptystate.EmptyStateModel
import ru.valvario.uikit.component.navigationbar.NavigationBarModel
import ru.valvario.uikit.iconpack.IconPack
import ru.valvario.uikit.iconpack.icon.rotateMedium

class RadioArticleListScreenViewModel(
    private val route: RadioArticleListRoute,
    private val radioInteractor: RadioInteractor,
    internal val repository: ArticleListRepository,
    private val themeManager: ThemeManager,
    private val materialReadMarkRepository: MaterialReadMarkRepository,
    private val analytics: RbcAnalytics,
) : BaseViewModel<RadioArticleListScreenState>() {

    /**
     * Starts in full-screen loading with no items. The load-more callback goes to whichever data
     * source is current at call time, so it follows each restart. The refresh callback marks the
     * screen as refreshing before it restarts paging.
     */
    override fun initialState() = RadioArticleListScreenState(
        navigationBarModel = NavigationBarModel(route.title, onBackClickAction = { requireRouter().navigateBack() }),
        isLoading = true,
        emptyState = null,
        content = RadioArticleListScreenState.Content(emptyList(), ::onItemViewed, true, { dataSource?.loadNext() }, isRefreshing) {
            // This is set before `startPaging` so that the first-page `InProgress` callback keeps
            // `isLoading` false. The list then stays visible under the refresh indicator instead
            // of being replaced by the loader.
            isRefreshing = true
            updateState { state -> state.copy(content = state.content.copy(isRefreshing = true)) }
            startPaging()
        },
    )

    /**
     * This is null until the first `startPaging`, and every later restart replaces it. A null page
     * key stands for the first page in `onPaginationStateChanged`.
     */
    private var dataSource: PaginationDataSource<String?, Item>? = null
    /**
     * The initial value comes from the station selected at construction. `Delegates.observable`
     * calls the handler on every assignment, even one with an equal value, so each write restarts
     * paging. Only this class can write it.
     */
    internal var radioStoryNick: String? by Delegates.observable(radioInteractor.selectedStationFlow.value?.storyNick) { _, _, _ ->
        startPaging()
    }
        private set

    private var isRefreshing: Boolean = false

    override fun onStateInit() {
        super.onStateInit()
        radioInteractor.selectedStationFlow.onEach { station ->
            radioStoryNick = station?.storyNick
        }.launchIn(viewModelScope)
        // Re-maps the data already loaded so that the `isRead` flags update without loading again.
        materialReadMarkRepository.materialMarkedAsRead.onEach {
            onDataChanged(dataSource?.data ?: emptyList())
        }.launchIn(viewModelScope)
        startPaging()
    }

    internal fun startPaging() {
        dataSource = PaginationDataSource(
            null,
            pageLoader = RadioArticleListScreenViewModelStartPagingClosure3(this),
            distincter = RadioArticleListScreenViewModelStartPagingClosure4,
            onPageLoading = ::onPaginationStateChanged,
            onDataChanged = ::onDataChanged
        )
    }

    /**
     * The order of the branches matters. A null page also satisfies the general `InProgress` and
     * error conditions, so the first-page checks must come first. For example, with page null and
     * Idle carrying an exception, the screen shows the error state with a retry. A later page
     * failing in the same way only clears `isLoadingMore`.
     */
    internal fun onPaginationStateChanged(page: String?, state: PaginationStatus) {
        when {

            // First page loading
            page == null && state == PaginationStatus.InProgress -> {
                updateState {
                    it.copy(isLoading = !isRefreshing, emptyState = null)
                }
            }

            // Pagination in progress
            state == PaginationStatus.InProgress -> {
                updateState { it.copy(content = it.content.copy(isLoadingMore = true)) }
            }

            // First page failed to load
            page == null && state is PaginationStatus.Idle && state.exception != null -> {
                updateState { currentState ->
                    currentState.copy(
                        isLoading = false,
                        emptyState = EmptyStateModel.Preset.error(
                            onButtonClick = ::startPaging
                        )
                    )
                }
            }

            // Error loading pagination
            state is PaginationStatus.Idle && state.exception != null -> {
                updateState {
                    it.copy(content = it.content.copy(isLoadingMore = false))
                }
            }

            // Finished loading
            state is PaginationStatus.Idle -> {
                // Any Idle status without an exception ends a refresh, whichever page it belongs
                // to.
                isRefreshing = false
                updateState { it.copy(isLoading = false, emptyState = null, content = it.content.copy(isRefreshing = false)) }
            }
        }
    }

    /**
     * Every item is mapped again on each call, and the read state is looked up fresh each time.
     * The empty-state model survives `takeIf` only for an empty list; otherwise it becomes null.
     * `isLoadingMore` is true only while a data source exists and its last page is not yet loaded.
     */
    internal fun onDataChanged(data: List<Item>) {
        updateState {
            it.copy(
                emptyState = EmptyStateModel.Preset.empty(
                    icon = IconPack.rotateMedium,
                    title = Strings.localized().tickerArticleListEmptyTitle,
                    subtitle = Strings.localized().radioListEmptySubtitle
                ).takeIf { data.isEmpty() },
                content = it.content.copy(
                    items = data.mapIndexed { index, item ->
                        item.toAnnounceModel(
                            size = AnnounceSize.S,
                            isDarkTheme = themeManager.isDarkTheme(),
                            isRead = materialReadMarkRepository.isMaterialRead(item.toReadMark()),
                        ) { onAnnounceClick(item, index) }
                    },
                    isLoadingMore = dataSource?.isLastPageLoaded()?.not() == true,
                ),
            )
        }
    }

    /**
     * A missing title is passed to the route as an empty string. Analytics still receives the
     * nullable title. The report is sent after navigation is requested.
     */
    private fun onAnnounceClick(item: Item, index: Int) {
        navigateTo(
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
        analytics.report {
            newsItemClicked(
                rbcmetrId = item.rbcmetrId,
                title = item.title,
                categoryNick = item.categoryNick,
                screen = ScreenId.Feed,
                block = route.title,
                position = index,
                contentModifiedTimestamp = item.timestamp,
            )
        }
    }

    /**
     * Matches the UI model to the raw item by id. If the item is no longer in the current data,
     * for example after a restart replaced the data source, nothing is reported.
     */
    internal fun onItemViewed(item: UiKitModel) {
        dataSource?.data?.findItemWithIndex { it.id == item.id }?.let {
            analytics.report {
                newsItemViewed(
                    rbcmetrId = it.item.rbcmetrId,
                    title = it.item.title,
                    categoryNick = it.item.categoryNick,
                    screen = ScreenId.Feed,
                    block = route.title,
                    position = it.index,
                    contentModifiedTimestamp = it.item.timestamp
                )
            }
        }
    }
}
