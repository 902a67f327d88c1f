/*
 * Drops empty lists emitted upstream before they reach the wrapped downstream collector.
 */
package ru.valvario.video.ui.watching

import kotlinx.coroutines.flow.FlowCollector

// Passes on only non-empty lists
class OnStateInitFilterCollector<T>(private val thisUnsafeFlow: FlowCollector<T>) : FlowCollector<T> {
 override suspend fun emit(value: T) {
  // A value that is not a List makes this cast throw ClassCastException.
  val list = value as List<*>
  if (!list.isEmpty()) {
   thisUnsafeFlow.emit(value)
  }
 }
}
