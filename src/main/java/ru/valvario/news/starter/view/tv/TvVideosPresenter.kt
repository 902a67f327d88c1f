/*
 * Loads the TV video screens in the background on the IO dispatcher, then passes the finished list
 * of sections to the bound view on the main thread. Call bind first, because results are delivered
 * only to the view stored there. loadMainScreen and loadCategoryVideos each launch one coroutine
 * that awaits repository results, unwraps them with getOrThrow and reports any exception through
 * showError. unbind detaches the view and cancels the loads that are still running.
 */
package ru.valvario.news.starter.view.tv

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import ru.valvario.news.starter.model.video.AnonsModel
import ru.valvario.news.starter.model.video.CategoryLastVideoModel
import ru.valvario.news.starter.repository.IVideosRepository

class TvVideosPresenter(
    internal val videosRepository: IVideosRepository
): ITvVideosPresenter {

    var view: ITvVideosView? = null
    /**
     * A SupervisorJob keeps one failed load from cancelling the scope, and as the shared parent of
     * every launch it is what cancelChildren in unbind reaches.
     */
    private val job: CompletableJob = SupervisorJob()
    private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.IO + job)
    var useXavier = false

    override fun bind(view: ITvVideosView) {
        this.view = view
    }

    override fun loadMainScreen() {
        coroutineScope.launch {
            try {
                // All four requests start before the first await, so they run concurrently; a
                // failed Result from any of them makes getOrThrow throw, and the whole screen
                // falls to showError.
                val anonsDeferred = async(block = TvVideosPresenterLoadMainScreenAnonsJobClosure1x1(this@TvVideosPresenter))
                val liveDeferred = async(block = TvVideosPresenterLoadMainScreenLiveJobClosure1x1(this@TvVideosPresenter))
                val lastDeferred = async(block = TvVideosPresenterLoadMainScreenLastJobClosure1x1(this@TvVideosPresenter))
                val tvCategoriesDeferred = async(block = TvVideosPresenterLoadMainScreenTvCategoriesJobClosure1x1(this@TvVideosPresenter))

                val anonsModel = anonsDeferred.await().getOrThrow()
                val anons = AnonsVideoData(anonsModel)

                    val live = liveDeferred.await().getOrThrow()
                    val liveNew = LiveVideoData(
                        live.cover,
                        live.playlist,
                        live.playingNow,
                        live.images
                    )

                val lastData = lastDeferred.await().getOrThrow()
                // The last videos are split into slices of 10: with 25 items, LAST gets items
                // 1–10, OTHER gets 11–20 and POPULAR gets 21–25; with 7 items, OTHER and POPULAR
                // are empty.
                val newList = lastData.videos.take(10)
                val live2 = lastData.videos.drop(newList.size).take(10)
                val nextLast = lastData.videos.drop(newList.size + live2.size)

                // hasMore is true only for a full slice of 10, and the cursor is the id of the
                // last item in the slice before it, or null for the first slice.
                val lastVideos = VideosSection(
                    newList,
                    newList.size == 10,
                    null,
                    HorizontalSection.LAST
                )

                val otherVideos = VideosSection(
                    live2,
                    live2.size == 10,
                    newList.lastOrNull()?.id,
                    HorizontalSection.OTHER
                )

                // nextLast takes every item past the 20th without a limit, so its hasMore is true
                // only when exactly 30 items arrived.
                val popularVideos = VideosSection(
                    nextLast,
                    nextLast.size == 10,
                    live2.lastOrNull()?.id,
                    HorizontalSection.POPULAR
                )

                val tvCategories = tvCategoriesDeferred.await().getOrThrow().take(10)

                // The list order is the display order, which differs from the order of the slices:
                // POPULAR comes before LAST, and OTHER comes last.
                val videosData = listOf(
                    anons,
                    liveNew,
                    popularVideos,
                    lastVideos,
                    TvCategories(tvCategories),
                    otherVideos
                )
                withContext(Dispatchers.Main) {
                    view?.showVideos(videosData)
                }
            } catch (e: Exception) {
                view?.showError()
            }
        }
    }

    override fun loadCategoryVideos(categoryId: String, limit: Int?, after: String?) {
        coroutineScope.launch {
            try {
                val categoryVideosDeferred = async {
                    videosRepository.getCategoryVideos(categoryId, limit, after)
                }

                val categoryVideos = categoryVideosDeferred.await().getOrThrow()

                // The first video becomes the header, so an empty list throws here and ends in
                // showError; the video's own images are used only when they contain an "orig" key,
                // otherwise the category image, otherwise an empty map.
                val anons = categoryVideos.videos[0].let {
                    AnonsModel(
                        "id",
                        it.title,
                        "",
                        it.bestQualityVideo(),
                        "",
                        "",
                        it.category ?: "",
                        CategoryLastVideoModel("", it.bestQualityVideo()),
                        if (it.images["orig"] != null) it.images else it.categoryImage ?: emptyMap()
                    )
                }

                val anonsItem = AnonsVideoData(listOf(anons))

                // The section repeats the header video as its first item and takes the paging flag
                // from the repository, with no cursor.
                val videosSection = VideosSection(
                    categoryVideos.videos,
                    categoryVideos.hasMore,
                    null,
                    HorizontalSection.TV_CATEGORY
                )

                val videos = listOf(
                    anonsItem,
                    videosSection
                )

                withContext(Dispatchers.Main) {
                    view?.showVideos(videos)
                }
            } catch (e: Exception) {
                view?.showError()
            }
        }
    }

    /**
     * Clearing the view first means a result finishing after cancel reaches no view. Only the
     * running loads are cancelled; the scope stays usable, so the same presenter can bind and load
     * again when the fragment's view is recreated.
     */
    override fun unbind() {
        view = null
        job.cancelChildren()
    }

}
