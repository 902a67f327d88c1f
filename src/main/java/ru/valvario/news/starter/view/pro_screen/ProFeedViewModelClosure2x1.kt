/*
 * Collects a boolean flow into the feed view model's screen state: true shows the error state and
 * false shows content.
 */
package ru.valvario.news.starter.view.pro_screen

import kotlinx.coroutines.flow.FlowCollector
import ru.valvario.core.components.ScreenState

internal class ProFeedViewModelClosure2x1(
    private val viewModel: ProFeedViewModel,
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        viewModel.screenState = if (value) ScreenState.ERROR else ScreenState.CONTENT
    }
}
