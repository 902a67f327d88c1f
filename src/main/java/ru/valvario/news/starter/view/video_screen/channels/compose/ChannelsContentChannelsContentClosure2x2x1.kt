/*
 * Fills a lazy grid with one channel card per category and picks side paddings by device type and
 * item position. A click on a card reports a metrics event with the nick, then opens the video
 * list of type category using the id and name.
 */
package ru.valvario.news.starter.view.video_screen.channels.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.valvario.news.starter.common.FragmentNavigator
import ru.valvario.news.starter.common.RbcMetrics
import ru.valvario.news.starter.model.video.TvCategory
import ru.valvario.news.starter.theme.paddingSecondaryTopBottom
import ru.valvario.news.starter.theme.rbcDimens
import ru.valvario.news.starter.view.video_screen.list.VideosListType

internal class ChannelsContentChannelsContentClosure2x2x1(
  private val data: List<TvCategory>,
  private val isTablet: Boolean
) : Function1<LazyGridScope, Unit> {
  override fun invoke(lazyGridScope: LazyGridScope) {

    // Creates one grid item per category, so position always indexes inside data.
    lazyGridScope.items(data.size) { position ->
      // On phones odd items get mirrored side paddings
      val modifier: Modifier = if (!isTablet && position % 2 != 0) {
        // Example: on a phone, position 3 gives 3 % 2 = 1, so start gets the secondary padding and
        // end gets the primary one, while position 2 falls through to the final branch.
        Modifier.padding(
          start = MaterialTheme.rbcDimens.secondaryPadding,
          end = MaterialTheme.rbcDimens.primaryPadding
        )
      } else if (isTablet) {
        // Tablets use 8dp on both sides for every position.
        Modifier.padding(horizontal = 8.dp)
      } else {
        Modifier.padding(
          start = MaterialTheme.rbcDimens.primaryPadding,
          end = MaterialTheme.rbcDimens.secondaryPadding
        )
      }
      // The chosen horizontal padding is combined with the secondary top and bottom padding.
      ChannelItemContentComposable(
        data[position],
        { id, name, nick ->
          RbcMetrics.reportEvent("broadcastFeedClicked", nick)
          FragmentNavigator.showVideosList(VideosListType.CATEGORY, id, name)
        },
        modifier.paddingSecondaryTopBottom()
      )
    }
  }
}
