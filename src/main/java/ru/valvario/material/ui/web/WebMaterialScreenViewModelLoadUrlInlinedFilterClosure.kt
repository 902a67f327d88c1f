/*
 * Filters a Boolean flow to its true values by wrapping each downstream collector in
 * LoadUrlFilterCollector before collecting upstream.
 */
package ru.valvario.material.ui.web

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class WebMaterialScreenViewModelLoadUrlInlinedFilterClosure(private val flow: Flow<Boolean>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        val filterCollector = LoadUrlFilterCollector(collector)

        flow.collect(filterCollector)
    }
}
