/*
 * Drives a paged video list and a separate paged search list for a bound view. It fetches pages
 * from the repository on an IO coroutine scope and pushes the accumulated results to the view on
 * the main dispatcher. bind must run before load, because it sets the list type, category and
 * starting cursor that loadVideos reads. After each page, the id of its last video becomes the
 * cursor for the next request, and the loading and hasMore flags stop duplicate or exhausted
 * requests. loadNext sends paging to search while a non-empty term is set and to the plain list
 * otherwise.
 */
package ru.valvario.news.starter.view.video_screen.list

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import ru.valvario.news.starter.model.video.VideoModel
import ru.valvario.news.starter.model.video.VideosResponse
import ru.valvario.news.starter.repository.IVideosRepository
import ru.valvario.news.starter.view.tv.VideosListView
import ru.valvario.news.starter.view.video_screen.VideosConfig
import ru.valvario.remoteconfig.api.RemoteConfig

class VideosListPresenter(
    private val videosRepository: IVideosRepository,
    remoteConfig: RemoteConfig
) : IVideosListPresenter {

    var view: VideosListView? = null

    private var loading = false
    private var type: VideosListType? = null
    private var category: String? = null
    private var initialAfterId: String? = null
    /**
     * Read once at construction; when it is set, popular lists use the popular endpoint, and it
     * also selects the page size that VideosConfig returns.
     */
    private val useXavier = remoteConfig.videoPopularInsteadLastActive
    private val limit = VideosConfig.getLimit(useXavier)
    /**
     * Paging cursor for the plain list; it is null until the first page arrives.
     */
    private var afterId: String? = null
    private var videos: List<VideoModel> = emptyList()
    private var hasMore = true
    var searchVideos: List<VideoModel> = emptyList()
    private var searchHasMore = true
    private var searchLoading = false
    private var afterIdSearch: String? = null
    private var term: String? = null
    /**
     * A SupervisorJob keeps one failing child from cancelling its siblings or the scope, so search
     * can cancel stale children and still launch new ones.
     */
    private val job = SupervisorJob()
    private val coroutineScope = CoroutineScope(Dispatchers.IO + job)

    override fun bind(view: VideosListView, type: VideosListType?, category: String?, afterId: String?) {
        this.view = view
        this.type = type
        this.category = category
        initialAfterId = afterId
    }

    override fun load() {
        // Ignores calls while a page is in flight or after the last page.
        if (!loading && hasMore) {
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
                        // The popular list is loaded as a single page
                        hasMore = if (type == VideosListType.POPULAR) {
                            false
                        } else {
                            response.hasMore
                        }
                    }
                    .onFailure {
                        loading = false
                        // An error is shown only when nothing is on screen; a failed later page
                        // keeps the current list, and hasMore is left as it was so a retry can
                        // follow.
                        if (videos.isEmpty()) {
                            view?.showError()
                        }
                    }
            }
        }
    }

    override fun search(term: String) {
        // A new term resets search paging; cancelChildren stops every running child, including a
        // plain-list load.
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

        // Repeating the same term continues from afterIdSearch, which is how loadNext pages search
        // results.
        if (!searchLoading && searchHasMore) {
            searchLoading = true
            coroutineScope.launch {
                videosRepository.getSearchVideos(term, after = afterIdSearch)
                    .onSuccess { response ->
                        afterIdSearch = response.videos.lastOrNull()?.id
                        searchVideos = searchVideos + response.videos
                        withContext(Dispatchers.Main) {
                            // An empty term clears the empty-result state instead of listing
                            // matches.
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
                        if (searchVideos.isEmpty()) {
                            withContext(Dispatchers.Main) {
                                view?.showEmptyResult()
                            }
                        }
                    }
            }
        }
    }

    private suspend fun loadVideos(
        afterId: String?,
        itemsType: VideosListType?,
        initialAfterId: String?
    ): Result<VideosResponse> {
        return when (itemsType) {
            VideosListType.POPULAR -> {
                // With the flag on, popular videos come from the popular endpoint in one page of
                // 50; otherwise they come from the latest-videos endpoint using the configured
                // limit.
                if (useXavier) {
                    videosRepository.getPopularVideos(
                        useXavier = true,
                        limit = 50,
                        after = afterId
                    )
                } else {
                    videosRepository.getLastVideos(
                        limit = limit,
                        after = afterId ?: initialAfterId
                    )
                }
            }
            VideosListType.LAST,
            VideosListType.OTHER -> {
                videosRepository.getLastVideos(
                    limit = limit,
                    after = afterId ?: initialAfterId
                )
            }
            VideosListType.CATEGORY -> {
                // CATEGORY needs bind to have received a non-null category.
                val category = category ?: throw RuntimeException("Category is required to receive category videos")
                videosRepository.getCategoryVideos(category, after = afterId)
            }
            else -> {
                // A null type passed to bind ends up here.
                throw RuntimeException("Unknown type: $itemsType")
            }
        }
    }

    override fun loadNext() {
        // The local copy lets the null check smart-cast the mutable property.
        val term = term
        if (term.isNullOrEmpty()) {
            load()
        } else {
            search(term)
        }
    }

    override fun switchToVideos() {
        term = null
        searchVideos = emptyList()
        afterIdSearch = null
        // Shows the cached list again without fetching it.
        view?.showVideos(videos)
    }

    override fun unbind() {
        // Cancels the whole scope and all of its children.
        coroutineScope.cancel()
        view = null
    }

}
