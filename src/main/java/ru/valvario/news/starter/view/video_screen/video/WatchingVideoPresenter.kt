/*
 * Shows one video, given as a model or only as an id, then fills a related-videos list. A missing
 * model is fetched by id. Related videos come from the video's category; if there is no category
 * or that request fails, the latest videos are used instead. Each of the three subscription fields
 * is cleared when its request ends. unbindView disposes them and drops the view.
 */
package ru.valvario.news.starter.view.video_screen.video

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import ru.valvario.news.starter.utils.RBCUtils
import ru.valvario.news.starter.common.dynamic_links.ShareLinkBuilder
import ru.valvario.news.starter.model.video.VideoModel
import ru.valvario.news.starter.network.ApiInterface
import ru.valvario.news.starter.view.main_screen.FeedbackInfo

class WatchingVideoPresenter @Inject constructor(
    private val apiInterface: ApiInterface,
    private val shareLinkBuilder: ShareLinkBuilder
) : IWatchingVideoPresenter {

    private var view: IWatchingVideoView? = null
    private var videoData: VideoModel? = null
    private var videoId: String? = null

    private var categoryVideosSubs: Disposable? = null
    private var lastVideosSubs: Disposable? = null
    private var videoSubs: Disposable? = null

    override fun bindView(view: IWatchingVideoView, videoData: VideoModel?, videoId: String?) {
        this.view = view
        // This runs before the fields are assigned, so showVideo compares against the previous
        // video's URL. On the first bind that URL is null, which forces the player to initialise.
        loadData(videoData, videoId)
        this.videoData = videoData
        this.videoId = videoId
    }

    override fun getVideoUrl() = videoData?.bestQualityVideo()

    private fun loadData(videoData: VideoModel?, videoId: String?) {
        // A model takes precedence over an id. With neither, binding throws before any state is
        // stored.
        when {
            videoData != null -> showVideo(videoData)
            videoId != null -> loadById(videoId)
            else -> throw IllegalArgumentException("No video data")
        }
    }

    override fun reload() {
        // If a model is already stored, showVideo sees the same URL, so the player just resumes
        // and the related videos are fetched again.
        loadData(videoData, videoId)
        view?.showError(false)
    }

    private fun showVideo(videoData: VideoModel) {
        val oldUrl = getVideoUrl()
        this.videoData = videoData
        val newUrl = videoData.bestQualityVideo()

        // Restart the player only when the video itself changed
        if (oldUrl != newUrl) {
            view?.stopVideo()
            view?.initVideo(
                videoData.title,
                RBCUtils.getRbcDateAndCategory(videoData.timestamp, videoData.category),
                videoData.bestQualityVideo()
            )
        } else {
            view?.play()
        }
        loadRelatedVideos()
    }

    private fun loadById(videoId: String) {
        videoSubs = apiInterface.getVideoRx(videoId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ videoData ->
                videoSubs = null
                // The fetched model becomes videoData, so later reloads use it instead of the id.
                showVideo(videoData)
            }, {
                videoSubs = null
                view?.showError(true)
            })
    }

    override fun unbindView() {
        videoSubs?.dispose()
        categoryVideosSubs?.dispose()
        lastVideosSubs?.dispose()
        this.view = null
    }

    private fun loadRelatedVideos() {
        // The let block returns the Disposable. A null categoryId yields null and falls back to
        // the latest videos. One extra item is requested because the current video may appear in
        // the list and is filtered out later: 13 items minus the current one leaves 12.
        if (videoData?.categoryId?.let { categoryId ->
                categoryVideosSubs = apiInterface.categoryVideos(
                    categoryId,
                    RELATED_VIDEO_LIMIT + 1
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ response ->
                        categoryVideosSubs = null
                        showRelatedVideos(response.videos)
                    }, {
                        categoryVideosSubs = null
                        loadLastVideos()
                    })
            } == null) loadLastVideos()
    }

    override fun feedbackClick() {
        videoData?.let {
            view?.goToFeedback(FeedbackInfo(it))
        }
    }

    override fun shareVideoClick() {
        videoData?.frontUrl?.let { url ->
            shareLinkBuilder.build(url) {
                view?.shareVideo(videoData?.title, it)
            }
        }
    }

    private fun loadLastVideos() {
        // Asks for 11 items, so at most 11 are shown even when the current video is not among
        // them.
        lastVideosSubs = apiInterface.lastVideos(RELATED_VIDEO_LIMIT - 1)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                lastVideosSubs = null
                showRelatedVideos(response.videos)
            }, {
                lastVideosSubs = null
                view?.showError(true)
            })
    }

    private fun showRelatedVideos(videos: List<VideoModel>) {
        view?.apply {
            // Drops the video being watched, then caps the list at 12. For example, 14 items
            // without the current one are cut to 12.
            videos
                .filterNot { it.id == videoData?.id }
                .let { list ->
                    showRelatedVideos(if (list.size > RELATED_VIDEO_LIMIT) list.subList(0, RELATED_VIDEO_LIMIT) else list)
                }
        }
    }

    companion object {
        private const val RELATED_VIDEO_LIMIT = 12
    }

}
