/*
 * Wraps onDragStopped of an AudioPlayerViewModel as a one-argument Float function value, and the
 * arity and signature given to the base class describe that method.
 */
package ru.valvario.radio.ui.player

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Ссылка на [AudioPlayerViewModel.onDragStopped].
 */
internal class OnDragStoppedRef(
    receiver: Any
) : FunctionReferenceImpl(
    1,
    receiver,
    AudioPlayerViewModel::class.java,
    "onDragStopped",
    "onDragStopped(F)V",
    0
), Function1<Float, Unit> {
    /**
     * The Float is handed over unchanged.
     */
    override fun invoke(value: Float) {
        (receiver as AudioPlayerViewModel).onDragStopped(value)
    }
}
