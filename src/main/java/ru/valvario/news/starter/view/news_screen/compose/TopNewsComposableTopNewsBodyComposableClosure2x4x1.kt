/*
 * Same item content as the grid version, but typed for a lazy list, where it reports a view when
 * the row appears and forwards clicks with the item and its index.
 */
package ru.valvario.news.starter.view.news_screen.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import ru.valvario.news.starter.view.article.nativeview.adapter.holder.compose.TopNewsItemComposable
import ru.valvario.news.starter.view.main_screen.viewdata.NewsItemViewData

/**
 * Callers must pass only indices below newsList.size, because newsList[index] throws on anything
 * else.
 */
internal fun TopNewsComposableTopNewsBodyComposableClosure2x4x1(
    newsList: List<NewsItemViewData>,
    onNewsView: (NewsItemViewData, Int) -> Unit,
    onNewsClick: (NewsItemViewData, Int) -> Unit,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
        val data = newsList[index]
        LaunchedEffect(Unit) {
            onNewsView(data, index)
        }
        TopNewsItemComposable(
            data = data,
            onClick = { onNewsClick(data, index) }
        )
}
