package ru.valvario.uikit.component.tabrow

import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.valvario.uikit.component.tabrow.item.TabRowItem
import ru.valvario.uikit.component.tabrow.item.TabRowItemModel

/**
 * Строка табов.
 */
@Composable
public fun TabRow(
    model: TabRowModel,
    modifier: Modifier = Modifier
) = TabRow(
    items = model.items,
    style = model.style,
    selectedIndex = model.selectedIndex,
    modifier = modifier,
    onSelectedChanged = model.onSelectedChanged
)

/**
 * Строка табов.
 */
@Composable
public fun TabRow(
    items: List<TabRowModel.Item>,
    style: TabRowStyle = TabRowStyle.Primary,
    selectedIndex: Int = 0,
    modifier: Modifier = Modifier,
    onSelectedChanged: (Int) -> Unit,
) = TabRow(
    items = items,
    style = style,
    selectedIndexState = mutableStateOf(selectedIndex),
    modifier = modifier,
    onSelectedChanged = onSelectedChanged
)

/**
 * Строка табов.
 */
@Composable
public fun TabRow(
    items: List<TabRowModel.Item>,
    style: TabRowStyle = TabRowStyle.Primary,
    selectedIndexState: MutableState<Int> = mutableStateOf(0),
    modifier: Modifier = Modifier,
    onSelectedChanged: (Int) -> Unit,
) {
    // Selection is read from the state on each recomposition, so exactly one tab is marked
    // selected only while the index is within range.
    val tabItems = items.mapIndexed { index, item ->
        TabRowItemModel(
            isSelected = index == selectedIndexState.value,
            title = item.title,
            icon = item.icon,
            style = style,
            onClick = remember(selectedIndexState, index, onSelectedChanged) {
                {
                    // The state is set before the callback, so onSelectedChanged already sees the
                    // new selection.
                    selectedIndexState.value = index
                    onSelectedChanged(index)
                }
            }
        )
    }

    val listState = rememberLazyListState()
    // The effect restarts on every selection change and cancels any scroll animation still
    // running.
    LaunchedEffect(selectedIndexState.value) {
        listState.animateScrollToItem(
            selectedIndexState.value
        )
    }

    LazyRow(
        modifier = modifier.height(44.dp),
        state = listState,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
        flingBehavior = rememberSnapFlingBehavior(
            snapLayoutInfoProvider = SnapLayoutInfoProvider(
                listState,
                snapPosition = SnapPosition.Center
            )
        )
    ) {
        // The list index of each tab is its tab index plus one because of this spacer, so
        // scrolling to selectedIndex brings the previous tab to the start (the spacer itself for
        // index 0). The 12dp spacer and the 8dp gap after it give a 20dp inset before the first tab.
        item { Spacer(Modifier.width(12.dp)) }

        items(tabItems) {
            TabRowItem(model = it)
        }

        // The trailing spacer gives the same 20dp inset after the last tab.
        item { Spacer(Modifier.width(12.dp)) }
    }
}
