/*
 * Wraps onToLiveClick of an AudioPlayerViewModel as a no-argument function value bound to that
 * receiver.
 */
package ru.valvario.radio.ui.player

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Ссылка на [AudioPlayerViewModel.onToLiveClick].
 */
internal class OnToLiveClickRef(
    receiver: Any
) : FunctionReferenceImpl(
    0,
    receiver,
    AudioPlayerViewModel::class.java,
    "onToLiveClick",
    "onToLiveClick()V",
    0
), Function0<Unit> {
    /**
     * Each call re-casts the stored receiver before delegating.
     */
    override fun invoke() {
        (receiver as AudioPlayerViewModel).onToLiveClick()
    }
}
