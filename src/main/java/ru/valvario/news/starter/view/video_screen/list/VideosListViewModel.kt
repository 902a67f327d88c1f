/*
 * Backs a paged video list that can switch to a paged search, exposing the results and screen
 * states through LiveData. bind stores the list type, category and starting cursor, and load then
 * fetches pages through loadVideos and appends them to the main list. search keeps its own list,
 * cursor and end flag for each term. loadNext and refresh route to either path depending on
 * whether a term is set. bind must run before load, because a null type makes loadVideos return a
 * failure.
 */
package ru.valvario.news.starter.view.video_screen.list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.news.starter.model.video.VideoModel
import ru.valvario.news.starter.model.video.VideosResponse
import ru.valvario.news.starter.repository.IVideosRepository
import ru.valvario.core.utils.coroutines.safeCancel
import ru.valvario.news.starter.view.video_screen.VideosConfig
import ru.valvario.remoteconfig.api.RemoteConfig

class VideosListViewModel(
    private val videosRepository: IVideosRepository,
    private val rbcAnalytics: RbcAnalytics,
    remoteConfig: RemoteConfig
) : ViewModel(),
    IVideosListViewModel {

    /**
     * Read once when the object is created, so later remote config changes do not reach this
     * instance.
     */
    private val useXavier = remoteConfig.videoPopularInsteadLastActive
    /**
     * Page size for latest-video requests only; popular requests use a fixed 50.
     */
    private val limit = VideosConfig.getLimit(useXavier)

    /**
     * The main list and the search each keep their own cursor, accumulated list and end flag, so
     * switching between them does not lose either position.
     */
    private var afterId: String? = null
    private var afterIdSearch: String? = null
    private var videos: List<VideoModel> = emptyList()
    private var searchVideos: List<VideoModel> = emptyList()

    private var hasMore: Boolean = true
    private var searchHasMore: Boolean = true
    /**
     * Guards only load(); search() instead checks whether searchJob is still active.
     */
    private var loading: Boolean = false
    private var searchJob: Job? = null
    private var type: VideosListType? = null
    private var category: String? = null
    /**
     * Used only while afterId is still null, so it affects just the first page of LAST, OTHER, or
     * POPULAR when the flag is off.
     */
    private var initialAfterId: String? = null
    private var term: String? = null

    var videosLiveData = MutableLiveData<List<VideoModel>>(emptyList())
    var isShowError = MutableLiveData<Boolean>()
    var isShowEmptyResult = MutableLiveData<Boolean>()
    var isShowSkeleton = MutableLiveData<Boolean>()
    var isRefreshing = MutableLiveData<Boolean>()
    var isEmptyTerm = MutableLiveData(true)
    var isShowProgressBar = MutableLiveData(false)

    /**
     * Only stores parameters and shows the skeleton; no request starts until load() is called.
     */
    override fun bind(type: VideosListType?, category: String?, afterId: String?) {
        isShowSkeleton.value = true
        this.type = type
        this.category = category
        this.initialAfterId = afterId
    }

    override fun unbind() {
        searchJob?.safeCancel()
    }

    override fun load() {
        if (loading.not() && hasMore) {
            loading = true
            viewModelScope.launch {
                isShowProgressBar.value = true

                val videosResult = loadVideos(afterId, type, initialAfterId)

                if (videosResult.isSuccess) {
                    val response = videosResult.getOrThrow()

                    // The id of the last received video is the cursor for the next page. An empty
                    // page keeps the previous cursor and ends paging.
                    afterId = response.videos.lastOrNull()?.id ?: afterId
                    hasMore = response.videos.isNotEmpty()
                    videos += response.videos
                    showVideos(videos)

                    loading = false
                }

                // hasMore is left unchanged, so a later load() retries the same cursor; the error
                // is shown only if nothing has loaded yet, which keeps earlier pages on screen.
                if (videosResult.isFailure) {
                    loading = false
                    if (videos.isEmpty()) {
                        showError()
                    }
                }

                isShowProgressBar.value = false
            }
        }
        isRefreshing.value = false
    }

    override fun search(term: String) {
        isEmptyTerm.value = term.isEmpty()

        // A new term resets the search state, while the same term continues paging; for example, a
        // second search("cat") requests the page after the last id already received.
        if (term != this.term) {
            this.term = term
            searchVideos = emptyList()
            afterIdSearch = null
            searchHasMore = true
            searchJob?.safeCancel()
            hideEmptyResult()
        }

        // A page request still running for this term is left to finish; repeated scroll triggers
        // are ignored meanwhile, as in load().
        if (searchHasMore && searchJob?.isActive != true) {
            searchJob = viewModelScope.launch {
                isShowProgressBar.value = true
                val searchResult = videosRepository.getSearchVideos(term, after = afterIdSearch)
                if (searchResult.isSuccess) {
                    val response = searchResult.getOrThrow()
                    // Search decides the end of paging from response.hasMore rather than from an
                    // empty page.
                    afterIdSearch = response.videos.lastOrNull()?.id
                    searchVideos += response.videos
                    showVideos(searchVideos)

                    if (searchVideos.isEmpty()) {
                        showEmptyResult()
                    } else {
                        hideEmptyResult()
                    }

                    searchHasMore = response.hasMore
                }

                // On failure, searchHasMore is unchanged, so the next call retries; the exception
                // is reported even when results are already shown.
                searchResult.exceptionOrNull()?.let {
                    if (searchVideos.isEmpty()) {
                        showEmptyResult()
                    }
                    rbcAnalytics.reportException(it)
                }

                isShowProgressBar.value = false
            }
            isRefreshing.value = false
        }
    }

    /**
     * A null or empty term goes back to paging the main list.
     */
    override fun loadNext() {
        val currentTerm = this.term
        if (currentTerm.isNullOrEmpty()) {
            load()
        } else {
            search(currentTerm)
        }
    }

    /**
     * The main list and its cursor are kept, so switching back shows the videos already loaded
     * without a new request.
     */
    override fun switchToVideos() {
        searchJob?.safeCancel()
        isShowProgressBar.value = false
        this.term = null
        isEmptyTerm.value = true
        searchVideos = emptyList()
        afterIdSearch = null
        showVideos(videos)
    }

    override fun refresh() {
        val currentTerm = this.term
        if (currentTerm.isNullOrEmpty()) {
            // Resetting loading to false lets load() start at once, even if an earlier page
            // request has not finished.
            clearVideos()
            videos = emptyList()
            afterId = null

            hasMore = true
            loading = false
            this.term = null

            isRefreshing.value = true
            isShowSkeleton.value = true
            isEmptyTerm.value = false

            load()
        } else {
            // With an active term, refresh does not clear search results; it requests the next
            // page for the same term.
            search(currentTerm)
        }
    }

    private suspend fun loadVideos(
        afterId: String?,
        type: VideosListType?,
        initialAfterId: String?
    ): Result<VideosResponse> {
        // For example, POPULAR with useXavier false behaves exactly like LAST, starting from
        // initialAfterId on the first page.
        return when (type) {
            VideosListType.OTHER,
            VideosListType.LAST -> {
                videosRepository.getLastVideos(limit, afterId ?: initialAfterId)
            }

            VideosListType.POPULAR -> {
                // Popular videos are only requested when enabled by remote config, otherwise the latest ones are shown
                if (useXavier) {
                    videosRepository.getPopularVideos(useXavier, 50, afterId)
                } else {
                    videosRepository.getLastVideos(limit, afterId ?: initialAfterId)
                }
            }

            VideosListType.CATEGORY -> {
                // A missing category yields a failure, which load() shows as an error when the
                // list is still empty.
                category?.let { videosRepository.getCategoryVideos(categoryId = it, after = afterId) }
                    ?: Result.failure(RuntimeException("Category is required to receive category videos"))
            }

            else -> {
                Result.failure(RuntimeException("Unknown type: $type"))
            }
        }
    }

    /**
     * Used for both the main list and the search results, since each caller passes its own list.
     */
    override fun showVideos(videos: List<VideoModel>) {
        isShowSkeleton.value = false
        videosLiveData.value = videos
    }

    override fun showEmptyResult() {
        isRefreshing.value = false
        isShowSkeleton.value = false
        isShowEmptyResult.value = true
    }

    override fun hideEmptyResult() {
        isShowEmptyResult.value = false
    }

    override fun showError() {
        isShowSkeleton.value = false
        isShowError.value = true
    }

    /**
     * Clears only what is displayed; refresh() resets the stored videos and cursor itself.
     */
    override fun clearVideos() {
        videosLiveData.value = emptyList()
        isShowError.value = false
        isShowEmptyResult.value = false
        isShowSkeleton.value = false
    }
}
