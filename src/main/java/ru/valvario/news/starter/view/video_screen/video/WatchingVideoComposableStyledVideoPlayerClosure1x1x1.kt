/*
 * Wraps ComposePlayerBinding.inflate as a function object taking an inflater, an optional parent
 * and a Boolean. It returns the binding, with the arguments passed straight through.
 */
package ru.valvario.news.starter.view.video_screen.video

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.valvario.news.starter.databinding.ComposePlayerBinding

// Reference to ComposePlayerBinding.inflate.
internal object WatchingVideoComposableStyledVideoPlayerClosure1x1x1 : Function3<LayoutInflater, ViewGroup?, Boolean, ComposePlayerBinding> {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): ComposePlayerBinding = ComposePlayerBinding.inflate(p1, p2, p3)
}
