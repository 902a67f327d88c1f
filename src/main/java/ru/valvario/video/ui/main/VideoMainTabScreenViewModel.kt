/*
 * Drives the video tab's main screen. On init it loads the main video data from the interactor and
 * maps it into one content state of titles, announce cards, category cards and an "all videos"
 * button. A failed load shows an error empty state whose button retries, and connectivity changes
 * also retry while that error is shown. `loadJob` is the shared state that lets each new load
 * cancel the one still running. Every click handler reports an analytics event first and then
 * navigates, either to a list route or to the player.
 */
package ru.valvario.video.ui.main

import androidx.annotation.StringRes
import androidx.lifecycle.viewModelScope
import kotlin.time.Duration
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.analytics.api.model.EventAction
import ru.valvario.core.mvvm.BaseViewModel
import ru.valvario.core.network.connectivity.NetworkConnectivityService
import ru.valvario.core.resources.text.StringProvider
import ru.valvario.core.utils.coroutines.safeCancel
import ru.valvario.metrics.model.PlayVideo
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
import ru.valvario.video.R
import ru.valvario.video.api.domain.model.LiveVideoModel
import ru.valvario.video.api.domain.model.TvCategory
import ru.valvario.video.api.domain.model.VideoModel
import ru.valvario.video.api.domain.model.VideosListType
import ru.valvario.video.api.ui.ChannelsListRoute
import ru.valvario.video.api.ui.VideosListRoute
import ru.valvario.video.api.ui.WatchingVideoRoute
import ru.valvario.video.domain.VideoInteractor
import ru.valvario.video.domain.model.MainVideoData
import ru.valvario.video.utils.toAnnounceModel

/**
 * Takes strings from `StringProvider` rather than a context, and reports both click events and
 * connectivity-flow exceptions through the same analytics instance.
 */
internal class VideoMainTabScreenViewModel(
    private val stringProvider: StringProvider,
    private val interactor: VideoInteractor,
    private val networkConnectivityService: NetworkConnectivityService,
    private val analytics: RbcAnalytics,
) : BaseViewModel<VideoMainTabScreenState>() {

    /**
     * The screen starts with `isLoading` set to true, so the loading state is showing before
     * `onStateInit` has started the first load.
     */
    override fun initialState() = VideoMainTabScreenState(
        title = stringProvider.getString(R.string.navbar_video),
        isLoading = true,
    )

    /**
     * Holds the coroutine of the latest load. Because `load` cancels it before launching a new
     * one, an older, slower request cannot overwrite the state set by a newer one.
     */
    private var loadJob: Job? = null

    override fun onStateInit() {
        super.onStateInit()

        // The first load is started before the connectivity subscription, so the initial request
        // never waits for a network emission.
        load()

        // Retry loading when connectivity changes while the error state is shown
        networkConnectivityService.isOnlineFlow()
            .onEach {
                // A non-null `emptyStateModel` is set only by a failed load, so this reloads only
                // while the error is visible. The emitted value is not read, so any emission,
                // whether online or offline, triggers a load.
                if (state.value.emptyStateModel != null) load()
            }
            .catch { analytics.reportException(it) }
            .launchIn(viewModelScope)
    }

    private fun load() {
        loadJob?.safeCancel()
        // Only `isLoading` changes here, so earlier content or an earlier error model stays in the
        // state until the request finishes. During a retry the error model is therefore still set,
        // and a connectivity emission can start another load that cancels this one.
        updateState { it.copy(isLoading = true) }

        loadJob = viewModelScope.launch {
            val data = interactor.getMainVideoData()
            // `Result` is exactly one of failure or success, so exactly one of the two branches
            // below runs. On failure, previously shown content is kept by `copy` alongside the
            // error model.
            if (data.isFailure) {
                updateState {
                    it.copy(
                        isLoading = false,
                        emptyStateModel = EmptyStateModel.Preset.error(
                            onButtonClick = { load() }
                        )
                    )
                }
            }
            if (data.isSuccess) {
                // `getOrThrow` cannot throw here, because `isSuccess` was just checked.
                updateContentState(data.getOrThrow())
            }
        }
    }

    /**
     * Clears the error and the loading flag in the same update that installs new content, so a
     * later connectivity emission no longer triggers reloads.
     */
    private fun updateContentState(data: MainVideoData) {
        updateState { state ->
            state.copy(
                isLoading = false,
                emptyStateModel = null,
                content = VideoMainTabScreenState.Content(
                    liveAnnounce = createLiveAnnounce(data.live),
                    popularTitle = data.popular.takeIf { it.isNotEmpty() }?.let {
                        // Both the popular title and the popular list become null when `popular`
                        // is empty. The last-videos title and list below are always built, even
                        // for an empty list.
                        createTitle(
                            R.string.popular_now,
                            data.hasMorePopular,
                            { onAllPopularClick(data.popular.lastOrNull()?.id) }
                        )
                    },
                    popularAnnounces = data.popular.takeIf { it.isNotEmpty() }?.mapIndexed { index, video ->
                        video.toAnnounceModel(size = AnnounceSize.M, isViewed = false) {
                            // Passes the zero-based index; `onPopularVideoClick` converts it to a
                            // one-based position.
                            onPopularVideoClick(
                                video,
                                index
                            )
                        }
                    },
                    lastTitle = createTitle(
                        R.string.last_videos,
                        data.hasMoreLast,
                        { onAllLastClick(data.last.lastOrNull()?.id) }
                    ),
                    lastAnnounces = data.last.mapIndexed { index, video ->
                        video.toAnnounceModel(size = AnnounceSize.M, isViewed = false) { onLastVideoClick(video, index) }
                    },
                    categoriesTitle = createTitle(
                        R.string.channels_title,
                        true,
                        ::onAllCategoryClick
                    ),
                    categories = data.categories.map { category ->
                        CategoryCardModel(
                            cover = CoverModel(category.cover),
                            onClick = { onCategoryClick(category) },
                        )
                    },
                    otherTitle = createTitle(
                        R.string.other_videos,
                        true,
                    ) { onAllOtherClick(data.other.lastOrNull()?.id) },
                    otherAnnounce = data.otherFirst?.let {
                        it.toAnnounceModel(size = AnnounceSize.L, isViewed = false) {
                            // The large first "other" card reports index 0 and the small cards use
                            // `index + 1`, so positions continue across both. For example,
                            // `otherFirst` is reported as position 1 and `other[0]` as position 2.
                            onOtherVideoClick(it, 0)
                        }
                    },
                    otherAnnounces = data.other.mapIndexed { index, video ->
                        video.toAnnounceModel(size = AnnounceSize.S, isViewed = false) {
                            onOtherVideoClick(video, index + 1)
                        }
                    },
                    allButton = ButtonModel(
                        title = stringProvider.getString(R.string.all_videos),
                        role = ButtonRole.Secondary,
                        onClickAction = { onAllVideoButtonClick(data.other.lastOrNull()?.id) }
                    ),
                    isRefreshing = false,
                    onRefresh = { load() }
                ),
            )
        }
    }

    /**
     * A "more" link is added only when `isMoreVisible` is true, but `onControlClick` is set in
     * both cases. The categories and other-videos titles always pass true.
     */
    private fun createTitle(@StringRes stringRes: Int, isMoreVisible: Boolean, onMoreClick: () -> Unit) = TitleModel(
        title = stringProvider.getString(stringRes),
        size = TitleSize.H4,
        hasTopPadding = true,
        control = isMoreVisible.takeIf { it }?.let { TitleControl.Link(stringProvider.getString(R.string.video_module_all)) },
        onControlClick = onMoreClick
    )

    /**
     * The live card takes its id from `live.playlist`. The same live-title string is used both for
     * the cover badge and for the metadata topic.
     */
    private fun createLiveAnnounce(live: LiveVideoModel) = AnnounceModel(
        id = live.playlist,
        cover = CoverModel(
            url = live.cover,
            isRounded = false,
            badge = CoverBadgeModel(
                title = stringProvider.getString(R.string.title_text_live),
                isRedDotVisible = true
            )
        ),
        title = live.playingNow,
        isTitleGrayout = false,
        size = AnnounceSize.L,
        metadata = AnnounceMetadataModel(
            topicText = stringProvider.getString(R.string.title_text_live),
            dateText = stringProvider.getString(R.string.live_now)
        ),
        onClick = { onLiveClick(live) }
    )

    /**
     * The live stream is turned into a `VideoModel` so that it opens through the same player route
     * as ordinary videos.
     */
    private fun onLiveClick(live: LiveVideoModel) {
        analytics.reportEvent(EventAction.VideoLive)

        navigateToVideo(live.toVideoModel())
    }

    /**
     * `lastVideoId` is the id of the last popular card shown here, or null if there are none. It
     * goes into the route's fourth argument, which the category route below names `afterId`.
     */
    private fun onAllPopularClick(lastVideoId: String?) {
        analytics.reportEvent(EventAction.VideoPopularAllClicked)

        navigateTo(VideosListRoute(VideosListType.Popular, null, null, lastVideoId))
    }

    private fun onAllLastClick(lastVideoId: String?) {
        analytics.reportEvent(EventAction.VideoNewAllClicked)

        navigateTo(VideosListRoute(VideosListType.Last, null, null, lastVideoId))
    }

    private fun onAllCategoryClick() {
        analytics.reportEvent(EventAction.VideoBroadcastAllClicked)

        navigateTo(ChannelsListRoute)
    }

    private fun onAllOtherClick(lastVideoId: String?) {
        analytics.reportEvent(EventAction.VideoFeedAllClicked)

        navigateTo(VideosListRoute(VideosListType.Other, null, null, lastVideoId))
    }

    /**
     * Analytics positions are one-based, so the first card (index 0) is reported as position 1.
     */
    private fun onPopularVideoClick(video: VideoModel, index: Int) {
        analytics.report {
            videosPopularPlay(
                position = index + 1,
                rbcmetrId = video.rbcmetrId,
                title = video.title,
                modifiedTimestamp = video.timestamp
            )
        }

        navigateToVideo(video)
    }

    private fun onLastVideoClick(video: VideoModel, index: Int) {
        analytics.report {
            videosNewPlay(
                position = index + 1,
                rbcmetrId = video.rbcmetrId,
                title = video.title,
                modifiedTimestamp = video.timestamp
            )
        }

        navigateToVideo(video)
    }

    private fun onOtherVideoClick(video: VideoModel, index: Int) {
        analytics.report {
            videosFeedPlay(
                position = index + 1,
                rbcmetrId = video.rbcmetrId,
                title = video.title,
                modifiedTimestamp = video.timestamp
            )
        }

        navigateToVideo(video)
    }

    /**
     * The category `nick` goes only to analytics, while `id` and `title` go to the route.
     * `afterId` is null, so the list is opened without a last-seen id.
     */
    private fun onCategoryClick(category: TvCategory) {
        analytics.reportEvent(EventAction.VideoBroadcastClick(category.nick))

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
     * The bottom button behaves exactly like the other-videos "all" link, including its analytics
     * event.
     */
    private fun onAllVideoButtonClick(lastVideoId: String?) {
        onAllOtherClick(lastVideoId = lastVideoId)
    }

    private fun navigateToVideo(video: VideoModel) {
        navigateTo(WatchingVideoRoute(WatchingVideoRoute.Video.Model(video)))
    }

    /**
     * Copies `cover`, `playlist` and `images` from the live model. Titles come from string
     * resources, and the remaining positional arguments are empty strings, nulls, empty maps,
     * `Duration.ZERO` and one true flag.
     */
    private fun LiveVideoModel.toVideoModel(): VideoModel {
        val live = this

        return ru.valvario.video.api.domain.model.VideoModel(
            "",
            null,
            stringProvider.getString(R.string.live_stream_rbc),
            live.cover,
            Duration.ZERO,
            "",
            live.playlist,
            true,
            stringProvider.getString(R.string.live_stream_category),
            null,
            emptyMap(),
            null,
            live.images,
            "",
            emptyMap(),
        )
    }
}
