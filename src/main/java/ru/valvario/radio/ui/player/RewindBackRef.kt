/*
 * Wraps rewindBack of an AudioPlayerViewModel as a no-argument function value, and the base class
 * receives the method name and JVM signature.
 */
package ru.valvario.radio.ui.player

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Ссылка на [AudioPlayerViewModel.rewindBack].
 */
internal class RewindBackRef(
    receiver: Any
) : FunctionReferenceImpl(
    0,
    receiver,
    AudioPlayerViewModel::class.java,
    "rewindBack",
    "rewindBack()V",
    0
), Function0<Unit> {
    /**
     * Delegates with no arguments after casting the receiver.
     */
    override fun invoke() {
        (receiver as AudioPlayerViewModel).rewindBack()
    }
}
