/*
 * Exposes onDragProgressChange of an AudioPlayerViewModel as a one-argument Float callback, and
 * the arity and signature given to the base class match invoke.
 */
package ru.valvario.radio.ui.player

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Ссылка на [AudioPlayerViewModel.onDragProgressChange].
 */
internal class OnDragProgressChangeRef(
    receiver: Any
) : FunctionReferenceImpl(
    1,
    receiver,
    AudioPlayerViewModel::class.java,
    "onDragProgressChange",
    "onDragProgressChange(F)V",
    0
), Function1<Float, Unit> {
    /**
     * Each value is forwarded as-is, with no clamping done here.
     */
    override fun invoke(value: Float) {
        (receiver as AudioPlayerViewModel).onDragProgressChange(value)
    }
}
