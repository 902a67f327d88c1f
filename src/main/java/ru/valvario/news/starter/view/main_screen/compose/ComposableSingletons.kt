package ru.valvario.news.starter.view.main_screen.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import ru.valvario.core.components.RbcProgressIndicator

/**
 * ComposableSingletons — класс, который Compose Compiler генерирует
 * для хранения composable-лямбд из NewsListContentComposable.kt
 * в виде singleton-объектов.
 *
 * Каждая лямбда создаётся только один раз, поэтому при рекомпозиции
 * в Lazy API передаётся один и тот же экземпляр.
 *
 * Здесь хранятся две лямбды с индикатором загрузки:
 * для LazyList и для LazyVerticalGrid.
 */
internal object `ComposableSingletons$NewsListContentComposableKt` {

  /**
   * Лямбда-1:
   *
   * Используется как Loading UI для LazyList:
   * item {
   *     RbcProgressIndicator()
   * }
   *
   * Сигнатура лямбды:
   * @Composable LazyItemScope.() -> Unit
   */
  @Suppress("UNCHECKED_CAST")
  internal val `lambda-1`: (LazyItemScope, Composer, Int) -> Unit = composableLambdaInstance(367949520, false) { _: LazyItemScope, composer: Composer, key: Int ->
    // Пропуск, если параметры не изменились и Composer разрешает пропустить группу
    if (((key and 0x51 xor 0x10)) == 0 && composer.skipping) {
      // Skipping leaves the indicator already in the composition untouched; nothing below runs on
      // this pass.
      composer.skipToGroupEnd()
    } else {
      // Tracing is checked on both sides so that every traceEventStart is closed by exactly one
      // traceEventEnd.
      if (isTraceInProgress()) {
        // The trace id must match the key given to composableLambdaInstance above, so the trace
        // event and the lambda group carry the same identity.
        traceEventStart(367949520, key, -1, "ru.valvario.news.starter.view.main_screen.compose.ComposableSingletons${'$'}NewsListContentComposableKt.lambda-1.<anonymous> (NewsListContentComposable.kt:369)")
      }
      // The 0 passes no change flags, so the indicator decides for itself whether it can skip.
      RbcProgressIndicator(composer, 0)

      if (isTraceInProgress()) {
        traceEventEnd()
      }
    }
  } as (LazyItemScope, Composer, Int) -> Unit

  /**
   * Лямбда-2:
   *
   * Используется как Loading UI для grid:
   * item {
   *     RbcProgressIndicator()
   * }
   *
   * Сигнатура лямбды:
   * @Composable LazyGridItemScope.() -> Unit
   */
  @Suppress("UNCHECKED_CAST")
  internal val `lambda-2`: (LazyGridItemScope, Composer, Int) -> Unit = composableLambdaInstance(-318681018, false) { _: LazyGridItemScope, composer: Composer, key: Int ->
    if (((key and 0x51 xor 0x10)) == 0 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      if (isTraceInProgress()) {
        // The id is the key given to composableLambdaInstance for this grid lambda, different from
        // the list lambda's, so the two stay separate groups.
        traceEventStart(-318681018, key, -1, "ru.valvario.news.starter.view.main_screen.compose.ComposableSingletons${'$'}NewsListContentComposableKt.lambda-2.<anonymous> (NewsListContentComposable.kt:621)")
      }
      // The grid loading item shows the same indicator as the list one.
      RbcProgressIndicator(composer, 0)

      if (isTraceInProgress()) {
        traceEventEnd()
      }
    }
  } as (LazyGridItemScope, Composer, Int) -> Unit
}
