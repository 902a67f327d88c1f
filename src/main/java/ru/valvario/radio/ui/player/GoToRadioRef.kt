/*
 * Turns goToRadio of a given AudioPlayerViewModel into a no-argument function value whose
 * reference metadata names that method.
 */
package ru.valvario.radio.ui.player

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Ссылка на [AudioPlayerViewModel.goToRadio].
 */
internal class GoToRadioRef(
    receiver: Any
) : FunctionReferenceImpl(
    0,
    receiver,
    AudioPlayerViewModel::class.java,
    "goToRadio",
    "goToRadio()V",
    0
), Function0<Unit> {
    /**
     * The stored receiver is cast anew on every call.
     */
    override fun invoke() {
        (receiver as AudioPlayerViewModel).goToRadio()
    }
}
