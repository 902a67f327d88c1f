/*
 * Binds one news item and its position to onNewsClick, so invoking it with no arguments calls
 * onNewsClick(item, index).
 */
package ru.valvario.news.starter.view.common

import ru.valvario.news.starter.view.main_screen.viewdata.NewsItemViewData

internal class HorizontalBigBlockHorizontalBigBlockClosure2x1x1(
  val onNewsClick: (NewsItemViewData, Int) -> Unit,
  val item: NewsItemViewData,
  val index: Int,
) : () -> Unit {
  public override operator fun invoke(): Unit {
    this.onNewsClick
      .invoke(
        this.item,
        this.index,
      )
  }
}
