/*
 * Pauses the player when the system reports that audio is becoming noisy. The flag makes repeated
 * register or unregister calls do nothing, so the receiver is never registered twice or
 * unregistered while not registered.
 */
package ru.valvario.player.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager

import ru.valvario.player.api.MediaPlayer

internal class BecomingNoisyReceiver(
    private val context: Context,
    private val player: MediaPlayer,
) : BroadcastReceiver() {
    private var mRegistered = false

    fun register() {
        if (!mRegistered) {
            context.registerReceiver(
                this,
                IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY),
            )
            mRegistered = true
        }
    }

    fun unregister() {
        if (mRegistered) {
            context.unregisterReceiver(this)
            mRegistered = false
        }
    }

    override fun onReceive(
        context: Context,
        intent: Intent,
    ) {
        // The filter admits only this action, and this check still ignores any other intent that
        // reaches onReceive.
        if (intent.action == AudioManager.ACTION_AUDIO_BECOMING_NOISY) {
            player.pause()
        }
    }
}
