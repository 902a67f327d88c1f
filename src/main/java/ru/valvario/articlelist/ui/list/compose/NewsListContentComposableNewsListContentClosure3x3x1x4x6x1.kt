/*
 * Callback that marks a radio banner as viewed; the item must be a RadioBannerViewData or the cast
 * throws.
 */
package ru.valvario.articlelist.ui.list.compose

import ru.valvario.articlelist.api.model.MainScreenNewsViewType
import ru.valvario.articlelist.ui.list.RadioBannerViewData

internal class NewsListContentComposableNewsListContentClosure3x3x1x4x6x1(
  private val item: MainScreenNewsViewType
) : () -> Unit {
  override fun invoke() {
    (item as RadioBannerViewData).onView()
  }
}
