/*
 * The screen state is driven by one PaginationDataSource at a time. startPaging creates it and
 * replaces it when the search term changes, on refresh and on retry after an error. Each source
 * captures the term it was made for, and its callbacks drop results whose term no longer matches,
 * so a replaced search cannot overwrite the screen. loadPage chooses between search and the
 * route's list, and turns the repository Result into a PageLoadingResult keyed by the last video's
 * id. onDataChanged maps the videos to announce models wired to onVideoClick, which reports
 * analytics and opens the watching screen.
 */
package ru.valvario.video.ui.list

import androidx.lifecycle.viewModelScope
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.core.mvvm.BaseViewModel
import ru.valvario.core.utils.pagination.PageLoader
import ru.valvario.core.utils.pagination.PageLoadingResult
import ru.valvario.core.utils.pagination.PaginationDataSource
import ru.valvario.core.utils.pagination.PaginationStatus
import ru.valvario.remoteconfig.api.RemoteConfig
import ru.valvario.uikit.component.announce.AnnounceSize
import ru.valvario.uikit.component.emptystate.EmptyStateModel
import ru.valvario.uikit.component.navigationbar.NavigationBarModel
import ru.valvario.uikit.component.searchbar.SearchBarModel
import ru.valvario.video.api.domain.model.VideoModel
import ru.valvario.video.api.domain.model.VideosListType
import ru.valvario.video.api.domain.model.VideosResponse
import ru.valvario.video.api.domain.repository.VideosRepository
import ru.valvario.video.api.ui.VideosListRoute
import ru.valvario.video.api.ui.WatchingVideoRoute
import ru.valvario.video.api.ui.type
import ru.valvario.video.data.viewedmark.VideoViewedMarkRepository
import ru.valvario.video.ui.Strings
import ru.valvario.video.ui.main.VideosConfig
import ru.valvario.video.utils.toAnnounceModel

/**
 * One list of videos (last, popular, other or a channel's), paged by the id of the last loaded
 * video, and the search over all videos that its search bar starts: a non-empty text shows the
 * found videos instead of the list, an empty one the list again.
 */
internal class VideoListScreenViewModel(
    private val route: VideosListRoute,
    private val repository: VideosRepository,
    private val markRepository: VideoViewedMarkRepository,
    private val analytics: RbcAnalytics,
    remoteConfig: RemoteConfig,
) : BaseViewModel<VideoListScreenState>() {

    // The remote config flag selects both the page limit and the source used for the Popular type.
    private val useXavier = remoteConfig.videoPopularInsteadLastActive
    /**
     * useXavier is read once at construction, so a later change of the flag reaches only view
     * models created afterwards.
     */
    private val limit = VideosConfig.getLimit(useXavier)

    /**
     * This stays null until onStateInit starts paging, and onLoadMore does nothing before then.
     */
    private var dataSource: PaginationDataSource<String?, VideoModel>? = null
    /**
     * Holds the trimmed search text. Empty means the route's own list is shown.
     */
    private var term = ""

    /**
     * isLoading starts true, so the screen shows loading before the first page arrives. onRefresh
     * restarts paging from the first page.
     */
    override fun initialState() = VideoListScreenState(
        navigationBarModel = NavigationBarModel(
            title = getTitle(),
            onBackClickAction = { requireRouter().navigateBack() },
        ),
        searchBarModel = SearchBarModel(
            initialSearchText = "",
            placeholderText = Strings.localized().search,
            onSearchTextChanged = ::onSearchTextChanged,
        ),
        isLoading = true,
        emptyStateModel = null,
        content = VideoListScreenState.Content(
            items = emptyList(),
            isLoadingMore = false,
            onLoadMore = { dataSource?.loadNext() },
            isRefreshing = false,
            onRefresh = ::startPaging,
        ),
    )

    override fun onStateInit() {
        super.onStateInit()
        startPaging()
    }

    private fun getTitle(): String = when (route.type) {
        VideosListType.Last -> Strings.localized().lastVideos
        VideosListType.Other -> Strings.localized().otherVideos
        VideosListType.Popular -> Strings.localized().popularNow
        // Category lists take their title from the route, and a missing name throws.
        VideosListType.Category -> route.categoryName ?: error("Pass category name")
    }

    private fun onSearchTextChanged(text: String) {
        // The same text again (focus changes, the cancel button on an empty bar) restarts nothing.
        if (text.trim() == term) return
        term = text.trim()
        startPaging()
    }

    /** Starts the list, or the search for [term], from its first page; the older one is dropped. */
    private fun startPaging() {
        // The field is copied into a local so the lambdas below keep the term this source was made
        // for. The field itself changes with later searches.
        val term = term
        // The null first key stands for the first page. For the Last and Other lists, loadVideos
        // replaces it with route.afterId.
        dataSource = PaginationDataSource(
            null,
            scope = viewModelScope,
            pageLoader = object : PageLoader<String?, VideoModel> {
                override suspend fun loadPage(page: String?) = this@VideoListScreenViewModel.loadPage(term, page)
            },
            distincter = VideoModel::id,
            onPageLoading = { page, status -> onPaginationStateChanged(term, page, status) },
            onDataChanged = { data -> onDataChanged(term, data) },
        )
    }

    private suspend fun loadPage(term: String, after: String?): PageLoadingResult<String?, VideoModel> {
        val response = if (term.isNotEmpty()) {
            repository.getSearchVideos(query = term, after = after)
        } else {
            loadVideos(after)
        }
        // On failure, videos is null, so the result carries no data and no next page, only the
        // exception.
        val videos = response.getOrNull()
        response.exceptionOrNull()?.let(analytics::reportException)
        // nextPage is the id of the last video only when the response has hasMore set. For
        // example, a page ending with "v20" and hasMore true sends "v20" as the after key of the
        // next request. hasMore false, or an empty page, gives null.
        return PageLoadingResult(
            nextPage = videos?.takeIf { it.hasMore }?.videos?.lastOrNull()?.id,
            data = videos?.videos,
            exception = response.exceptionOrNull(),
        )
    }

    private suspend fun loadVideos(after: String?): Result<VideosResponse> = when (route.type) {
        // On the first page after is null, so the list goes on from the last video the tab showed.
        VideosListType.Last, VideosListType.Other -> repository.getLastVideos(limit, after ?: route.afterId)

        // A Category route without a category becomes a failed Result. loadPage then reports it to
        // analytics and passes it on like any other load error.
        VideosListType.Category -> route.category?.let {
            repository.getCategoryVideos(it, after = after)
        } ?: Result.failure(RuntimeException("Category is required to receive category videos"))

        VideosListType.Popular ->
            if (useXavier) {
                // Popular videos use a fixed page size of 50 instead of limit.
                repository.getPopularVideos(useXavier, VideosConfig.LargePopularCount, after)
            } else {
                repository.getLastVideos(limit, after ?: route.afterId)
            }
    }

    private fun onPaginationStateChanged(term: String, page: String?, status: PaginationStatus) {
        // A page of an older list or search no longer shown is ignored.
        if (term != this.term) return
        // An InProgress status for a later page matches no branch and leaves the state unchanged.
        when {
            // Loading a first page keeps the current items on screen and shows the loader only
            // when there are none. For example, a refresh over 20 shown videos leaves isLoading
            // false.
            page == null && status == PaginationStatus.InProgress ->
                updateState { it.copy(isLoading = it.content.items.isEmpty(), emptyStateModel = null) }

            // A failed first page clears the items and shows the error preset, whose button
            // restarts paging from the first page.
            page == null && status is PaginationStatus.Idle && status.exception != null ->
                updateState {
                    it.copy(
                        isLoading = false,
                        emptyStateModel = EmptyStateModel.Preset.error(onButtonClick = ::startPaging),
                        content = it.content.copy(items = emptyList(), isLoadingMore = false, isRefreshing = false),
                    )
                }

            // Any other idle status ends refreshing. A failed later page also turns isLoadingMore
            // off, which hides the progress row so it stops asking for pages until the data
            // changes again.
            status is PaginationStatus.Idle ->
                updateState {
                    it.copy(
                        isLoading = false,
                        content = it.content.copy(
                            isRefreshing = false,
                            isLoadingMore = it.content.isLoadingMore && status.exception == null,
                        ),
                    )
                }
        }
    }

    private fun onDataChanged(term: String, data: List<VideoModel>) {
        // The same check as in onPaginationStateChanged: callbacks from a source made for an older
        // term are ignored.
        if (term != this.term) return
        // Every change rebuilds all announce models from the full list and reads each video's
        // viewed mark at that moment. Each index is the video's position in the whole list and is
        // passed to onVideoClick. isLoadingMore is true only while a source exists and has not
        // loaded its last page.
        updateState {
            it.copy(
                isLoading = false,
                // Only a search can find nothing; an empty list shows an empty grid.
                emptyStateModel = EmptyStateModel.Preset.empty().takeIf { data.isEmpty() && term.isNotEmpty() },
                content = it.content.copy(
                    items = data.mapIndexed { index, video ->
                        video.toAnnounceModel(
                            size = AnnounceSize.S,
                            isViewed = markRepository.isVideoViewed(video.id),
                        ) { onVideoClick(video, index) }
                    },
                    isLoadingMore = dataSource?.isLastPageLoaded()?.not() == true,
                ),
            )
        }
    }

    private fun onVideoClick(video: VideoModel, index: Int) {
        analytics.report {
            // Analytics positions are 1-based, so the first card (index 0) is reported as 1.
            when (route.type) {
                VideosListType.Last -> videosViewNewPlay(index + 1, video.rbcmetrId, video.title, video.timestamp)
                // Only the Popular event is reported without a position.
                VideosListType.Popular -> videosViewPopularPlay(video.rbcmetrId, video.title, video.timestamp)
                VideosListType.Other -> videosViewFeedPlay(index + 1, video.rbcmetrId, video.title, video.timestamp)
                VideosListType.Category -> videosViewBroadcastPlay(index + 1, video.rbcmetrId, video.title, video.timestamp)
            }
        }
        // The watching route gets the loaded model itself, not just an id.
        navigateTo(WatchingVideoRoute(WatchingVideoRoute.Video.Model(video)))
    }
}
