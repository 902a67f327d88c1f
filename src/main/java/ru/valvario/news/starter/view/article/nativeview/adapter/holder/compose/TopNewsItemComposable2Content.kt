/*
 * Renders a NewsItemViewDataUiModel with the top-news item composable. It first wraps the model
 * into an Item and then into NewsItemViewData, so the shared layout receives the same type that
 * list holders build.
 */
package ru.valvario.news.starter.view.article.nativeview.adapter.holder.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.valvario.core.components.composer.UiModelComposable
import ru.valvario.feedback.api.ui.NewsItemViewDataUiModel
import ru.valvario.news.starter.model.main_page.Item
import ru.valvario.news.starter.view.main_screen.viewdata.NewsItemViewData

internal object TopNewsItemComposable2Content : UiModelComposable<NewsItemViewDataUiModel> {
    @Composable
    override fun invoke(
        model: NewsItemViewDataUiModel,
        modifier: Modifier
    ) {
        // Start and end are fixed at 0.dp, and the caller's modifier is passed through unchanged.
        TopNewsItemComposable(
            data = NewsItemViewData(Item(model)),
            modifier = modifier,
            start = 0.dp,
            end = 0.dp
        )
    }
}
