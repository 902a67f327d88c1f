/*
 * Turns a flow of Unit signals into a flow of the view model's videoData. Nothing is read until
 * collection starts, and each collect subscribes upstream again through
 * VideoTabScreenViewModelMappedCollector.
 */
package ru.valvario.video.ui.media

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.valvario.video.domain.model.MainVideoData

internal class VideoTabScreenViewModelOnStateInitInlinedMapClosure(
    private val flow: Flow<Unit>,
    private val viewModel: VideoTabScreenViewModel,
) : Flow<MainVideoData?> {
    override suspend fun collect(collector: FlowCollector<MainVideoData?>) {
        flow.collect(
            collector = VideoTabScreenViewModelMappedCollector(
                collector = collector,
                viewModel = viewModel,
            ),
        )
    }
}
