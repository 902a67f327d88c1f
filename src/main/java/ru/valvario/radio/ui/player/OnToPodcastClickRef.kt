/*
 * Wraps onToPodcastClick as a no-argument callback. It uses an adapted reference because the
 * recorded signature returns kotlin.Unit as an object, and invoke drops that result.
 */
package ru.valvario.radio.ui.player

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.AdaptedFunctionReference

/**
 * Ссылка на [AudioPlayerViewModel.onToPodcastClick]; результат вызова отбрасывается.
 */
internal class OnToPodcastClickRef(
    receiver: Any
) : AdaptedFunctionReference(
    0,
    receiver,
    AudioPlayerViewModel::class.java,
    "onToPodcastClick",
    "onToPodcastClick()Lkotlin/Unit;",
    8
), Function0<Unit> {
    /**
     * The returned value is ignored, and invoke itself yields Unit.
     */
    override fun invoke() {
        (receiver as AudioPlayerViewModel).onToPodcastClick()
    }
}
