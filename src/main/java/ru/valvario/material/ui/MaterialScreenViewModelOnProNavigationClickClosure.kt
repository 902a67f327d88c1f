/*
 * Resolves a pro navigation tag through the view model's repository, navigates to a category news
 * route when the lookup finds something, and reports analytics by tag kind.
 */
package ru.valvario.material.ui

import kotlinx.coroutines.CoroutineScope
import ru.valvario.articlelist.api.navigation.CategoryNewsRoute
import ru.valvario.material.ui.blocks.navigation.NavigationBlockModel

internal class MaterialScreenViewModelOnProNavigationClickClosure(
    private val tag: NavigationBlockModel.Tag,
    private val viewModel: MaterialScreenViewModel
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
  when(tag.kind) {
      NavigationBlockModel.Tag.Kind.Category -> {
      val category = viewModel.repository.getProCategory(tag.nick)
      if(category != null) {
        // Category routes always open at index 0 and use the stored category nick rather than the
        // tag's.
        viewModel.navigateTo(CategoryNewsRoute(kind =
            CategoryNewsRoute.CategoryKind.ProCategory, nick = category.categoryNick,
            index = 0))
        }
      // Reported even when the lookup returned null and nothing was navigated.
      viewModel.screenAnalytics.reportProInterestNavigation(tag.nick)
    }
    NavigationBlockModel.Tag.Kind.Channel -> {
      // The channel lookup also yields the index that becomes the route's index.
      val channel = viewModel.repository.getProChannelWithIndex(tag.nick)
      if(channel != null) {
        // The route takes the channel's own nick, not the tag's.
        viewModel.navigateTo(CategoryNewsRoute(kind =
            CategoryNewsRoute.CategoryKind.ProChannel, nick = channel.item.channelNick,
            index = channel.index))
        }
      viewModel.screenAnalytics.reportProChannelNavigation(tag.nick)
    }
    // Plain tags neither navigate nor report analytics.
    NavigationBlockModel.Tag.Kind.Tag -> return
  }
  }
}
