/*
 * Factory object that inflates the compose player binding, in the function shape that takes an
 * inflater, a parent and an attach flag.
 */
package ru.valvario.news.starter.view.video_screen.video.compose

import android.view.LayoutInflater
import android.view.ViewGroup

import ru.valvario.news.starter.databinding.ComposePlayerBinding

internal object WatchingVideoComposableStyledVideoPlayerClosure1x1 :
    (LayoutInflater, ViewGroup?, Boolean) -> ComposePlayerBinding {
    /**
     * When attachToParent is true, the inflated root is also added to parent.
     */
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): ComposePlayerBinding = ComposePlayerBinding.inflate(inflater, parent, attachToParent)
}
