/*
 * Binds changePlaybackSpeed of one AudioPlayerViewModel into a no-argument function value, so it
 * can be passed around as a plain callback.
 */
package ru.valvario.radio.ui.player

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Ссылка на [AudioPlayerViewModel.changePlaybackSpeed].
 */
internal class ChangePlaybackSpeedRef(
    receiver: Any
) : FunctionReferenceImpl(
    0,
    receiver,
    AudioPlayerViewModel::class.java,
    "changePlaybackSpeed",
    "changePlaybackSpeed()V",
    0
), Function0<Unit> {
    /**
     * The receiver is cast on each call, so a receiver of another type throws ClassCastException
     * here.
     */
    override fun invoke() {
        (receiver as AudioPlayerViewModel).changePlaybackSpeed()
    }
}
