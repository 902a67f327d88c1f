/*
 * Forwards video data downstream but does not skip nulls: requireNotNull throws
 * IllegalArgumentException, which aborts the collecting coroutine.
 */
package ru.valvario.video.ui.media

import kotlinx.coroutines.flow.FlowCollector

import ru.valvario.video.domain.model.MainVideoData

internal class VideoTabScreenViewModelNonNullCollector(
    private val collector: FlowCollector<MainVideoData>,
) : FlowCollector<MainVideoData?> {
    override suspend fun emit(value: MainVideoData?) {
        collector.emit(value = requireNotNull(value = value))
    }
}
