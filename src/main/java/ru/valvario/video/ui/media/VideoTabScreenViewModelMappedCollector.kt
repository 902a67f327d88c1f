/*
 * Turns each Unit signal into the view model's videoData, read at that moment and possibly null,
 * and emits it downstream.
 */
package ru.valvario.video.ui.media

import kotlinx.coroutines.flow.FlowCollector

import ru.valvario.video.domain.model.MainVideoData

internal class VideoTabScreenViewModelMappedCollector(
    private val collector: FlowCollector<MainVideoData?>,
    private val viewModel: VideoTabScreenViewModel,
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        collector.emit(value = viewModel.videoData)
    }
}
