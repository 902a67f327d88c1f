/*
 * Callback that marks an announce item as viewed; an item that is not an AnnounceViewData makes
 * the cast throw when invoked.
 */
package ru.valvario.articlelist.ui.list.compose

import ru.valvario.articlelist.api.model.MainScreenNewsViewType
import ru.valvario.articlelist.ui.list.AnnounceViewData

internal class NewsListContentComposableNewsListContentClosure3x5x1x9x1x1(
  private val item: MainScreenNewsViewType
) : () -> Unit {
  override fun invoke() {
    (item as AnnounceViewData).onView()
  }
}
