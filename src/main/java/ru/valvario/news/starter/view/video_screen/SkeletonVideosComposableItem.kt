/*
 * Draws one skeleton placeholder row of the videos list, chosen by the row's index. invoke turns
 * the index into a view type through getItemViewType(true, index). It then calls the matching
 * skeleton composable for live, horizontal, categories or vertical, passing titles from
 * getSectionTitle. Each branch opens its own replaceable group with a distinct key, so a change of
 * type between recompositions replaces the earlier content instead of reusing its slots.
 */
package ru.valvario.news.starter.view.video_screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.res.stringResource

import ru.valvario.news.starter.R
import ru.valvario.news.starter.common.adapters.mainadapter.compose.SkeletonVideosCategories
import ru.valvario.news.starter.common.adapters.mainadapter.compose.SkeletonVideosHorizontal
import ru.valvario.news.starter.common.adapters.mainadapter.compose.SkeletonVideosLive
import ru.valvario.news.starter.common.adapters.mainadapter.compose.SkeletonVideosVertical
import ru.valvario.news.starter.view.tv.HorizontalSection
import ru.valvario.news.starter.view.tv.VideosType

internal class SkeletonVideosComposableItem(
  private val index: Int,
) : Function3<LazyItemScope, Composer, Int, Unit> {
  override fun invoke(
    itemScope: LazyItemScope,
    composer: Composer,
    changed: Int,
  ) {
    // Runs the body unless ((changed and 0b0101_0001) xor 0b0001_0000) is 0 and the composer can
    // skip. In that case it jumps straight to the end of its group.
    if (changed and 0b0101_0001 xor 0b0001_0000 != 0 || !composer.skipping) {
      if (isTraceInProgress()) {
        traceEventStart(-450202173, changed, -1,
            "ru.valvario.news.starter.view.video_screen.SkeletonVideosComposable.<anonymous>.<anonymous>.<anonymous>.<anonymous> (VideosContentComposable.kt:597)")
      }
      // A type that matches none of the four skeleton types falls to the else branch and throws.
      val type = getItemViewType(true, index)
      when (type) {
        VideosType.SKELETON_LIVE.type -> {
          composer.startReplaceableGroup(-1782536245)
          SkeletonVideosLive(composer, 0)
          composer.endReplaceableGroup()
        }
        VideosType.SKELETON_HORIZONTAL_VIDEOS.type -> {
          composer.startReplaceableGroup(576045836)
          // Horizontal skeletons take their variant from the index and their second title from the
          // ALL section.
          val horizontalVideoType = getHorizontalVideoType(index)
          val sectionTitle = getSectionTitle(HorizontalSection.ALL)
          SkeletonVideosHorizontal(horizontalVideoType, sectionTitle, composer, 0)
          composer.endReplaceableGroup()
        }
        VideosType.SKELETON_CATEGORIES.type -> {
          composer.startReplaceableGroup(-1782522353)
          // The categories title comes from the channels string resource, read through the current
          // composer.
          val categoriesTitle = stringResource(R.string.channels, composer, 0)
          val sectionTitle = getSectionTitle(HorizontalSection.ALL)
          SkeletonVideosCategories(categoriesTitle, sectionTitle, composer, 0)
          composer.endReplaceableGroup()
        }
        VideosType.SKELETON_VERTICAL_VIDEOS.type -> {
          composer.startReplaceableGroup(576663139)
          val otherSectionTitle = getSectionTitle(HorizontalSection.OTHER)
          val sectionTitle = getSectionTitle(HorizontalSection.ALL)
          SkeletonVideosVertical(otherSectionTitle, sectionTitle, composer, 0)
          composer.endReplaceableGroup()
        }
        else -> {
          // The group is opened and closed before the throw, so start and end calls stay paired
          // even on this failing path.
          composer.startReplaceableGroup(-1782504088)
          composer.endReplaceableGroup()
          throw RuntimeException("Unknown type: " + type)
        }
      }
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  }
}
