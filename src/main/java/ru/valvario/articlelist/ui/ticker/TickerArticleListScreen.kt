/*
 * Chooses what the ticker news screen shows: a skeleton while loading, an empty state when one is
 * set, otherwise the content. The view model is obtained from Koin with the ticker passed as its
 * parameter.
 */
package ru.valvario.articlelist.ui.ticker

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import ru.valvario.core.mvvm.BaseScreen
import ru.valvario.uikit.component.emptystate.EmptyState

/**
 * Экран списка новостей по тикеру.
 *
 * @param ticker Тикер.
 * @param viewModel Viewmodel.
 * */
@Composable
internal fun TickerArticleListScreen(
    ticker: Int,
    viewModel: TickerArticleListScreenViewModel = koinViewModel { parametersOf(ticker) },
    modifier: Modifier = Modifier,
) {
    BaseScreen(viewModel, false) { state ->
        Box(
            modifier = modifier,
            contentAlignment = Alignment.TopStart,
        ) {
            // Destructuring follows the state's component order: loading flag, then empty state,
            // then content.
            val (isLoading, emptyState, content) = state
            // Branch order matters: loading wins even when an empty state is also set, so the
            // content renders only when neither applies.
            when {
                isLoading -> TickerArticleListScreenSkeleton()

                emptyState != null -> EmptyState(emptyState)

                else -> TickerArticleListScreenContent(content)
            }
        }
    }
}
