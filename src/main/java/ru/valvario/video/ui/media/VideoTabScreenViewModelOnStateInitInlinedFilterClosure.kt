/*
 * Narrows a flow of optional video data to a non-null flow by sending every collection through
 * VideoTabScreenViewModelFilteredCollector, so null values are dropped.
 */
package ru.valvario.video.ui.media

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.valvario.video.domain.model.MainVideoData

internal class VideoTabScreenViewModelOnStateInitInlinedFilterClosure(
    private val flow: Flow<MainVideoData?>,
) : Flow<MainVideoData> {
    /**
     * Each collect call subscribes to the upstream flow again.
     */
    override suspend fun collect(collector: FlowCollector<MainVideoData>) {
        flow.collect(
            collector = VideoTabScreenViewModelFilteredCollector(
                collector = collector,
            ),
        )
    }
}
