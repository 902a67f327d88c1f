/*
 * Wraps rewindForward of an AudioPlayerViewModel as a no-argument function value, mirroring the
 * backward-rewind reference.
 */
package ru.valvario.radio.ui.player

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Ссылка на [AudioPlayerViewModel.rewindForward].
 */
internal class RewindForwardRef(
    receiver: Any
) : FunctionReferenceImpl(
    0,
    receiver,
    AudioPlayerViewModel::class.java,
    "rewindForward",
    "rewindForward()V",
    0
), Function0<Unit> {
    /**
     * Throws ClassCastException if the class was constructed with a receiver of another type.
     */
    override fun invoke() {
        (receiver as AudioPlayerViewModel).rewindForward()
    }
}
