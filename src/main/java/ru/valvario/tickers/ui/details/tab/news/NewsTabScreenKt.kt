/*
 * Renders the news tab by passing the state's model to a UiModelComposable taken from the default
 * Koin context, selected by a qualifier on the model type.
 */
package ru.valvario.tickers.ui.details.tab.news

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import org.koin.core.qualifier.TypeQualifier
import org.koin.mp.KoinPlatformTools

import ru.valvario.articlelist.api.TickerNewsTabUiModel
import ru.valvario.core.utils.composer.UiModelComposable

@Composable
fun NewsTabScreen(
    state: NewsTabScreenState,
    composable: UiModelComposable<TickerNewsTabUiModel> = remember {
        // Wrapped in remember, so this lookup runs once per composition instead of on each
        // recomposition.
        KoinPlatformTools.defaultContext().get()
            .get(qualifier = TypeQualifier(TickerNewsTabUiModel::class))
    },
    modifier: Modifier = Modifier,
) {
    composable.invoke(state.model, modifier)
}
