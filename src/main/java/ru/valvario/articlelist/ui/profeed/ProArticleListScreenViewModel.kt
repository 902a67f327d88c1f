/*
 * Drives a paginated article feed screen, filtered by selected channels, and exposes it as screen
 * state with load-more, refresh and per-item callbacks. Each emission of the selected channel set,
 * each pull-to-refresh and each error retry builds a new pagination data source. That source calls
 * back into onPaginationStateChanged for loading, refresh and error flags, and into onDataChanged
 * to map items to announce models. Read-mark events re-map the current data so read flags stay
 * current. Item views and clicks report analytics, and clicks also navigate to the material.
 */
package ru.valvario.articlelist.ui.profeed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.analytics.api.model.ScreenId
import ru.valvario.articlelist.api.toReadMark
import ru.valvario.articlelist.api.model.Item
import ru.valvario.articlelist.api.repository.MaterialReadMarkRepository
import ru.valvario.articlelist.api.repository.isMaterialRead
import ru.valvario.articlelist.data.repository.ArticleListRepository
import ru.valvario.articlelist.data.repository.InterestsRepositoryImpl
import ru.valvario.articlelist.paging.AnnounceUpdatablePaginationDataSource
import ru.valvario.articlelist.paging.ArticlePaginationAnchor
import ru.valvario.articlelist.ui.Strings
import ru.valvario.articlelist.utils.toAnnounceModel
import ru.valvario.core.mvvm.BaseViewModel
import ru.valvario.core.utils.list.findItemWithIndex
import ru.valvario.core.utils.pagination.PaginationStatus
import ru.valvario.core.utils.pagination.updateable.UpdatablePaginationDataSource
import ru.valvario.darkmode.api.ThemeManager
import ru.valvario.material.api.MaterialRoute
import ru.valvario.material.api.domain.referer.Referer
import ru.valvario.material.api.domain.referer.RefererKind
import ru.valvario.pro.api.data.ProCategoriesRepository
import ru.valvario.uikit.component.announce.AnnounceSize
import ru.valvario.uikit.component.base.UiKitModel
import ru.valvario.uikit.component.emptystate.EmptyStateModel
import ru.valvario.uikit.iconpack.IconPack
import ru.valvario.uikit.iconpack.icon.rotateMedium

internal class ProArticleListScreenViewModel(
    private val themeManager: ThemeManager,
    private val newsRepository: ArticleListRepository,
    private val proCategoriesRepository: ProCategoriesRepository,
    private val interestsRepository: InterestsRepositoryImpl,
    private val rbcAnalytics: RbcAnalytics,
    private val materialReadMarkRepository: MaterialReadMarkRepository
) : BaseViewModel<ProArticleListScreenState>() {

    /**
     * Replaced on every startPaging call and null until the first channel emission, so load-more
     * before then does nothing.
     */
    private var dataSource: UpdatablePaginationDataSource<ArticlePaginationAnchor?, String, Item>? = null

    /**
     * Set only by pull-to-refresh and cleared when a first-page load ends, so the refresh
     * indicator shows for user-started reloads only.
     */
    private var isRefreshing: Boolean = false

    /**
     * Comma-joined channel nicks, e.g. channels "a" and "b" give "a,b"; both loader lambdas read
     * it when a request runs, not when the source is built.
     */
    private var selectedChannelsNicks: String = ""

    /**
     * The content callbacks read dataSource when invoked, so they always act on whichever source
     * is current.
     */
    override fun initialState(): ProArticleListScreenState =
        ProArticleListScreenState(
            isLoading = true,
            emptyState = null,
            content = ProArticleListScreenState.Content(
                items = emptyList(),
                isRefreshing = isRefreshing,
                onItemVisible = ::onItemViewed,
                onLoadMore = { dataSource?.loadNext() },
                onRefresh = {
                    isRefreshing = true
                    startPaging()
                },
                hasMore = true,
            ),
        )

    override fun onStateInit() {
        super.onStateInit()
        // Every channel emission restarts paging from the first page with the new filter; after
        // catch reports an error the flow completes, so later channel changes no longer restart
        // paging.
        proCategoriesRepository.allSelectedChannelsAsFlow
            .catch { exception ->
                rbcAnalytics.reportException(exception)
            }
            .onEach { channels ->
                selectedChannelsNicks = channels.joinToString(",") { it.channelNick }
                startPaging()
            }.launchIn(viewModelScope)

        materialReadMarkRepository.materialMarkedAsRead
            .onEach {
                // Re-maps the existing items so isRead is re-evaluated; with no source yet an
                // empty list is mapped, which shows the empty state.
                onDataChanged(dataSource?.data ?: emptyList())
            }
            .launchIn(viewModelScope)
    }

    private fun startPaging() {
        // The old source is cancelled before being replaced; from the next line on, all callbacks
        // reach only the new source.
        dataSource?.cancel()
        // The interests string is fetched again on every page load and update and is passed as
        // both interests and category.
        dataSource = AnnounceUpdatablePaginationDataSource(
            scope = viewModelScope,
            pageLoad = { anchor ->
                val interests = interestsRepository.getProInterestsAsString()
                newsRepository.getNewsFeed(
                    proInterests = interests,
                    pagePointer = anchor?.toApiAnchor(),
                    proCategory = interests,
                    proChannel = selectedChannelsNicks
                )
            },
            update = {
                rbcAnalytics.report { onUpdateProFeed() }
                val interests = interestsRepository.getProInterestsAsString()
                newsRepository.getNewsFeedUpdate(
                    proInterests = interests,
                    proCategory = interests,
                    proChannel = selectedChannelsNicks
                )
            },
            onDataChanged = ::onDataChanged,
            onPageLoading = ::onPaginationStateChanged
        )
    }

    @Suppress("LongMethod")
    internal fun onPaginationStateChanged(page: ArticlePaginationAnchor?, status: PaginationStatus) {
        // Branch order matters: a first-page failure must be caught before the general failure
        // branch, which would otherwise match it too. InProgress on a later page matches nothing
        // and leaves state unchanged.
        when {
            // First page loading: clears any error or empty view and shows the refresh indicator
            // only if a pull-to-refresh started it; isLoading is left as it was.
            page == null && status == PaginationStatus.InProgress -> {
                updateState {
                    it.copy(
                        emptyState = null,
                        content = it.content.copy(
                            isRefreshing = this@ProArticleListScreenViewModel.isRefreshing,
                        )
                    )
                }
            }

            // First page failed: replaces content with the error preset, whose retry builds a
            // fresh source.
            page == null && status is PaginationStatus.Idle && status.exception != null -> {
                isRefreshing = false
                updateState {
                    it.copy(
                        isLoading = false,
                        emptyState = EmptyStateModel.Preset.error {
                            startPaging()
                        },
                        content = it.content.copy(isRefreshing = false)
                    )
                }
            }

            // A later page failed: items already shown stay, and hasMore false stops further
            // load-more requests.
            status is PaginationStatus.Idle && status.exception != null -> {
                updateState {
                    it.copy(
                        content = it.content.copy(hasMore = false)
                    )
                }
            }

            // Any successful load ends both the initial loading and the refresh indicator.
            status is PaginationStatus.Idle -> {
                isRefreshing = false
                updateState {
                    it.copy(
                        isLoading = false,
                        emptyState = null,
                        content = it.content.copy(isRefreshing = false),
                    )
                }
            }
        }
    }

    @Suppress("LongMethod", "MagicNumber")
    internal fun onDataChanged(data: List<Item>) {
        // Also clears isLoading, so data arriving before an Idle status still hides the loader.
        updateState {
            // An empty list shows the empty-feed preset instead of an empty list view.
            val emptyState = if (data.isEmpty()) {
                EmptyStateModel.Preset.empty(
                    icon = IconPack.rotateMedium,
                    title = Strings.localized().articleFeedEmptyStateTitle,
                    subtitle = Strings.localized().articleFeedEmptyStateSubtitle,
                )
            } else {
                null
            }
            // Each item's list index is captured for the click's analytics position; theme and
            // read state are read at mapping time, so they refresh only when this method runs
            // again.
            it.copy(
                isLoading = false,
                emptyState = emptyState,
                content = it.content.copy(
                    items = data.mapIndexed { index, item ->
                        item.toAnnounceModel(
                            size = AnnounceSize.S,
                            isDarkTheme = themeManager.isDarkTheme(),
                            isRead = materialReadMarkRepository.isMaterialRead(item.toReadMark()),
                            onClick = {
                                onOpenNewsClicked(item, index)
                            },
                        )
                    },
                    hasMore = dataSource?.isLastPageLoaded != true,
                )
            )
        }
    }

    /**
     * Reports the open with its list position, then navigates from a coroutine once unselected
     * channels are known.
     */
    private fun onOpenNewsClicked(item: Item, index: Int) {
        rbcAnalytics.report {
            sectionProMyPersonalFeedNewsOpened(
                rbcmetrId = item.rbcmetrId,
                title = item.title,
                screen = ScreenId.ProMyPersonalFeed,
                position = index,
                modifiedTimestamp = item.timestamp
            )
        }
        viewModelScope.launch {
            // No unselected channels means the feed is unfiltered, giving ProNewsFeed; otherwise
            // ProNewsFeedFiltered. If the lookup fails, no navigation happens.
            proCategoriesRepository.getAllUnselectedChannels().onSuccess {
                val referer = Referer(
                    kind = if (it.isEmpty()) RefererKind.ProNewsFeed else RefererKind.ProNewsFeedFiltered
                )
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
                        referer = referer,
                    )
                )
            }
        }
    }

    /**
     * Finds the viewed model by id in the source's raw data, so the reported position is the
     * item's index there; unmatched ids and a null source report nothing.
     */
    internal fun onItemViewed(item: UiKitModel) {
        dataSource?.data?.findItemWithIndex { it.id == item.id }?.let {
            rbcAnalytics.report {
                sectionProMyPersonalFeedNewsViewed(
                    rbcmetrId = it.item.rbcmetrId,
                    title = it.item.title,
                    screen = ScreenId.ProMyPersonalFeed,
                    position = it.index,
                    modifiedTimestamp = it.item.timestamp,
                )
            }
        }
    }
}
