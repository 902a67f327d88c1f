/*
 * Collects page indices from a flow: each emitted index becomes the selected page, then the list
 * animates to the item at that index.
 */
package ru.valvario.article.ui.nativeview.adapter.holder.v2.slider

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
