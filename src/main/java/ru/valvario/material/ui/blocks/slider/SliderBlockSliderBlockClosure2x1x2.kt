/*
 * Collects page indices from a flow, storing each as the selected page and then suspending while
 * the list animates to that item.
 */
package ru.valvario.material.ui.blocks.slider

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.flow.FlowCollector

internal class SliderBlockSliderBlockClosure2x1x2(
    private val lazyListState: LazyListState,
    private val selectedPage: MutableIntState,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        selectedPage.intValue = value
        lazyListState.animateScrollToItem(selectedPage.intValue)
    }
}
