/*
 * Bundles a cover mode and favorite flag as a UiKitModel whose Content draws it through
 * TickerCover.
 */
package ru.valvario.uikit.component.ticker.cover

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.valvario.uikit.component.base.UiKitModel

data class TickerCoverModel(
  val mode: TickerCoverMode,
  val isFavorite: Boolean,
) : UiKitModel {

  @Composable
  override fun Content(modifier: Modifier) = TickerCover(this, modifier)
}
