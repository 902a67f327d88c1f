/*
 * Hosts the video list screen inside a ComposeView. It decodes a VideosListRoute from the fragment
 * arguments and derives the title from the route type. It then passes the route data to
 * VideosListContentComposable along with two callbacks, one for back navigation and one for
 * opening a video. Opening a video first reports an analytics play event chosen by route type,
 * then navigates to WatchingVideoRoute for that item.
 */
package ru.valvario.video.ui.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment

import org.koin.android.ext.android.inject

import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.analytics.api.model.EventAction
import ru.valvario.core.navigation.FragmentCreator
import ru.valvario.core.navigation.fragmentCreator
import ru.valvario.core.navigation.navigationJson
import ru.valvario.core.navigation.routeJson
import ru.valvario.core.navigation.extensions.findRouter
import ru.valvario.core.resources.theme.RbcNewsTheme
import ru.valvario.metrics.api.model.PlayVideoEventData
import ru.valvario.video.R
import ru.valvario.video.api.domain.model.VideosListType
import ru.valvario.video.api.ui.VideosListRoute
import ru.valvario.video.api.ui.WatchingVideoRoute
import ru.valvario.video.api.ui.type

internal class VideosListFragment : Fragment() {

    /**
     * Resolved lazily through Koin on first access, which happens only when a video is opened.
     */
    private val rbcAnalytics by inject<RbcAnalytics>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Missing arguments throw an IllegalStateException naming the route class, so the fragment
        // must be built with a route, for example through Creator.
        val arguments = arguments ?: error("No arguments provided for ${VideosListRoute::class}")
        // The route is stored as JSON in the arguments under the VideosListRoute class and decoded
        // with the shared navigationJson instance.
        val route = navigationJson.decodeFromString<VideosListRoute>(arguments.routeJson(VideosListRoute::class))
        return ComposeView(requireContext()).apply {
            setContent {
                RbcNewsTheme {
                    VideosListContentComposable(
                        getTitle(route),
                        route.type,
                        route.category,
                        route.afterId,
                        { this@VideosListFragment.findRouter().navigateBack() },
                        { newsItem, index ->
                            rbcAnalytics.reportEvent(
                                when (route.type) {
                                    // The list index is zero-based while analytics gets a
                                    // one-based position, so the third card (index 2) reports 3. A
                                    // missing timestamp is reported as 0 milliseconds.
                                    VideosListType.Last -> EventAction.VideoViewNewPlay(
                                        index = index + 1,
                                        data = PlayVideoEventData(
                                            rbcmetrId = newsItem.rbcmetrId,
                                            title = newsItem.title,
                                            modifiedTimestampMillis = newsItem.timestamp?.toEpochMilliseconds() ?: 0,
                                        )
                                    )

                                    // Same payload as the Last branch; only the event type
                                    // differs.
                                    VideosListType.Popular -> EventAction.VideoViewPopularPlay(
                                        index = index + 1,
                                        data = PlayVideoEventData(
                                            rbcmetrId = newsItem.rbcmetrId,
                                            title = newsItem.title,
                                            modifiedTimestampMillis = newsItem.timestamp?.toEpochMilliseconds() ?: 0,
                                        )
                                    )

                                    VideosListType.Other -> EventAction.VideoViewFeedPlay(
                                        index = index + 1,
                                        data = PlayVideoEventData(
                                            rbcmetrId = newsItem.rbcmetrId,
                                            title = newsItem.title,
                                            modifiedTimestampMillis = newsItem.timestamp?.toEpochMilliseconds() ?: 0,
                                        )
                                    )

                                    // Category reports the broadcast play event. Any other type
                                    // throws here instead of reporting.
                                    VideosListType.Category -> EventAction.VideoViewBroadcastPlay(
                                        index = index + 1,
                                        data = PlayVideoEventData(
                                            rbcmetrId = newsItem.rbcmetrId,
                                            title = newsItem.title,
                                            modifiedTimestampMillis = newsItem.timestamp?.toEpochMilliseconds() ?: 0,
                                        )
                                    )

                                    else -> error("Incorrect type: ${route.type}")
                                }
                            )
                            // The analytics event is already sent at this point. Navigation
                            // happens only while the fragment still has a context, which skips it
                            // after the fragment has detached.
                            if (this.context != null) {
                                this@VideosListFragment.findRouter()
                                    .navigateTo(WatchingVideoRoute(WatchingVideoRoute.Video.Model(newsItem)))
                            }
                        }
                    )
                }
            }
        }
    }

    /**
     * Three fixed types use string resources. Category uses categoryName from the route and throws
     * if it is null. Any other type throws too, and since this runs inside setContent the error
     * surfaces during composition.
     */
    private fun getTitle(route: VideosListRoute): String = when (route.type) {
        VideosListType.Last -> getString(R.string.video_list_last)
        VideosListType.Other -> getString(R.string.video_list_other_videos)
        VideosListType.Popular -> getString(R.string.video_list_popular)
        VideosListType.Category -> route.categoryName
            ?: error("Pass category name")

        else -> error("Unknown type: ${route.type}")
    }

    /**
     * Pairs this fragment with VideosListRoute through the shared fragmentCreator delegate, which
     * is the way navigation builds it with route arguments.
     */
    data object Creator : FragmentCreator<VideosListRoute, VideosListFragment> by fragmentCreator<VideosListRoute, VideosListFragment>()
}
