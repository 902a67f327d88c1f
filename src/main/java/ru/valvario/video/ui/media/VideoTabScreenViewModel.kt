/*
 * Drives the video tab screen: it fetches the main video data from the interactor and turns it
 * into UI models for a live announce, popular, latest, channel and other-video sections, published
 * through the screen state. Every fetch goes through load, which runs on init, on the error retry,
 * on pull-to-refresh and on connectivity changes while the error state is shown. A successful
 * result is kept in videoData so the content can be rebuilt when viewed marks change, without a
 * new request. Each click handler reports an analytics event first and then navigates.
 */
package ru.valvario.video.ui.media

import androidx.lifecycle.viewModelScope
import kotlin.time.Duration
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.core.mvvm.BaseViewModel
import ru.valvario.core.network.connectivity.NetworkConnectivityService
import ru.valvario.uikit.component.announce.AnnounceModel
import ru.valvario.uikit.component.announce.AnnounceSize
import ru.valvario.uikit.component.announce.metadata.AnnounceMetadataModel
import ru.valvario.uikit.component.button.ButtonModel
import ru.valvario.uikit.component.button.ButtonRole
import ru.valvario.uikit.component.category.card.CategoryCardModel
import ru.valvario.uikit.component.cover.CoverModel
import ru.valvario.uikit.component.cover.badge.CoverBadgeModel
import ru.valvario.uikit.component.emptystate.EmptyStateModel
import ru.valvario.uikit.component.title.TitleControl
import ru.valvario.uikit.component.title.TitleModel
import ru.valvario.uikit.component.title.TitleSize
import ru.valvario.video.api.domain.model.LiveVideoModel
import ru.valvario.video.api.domain.model.TvCategory
import ru.valvario.video.api.domain.model.VideoModel
import ru.valvario.video.api.domain.model.VideosListType
import ru.valvario.video.api.ui.ChannelsListRoute
import ru.valvario.video.api.ui.VideosListRoute
import ru.valvario.video.api.ui.WatchingVideoRoute
import ru.valvario.video.data.viewedmark.VideoViewedMarkRepository
import ru.valvario.video.domain.VideoInteractor
import ru.valvario.video.domain.model.MainVideoData
import ru.valvario.video.ui.Strings
import ru.valvario.video.utils.toAnnounceModel

internal class VideoTabScreenViewModel(
    private val interactor: VideoInteractor,
    private val markRepository: VideoViewedMarkRepository,
    private val networkConnectivityService: NetworkConnectivityService,
    private val analytics: RbcAnalytics
) : BaseViewModel<VideoTabScreenState>() {

    /**
     * Holds the fetch that is currently running, so load can cancel it before starting another
     * one.
     */
    private var loadJob: Job? = null

    /**
     * Written only after a successful load in this class, so it stays null until the first fetch
     * succeeds and then keeps the latest successful result.
     */
    internal var videoData: MainVideoData? = null

    /**
     * Starts in loading mode with no content and no error model, so the loader is shown until the
     * first load finishes.
     */
    override fun initialState(): VideoTabScreenState =
        VideoTabScreenState(title = Strings.localized().videoTabTitle, isLoading = true, content = null, emptyStateModel = null)

    override fun onStateInit() {
        super.onStateInit()
        // The first fetch starts before the subscriptions below are attached.
        load()

        // Rebuild the content with the cached data whenever a video gets marked as viewed
        val viewedDataFlow = VideoTabScreenViewModelOnStateInitInlinedMapClosure(markRepository.videoViewedFlow, this)
        val filteredDataFlow = VideoTabScreenViewModelOnStateInitInlinedFilterClosure(viewedDataFlow)
        // The resulting flow yields MainVideoData, and each value replaces the whole content
        // through updateContentState. Its collection is tied to viewModelScope.
        VideoTabScreenViewModelOnStateInitInlinedMapClosure2(filteredDataFlow)
            .onEach(::updateContentState)
            .launchIn(viewModelScope)

        networkConnectivityService
            .isOnlineFlow()
            .onEach {
                // Only the error state triggers a retry. The emitted online value is not checked,
                // so any connectivity emission while the error model is set starts a new load.
                if (state.value.emptyStateModel != null) load()
            }
            .catch {
                // Exceptions from the connectivity flow are reported instead of crashing. After
                // catch the flow completes, so reconnection retries stop for the rest of this
                // scope.
                analytics.reportException(it)
            }
            .launchIn(viewModelScope)
    }

    private fun load() {
        // Cancelling the previous job stops an older, slower response from overwriting the state
        // set by a newer request.
        loadJob?.cancel()

        // Only the loading flag changes here. The previous content or error model stays in place
        // while the new request runs.
        updateState { it.copy(isLoading = true) }

        loadJob = viewModelScope.launch {

            val result = interactor.getMainVideoData()

            // A failure keeps any earlier content, because copy leaves it untouched, and sets an
            // error model whose retry action calls load again.
            result.onFailure {
                updateState {
                    it.copy(
                        isLoading = false,
                        emptyStateModel = EmptyStateModel.error {
                            load()
                        }
                    )
                }
            }

            result.onSuccess {
                // The result is cached before the state is built, so a later viewed-mark rebuild
                // starts from the same data.
                videoData = it
                updateContentState(it)
            }
        }
    }

    /**
     * Rebuilds every section from scratch and clears the error and loading flags. isViewed is read
     * from markRepository at build time, so calling this again is how viewed badges get refreshed.
     */
    private fun updateContentState(videoData: MainVideoData) {
        updateState {
            it.copy(
                isLoading = false,
                emptyStateModel = null,
                content = VideoTabScreenState.Content(
                    liveAnnounce = createLiveAnnounce(videoData.live),
                    popularTitle = createTitle(
                        title = Strings::popularNow,
                        isMoreVisible = videoData.hasMorePopular
                    ) {
                        // The last shown popular id becomes afterId, so the list screen can
                        // continue after it. This is null when the list is empty, though in that
                        // case the title is dropped anyway.
                        onAllPopularClick(videoData.popular.lastOrNull()?.id)
                    }.takeIf { videoData.popular.isNotEmpty() },
                    popularAnnounces = videoData.popular.mapIndexed { index, video ->
                        video.toAnnounceModel(
                            size = AnnounceSize.M,
                            isViewed = markRepository.isVideoViewed(video.id)
                        ) {
                            // The zero-based index is passed on. The click handler turns it into a
                            // one-based position for analytics.
                            onPopularVideoClick(video, index)
                        }
                    }.takeIf { videoData.popular.isNotEmpty() },
                    lastTitle = createTitle(
                        title = Strings::lastVideos,
                        isMoreVisible = videoData.hasMoreLast
                    ) {
                        // Unlike the popular section, the latest title and its announces stay
                        // present even when videoData.last is empty, with afterId null.
                        onAllLastClick(videoData.last.lastOrNull()?.id)
                    },
                    lastAnnounces = videoData.last.mapIndexed { index, video ->
                        video.toAnnounceModel(
                            size = AnnounceSize.M,
                            isViewed = markRepository.isVideoViewed(video.id)
                        ) {
                            onLastVideoClick(video, index)
                        }
                    },
                    categoriesTitle = createTitle(
                        title = Strings::channelsTitle,
                        isMoreVisible = true,
                        onMoreClick = VideoTabScreenViewModelUpdateContentStateClosure1x10(this@VideoTabScreenViewModel)
                    ),
                    categories = videoData.categories.map { category ->
                        CategoryCardModel(
                            CoverModel(category.cover)
                        ) {
                            onCategoryClick(category)
                        }
                    },
                    otherTitle = createTitle(
                        title = Strings::otherVideos,
                        isMoreVisible = true
                    ) {
                        onAllOtherClick(videoData.other.lastOrNull()?.id)
                    },
                    otherAnnounce = videoData.otherFirst?.run {
                        toAnnounceModel(
                            size = AnnounceSize.L,
                            isViewed = markRepository.isVideoViewed(id)
                        ) {
                            onOtherVideoClick(this, 0)
                        }
                    },
                    otherAnnounces = videoData.other.mapIndexed { index, video ->
                        video.toAnnounceModel(
                            size = AnnounceSize.S,
                            isViewed = markRepository.isVideoViewed(video.id)
                        ) {
                            onOtherVideoClick(video, index + 1)
                        }
                    },
                    allButton = ButtonModel(
                        role = ButtonRole.Secondary,
                        title = Strings.localized().allVideos,
                        onClickAction = {
                            onAllVideoButtonClick(videoData.other.lastOrNull()?.id)
                        }
                    ),
                    isRefreshing = false,
                    onRefresh = { load() }
                )
            )
        }
    }


    /**
     * The title is a Strings receiver lambda resolved against the current localization when the
     * model is built. onControlClick is attached even when isMoreVisible is false and no link
     * control is shown.
     */
    private fun createTitle(
        title: Strings.() -> String,
        isMoreVisible: Boolean,
        onMoreClick: () -> Unit,
    ): TitleModel {
        return TitleModel(
            title = title.invoke(Strings.localized()),
            size = TitleSize.H4,
            hasTopPadding = true,
            control = if (!isMoreVisible) null else {
                TitleControl.Link(Strings.localized().videoModuleAll)
            },
            onControlClick = onMoreClick
        )
    }

    /**
     * Builds the large live announce with a red-dot live badge. It uses the live title text both
     * as the badge and as the metadata topic.
     */
    private fun createLiveAnnounce(live: LiveVideoModel) = AnnounceModel(
        id = live.playlist, // Используем playlist ID для лайвов
        cover = CoverModel(
            url = live.cover,
            badge = CoverBadgeModel(Strings.localized().titleTextLive, isRedDotVisible = true)
        ),
        isTitleGrayout = false,
        size = AnnounceSize.L,
        title = live.playingNow,
        metadata = AnnounceMetadataModel(
            topicText = Strings.localized().titleTextLive,
            dateText = Strings.localized().liveNow,
        ),
        onClick = {
            onLiveClick(live)
        }
    )


    /**
     * Reports the stream click, then opens the player with a VideoModel built from the live data
     * by toVideoModel below.
     */
    private fun onLiveClick(live: LiveVideoModel) = with(live) {
        analytics.report {
            streamClicked()
        }
        navigateToVideo(toVideoModel())
    }

    /**
     * This handler, onAllLastClick and onAllOtherClick differ only in the analytics event and the
     * VideosListType they open.
     */
    private fun onAllPopularClick(lastVideoId: String?) {
        analytics.report {
            videosPopularAllButtonClicked()
        }
        navigateTo(VideosListRoute(type = VideosListType.Popular, category = null, categoryName = null, afterId = lastVideoId))
    }

    private fun onAllLastClick(lastVideoId: String?) {
        analytics.report {
            videosNewAllButtonClicked()
        }
        navigateTo(VideosListRoute(type = VideosListType.Last, category = null, categoryName = null, afterId = lastVideoId))
    }

    internal fun onAllCategoryClick() {
        analytics.report {
            videosBroadcastAllButtonClicked()
        }
        // Opens the channel list instead of a VideosListRoute, and passes no paging id.
        navigateTo(ChannelsListRoute)
    }

    private fun onAllOtherClick(lastVideoId: String?) {
        analytics.report {
            videosFeedAllButtonClicked()
        }
        navigateTo(VideosListRoute(type = VideosListType.Other, category = null, categoryName = null, afterId = lastVideoId))
    }

    /**
     * position is one-based, so a click on the third popular video, index 2, is reported as
     * position 3.
     */
    private fun onPopularVideoClick(videoModel: VideoModel, index: Int) {
        analytics.report {
            videosPopularPlay(
                position = index + 1,
                rbcmetrId = videoModel.rbcmetrId,
                title = videoModel.title,
                modifiedTimestamp = videoModel.timestamp
            )
        }
        navigateToVideo(videoModel)
    }

    private fun onLastVideoClick(videoModel: VideoModel, index: Int) {
        analytics.report {
            videosNewPlay(
                position = index + 1,
                rbcmetrId = videoModel.rbcmetrId,
                title = videoModel.title,
                modifiedTimestamp = videoModel.timestamp
            )
        }
        navigateToVideo(videoModel)
    }

    private fun onOtherVideoClick(videoModel: VideoModel, index: Int) {
        analytics.report {
            videosFeedPlay(
                position = index + 1,
                rbcmetrId = videoModel.rbcmetrId,
                title = videoModel.title,
                modifiedTimestamp = videoModel.timestamp
            )
        }
        navigateToVideo(videoModel)
    }

    /**
     * A category opens the category videos list from its start, so afterId is null, and its nick
     * is what analytics receives.
     */
    private fun onCategoryClick(category: TvCategory) {
        analytics.report {
            videosBroadcastClicked(category.nick)
        }
        navigateTo(
            VideosListRoute(
                type = VideosListType.Category,
                category = category.id,
                categoryName = category.title,
                afterId = null
            )
        )
    }

    /**
     * Shares both the analytics event and the route with the other-videos title link.
     */
    private fun onAllVideoButtonClick(lastVideoId: String?) {
        onAllOtherClick(lastVideoId)
    }

    private fun navigateToVideo(videoModel: VideoModel) {
        navigateTo(WatchingVideoRoute(WatchingVideoRoute.Video.Model(videoModel)))
    }

    /**
     * Positional constructor call. Only cover, playlist, images and two localized strings come
     * from the live model or localization; the duration is zero and the remaining arguments are
     * fixed empty strings, nulls, true or empty maps.
     */
    private fun LiveVideoModel.toVideoModel() = VideoModel(
        "",
        null,
        Strings.localized().liveStreamRbc,
        cover,
        Duration.ZERO,
        "",
        playlist,
        true,
        Strings.localized().liveStreamCategory,
        null,
        emptyMap(),
        null,
        images,
        "",
        emptyMap()
    )
}
