/*
 * Exposes the view model's similar-video click handler as a three-argument function object through
 * delegation.
 */
package ru.valvario.video.ui.watching

import ru.valvario.video.api.domain.model.VideoModel

internal class WatchingVideoComposableWatchingVideoBodyClosure1x5(receiver: WatchingVideoViewModel) :
    (VideoModel, Int, VideoModel) -> Unit by (receiver::onSimilarVideoListClick)
