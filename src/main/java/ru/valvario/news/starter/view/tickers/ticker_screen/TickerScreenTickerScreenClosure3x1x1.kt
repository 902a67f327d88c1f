/*
 * Draws one rounded tab for each TickerTabTag in the list and highlights the tab whose index
 * equals the pager's current page. A click launches a coroutine in the supplied scope. That
 * coroutine first animates the pager to the tab's index and then passes the tag to the view model.
 * Because the scroll call suspends until the animation ends, the view model hears about the click
 * only after the page has changed. If the coroutine is cancelled during the scroll, the view model
 * is not called.
 */
package ru.valvario.news.starter.view.tickers.ticker_screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Tab
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.valvario.core.resources.theme.Type
import ru.valvario.core.resources.theme.rbcColors

// Tabs of the ticker screen; a click scrolls the pager to the tab and notifies the view model.
internal class TickerScreenTickerScreenClosure3x1x1(
  private val list: List<TickerTabTag>,
  private val pagerState: PagerState,
  private val coroutineScope: CoroutineScope,
  private val viewModel: TickerViewModel
) : @Composable () -> Unit {
  
  @Composable
  override fun invoke() {
    list.forEachIndexed { index, item ->
      val selected: Boolean = pagerState.currentPage == index
      val modifier: Modifier = Modifier
        .height(32.dp)
        .padding(horizontal = 4.dp)
        .wrapContentHeight()
        .wrapContentWidth()
        .clip(RoundedCornerShape(8.dp))
      // A selected tab gets the main brand fill and fixed alternate text colour, and every other
      // tab gets the primary fill and primary text colour.
      val color: Color = if (selected) {
        MaterialTheme.rbcColors.rbcMain
      } else {
        MaterialTheme.rbcColors.fillPrimary
      }
      // The background is added after the clip, so the fill stays inside the 8dp rounded corners.
      val tabModifier: Modifier = modifier.background(color)
      Tab(
        selected = selected,
        onClick = {
          coroutineScope.launch {
            pagerState.animateScrollToPage(index)
            viewModel.onTabClick(item)
          }
        },
        modifier = tabModifier,
        text = {
          val tabText: String = stringResource(item.titleId)
          val textColor: Color = if (selected) {
            MaterialTheme.rbcColors.textFixedAltPrimary
          } else {
            MaterialTheme.rbcColors.textPrimary
          }
          Text(
            tabText,
            color = textColor,
            style = Type.body3
          )
        }
      )
    }
  }
}
