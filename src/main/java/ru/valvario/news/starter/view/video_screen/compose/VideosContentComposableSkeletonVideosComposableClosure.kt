/*
 * Builds the loading placeholder for the videos list. It adds five lazy list items and then one
 * fixed trailing item. Each of the five items looks up the view type for its position through
 * getItemViewType and draws the matching skeleton section. That lookup runs inside the item's
 * composable body, so it happens when the item composes, not when the list is built. A type
 * outside the four skeleton types throws at composition time.
 */
package ru.valvario.news.starter.view.video_screen.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.res.stringResource
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import ru.valvario.news.starter.R
import ru.valvario.news.starter.common.adapters.mainadapter.compose.SkeletonVideosCategories
import ru.valvario.news.starter.common.adapters.mainadapter.compose.SkeletonVideosHorizontal
import ru.valvario.news.starter.common.adapters.mainadapter.compose.SkeletonVideosLive
import ru.valvario.news.starter.common.adapters.mainadapter.compose.SkeletonVideosVertical
import ru.valvario.news.starter.view.video_screen.HorizontalSection
import ru.valvario.news.starter.view.video_screen.VideosType

/**
 * A singleton with no fields, so one instance is shared by every list that uses it.
 */
internal object VideosContentComposableSkeletonVideosComposableClosure : Lambda<Unit>(1),
    Function1<LazyListScope, Unit> {
  override fun invoke(scope: LazyListScope) {
    val listScope: LazyListScope = scope
    // The count is fixed at five, indices 0 through 4, whatever data exists; each iteration
    // captures its own index for its item.
    for (index in 0 until 5) {
      listScope.item(content = composableLambdaInstance(-1572630681, true) { _: LazyItemScope, composer: Composer, changed: Int ->
        if ((changed and 0x51) == 0x10 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          if (isTraceInProgress()) {
            traceEventStart(-1572630681, changed, -1,
                "ru.valvario.news.starter.view.video_screen.compose.SkeletonVideosComposable.<anonymous>.<anonymous>.<anonymous> (VideosContentComposable.kt:519)")
          }
          // Each skeleton row mirrors the section type used at this position
          val viewType = getItemViewType(true, index)
          // The checks run in a fixed order against four skeleton types, and only the first match
          // draws.
          if (viewType == VideosType.SKELETON_LIVE.type) {
            // Each branch uses its own group key, so if the type at a position changes, the old
            // group is replaced rather than reused.
            composer.startReplaceableGroup(1817567053)
            SkeletonVideosLive(composer, 0)
            composer.endReplaceableGroup()
          } else if (viewType == VideosType.SKELETON_HORIZONTAL_VIDEOS.type) {
            composer.startReplaceableGroup(1817567141)
            // The horizontal skeleton gets a video type worked out from the row index, plus the
            // title of the ALL section.
            SkeletonVideosHorizontal(
                getHorizontalVideoType(index),
                getSectionTitle(HorizontalSection.ALL),
                composer, 0)
            composer.endReplaceableGroup()
          } else if (viewType == VideosType.SKELETON_CATEGORIES.type) {
            composer.startReplaceableGroup(1817567481)
            // The categories skeleton takes the channels string resource as its first label and
            // the ALL section title as its second.
            SkeletonVideosCategories(
                stringResource(R.string.channels, composer, 0),
                getSectionTitle(HorizontalSection.ALL),
                composer, 0)
            composer.endReplaceableGroup()
          } else if (viewType == VideosType.SKELETON_VERTICAL_VIDEOS.type) {
            composer.startReplaceableGroup(1817567763)
            // The vertical skeleton takes the OTHER and ALL section titles, in that order.
            SkeletonVideosVertical(
                getSectionTitle(HorizontalSection.OTHER),
                getSectionTitle(HorizontalSection.ALL),
                composer, 0)
            composer.endReplaceableGroup()
          } else {
            // An empty group is still opened and closed before the throw, matching the group
            // pattern of the other branches.
            composer.startReplaceableGroup(1817568057)
            composer.endReplaceableGroup()
            // Any unmatched view type stops composition with a RuntimeException that names the
            // type.
            throw RuntimeException("Unknown type: $viewType")
          }
          // The trace is ended only if one is running, pairing with the start above.
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        }
      } as @Composable LazyItemScope.() -> Unit)
    }
    // After the five skeleton rows, one more item is added using a shared, prebuilt composable
    // lambda.
    listScope.item(content = `ComposableSingletons$VideosContentComposableKt`.`lambda-1`)
  }
}
