/*
 * Renders one group of news as a horizontally scrolling row of large cards, and defines the card
 * itself. HorizontalBigBlock creates one LazyListState and shares it between the snapping fling
 * behaviour and ObservePhoneViewedItems. Each new index reported through that observer's callback
 * goes to onTabChange, together with this block's news list and group. Each row item's content
 * comes from HorizontalBigBlockHorizontalBigBlockLambdaInlinedItemsIndexedDefaultClosure2x3, given
 * the news list and onNewsClick. ProBigHolder draws a cropped image, a title and an optional
 * category line inside a fixed-size column.
 */
package ru.valvario.news.starter.view.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest
import coil3.request.error
import coil3.request.fallback
import coil3.request.placeholder
import dev.chrisbanes.snapper.ExperimentalSnapperApi
import dev.chrisbanes.snapper.SnapOffsets
import dev.chrisbanes.snapper.rememberSnapperFlingBehavior
import ru.valvario.core.resources.R
import ru.valvario.core.resources.theme.Type
import ru.valvario.core.resources.theme.rbcColors
import ru.valvario.news.starter.utils.ObservePhoneViewedItems
import ru.valvario.news.starter.view.article.nativeview.adapter.holder.compose.CategoryIcon
import ru.valvario.news.starter.view.main_screen.viewdata.NewsItemViewData
import ru.valvario.news.starter.view.pro_screen.IProNewsGroup

@OptIn(ExperimentalSnapperApi::class)
@Composable
public fun HorizontalBigBlock(
  group: IProNewsGroup,
  news: List<NewsItemViewData>,
  onTabChange: (List<NewsItemViewData>, IProNewsGroup, Int) -> Unit,
  index: Int,
  onNewsClick: (NewsItemViewData, Int) -> Unit,
): Unit {
  // The state is remembered so the scroll position survives recomposition, and the same instance
  // must reach both the observer and the row so they see one position.
  val state = rememberLazyListState()
  ObservePhoneViewedItems(
    index,
    state,
    { newIndex ->
      onTabChange(
        news,
        group,
        newIndex
      )
    },
  )
  // SnapOffsets.Start makes a fling settle with an item's leading edge at the row's start, and the
  // null key means items are keyed by position.
  LazyRow(
    state = state,
    flingBehavior = rememberSnapperFlingBehavior(state, SnapOffsets.Start),
    content = {
      items(
        news.size,
        null,
        { itemIndex ->
          news[itemIndex]
          // Every item reports a null content type, so all cards count as one type for reuse.
          null
        },
        HorizontalBigBlockHorizontalBigBlockLambdaInlinedItemsIndexedDefaultClosure2x3(news, news, onNewsClick),
      )
    },
  )
}

/**
 * When onClick is null the card is not clickable, and the remembered empty lambda only fills the
 * non-null click parameter.
 */
@Composable
public fun ProBigHolder(
  data: NewsItemViewData,
  modifier: Modifier = Modifier,
  paddingStart: Dp = 20.dp,
  paddingEnd: Dp = 0.dp,
  onClick: (() -> Unit)? = null,
): Unit {
  // Padding is applied after width and clickable, so with the default 20.dp start the content gets
  // 244.dp of the 264.dp width, while the touch area still covers the whole card.
  Column(
    modifier = modifier
      .width(264.dp)
      .height(246.dp)
      .clickable(enabled = onClick != null, onClick = onClick ?: remember<() -> Unit> { {} })
      .padding(start = paddingStart, top = 8.dp, end = paddingEnd),
  ) {
    // The picture URL doubles as the disk and memory cache key, and the cover drawable shows while
    // loading, on failure and when the URL is null.
    val painter = rememberAsyncImagePainter(
      ImageRequest.Builder(LocalContext.current)
        .data(data.pictureUrl)
        .diskCacheKey(data.pictureUrl)
        .memoryCacheKey(data.pictureUrl)
        .placeholder(R.drawable.cover)
        .error(R.drawable.cover)
        .fallback(R.drawable.cover)
        .build()
    )
    Image(
      painter = painter,
      contentDescription = "",
      modifier = Modifier
        .width(264.dp)
        .height(148.dp)
        .clip(RoundedCornerShape(4.dp)),
      contentScale = ContentScale.Crop,
    )
    // A null title becomes empty text, capped at three lines with an ellipsis.
    Text(
      text = data.title ?: "",
      modifier = Modifier.padding(top = 4.dp),
      color = MaterialTheme.rbcColors.textPrimary,
      overflow = TextOverflow.Ellipsis,
      maxLines = 3,
      style = Type.body1,
    )
    // The category row appears only with a non-empty category and non-null icon URLs; otherwise
    // the card ends after the title.
    if (!data.category.isNullOrEmpty() && data.categoryIconUrls != null) {
      Row(modifier = Modifier.padding(top = 6.dp)) {
        Text(
          text = data.category,
          modifier = Modifier.padding(bottom = 4.dp, end = 4.dp),
          color = MaterialTheme.rbcColors.textTertiary,
          style = Type.caption2,
        )
        CategoryIcon(data)
      }
    }
  }
}
