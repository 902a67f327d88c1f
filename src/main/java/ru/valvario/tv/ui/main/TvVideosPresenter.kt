/*
 * Builds the TV main screen and category screens by loading data from VideosRepository on an IO
 * coroutine scope and turning it into a list of VideosData sections for a bound TvVideosView. Each
 * load launches a coroutine, runs the repository requests as async children and unwraps their
 * Result values with getOrThrow. It then hands the finished list to a closure on the main
 * dispatcher. Any exception along the way ends in showError on the view. bind must come before a
 * load for results to reach a view, and unbind clears the view and cancels loads that are still
 * running.
 */
package ru.valvario.tv.ui.main

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.valvario.tv.domain.AnonsVideoData
import ru.valvario.tv.domain.HorizontalSection
import ru.valvario.tv.domain.LiveVideoData
import ru.valvario.tv.domain.TvCategories
import ru.valvario.tv.domain.VideosData
import ru.valvario.tv.domain.VideosSection
import ru.valvario.video.api.domain.model.CategoryLastVideoModel
import ru.valvario.video.api.domain.model.VideoAnnounceModel
import ru.valvario.video.api.domain.repository.VideosRepository

class TvVideosPresenter(
    internal val videosRepository: VideosRepository
) {
    /**
     * SupervisorJob keeps one failed load from cancelling the scope, so later loads can still
     * launch.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * Set by bind and cleared by unbind; because the catch blocks use a safe call, a load that
     * fails after unbind shows no error.
     */
    internal var view: TvVideosView? = null

    internal var useXavier = false

    fun bind(view: TvVideosView) {
        this.view = view
    }

    fun loadMainScreen() {
        coroutineScope.launch {
            try {
                // The four requests start here and run at the same time, but they are awaited one
                // by one, so the first failed Result to be awaited raises the exception that
                // reaches the catch block.
                val anonsJob = async(block = TvVideosPresenterLoadMainScreenAnonsJobClosure1x1(this@TvVideosPresenter))
                val liveJob = async(block = TvVideosPresenterLoadMainScreenLiveJobClosure1x1(this@TvVideosPresenter))
                val lastJob = async(block = TvVideosPresenterLoadMainScreenLastJobClosure1x1(this@TvVideosPresenter))
                val zarnicaJob = async(block = TvVideosPresenterLoadMainScreenTvCategoriesJobClosure1x1(this@TvVideosPresenter))

                val anonsResponse = anonsJob.await().getOrThrow()
                val liveResponse = liveJob.await().getOrThrow().let {
                    LiveVideoData(
                        cover = it.cover,
                        url = it.playlist,
                        playingNow = it.playingNow,
                        images = it.images
                    )
                }

                // Splits the last videos into rows of 10: last, other, and the rest as popular
                val lastResponse = lastJob.await().getOrThrow().let {
                    // With 25 videos: lastMain holds 0..9, otherVideos holds 10..19 and
                    // popularVideos holds 20..24; with 8 videos the last two lists are empty.
                    val lastMain = it.videos.take(10)
                    val otherVideos = it.videos.drop(lastMain.size).take(10)
                    val popularVideos = it.videos.drop(lastMain.size + otherVideos.size)

                    // The order matters: index 0 is the popular rest, 1 is the first ten and 2 is
                    // the next ten, and the sections below read them by these indices.
                    listOf(popularVideos, lastMain, otherVideos)
                }

                // Only the first ten categories are kept for the categories row.
                val zarnicaResponse = zarnicaJob
                    .await()
                    .getOrThrow()
                    .take(10)

                // With 25 videos the Popular section gets items 20..24 and has isHasMore false
                // because it holds 5, and its lastVideoId is the id of item 19, the end of the
                // Other row. The Last section gets 0..9, and the Other section gets 10..19 with
                // lastVideoId taken from item 9.
                val res = listOf<VideosData>(
                    AnonsVideoData(anonsResponse),
                    liveResponse,
                    VideosSection(
                        videos = lastResponse[0],
                        isHasMore = lastResponse[0].size == 10,
                        lastVideoId = lastResponse[2].lastOrNull()?.id,
                        type = HorizontalSection.Popular
                    ),
                    VideosSection(
                        videos = lastResponse[1],
                        isHasMore = lastResponse[1].size == 10,
                        type = HorizontalSection.Last
                    ),
                    TvCategories(
                        categories = zarnicaResponse
                    ),
                    VideosSection(
                        videos = lastResponse[2],
                        isHasMore = lastResponse[2].size == 10,
                        lastVideoId = lastResponse[1].lastOrNull()?.id,
                        type = HorizontalSection.Other
                    ),
                )

                // Switches to the main dispatcher to run the closure with the finished list.
                withContext(Dispatchers.Main, TvVideosPresenterLoadMainScreenClosure1x1(this@TvVideosPresenter, res))
            } catch (e: Exception) {
                view?.showError()
            }
        }
    }

    /**
     * limit and after are passed unchanged to the category request closure.
     */
    fun loadCategoryVideos(categoryId: String, limit: Int? = null, after: String? = null) {
        coroutineScope.launch {
            try {
                val categoryVideosJob = async(
                    block = TvVideosPresenterLoadCategoryVideosCategoryVideosJobClosure1x1(
                        this@TvVideosPresenter,
                        categoryId,
                        limit,
                        after
                    )
                )
                val categoryVideos = categoryVideosJob.await().getOrThrow()
                // The announce model is built from the first video only; if the response holds no
                // videos, videos[0] throws and the catch block shows the error.
                val model = VideoAnnounceModel(
                    id = "id",
                    title = categoryVideos.videos[0].title,
                    description = "",
                    videoUrl = categoryVideos.videos[0].bestQualityVideo(),
                    modifiedAt = "",
                    categoryId = "",
                    categoryTitle = categoryVideos.videos[0].category ?: "",
                    categoryLastVideo = CategoryLastVideoModel(
                        id = "",
                        playlist = categoryVideos.videos[0].bestQualityVideo()
                    ),
                    images = (if (categoryVideos.videos[0].images["orig"] != null) {
                        // The video's own images are used when they have a non-null "orig" entry,
                        // otherwise the category image map or an empty map; entries with a null
                        // URL are then dropped, so {orig=a, small=null} becomes {orig=a}.
                        categoryVideos.videos[0].images
                    } else {
                        categoryVideos.videos[0].categoryImage ?: emptyMap()
                    }).mapNotNull { (key, url) -> url?.let { key to it } }.toMap()
                )

                // Unlike the main screen, isHasMore here comes straight from the response's
                // hasMore rather than from a row size of ten.
                val res = listOf<VideosData>(
                    AnonsVideoData(
                        data = listOf(model)
                    ),
                    VideosSection(
                        videos = categoryVideos.videos,
                        isHasMore = categoryVideos.hasMore,
                        type = HorizontalSection.TvCategory
                    )
                )
                // As in loadMainScreen, the list is delivered through a closure run on the main
                // dispatcher.
                withContext(Dispatchers.Main, TvVideosPresenterLoadCategoryVideosClosure1x1(this@TvVideosPresenter, res))
            } catch (e: Exception) {
                view?.showError()
            }
        }
    }

    /**
     * Cancels running loads but keeps the scope alive, so the same presenter can bind and load
     * again.
     */
    fun unbind() {
        // Clearing the view stops the catch blocks from calling showError on this view after
        // unbinding.
        view = null
        coroutineScope.coroutineContext.cancelChildren()
    }
}
