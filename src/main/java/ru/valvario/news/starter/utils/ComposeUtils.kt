/*
 * Reports each item index of a lazy list or lazy grid the first time it appears on screen. Two
 * extension functions turn layout info into visible indices. Two composables each keep a
 * remembered set of indices they have already reported. Each composable reports what is visible
 * when key changes, then watches layout changes to report newly visible items. A new key empties
 * the set, so every item can be reported again.
 */
package ru.valvario.news.starter.utils

import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridLayoutInfo
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow

/**
 * Returns an empty list when nothing is laid out. Otherwise it returns the visible item indices in
 * layout order; for example, items 3 to 6 on screen give [3, 4, 5, 6].
 */
fun LazyListLayoutInfo.getVisibleIndices(): List<Int> {
    return when{
        this.visibleItemsInfo.isEmpty() -> emptyList()
        else -> {
            this.visibleItemsInfo.map { it.index }
        }
    }
}

/**
 * Works like the list version, but the indices are grid item positions, not row numbers.
 */
fun LazyGridLayoutInfo.getVisibleIndices(): List<Int> {
    return when{
        this.visibleItemsInfo.isEmpty() -> emptyList()
        else -> {
            this.visibleItemsInfo.map { it.index }
        }
    }
}

@Composable
fun ObservePhoneViewedItems(
    key: Int = 0,
    scrollableState: LazyListState,
    action: (Int) -> Unit,
){

    // The set survives recomposition through remember and is shared by both effects.
    val viewedIndices = remember{ hashSetOf<Int>()}

    LaunchedEffect(key){
        // Clearing on a new key lets items that were already reported count again.
        if(viewedIndices.isNotEmpty()){
            viewedIndices.clear()
        }
        // Reads the layout once, so items already on screen are reported without waiting for a
        // scroll.
        val firstVisible = scrollableState.layoutInfo.getVisibleIndices()
        firstVisible.filter{ !viewedIndices.contains(it) }.forEach {
            action(it)
            viewedIndices.add(it)
        }
    }

    LaunchedEffect(scrollableState){
        // The flow emits whenever layoutInfo changes, such as during a scroll. The filter limits
        // action to one call per index, so scrolling back to item 5 does not repeat it.
        snapshotFlow { scrollableState.layoutInfo }.collect{
            val visibleIndices = it.getVisibleIndices()
            visibleIndices.filter{ !viewedIndices.contains(it) }.forEach {
                action(it)
                viewedIndices.add(it)
            }
        }
    }


}

@Composable
fun ObserveTabViewedItems(
    key: Int = 0,
    scrollableState: LazyGridState,
    action: (Int) -> Unit,
){

    // Behaves the same as the list observer, but is driven by the grid's layout info.
    val viewedIndices = remember{ hashSetOf<Int>()}

    LaunchedEffect(key){
        if(viewedIndices.isNotEmpty()){
            viewedIndices.clear()
        }
        val firstVisible = scrollableState.layoutInfo.getVisibleIndices()
        firstVisible.filter{ !viewedIndices.contains(it) }.forEach {
            action(it)
            viewedIndices.add(it)
        }
    }

    LaunchedEffect(scrollableState){
        snapshotFlow { scrollableState.layoutInfo }.collect{
            val visibleIndices = it.getVisibleIndices()
            visibleIndices.filter{ !viewedIndices.contains(it) }.forEach {
                action(it)
                viewedIndices.add(it)
            }
        }
    }

}
