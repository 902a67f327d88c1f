/*
 * Shows one news item inside a card that can be swiped both ways, with a danger-coloured start
 * background and a success-coloured end background taken from the theme. When a swipe completes,
 * SwipeCard calls onSwipedStart or onSwipedEnd, and these pass this item's view data to the
 * matching caller callback. Tapping the item turns its view data into a NewsLink and opens it
 * through FragmentNavigator. A preview shows one fixed favorite article in a lazy column, with a
 * divider below it.
 */
package ru.valvario.news.starter.common.components.holder.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import ru.valvario.news.starter.theme.rbcColors
import ru.valvario.news.starter.common.FragmentNavigator
import ru.valvario.news.starter.model.NewsLink
import ru.valvario.news.starter.model.main_page.Item
import ru.valvario.articlelist.data.api.dto.FavoriteNews
import ru.valvario.news.starter.common.compose.RbcDividerItemDecorationComposable
import ru.valvario.news.starter.view.main_screen.viewdata.NewsItemViewData

@Composable
fun TopNewsHolderFavoritesComposable(
    newsViewData: NewsItemViewData,
    isLimitLines: Boolean = true,
    onStartSwipe: (NewsItemViewData) -> Unit = {},
    onEndSwipe: (NewsItemViewData) -> Unit = {}
) {

    // Both RevealDirection values are passed, which matches the two backgrounds and the two
    // callbacks supplied below.
    val directions = setOf(RevealDirection.StartToEnd, RevealDirection.EndToStart)
    // The colours are read from the theme during composition, so they follow the active theme, and
    // are then passed down as plain values.
    val backgroundStartColor = MaterialTheme.rbcColors.dangerPrimary
    val backgroundEndColor = MaterialTheme.rbcColors.successPrimary


    SwipeCard(
        modifier = Modifier.padding(vertical = 12.5.dp),
        directions = directions,
        backgroundStartColor = backgroundStartColor,
        backgroundEndColor = backgroundEndColor,
        onSwipedStart = { onStartSwipe(newsViewData) },
        onSwipedEnd = { onEndSwipe(newsViewData) },
        backgroundStartContent = { BackgroundGroupRed() },
        backgroundEndContent = { BackgroundGroupGreen() },
        content = {
            TopNewsItemComposable(
                data = newsViewData,
                modifier = Modifier.background(color = MaterialTheme.rbcColors.backgroundPrimary),
                isLimitLines = isLimitLines,
                function = { FragmentNavigator.goToNewsHost(newsViewData.toNewsLink()) }
            )
        }
    )

}

@Composable
@Preview
private fun TopNewsHolderRegularComposablePreview() {
    // Sample data for the preview only: a favorite article with a fixed id, URL, timestamp and
    // title, and no category icon.
    val favoriteNews = FavoriteNews(
        isFavorite = true,
        articleId = "article",
        project = "rbcnews",
        category = "Pro",
        categoryNick = "business",
        categoryIconNick = null,
        frontUrl = "https://test.news.example/business/23/06/2022/62b45d6c490c9a194e32a9ba",
        showInBrowser = false,
        timestamp = 1655993268L,
        title = "Крупнейший в мире производитель фанеры заявил о недозагрузке до 80%",
        photoUrl = "https://s0.test.media.example/v6_top_pics/resized/650x406_crop/media/img/5/71/756559743414715.jpg"
    )

    LazyColumn {
        item {
            // The swipe callbacks do nothing here, so swiping in the preview has no effect outside
            // the card.
            TopNewsHolderFavoritesComposable(
                newsViewData = NewsItemViewData(Item(favoriteNews)),
                onEndSwipe = {},
                onStartSwipe = {}
            )
            // The divider is in the same lazy item as the card, so it always follows it directly.
            RbcDividerItemDecorationComposable()
        }
    }
}
