/*
 * Turns each skeleton flag it receives into the view model's screen state.
 */
package ru.valvario.news.starter.view.pro_screen

import kotlinx.coroutines.flow.FlowCollector
import ru.valvario.core.components.ScreenState

internal class ScreenStateCollector(
    private val model: ProFeedViewModel
): FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        // true shows SKELETON, and false shows CONTENT.
        model.screenState = when {
            value -> ScreenState.SKELETON
            else -> ScreenState.CONTENT
        }
    }
}
