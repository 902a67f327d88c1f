/*
 * Turns a flow of Unit signals into a flow of video lists by emitting the view model's
 * relatedVideos for each signal.
 */
package ru.valvario.video.ui.watching

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.valvario.video.api.domain.model.VideoModel

class WatchVideoScreenViewModelOnStateInitInlinedMapClosure(private val thisUnsafeTransformInlined: Flow<Unit>, private val model: WatchVideoScreenViewModel) : Flow<List<VideoModel>> {
 override suspend fun collect(collector: FlowCollector<List<VideoModel>>) {
  // relatedVideos is read on each signal, so every emission carries its value at that moment.
  thisUnsafeTransformInlined.collect(OnStateInitMapCollector(collector, model))
 }
}
