/*
 * Collector for a Boolean flow that passes each emitted value to the model's showConnectionStatus.
 */
package ru.valvario.article.ui.nativeview

import kotlinx.coroutines.flow.FlowCollector

internal class NewsFragmentViewModelInitClosure1x2(private val model: NewsFragmentViewModel): FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        model.showConnectionStatus(value)
    }
}
