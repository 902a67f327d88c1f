/*
 * Holds a composable lambda that looks up the player's UiModelComposable in Koin and renders it
 * with the PlayerUiModel object and a plain Modifier.
 */
package ru.valvario.article.ui.nativeview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import org.koin.core.qualifier.TypeQualifier
import org.koin.mp.KoinPlatformTools
import ru.valvario.core.utils.composer.UiModelComposable
import ru.valvario.player.api.PlayerUiModel

object `ComposableSingletons$NewsFragmentKt` {
  internal val `lambda$1269154141`: @Composable () -> Unit = {
    // Player composable resolved once from the root Koin scope
    val composable: UiModelComposable<PlayerUiModel> = remember {
      val koin = KoinPlatformTools.defaultContext().get()
      // The TypeQualifier keyed on PlayerUiModel selects which UiModelComposable binding Koin
      // returns.
      koin.get<UiModelComposable<PlayerUiModel>>(TypeQualifier(PlayerUiModel::class))
    }
    composable(PlayerUiModel, Modifier)
  }
}
