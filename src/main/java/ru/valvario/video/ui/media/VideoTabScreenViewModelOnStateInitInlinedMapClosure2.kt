/*
 * Narrows optional video data to non-null like the filter wrapper, but it goes through
 * VideoTabScreenViewModelNonNullCollector, so a null upstream value throws instead of being
 * skipped.
 */
package ru.valvario.video.ui.media

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.valvario.video.domain.model.MainVideoData

internal class VideoTabScreenViewModelOnStateInitInlinedMapClosure2(
    private val flow: Flow<MainVideoData?>,
) : Flow<MainVideoData> {
    override suspend fun collect(collector: FlowCollector<MainVideoData>) {
        flow.collect(
            collector = VideoTabScreenViewModelNonNullCollector(
                collector = collector,
            ),
        )
    }
}
