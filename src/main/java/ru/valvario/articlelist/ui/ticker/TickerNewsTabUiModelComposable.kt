/*
 * Defines a UiModelComposable that renders TickerArticleListScreen for the model's tickerId and
 * ignores the second lambda argument.
 */
package ru.valvario.articlelist.ui.ticker

import ru.valvario.articlelist.api.TickerNewsTabUiModel
import ru.valvario.core.utils.composer.UiModelComposable

val tickerNewsTabUiModelComposable: UiModelComposable<TickerNewsTabUiModel> =
    UiModelComposable { model, _ ->
        TickerArticleListScreen(model.tickerId)
    }
