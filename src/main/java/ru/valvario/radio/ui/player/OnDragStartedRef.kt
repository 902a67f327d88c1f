/*
 * Wraps onDragStarted of an AudioPlayerViewModel as a no-argument function value whose reference
 * metadata names that method.
 */
package ru.valvario.radio.ui.player

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Ссылка на [AudioPlayerViewModel.onDragStarted].
 */
internal class OnDragStartedRef(
    receiver: Any
) : FunctionReferenceImpl(
    0,
    receiver,
    AudioPlayerViewModel::class.java,
    "onDragStarted",
    "onDragStarted()V",
    0
), Function0<Unit> {
    /**
     * Fails with ClassCastException if the receiver is not an AudioPlayerViewModel.
     */
    override fun invoke() {
        (receiver as AudioPlayerViewModel).onDragStarted()
    }
}
