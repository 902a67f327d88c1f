/*
 * Binds showDialogIfNeeded of an AudioPlayerViewModel into a no-argument function value, carrying
 * that method's name and signature as reference metadata.
 */
package ru.valvario.radio.ui.player

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Ссылка на [AudioPlayerViewModel.showDialogIfNeeded].
 */
internal class ShowDialogIfNeededRef(
    receiver: Any
) : FunctionReferenceImpl(
    0,
    receiver,
    AudioPlayerViewModel::class.java,
    "showDialogIfNeeded",
    "showDialogIfNeeded()V",
    0
), Function0<Unit> {
    /**
     * Calls through on every invocation, and nothing is cached.
     */
    override fun invoke() {
        (receiver as AudioPlayerViewModel).showDialogIfNeeded()
    }
}
