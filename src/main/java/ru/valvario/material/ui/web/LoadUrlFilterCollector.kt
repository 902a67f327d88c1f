/*
 * Forwards only true values to the wrapped collector, silently dropping every false emission.
 */
package ru.valvario.material.ui.web

import kotlinx.coroutines.flow.FlowCollector

public class LoadUrlFilterCollector<T>(private val collector: FlowCollector<T>) : FlowCollector<T> where T : Boolean {
    override suspend fun emit(value: T) {
        if (value) {
            collector.emit(value)
        }
    }
}
