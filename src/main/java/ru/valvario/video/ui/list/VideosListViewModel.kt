/*
 * Pages through a video list chosen by list type and, separately, through search results for a
 * typed term, publishing the list and UI state flags through LiveData. bind must run first to set
 * the type, category and starting cursor; load then fetches pages and appends each one to the
 * stored list, using the last video's id as the next cursor. search keeps its own list, cursor and
 * job, and resets them when the term changes. loadNext and refresh send the call to search or to
 * the plain list depending on whether a term is set, and switchToVideos drops search state and
 * shows the stored list again.
 */
package ru.valvario.video.ui.list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.core.utils.coroutines.safeCancel
import ru.valvario.remoteconfig.api.RemoteConfig
import ru.valvario.video.api.domain.model.VideoModel
import ru.valvario.video.api.domain.model.VideosListType
import ru.valvario.video.api.domain.model.VideosListType.Category
import ru.valvario.video.api.domain.model.VideosListType.Last
import ru.valvario.video.api.domain.model.VideosListType.Other
import ru.valvario.video.api.domain.model.VideosListType.Popular
import ru.valvario.video.api.domain.model.VideosResponse
import ru.valvario.video.api.domain.repository.VideosRepository
import ru.valvario.video.ui.main.VideosConfig

class VideosListViewModel(
    private val videosRepository: VideosRepository,
    private val rbcAnalytics: RbcAnalytics,
    remoteConfig: RemoteConfig,
) : ViewModel() {

    var videosLiveData: MutableLiveData<List<VideoModel>> = MutableLiveData(emptyList())
    var isShowError: MutableLiveData<Boolean> = MutableLiveData()
    var isShowEmptyResult: MutableLiveData<Boolean> = MutableLiveData()
    var isShowSkeleton: MutableLiveData<Boolean> = MutableLiveData()
    var isRefreshing: MutableLiveData<Boolean> = MutableLiveData()
    var isEmptyTerm: MutableLiveData<Boolean> = MutableLiveData(true)
    var isShowProgressBar: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Chosen once from remote config; it sets the page limit and decides whether the Popular type
     * calls the popular endpoint or the last-videos one.
     */
    private val useXavier = remoteConfig.videoPopularInsteadLastActive
    private val limit = VideosConfig.getLimit(useXavier)
    /**
     * Cursor for the next page, moved after each non-empty page; initialAfterId from bind is used
     * only while this is null, and only for Last, Other and non-Xavier Popular.
     */
    private var afterId: String? = null
    private var initialAfterId: String? = null
    private var type: VideosListType? = null
    private var category: String? = null
    private var videos: List<VideoModel> = emptyList()
    private var hasMore = true
    /**
     * Blocks overlapping load calls; both the success and failure branches reset it, so a failed
     * page can be retried by the next call.
     */
    private var loading = false

    private var searchVideos: List<VideoModel> = emptyList()
    private var searchHasMore = true
    private var afterIdSearch: String? = null
    private var term: String? = null
    /**
     * Kept so that a term change, unbind or switchToVideos can cancel the running search, and so
     * that search skips new requests while it is active.
     */
    private var searchJob: Job? = null

    fun bind(
        type: VideosListType?,
        category: String?,
        afterId: String?,
    ) {
        isShowSkeleton.value = true
        this.type = type
        this.category = category
        this.initialAfterId = afterId
    }

    fun unbind() {
        searchJob?.safeCancel()
    }

    fun load() {
        if (!loading && hasMore) {
            loading = true
            viewModelScope.launch {
                isShowProgressBar.value = true
                loadVideos(afterId, type, initialAfterId)
                    .onSuccess { videosResponse ->
                        // An empty page keeps the previous cursor and ends paging.
                        afterId = videosResponse.videos.lastOrNull()?.id ?: afterId
                        hasMore = videosResponse.videos.isNotEmpty()
                        videos += videosResponse.videos
                        showVideos(videos)
                        loading = false
                    }.onFailure {
                        loading = false
                        // The error state is shown only when nothing has loaded yet; a failure on
                        // a later page leaves the list and hasMore unchanged.
                        if (videos.isEmpty()) {
                            showError()
                        }
                    }
                isShowProgressBar.value = false
            }
        }
        // Runs at once, even when no load starts, and before the launched request finishes, since
        // launch returns immediately.
        isRefreshing.value = false
    }

    fun search(term: String) {
        isEmptyTerm.value = term.isEmpty()

        // Repeating the same term, as scrolling does through loadNext, continues paging; a new
        // term clears the results and cursor.
        if (term != this.term) {
            this.term = term
            searchVideos = emptyList()
            afterIdSearch = null
            searchHasMore = true
            searchJob?.safeCancel()
            hideEmptyResult()
        }

        // A page request still running for this term is left to finish; repeated scroll triggers
        // are ignored meanwhile.
        if (searchHasMore && searchJob?.isActive != true) {
            searchJob = viewModelScope.launch {
                isShowProgressBar.value = true
                videosRepository.getSearchVideos(
                    query = term,
                    after = afterIdSearch
                )
                    .onSuccess { videosResponse ->
                        afterIdSearch = videosResponse.videos.lastOrNull()?.id
                        searchVideos += videosResponse.videos
                        showVideos(searchVideos)

                        if (searchVideos.isEmpty()) {
                            showEmptyResult()
                        } else {
                            hideEmptyResult()
                        }
                        searchHasMore = videosResponse.hasMore
                    }
                    .onFailure {
                        if (searchVideos.isEmpty()) {
                            showEmptyResult()
                        }
                        rbcAnalytics.reportException(it)
                    }
                    .also { isShowProgressBar.value = false }
            }
            isRefreshing.value = false
        }
    }

    fun loadNext() {
        // A null or empty term means the plain list is active.
        if (term.isNullOrEmpty()) {
            load()
        } else {
            term?.let { search(it) }
        }
    }

    fun switchToVideos() {
        searchJob?.safeCancel()
        isShowProgressBar.value = false
        term = null
        isEmptyTerm.value = true
        searchVideos = emptyList()
        afterIdSearch = null
        showVideos(videos)
    }

    fun refresh() {
        if (term.isNullOrEmpty()) {
            clear()
            // The paging state is reset, but initialAfterId is kept, so Last and Other start again
            // from the cursor given to bind.
            videos = emptyList()
            afterId = null
            hasMore = true
            loading = false
            term = null
            isRefreshing.value = true
            isShowSkeleton.value = true
            isEmptyTerm.value = false
            load()
        } else {
            // With a term set, the search state is not reset: the same term continues from the
            // current cursor, or does nothing if a request is running or no pages remain.
            search(term!!)
        }
    }

    private suspend fun loadVideos(
        afterId: String?,
        videosListType: VideosListType?,
        initialAfterId: String?,
    ): Result<VideosResponse> {
        return when (videosListType) {
            // Last and Other page by limit and cursor; Category passes only the cursor and no
            // limit.
            Last, Other -> videosRepository.getLastVideos(limit, afterId ?: initialAfterId)

            Category -> {
                category?.let {
                    videosRepository.getCategoryVideos(it, after = afterId)
                } ?: run {
                    // A missing category yields a failed result, which load shows as the error
                    // state when the list is empty.
                    Result.failure(RuntimeException("Category is required to receive category videos"))
                }
            }

            Popular -> {
                if (useXavier) {
                    // Here useXavier is always true, and the count comes from
                    // VideosConfig.LargePopularCount rather than limit.
                    videosRepository.getPopularVideos(useXavier, VideosConfig.LargePopularCount, afterId)
                } else {
                    videosRepository.getLastVideos(limit, afterId ?: initialAfterId)

                }
            }

            else -> Result.failure(RuntimeException("Unknown type: $videosListType"))
        }
    }

    /**
     * Also hides the skeleton, so the first page, an empty page or switching back to the plain
     * list all end the skeleton state.
     */
    fun showVideos(videos: List<VideoModel>) {
        isShowSkeleton.value = false
        videosLiveData.value = videos
    }

    fun showEmptyResult() {
        isRefreshing.value = false
        isShowSkeleton.value = false
        isShowEmptyResult.value = true
    }

    fun hideEmptyResult() {
        isShowEmptyResult.value = false
    }

    fun showError() {
        isShowSkeleton.value = false
        isShowError.value = true
    }

    /**
     * Clears only the visible state; paging fields are left as they are, and refresh resets them
     * itself.
     */
    fun clear() {
        videosLiveData.value = emptyList()
        isShowError.value = false
        isShowEmptyResult.value = false
        isShowSkeleton.value = false
    }
}
