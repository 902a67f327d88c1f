/*
 * Holds two shared composable lambdas that draw nothing: one receives the list of tab positions
 * and the other takes no parameters. Their bodies contain only an optional trace section, so they
 * fit slots that require content where nothing should appear.
 */
package ru.valvario.news.starter.view.pro_screen.compose

import androidx.compose.material.TabPosition
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

@Suppress("UNCHECKED_CAST")
public object `ComposableSingletons$ProScreenKt` {
  // Empty tab indicator
  internal val lambda_1: Function3<List<TabPosition>, Composer, Int, Unit> =
      composableLambdaInstance(-1705090527, false) { _: List<TabPosition>, composer: Composer, changed: Int ->
    if (isTraceInProgress()) {
      // This lambda has no skip check, so on every call its body is only the paired trace start
      // and end.
      traceEventStart(-1705090527, changed, -1,
          "ru.valvario.news.starter.view.pro_screen.compose.ComposableSingletons\$ProScreenKt.lambda-1.<anonymous> (ProScreen.kt:184)")
    }
    if (isTraceInProgress()) {
      traceEventEnd()
    }
  } as Function3<List<TabPosition>, Composer, Int, Unit>

  // Empty divider
  internal val lambda_2: Function2<Composer, Int, Unit> =
      composableLambdaInstance(-370014334, false) { composer: Composer, changed: Int ->
    if ((changed and 0xb) == 2 && composer.skipping) {
      // Skips when the changed flags masked with 0xb equal 2 and the composer allows skipping, a
      // different test from the 0x51 and 16 check used by the item lambdas.
      composer.skipToGroupEnd()
    } else {
      if (isTraceInProgress()) {
        traceEventStart(-370014334, changed, -1,
            "ru.valvario.news.starter.view.pro_screen.compose.ComposableSingletons\$ProScreenKt.lambda-2.<anonymous> (ProScreen.kt:185)")
      }
      // Nothing is emitted between start and end, so an active trace records an empty section.
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    }
  } as Function2<Composer, Int, Unit>
}
