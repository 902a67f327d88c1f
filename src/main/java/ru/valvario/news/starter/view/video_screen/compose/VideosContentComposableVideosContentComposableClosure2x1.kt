/*
 * A no-argument callback bound to one VideosViewModel; each time it is invoked, it calls load on
 * that model.
 */
package ru.valvario.news.starter.view.video_screen.compose

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import ru.valvario.news.starter.view.video_screen.VideosViewModel

internal class VideosContentComposableVideosContentComposableClosure2x1(
    private val viewModel: VideosViewModel
) : Lambda<Unit>(0), Function0<Unit> {
  override fun invoke() {
    viewModel.load()
  }
}
