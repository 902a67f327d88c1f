/*
 * Shortcut to the Android ExoPlayer behind a MediaPlayer, built on nativePlayer with ExoPlayer as
 * the type.
 */
package ru.valvario.player.api

import androidx.media3.exoplayer.ExoPlayer

val MediaPlayer.androidNativePlayer get() = nativePlayer<ExoPlayer>()
