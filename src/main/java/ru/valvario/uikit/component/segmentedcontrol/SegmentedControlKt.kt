/*
 * Renders a row of equally weighted segments on a rounded background and tracks the selected index
 * in Compose state. The model overload unpacks a SegmentedControlModel into the Int overload. That
 * overload wraps the index in remembered state and hands it to the state-driven overload, which
 * draws the segments and dividers. A click writes its index into that shared state and then calls
 * onSegmentClick, while a snapshot flow reports each new value through onSelectedChanged.
 */
package ru.valvario.uikit.component.segmentedcontrol

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.color.colors
import ru.valvario.uikit.shape.roundedCornerShape

@Composable
fun SegmentedControl(
    items: List<SegmentedControlModel.Item>,
    isEnabled: Boolean = true,
    selectedIndexState: MutableState<Int> = mutableStateOf(0),
    modifier: Modifier = Modifier,
    onSelectedChanged: (selected: Int) -> Unit,
    onSegmentClick: (index: Int) -> Unit = {},
) {
    // With no keys, remember keeps the first MutableState it receives, so a different state object
    // passed on later recompositions is not used here.
    var selectedIndex by remember { selectedIndexState }

    // Keyed on Unit, this collector starts once when the control enters composition and calls the
    // onSelectedChanged captured then. snapshotFlow emits the current value first, so the initial
    // index is reported too, followed by each distinct change.
    LaunchedEffect(Unit) {
        snapshotFlow { selectedIndex }
            .collect { newIndex ->
                onSelectedChanged(newIndex)
            }
    }

    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 8.dp, bottom = 20.dp),
        contentAlignment = Alignment.Center
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .background(color = colors.strokeVariableTertiary, shape = roundedCornerShape),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            items.forEachIndexed { index, item ->
                val isSelected = selectedIndex == index

                Segment(
                    title = item.title,
                    isSelected = isSelected,
                    isEnabled = isEnabled,
                    modifier = Modifier.weight(1f),
                    onClick = {
                        selectedIndex = index
                        onSegmentClick(index)
                    }
                )

                // No divider next to the selected segment or after the last one
                val dividerColor = if (
                    selectedIndex != index &&
                    selectedIndex - 1 != index &&
                    index != items.lastIndex
                ) colors.strokeVariablePrimary else Color.Transparent

                // The box is drawn even when transparent, so every segment keeps its 1dp slot and
                // widths stay fixed when the selection moves. For example, with 4 items and index
                // 2 selected, only the divider after index 0 is visible: index 1 borders the
                // selection, index 2 is selected and index 3 is last.
                Box(
                    modifier = Modifier
                        .height(16.dp)
                        .width(1.dp)
                        .background(color = dividerColor)
                )
            }
        }
    }
}

@Composable
fun SegmentedControl(
    items: List<SegmentedControlModel.Item>,
    isEnabled: Boolean = true,
    selectedIndex: Int = 0,
    modifier: Modifier = Modifier,
    onSelectedChanged: (selected: Int) -> Unit,
    onSegmentClick: (index: Int) -> Unit = {},
) {
    // The state is remembered here, because the overload above keeps the first instance. A new
    // selectedIndex from the caller is written into it.
    val selectedIndexState = remember { mutableStateOf(selectedIndex) }
    // This runs after the first composition and again only when the caller passes a different
    // index. An index chosen by a click stays in place until then.
    LaunchedEffect(selectedIndex) {
        selectedIndexState.value = selectedIndex
    }
    SegmentedControl(
        items = items,
        isEnabled = isEnabled,
        selectedIndexState = selectedIndexState,
        modifier = modifier,
        onSelectedChanged = onSelectedChanged,
        onSegmentClick = onSegmentClick
    )
}


@Composable
fun SegmentedControl(
    model: SegmentedControlModel,
    modifier: Modifier = Modifier,
) {
    // The model's fields are forwarded unchanged, so the model's selectedIndex goes through the
    // Int overload's effect above.
    SegmentedControl(
        items = model.items,
        isEnabled = model.isEnabled,
        selectedIndex = model.selectedIndex,
        modifier = modifier,
        onSelectedChanged = model.onSelectedChanged,
        onSegmentClick = model.onSegmentClick,
    )
}
