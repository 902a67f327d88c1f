/*
 * Builds the video screen's content by zipping four network requests into one ordered list for the
 * view. Work is subscribed on the io scheduler and delivered on the main thread; if any request
 * fails, the view gets showError instead. bind must come before load for results to reach a view,
 * and after unbind they are dropped because the view is null.
 */
package ru.valvario.news.starter.view.video_screen

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import ru.valvario.news.starter.common.RemoteConfig
import ru.valvario.news.starter.network.ApiInterface

/**
 * Sizes of the sections cut from the latest-videos response; the second takes one more item than
 * the first.
 */
private const val SECTION_FIRST_LIMIT = 10
private const val SECTION_SECOND_LIMIT = 11
private const val SECTION_POPULAR_LIMIT = 10

class VideosPresenter @Inject constructor(
    private val apiInterface: ApiInterface,
    remoteConfig: RemoteConfig
) : IVideosPresenter {

    private var view: IVideosView? = null

    private val compositeSubscription = CompositeDisposable()

    /**
     * Read once at construction; it decides where the popular section comes from and the limit
     * passed for the latest videos.
     */
    private val useXavier = remoteConfig.videoPopularInsteadLastActive

    override fun bind(view: IVideosView) {
        this.view = view
    }

    override fun load() {
        // Disposes any earlier load, so only the latest call delivers a result.
        compositeSubscription.clear()

        val disposable = Single.zip(
            apiInterface.liveVideo().map {
                LiveVideoData(
                    cover = it.cover,
                    url = it.playlist,
                    playingNow = it.playingNow,
                    images = it.images
                )
            },
            popularSource(),
            apiInterface.lastVideos(VideosConfig.getLimit(useXavier)).map { data ->
                // The latest videos are split into three consecutive sections
                val videosFirstSection = data.videos.take(SECTION_FIRST_LIMIT)
                // Example: 25 latest videos give items 1 to 10 to the first section, 11 to 21 to
                // the second and the remaining 4 to the popular section; with 10 or fewer, the
                // later sections are empty.
                val videosSecondSection = data.videos.drop(videosFirstSection.size).take(SECTION_SECOND_LIMIT)
                val videosPopularSection = data.videos.drop(videosFirstSection.size + videosSecondSection.size)

                // hasMode is true only when a section is filled exactly to its limit, so the
                // 4-item remainder above gives false.
                val videosSectionFirst = VideosSection(
                    videos = videosFirstSection,
                    hasMode = videosFirstSection.size == SECTION_FIRST_LIMIT,
                    section = HorizontalSection.LAST
                )
                // after is the id of the first section's last video, or null when the response is
                // empty.
                val videosSectionSecond = VideosSection(
                    videos = videosSecondSection,
                    hasMode = videosSecondSection.size == SECTION_SECOND_LIMIT,
                    after = videosFirstSection.lastOrNull()?.id
                )
                val videosSectionPopular = VideosSection(
                    videos = videosPopularSection,
                    hasMode = videosPopularSection.size == SECTION_POPULAR_LIMIT,
                    section = HorizontalSection.POPULAR
                )

                return@map Triple(videosSectionFirst, videosSectionSecond, videosSectionPopular)
            },
            apiInterface.recentTvCategories().map { TvCategories(it) }
        ) { liveVideoData: LiveVideoData,
            popularSection: VideosSection,
            videoLastSectionList: Triple<VideosSection, VideosSection, VideosSection>,
            categories: TvCategories ->

            val (videosFirstSection, videosSecondSection, videosPopularSection) = videoLastSectionList

            // The list order is live block, popular section, first latest section, categories,
            // then second latest section.
            arrayOf(
                liveVideoData,
                if (useXavier) popularSection else videosPopularSection,
                videosFirstSection,
                categories,
                videosSecondSection
            ).toList()
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { view?.showVideos(it) },
                { view?.showError() }
            )
        compositeSubscription.add(disposable)
    }

    /**
     * When useXavier is off, this emits an empty section at once, so zip still has four sources;
     * that value is then ignored for the tail of the latest videos.
     */
    private fun popularSource(): Single<VideosSection> {
        return if (useXavier) {
            apiInterface.popularVideos(SECTION_POPULAR_LIMIT)
                .map {
                    VideosSection(
                        videos = it.videos,
                        hasMode = it.hasMore,
                        section = HorizontalSection.POPULAR
                    )
                }
        } else {
            Single.just(
                VideosSection(
                    videos = emptyList(),
                    hasMode = false
                )
            )
        }
    }

    /**
     * Callbacks from load then find view null and skip delivery.
     */
    override fun unbind() {
        this.view = null
    }

}
