/*
 * Holds two shared composable lambdas, each built once by composableLambdaInstance under a fixed
 * key. Callers therefore reuse one instance instead of creating a new lambda on each
 * recomposition. The first draws a tinted 24dp back-arrow icon. The second draws a pull-to-refresh
 * indicator from the state and trigger distance it receives. Both skip their body when the change
 * bits report unchanged inputs, and both wrap their work in optional trace events.
 */
package ru.valvario.news.starter.view.news_screen.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.google.accompanist.swiperefresh.SwipeRefreshIndicator
import com.google.accompanist.swiperefresh.SwipeRefreshState
import ru.valvario.core.resources.R
import ru.valvario.core.resources.theme.rbcColors

internal object `ComposableSingletons$TopNewsComposableKt` {
  /**
   * The key given to traceEventStart below matches the key passed to composableLambdaInstance
   * here.
   */
  internal val `lambda-1`: Function2<Composer, Int, Unit> = composableLambdaInstance(
      -1547317259, false) { composer: Composer, changed: Int ->
    // Skipped only when the caller reports nothing changed and the composer allows skipping.
    if (changed and 0b1011 != 0b0010 || !composer.skipping) {
      if (isTraceInProgress()) {
        // Start and end share the same isTraceInProgress guard, so each started trace event gets
        // its closing end.
        traceEventStart(
            -1547317259,
            changed,
            -1,
             "ru.valvario.news.starter.view.news_screen.compose.ComposableSingletons\$TopNewsComposableKt.lambda-1.<anonymous> (TopNewsComposable.kt:84)"
        )
      }
      // The tint comes from the theme's primary icon colour, so the arrow follows whichever theme
      // is active.
      Image(
          painter = painterResource(
              id = R.drawable.ic_nav_back,
          ),
          contentDescription = "iconBack",
          modifier = Modifier.size(
              size = 24.dp,
          ),
          alignment = Alignment.Center,
          colorFilter = ColorFilter.tint(
              color = MaterialTheme.rbcColors.iconPrimary,
          ),
      )
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      // Skipping keeps the previously emitted icon in place.
      composer.skipToGroupEnd()
    }
  } as Function2<Composer, Int, Unit>

  internal val `lambda-2`: Function4<SwipeRefreshState, Dp, Composer, Int, Unit> = composableLambdaInstance(
      -2043466390, false) { state: SwipeRefreshState, refreshTrigger: Dp, composer: Composer, changed: Int ->
    // Fill in the change flags for the parameters the caller left undetermined.
    var dirty = if (changed and 0b1110 == 0) {
      // The state's bits sit in the 0b1110 slot. For example, when the caller passes 0 there and
      // the state differs, 4 is ORed in; otherwise 2 is ORed in, meaning unchanged.
      changed or if (composer.changed(state)) {
        4
      } else {
        2
      }
    } else {
      changed
    }
    if (changed and 0b1110000 == 0) {
      // The trigger is compared by its float value, and its result goes in the next slot: 32 means
      // changed and 16 means unchanged.
      dirty = dirty or if (composer.changed(refreshTrigger.value)) {
        32
      } else {
        16
      }
    }
    // The body is skipped only if every masked slot reads unchanged and the composer permits
    // skipping.
    if (dirty and 0b1011011011 != 0b0010010010 || !composer.skipping) {
      if (isTraceInProgress()) {
        traceEventStart(
            -2043466390,
            dirty,
            -1,
             "ru.valvario.news.starter.view.news_screen.compose.ComposableSingletons\$TopNewsComposableKt.lambda-2.<anonymous> (TopNewsComposable.kt:136)"
        )
      }
      // The indicator takes its background and content colours from the theme's secondary palette.
      SwipeRefreshIndicator(
          state,
          refreshTrigger,
          backgroundColor = MaterialTheme.rbcColors.backgroundSecondary,
          contentColor = MaterialTheme.rbcColors.iconSecondary,
      )
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  } as Function4<SwipeRefreshState, Dp, Composer, Int, Unit>
}
