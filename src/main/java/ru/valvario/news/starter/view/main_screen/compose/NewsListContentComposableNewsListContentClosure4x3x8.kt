/*
 * Renders the feed's heading item. It tells the view model the feed was shown once the item enters
 * composition, then draws a header whose settings action is always wired.
 */
package ru.valvario.news.starter.view.main_screen.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource

import ru.valvario.news.starter.R
import ru.valvario.news.starter.view.main_screen.view.NewsListViewModel

/**
 * Header of the news feed with the feed settings action.
 */
internal class NewsListContentComposableNewsListContentClosure4x3x8(
    private val viewModel: NewsListViewModel
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(
        itemScope: LazyItemScope
    ) {
        // Because of the Unit key, onNewsFeedShown fires on first composition and again only after
        // the item is disposed and composed anew.
        LaunchedEffect(Unit) {
            viewModel.onNewsFeedShown()
        }

        BlockHeader(
            title = stringResource(R.string.feed_title),
            actionText = stringResource(R.string.set_up),
            actionClickAction = viewModel::feedSettingsClicked
        )
    }
}
