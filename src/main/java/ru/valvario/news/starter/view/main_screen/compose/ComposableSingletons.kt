package ru.valvario.news.starter.view.main_screen.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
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
  internal val `lambda-1`: @Composable LazyItemScope.() -> Unit = {
    RbcProgressIndicator()
  }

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
  internal val `lambda-2`: @Composable LazyGridItemScope.() -> Unit = {
    RbcProgressIndicator()
  }
}
