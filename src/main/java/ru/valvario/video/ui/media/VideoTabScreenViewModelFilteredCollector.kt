/*
 * Passes only non-null video data on to the wrapped collector and drops every null emission.
 */
package ru.valvario.video.ui.media

import kotlinx.coroutines.flow.FlowCollector

import ru.valvario.video.domain.model.MainVideoData

internal class VideoTabScreenViewModelFilteredCollector(
    private val collector: FlowCollector<MainVideoData>,
) : FlowCollector<MainVideoData?> {
    override suspend fun emit(value: MainVideoData?) {
        // If the value is null, this call returns without emitting anything downstream.
        if (value != null) {
            collector.emit(value = value)
        }
    }
}
