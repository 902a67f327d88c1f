/*
 * Hosts a Compose video list inside a fragment whose whole setup comes from the arguments bundle
 * that newInstance builds. The stored type code picks the screen title and, when a video is
 * tapped, which analytics play event is reported before the video screen opens. The category,
 * category name and after-id strings are optional and passed to the composable unchanged.
 */
package ru.valvario.news.starter.view.video_screen.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import org.koin.android.ext.android.inject
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.analytics.api.model.EventAction
import ru.valvario.core.resources.theme.RbcNewsTheme
import ru.valvario.metrics.api.model.PlayVideoEventData
import ru.valvario.news.starter.R
import ru.valvario.news.starter.common.FragmentNavigator
import ru.valvario.news.starter.model.video.VideoModel

class VideosListFragment : Fragment() {

  private val rbcAnalytics: RbcAnalytics by inject()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // attachToRoot is false because the fragment manager adds the returned view to the container
    // itself.
    val rootView = inflater.inflate(R.layout.fr_composable, container, false)
    rootView.findViewById<ComposeView>(R.id.viewComposable)!!.setContent {
      RbcNewsTheme {
        VideosListContentComposable(
          title = title,
          type = type,
          category = arguments?.getString(KEY_CATEGORY),
          afterId = arguments?.getString(KEY_AFTER_ID),
          onBackClicked = remember { { FragmentNavigator.goBack() } }
        ) { video: VideoModel, position: Int ->
          val yandexVideo = PlayVideoEventData(video.rbcmetrId, video.title, video.timestamp)
          // The list position is zero-based but is reported one-based, so a tap on the first item
          // (position 0) sends 1. A type code that matches no case throws.
          val eventAction = when (arguments?.getInt(KEY_TYPE)) {
            VideosListType.CATEGORY.type -> EventAction.VideoViewBroadcastPlay(
              position + 1,
              yandexVideo
            )
            VideosListType.LAST.type -> EventAction.VideoViewNewPlay(
              position + 1,
              yandexVideo
            )
            VideosListType.OTHER.type -> EventAction.VideoViewFeedPlay(
              position + 1,
              yandexVideo
            )
            VideosListType.POPULAR.type -> EventAction.VideoViewPopularPlay(
              position + 1,
              yandexVideo
            )
            else -> throw RuntimeException("Icorrect type: ${arguments?.getInt(KEY_TYPE)}")
          }
          rbcAnalytics.reportEvent(eventAction)
          // If the fragment is detached, context is null and navigation is skipped, but the
          // analytics event has already been sent.
          context?.let { context ->
            FragmentNavigator.goToVideo(context, video)
          }
        }
      }
    }
    return rootView
  }

  /**
   * Reads the stored int and matches it against each entry's code; first throws if nothing
   * matches. The result is null only when arguments are null.
   */
  private val type: VideosListType?
    get() = arguments?.getInt(KEY_TYPE)?.let { value ->
      VideosListType.values().first { it.type == value }
    }

  /**
   * A CATEGORY screen requires a category name in the arguments and throws without one.
   */
  private val title: String
    get() = when (type) {
      VideosListType.LAST -> getString(R.string.last)
      VideosListType.OTHER -> getString(R.string.other_videos)
      VideosListType.POPULAR -> getString(R.string.popular)
      VideosListType.CATEGORY -> arguments?.getString(KEY_CATEGORY_NAME)
        ?: throw RuntimeException("Pass category name")

      else -> throw RuntimeException("Unknown type: $type")
    }

  companion object {
    private const val KEY_TYPE = "type"
    private const val KEY_CATEGORY = "category"
    private const val KEY_CATEGORY_NAME = "category_name"
    private const val KEY_AFTER_ID = "after_id"

    /**
     * Null optional values are left out of the bundle, so the later getString calls return null
     * for them.
     */
    fun newInstance(
      type: VideosListType,
      selectedCategoryId: String?,
      categoryName: String?,
      afterId: String?
    ): VideosListFragment {
      val fragment = VideosListFragment()
      val fragmentArgs = Bundle().apply {
        putInt(KEY_TYPE, type.type)
        selectedCategoryId?.let { value -> putString(KEY_CATEGORY, value) }
        categoryName?.let { value -> putString(KEY_CATEGORY_NAME, value) }
        afterId?.let { value -> putString(KEY_AFTER_ID, value) }
      }
      fragment.arguments = fragmentArgs
      return fragment
    }
  }
}
