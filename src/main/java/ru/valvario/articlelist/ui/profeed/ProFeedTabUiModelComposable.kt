/*
 * Provides a UiModelComposable for ProFeedTabUiModel that renders ProArticleListScreen with the
 * given modifier.
 */
package ru.valvario.articlelist.ui.profeed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import ru.valvario.articlelist.api.ui.ProFeedTabUiModel
import ru.valvario.core.utils.composer.UiModelComposable

val proFeedTabUiModelComposable: UiModelComposable<ProFeedTabUiModel> = object :
    UiModelComposable<ProFeedTabUiModel> {

    @Composable
    override fun invoke(
        model: ProFeedTabUiModel,
        modifier: Modifier,
    ) {
        // The model's contents are ignored; only the modifier reaches the screen.
        ProArticleListScreen(modifier = modifier)
    }
}
