/*
 * Holds everything the control needs in one immutable value. Content renders it by passing this
 * model to SegmentedControl. By default the first segment is selected, the control is enabled, and
 * a segment tap does nothing unless a handler is given.
 */
package ru.valvario.uikit.component.segmentedcontrol

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.valvario.uikit.component.base.UiKitModel

/**
 * Model of a segmented control: the segments, the selected index and the callbacks that
 * [SegmentedControl] takes.
 */
data class SegmentedControlModel(
    val items: List<Item>,
    val isEnabled: Boolean = true,
    val selectedIndex: Int = 0,
    val onSelectedChanged: (selected: Int) -> Unit,
    val onSegmentClick: (index: Int) -> Unit = {},
) : UiKitModel {

    /**
     * One segment of the control.
     */
    data class Item(
        val title: String,
    )

    @Composable
    override fun Content(modifier: Modifier) {
        SegmentedControl(this, modifier)
    }
}
