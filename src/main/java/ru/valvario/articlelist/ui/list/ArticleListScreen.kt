/*
 * Shows the article list by handing the caller's modifier to NewsListContent, which uses its
 * tablet layout when the current window width class is at least regular.
 */
package ru.valvario.articlelist.ui.list

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.valvario.articlelist.ui.list.compose.NewsListContent
import ru.valvario.uikit.size.currentWindowSizeClassWidthAtLeastRegular

@Composable
fun ArticleListScreen(modifier: Modifier = Modifier) {
    NewsListContent(
        modifier = modifier,
        isTablet = currentWindowSizeClassWidthAtLeastRegular,
    )
}
