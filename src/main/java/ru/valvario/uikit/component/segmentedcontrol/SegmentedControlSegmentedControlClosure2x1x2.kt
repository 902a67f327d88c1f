/*
 * Wraps a callback as a FlowCollector of Int, passing each emitted value to onSelectedChanged.
 */
package ru.valvario.uikit.component.segmentedcontrol

import kotlinx.coroutines.flow.FlowCollector

internal class SegmentedControlSegmentedControlClosure2x1x2<T>(
    private val onSelectedChanged: (Int) -> Unit,
) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        onSelectedChanged(value)
    }
}
