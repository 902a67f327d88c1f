package ru.valvario.video.ui.watching

import kotlinx.coroutines.flow.FlowCollector

import ru.valvario.video.api.domain.model.VideoModel

// Replaces every upstream signal with the view model's current related videos
class OnStateInitMapCollector<T>(private val thisUnsafeFlow: FlowCollector<List<VideoModel>>, private val model: WatchVideoScreenViewModel) : FlowCollector<T> {
 override suspend fun emit(value: T) {
  // The value emitted upstream is ignored; what is sent is whatever relatedVideos holds at
  // emission time, possibly empty.
  val relatedVideos = model.relatedVideos
  thisUnsafeFlow.emit(relatedVideos)
 }
}
