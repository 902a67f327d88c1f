/*
 * Click callback that passes the view model and a Tech1BannerViewData item's announceId to
 * onProTechBannerClicked.
 */
package ru.valvario.articlelist.ui.list.compose

import ru.valvario.articlelist.api.model.MainScreenNewsViewType
import ru.valvario.articlelist.api.model.Tech1BannerViewData
import ru.valvario.articlelist.ui.list.NewsListViewModel

internal class NewsListContentComposableNewsListContentClosure3x3x1x4x4x1(
  private val item: MainScreenNewsViewType,
  private val viewModel: NewsListViewModel
) : () -> Unit {

  override fun invoke() {
    // The cast runs on each click, so a wrongly typed item throws only when tapped.
    onProTechBannerClicked(viewModel, (item as Tech1BannerViewData).announceId)
  }
}
