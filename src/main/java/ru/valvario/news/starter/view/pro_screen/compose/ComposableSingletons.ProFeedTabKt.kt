/*
 * Holds two shared composable lambdas that each draw only RbcProgressIndicator: one takes a lazy
 * list item scope and the other a lazy grid item scope. Both objects are built once, so callers
 * can pass the same instance as item content instead of creating a new lambda on every
 * composition. On each call a lambda either skips or emits the indicator, with optional trace
 * events around it.
 */
package ru.valvario.news.starter.view.pro_screen.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import ru.valvario.core.components.RbcProgressIndicator

@Suppress("UNCHECKED_CAST")
public object `ComposableSingletons$ProFeedTabKt` {
  internal val lambda_1: Function3<LazyItemScope, Composer, Int, Unit> =
      composableLambdaInstance(719272267, false) { _: LazyItemScope, composer: Composer, changed: Int ->
    if ((changed and 0x51) == 16 && composer.skipping) {
      // When the changed flags masked with 0x51 equal 16 and the composer allows skipping, the
      // earlier output is kept and the indicator is not drawn again.
      composer.skipToGroupEnd()
    } else {
      if (isTraceInProgress()) {
        // The trace key matches the key given to composableLambdaInstance, and the same
        // isTraceInProgress check guards both start and end.
        traceEventStart(719272267, changed, -1,
            "ru.valvario.news.starter.view.pro_screen.compose.ComposableSingletons\$ProFeedTabKt.lambda-1.<anonymous> (ProFeedTab.kt:102)")
      }
      // Passes 0 as the indicator's changed flags.
      RbcProgressIndicator(composer, 0)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    }
  } as Function3<LazyItemScope, Composer, Int, Unit>

  /**
   * Works the same as lambda_1, but its scope type lets it serve as lazy grid item content.
   */
  internal val lambda_2: Function3<LazyGridItemScope, Composer, Int, Unit> =
      composableLambdaInstance(1398237640, false) { _: LazyGridItemScope, composer: Composer, changed: Int ->
    if ((changed and 0x51) == 16 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      if (isTraceInProgress()) {
        traceEventStart(1398237640, changed, -1,
            "ru.valvario.news.starter.view.pro_screen.compose.ComposableSingletons\$ProFeedTabKt.lambda-2.<anonymous> (ProFeedTab.kt:145)")
      }
      RbcProgressIndicator(composer, 0)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    }
  } as Function3<LazyGridItemScope, Composer, Int, Unit>
}
