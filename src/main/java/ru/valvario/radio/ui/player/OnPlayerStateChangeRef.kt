/*
 * Adapts the view model's player-state handler into the shape of a suspend function. It is a
 * two-argument function taking a MediaPlayerState plus a Continuation and is marked
 * SuspendFunction, so it can stand where a suspend (MediaPlayerState) -> Unit is expected. The
 * work itself goes to a static helper on AudioPlayerViewModel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ru.valvario.radio.ui.player

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.AdaptedFunctionReference

import ru.valvario.player.api.MediaPlayerState

/**
 * Ссылка на обработчик смены состояния плеера, адаптированная к suspend-вызову.
 */
internal class OnPlayerStateChangeRef(
    receiver: Any,
) : AdaptedFunctionReference(
    2,
    receiver,
    AudioPlayerViewModel::class.java,
    "onPlayerStateChange",
    "onPlayerStateChange(Lru/valvario/player/api/MediaPlayerState;)V",
    4,
), Function2<MediaPlayerState, Continuation<Unit>, Any?>, SuspendFunction {
    /**
     * The helper's result is returned as-is rather than as Unit, because suspend calling
     * conventions require it.
     */
    override fun invoke(p1: MediaPlayerState, p2: Continuation<Unit>): Any? = AudioPlayerViewModel.`subscribePlayerState$onPlayerStateChange`(receiver as AudioPlayerViewModel, p1, p2)
}
