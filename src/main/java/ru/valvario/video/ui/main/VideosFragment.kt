/*
 * Hosts the video tab as a Compose screen: onCreateView builds a ComposeView whose
 * VideosContentComposable gets the scroll-to-top LiveData and a set of click callbacks. Each
 * callback except opening a single video first reports an analytics event and then pushes a route
 * on the router found from this fragment. A live stream click becomes a VideoModel built locally
 * from the live data and string resources. The nested Creator object lets navigation build this
 * fragment for a VideosRoute.
 */
package ru.valvario.video.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import kotlin.time.Duration
import androidx.lifecycle.MutableLiveData
import org.koin.android.ext.android.inject
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.analytics.api.model.EventAction
import ru.valvario.core.navigation.FragmentCreator
import ru.valvario.core.navigation.extensions.findRouter
import ru.valvario.core.resources.theme.RbcNewsTheme
import ru.valvario.main.api.MainTabFragment
import ru.valvario.video.R
import ru.valvario.video.api.VideosFragmentCreator
import ru.valvario.video.api.domain.model.LiveVideoData
import ru.valvario.video.api.domain.model.VideoModel
import ru.valvario.video.api.domain.model.VideosListType
import ru.valvario.video.api.ui.ChannelsListRoute
import ru.valvario.video.api.ui.VideosListRoute
import ru.valvario.video.api.ui.VideosRoute
import ru.valvario.video.api.ui.WatchingVideoRoute

class VideosFragment : MainTabFragment, Fragment() {
    /**
     * Passed to the composable as scrollToTopToggle; starts false and is set to true only by
     * scrollToTop.
     */
    private val scrollToTop = MutableLiveData(false)
    /**
     * Resolved lazily through Koin, so nothing is looked up until the first callback reports an
     * event.
     */
    private val rbcAnalytics: RbcAnalytics by inject()

    override fun onFragmentVisibleChanged(visible: Boolean) {
        super.onFragmentVisibleChanged(visible)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A new ComposeView and fresh callbacks are made on every onCreateView, so they are
        // rebuilt whenever the view is recreated; requireContext throws if the fragment is not
        // attached.
        return ComposeView(context = requireContext()).apply {
            setContent {
                RbcNewsTheme {
                    // The three "show all" list callbacks open VideosListRoute with their list
                    // type and the clicked itemAlias, leaving category and name null. The category
                    // callback passes category and name with a null alias, reports the channel
                    // nick and ignores its fourth argument. Opening a regular video reports no
                    // event.
                    VideosContentComposable(
                        scrollToTopToggle = scrollToTop,
                        onLiveClickListener = { liveVideo ->
                            rbcAnalytics.reportEvent(EventAction.VideoLive)

                            val model = liveVideo.getLiveVideoModel()
                            findRouter().navigateTo(
                                WatchingVideoRoute(WatchingVideoRoute.Video.Model(model))
                            )
                        },
                        onShowAllChannelsListener = {
                            rbcAnalytics.reportEvent(EventAction.VideoBroadcastAllClicked)

                            findRouter().navigateTo(ChannelsListRoute)
                        },
                        onShowLastVideosListener = { itemAlias ->
                            rbcAnalytics.reportEvent(EventAction.VideoNewAllClicked)

                            findRouter().navigateTo(
                                VideosListRoute(VideosListType.Last, null, null, itemAlias)
                            )
                        },
                        onShowOtherVideosListener = { itemAlias ->
                            rbcAnalytics.reportEvent(EventAction.VideoFeedAllClicked)

                            findRouter().navigateTo(
                                VideosListRoute(VideosListType.Other, null, null, itemAlias)
                            )
                        },
                        onShowPopularVideosListener = { itemAlias ->
                            rbcAnalytics.reportEvent(EventAction.VideoPopularAllClicked)

                            findRouter().navigateTo(
                                VideosListRoute(VideosListType.Popular, null, null, itemAlias)
                            )
                        },
                        onShowCategoryVideos = { category, name, nick, _ ->
                            rbcAnalytics.reportEvent(EventAction.VideoBroadcastClick(nick))

                            findRouter().navigateTo(
                                VideosListRoute(VideosListType.Category, category, name, null)
                            )
                        },
                        onOpenVideoListener = { videoItem ->
                            findRouter().navigateTo(
                                WatchingVideoRoute(WatchingVideoRoute.Video.Model(videoItem))
                            )
                        }
                    )
                }
            }
        }
    }

    override fun scrollToTop() {
        // postValue hands the update to the main thread, so this may be called from any thread;
        // several posts before delivery collapse into one.
        scrollToTop.postValue(true)
    }

    /**
     * Only cover, url and images come from the live data, plus two localized titles; the other
     * fields get empty strings, nulls, empty maps and a zero duration. Because it calls
     * requireContext, it must run only while the fragment is attached, as it does from the click
     * callback.
     */
    private fun LiveVideoData.getLiveVideoModel() =
        VideoModel(
            "",
            null,
            requireContext().getString(R.string.live_stream_rbc),
            cover,
            Duration.ZERO,
            "",
            url,
            true,
            requireContext().getString(R.string.live_stream_category),
            null,
            emptyMap(),
            null,
            images,
            "",
            emptyMap()
        )

    /**
     * A single creator object for navigation; every FragmentCreator member is forwarded to one
     * VideosFragmentCreatorDelegate made when the object initializes.
     */
    data object Creator : VideosFragmentCreator,
        FragmentCreator<VideosRoute, VideosFragment> by VideosFragmentCreatorDelegate()
}
