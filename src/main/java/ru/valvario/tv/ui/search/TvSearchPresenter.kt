/*
 * Drives a TV video screen that pages through one feed list and, separately, through search
 * results, pushing each accumulated list to a bound view. Two independent sets of state track the
 * feed (videos, cursor, hasMore, loading) and the search (term, results, cursor, flags). bind must
 * come before load or search so the list type, category and starting cursor are set. Requests run
 * on the IO dispatcher and view updates switch to Main; loadNext sends paging to whichever mode is
 * active. unbind cancels the scope, after which launches no longer run.
 */
package ru.valvario.tv.ui.search

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.valvario.remoteconfig.api.RemoteConfig
import ru.valvario.tv.domain.VideosConfig
import ru.valvario.video.api.domain.model.VideoModel
import ru.valvario.video.api.domain.model.VideosListType
import ru.valvario.video.api.domain.model.VideosResponse
import ru.valvario.video.api.domain.repository.VideosRepository

class TvSearchPresenter(
    private val videosRepository: VideosRepository,
    remoteConfig: RemoteConfig
) {

    /**
     * A SupervisorJob keeps one failed request from cancelling the whole scope, and lets search
     * drop in-flight requests with cancelChildren while the scope stays usable.
     */
    private val job = SupervisorJob()
    private val coroutineScope = CoroutineScope(Dispatchers.IO + job)

    private var type: VideosListType? = null
    private var category: String? = null
    private var initialAfterId: String? = null
    private var afterId: String? = null

    /**
     * This one flag sets the page size and decides whether the Popular type uses the popular
     * endpoint.
     */
    private val useXavier = remoteConfig.videoPopularInsteadLastActive
    private val limit = VideosConfig.getLimit(useXavier)
    private var videos = listOf<VideoModel>()
    private var hasMore = true
    private var loading = false
    private var view: TvSearchView? = null

    private var term: String? = null
    private var searchVideos = listOf<VideoModel>()
    private var afterIdSearch: String? = null
    private var searchHasMore = true
    private var searchLoading = false

    fun bind(view: TvSearchView, type: VideosListType?, category: String?, afterId: String?) {
        this.view = view
        this.type = type
        this.category = category
        this.initialAfterId = afterId
    }

    fun load() {
        // Blocks overlapping requests and any request after the end of the list.
        if (loading || !hasMore) return

        loading = true
        coroutineScope.launch {
            loadVideos(afterId, type, initialAfterId)
                .onSuccess { response ->
                    afterId = response.videos.lastOrNull()?.id
                    videos = videos + response.videos
                    withContext(Dispatchers.Main) {
                        view?.showVideos(videos)
                    }
                    loading = false
                    // Popular is treated as a single page, so later load calls do nothing after
                    // the first success.
                    hasMore = if (type == VideosListType.Popular) false else response.hasMore
                }
                .onFailure {
                    loading = false
                    if (videos.isEmpty()) {
                        view?.showError()
                    }
                }
        }
    }

    fun search(term: String) {
        // A new term resets search paging and cancels pending requests; the same term keeps paging
        // from afterIdSearch.
        if (term != this.term) {
            this.term = term
            searchVideos = emptyList()
            afterIdSearch = null
            searchHasMore = true
            searchLoading = false
            job.cancelChildren()
            view?.hideEmptyResult()
            view?.showSkeleton()
        }

        if (searchLoading || !searchHasMore) return

        searchLoading = true
        coroutineScope.launch {
            videosRepository.getSearchVideos(
                query = term,
                after = afterIdSearch
            )
                .onSuccess { response ->
                    afterIdSearch = response.videos.lastOrNull()?.id
                    searchVideos = searchVideos + response.videos
                    // The view is updated on the main dispatcher here, as in load.
                    withContext(Dispatchers.Main) {
                        // An empty term hides the empty-result state instead of showing a list.
                        if (term.isEmpty()) {
                            view?.hideEmptyResult()
                        } else {
                            view?.showVideos(searchVideos)
                        }
                    }
                    searchHasMore = response.hasMore
                    searchLoading = false
                }
                .onFailure {
                    searchLoading = false
                    // The empty-result state appears only if nothing has been shown yet; a failed
                    // later page keeps the current list.
                    if (searchVideos.isEmpty()) {
                        withContext(Dispatchers.Main) {
                            view?.showEmptyResult()
                        }
                    }
                }
        }
    }

    /**
     * Picks the endpoint by type. afterIdProgram is used only while no page has loaded: with
     * initialAfterId "p", the first Last call sends "p", and after a page ending in "v9" it sends
     * "v9".
     */
    private suspend fun loadVideos(
        afterId: String?,
        type: VideosListType?,
        afterIdProgram: String?,
    ): Result<VideosResponse> = when (type) {
        VideosListType.Last, VideosListType.Other -> {
            videosRepository.getLastVideos(limit, afterId ?: afterIdProgram)
        }
        VideosListType.Popular -> {
            if (useXavier) {
                // Popular requests use the fixed LargePopularCount instead of limit and ignore the
                // starting cursor.
                videosRepository.getPopularVideos(true, VideosConfig.LargePopularCount, afterId)
            } else {
                videosRepository.getLastVideos(limit, afterId ?: afterIdProgram)
            }
        }
        VideosListType.Category -> {
            // Needs the category passed to bind; a null category throws.
            videosRepository.getCategoryVideos(category
                ?: throw RuntimeException("Category is required to receive category videos"), after = afterId)
        }
        else -> {
            throw RuntimeException("Unknown type: $type")
        }
    }

    fun loadNext() {
        // The local copy allows a smart cast, since term is a mutable property.
        val term = term
        if (term != null && term.isNotEmpty()) {
            search(term)
        } else {
            load()
        }
    }

    fun switchToVideos() {
        // With term cleared, the next search call always takes the reset branch.
        term = null
        searchVideos = emptyList()
        afterIdSearch = null
        view?.showVideos(videos)
    }

    fun unbind() {
        coroutineScope.cancel()
        view = null
    }
}
