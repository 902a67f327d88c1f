/*
 * Wraps a flow of video lists so that collectors receive only its non-empty lists.
 */
package ru.valvario.video.ui.watching

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.valvario.video.api.domain.model.VideoModel

class WatchVideoScreenViewModelOnStateInitInlinedFilterClosure(private val thisUnsafeTransformInlined: Flow<List<VideoModel>>) : Flow<List<VideoModel>> {
 override suspend fun collect(collector: FlowCollector<List<VideoModel>>) {
  // Each collect call runs the wrapped flow again, with a new filtering collector around the
  // caller's.
  thisUnsafeTransformInlined.collect(OnStateInitFilterCollector(collector))
 }
}
