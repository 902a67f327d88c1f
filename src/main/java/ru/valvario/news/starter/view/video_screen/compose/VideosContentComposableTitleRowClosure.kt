/*
 * Takes a String and ignores it; one shared instance serves every caller.
 */
package ru.valvario.news.starter.view.video_screen.compose

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal object VideosContentComposableTitleRowClosure : Lambda<Unit>(1), Function1<String, Unit> {
  override fun invoke(p1: String) {
  }
}
