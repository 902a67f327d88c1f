/*
 * Renders one news item as a SwipeCard that can be swiped in both directions, with the theme's
 * danger colour on the start side and its success colour on the end side. Each swipe callback
 * receives the same view data the card displays, and tapping the content opens the item's news
 * link through FragmentNavigator. A preview builds a sample favourite item and shows it in a lazy
 * list with a divider below it.
 */
package ru.valvario.news.starter.view.article.nativeview.adapter.holder.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import ru.valvario.core.components.RbcDividerItemDecorationComposable
import ru.valvario.news.starter.theme.rbcColors
import ru.valvario.news.starter.common.FragmentNavigator
import ru.valvario.news.starter.model.main_page.Item
import ru.valvario.articlelist.data.api.dto.FavoriteNews
import ru.valvario.news.starter.view.main_screen.viewdata.NewsItemViewData

@Composable
fun TopNewsHolderFavoritesComposable(
    newsViewData: NewsItemViewData,
    isLimitLines: Boolean = true,
    onStartSwipe: (NewsItemViewData) -> Unit = {},
    onEndSwipe: (NewsItemViewData) -> Unit = {}
) {

    // Both directions are passed, so neither swipe side is left out of the anchor set.
    val anchors = setOf(RevealDirection.StartToEnd, RevealDirection.EndToStart)
    // Red goes to the start action label and green to the end action label.
    val backgroundRed = MaterialTheme.rbcColors.dangerPrimary
    val backgroundGreen = MaterialTheme.rbcColors.successPrimary


    // Swipe callbacks close over newsViewData, so callers get the swiped item itself; a content
    // tap converts it with toNewsLink before navigating, and isLimitLines is forwarded unchanged.
    SwipeCard(
        anchors = anchors,
        backgroundStartActionLabel = backgroundRed,
        backgroundEndActionLabel = backgroundGreen,
        modifier = Modifier
            .padding(vertical = 12.5.dp),
        onSwipeStart = { onStartSwipe(newsViewData) },
        onSwipeEnd = { onEndSwipe(newsViewData) },
        endIcon = { TopNewsFavoritesEndIcon() },
        startIcon = { TopNewsFavoritesStartIcon() },
        content = {
            TopNewsItemComposable(
                data = newsViewData,
                modifier = Modifier.background(MaterialTheme.rbcColors.backgroundPrimary),
                onClick = {
                    FragmentNavigator.goToNewsHost(newsViewData.toNewsLink())
                }, isLimitLines = isLimitLines
            )
        }
    )


}

@Preview(showBackground = true)
@Composable
private fun TopNewsHolderRegularComposablePreview() {
    // Fixed sample values passed positionally to FavoriteNews, then wrapped in Item and
    // NewsItemViewData below.
    val testNews = FavoriteNews(
        true,
        "article",
        "rbcnews",
        "Pro",
        "business",
        null,
        "https://test.news.example/business/23/06/2022/62b45d6c490c9a194e32a9ba",
        false,
        1655993268L,
        "\u041a\u0440\u0443\u043f\u043d\u0435\u0439\u0448\u0438\u0439 \u0432 \u043c\u0438\u0440\u0435 \u043f\u0440\u043e\u0438\u0437\u0432\u043e\u0434\u0438\u0442\u0435\u043b\u044c \u0444\u0430\u043d\u0435\u0440\u044b \u0437\u0430\u044f\u0432\u0438\u043b \u043e \u043d\u0435\u0434\u043e\u0437\u0430\u0433\u0440\u0443\u0437\u043a\u0435 \u0434\u043e 80%",
        "https://img.news.example/v6_top_pics/resized/650x406_crop/media/img/5/71/756559743414715.jpg"
    )
    LazyColumn {
        item {
            // Both swipe callbacks are no-ops, so the preview shows only layout.
            TopNewsHolderFavoritesComposable(
                newsViewData = NewsItemViewData(Item(testNews)),
                onStartSwipe = {},
                onEndSwipe = {}
            )
            // The divider sits in the same list item, directly under the card.
            RbcDividerItemDecorationComposable()
        }
    }
}
