/*
 * Shows the videos screen as a Compose tree inside an inflated layout and turns each tap in that
 * tree into an analytics event plus a navigation call. onCreateView wires every callback, and
 * scrollToTop sets the LiveData flag handed to the composable. Live-stream taps are first turned
 * into a VideoModel by getLiveVideoModel.
 */
package ru.valvario.news.starter.view.video_screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import org.koin.android.ext.android.inject
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.analytics.api.model.EventAction
import ru.valvario.core.resources.theme.RbcNewsTheme
import ru.valvario.metrics.model.PlayVideo
import ru.valvario.news.starter.R
import ru.valvario.news.starter.common.FragmentNavigator
import ru.valvario.news.starter.model.video.VideoModel
import ru.valvario.news.starter.view.main_screen.IScrollableFragment
import ru.valvario.news.starter.view.tv.LiveVideoData
import ru.valvario.news.starter.view.video_screen.list.VideosListType

class VideosFragment : Fragment(), IScrollableFragment {

    /**
     * Starts as false. Nothing in this fragment sets it back to false; scrollToTop only ever posts
     * true.
     */
    private val scrollToTop: MutableLiveData<Boolean> = MutableLiveData(false)

    private val rbcAnalytics by inject<RbcAnalytics>()

    /**
     * Only delegates to the parent, so visibility changes add no behaviour here.
     */
    override fun onFragmentVisibleChanged(isVisible: Boolean) {
        super.onFragmentVisibleChanged(isVisible)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        val rootView = inflater.inflate(R.layout.fr_composable, container, false)

        // The !! throws if the layout has no view with this id.
        rootView.findViewById<ComposeView>(R.id.viewComposable)!!.setContent {
            RbcNewsTheme {
                // Each "show all" callback reports its event and then opens the list type that
                // matches it, using the title the composable supplies. The category callback
                // reports with nick, ignores its fourth argument and passes image and name.
                // Opening a single video reports no event.
                VideosContentComposable(
                    scrollToTopToggle = scrollToTop,
                    onLiveClickListener = { liveVideoData ->
                        rbcAnalytics.reportEvent(
                            EventAction.VideoLive
                        )
                        val model = getLiveVideoModel(liveVideoData)
                        FragmentNavigator.goToVideo(requireContext(), model)
                    },
                    onShowAllChannelsListener = {
                        rbcAnalytics.reportEvent(EventAction.VideoBroadcastAllClicked)

                        FragmentNavigator.showAllChannels()
                    },
                    onShowLastVideosListener = {
                        rbcAnalytics.reportEvent(EventAction.VideoNewAllClicked)

                        FragmentNavigator.showVideosList(VideosListType.LAST, title = it)
                    },
                    onShowOtherVideosListener = {
                        rbcAnalytics.reportEvent(EventAction.VideoFeedAllClicked)

                        FragmentNavigator.showVideosList(VideosListType.OTHER, title = it)
                    },
                    onShowPopularVideosListener = {
                        rbcAnalytics.reportEvent(EventAction.VideoPopularAllClicked)

                        FragmentNavigator.showVideosList(VideosListType.POPULAR, title = it)
                    },
                    onShowCategoryVideos = { category, name, nick, _ ->
                        rbcAnalytics.reportEvent(EventAction.VideoBroadcastClick(nick))

                        FragmentNavigator.showVideosList(
                            VideosListType.CATEGORY,
                            categoryImage = category,
                            categoryTitle = name
                        )
                    },
                    onOpenVideoListener = { videoModel ->
                        FragmentNavigator.goToVideo(requireContext(), videoModel)
                    }
                )
            }
        }
        return rootView
    }

    override fun scrollToTop() {
        // postValue works from any thread and delivers on the main thread. Several posts made
        // before delivery merge into one.
        scrollToTop.postValue(true)
    }

    /**
     * Only cover, url and images come from the live data. Title and category come from string
     * resources, isLive is true, and the other fields are empty, zero or null. requireContext
     * throws if the fragment is detached.
     */
    private fun getLiveVideoModel(liveVideoData: LiveVideoData): VideoModel {
        return VideoModel(
            id = "",
            rbcmetrId = null,
            title = requireContext().getString(R.string.live_stream_rbc),
            cover = liveVideoData.cover,
            duration = 0,
            type = "",
            videoUrl = liveVideoData.url,
            isLive = true,
            category = requireContext().getString(R.string.live_stream_category),
            categoryId = null,
            videoResMap = emptyMap(),
            timestamp = 0L,
            categoryImage = liveVideoData.images,
            frontUrl = "",
            images = emptyMap()
        )
    }

    companion object {

        /**
         * Passes no arguments bundle, so the fragment needs no arguments.
         */
        fun newInstance() = VideosFragment()
    }
}
