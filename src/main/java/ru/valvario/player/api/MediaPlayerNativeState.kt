/*
 * Coarse playback phase of the native player, carried in MediaPlayerState as nativeState.
 */
package ru.valvario.player.api

enum class MediaPlayerNativeState {
    Idle,
    Buffering,
    Ready,
    Ended
}
