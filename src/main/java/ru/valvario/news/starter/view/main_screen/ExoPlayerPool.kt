/*
 * Lends out ExoPlayer instances and takes them back for reuse, keeping each one in either the free
 * pool or the in-use set. get hands out a free player, creating one only when the pool is empty,
 * and the returned container's recycle moves it back to the pool. release frees every player in
 * both sets.
 */
package ru.valvario.news.starter.view.main_screen

import android.content.Context
import android.net.Uri
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector

class ExoPlayerPool(private val context: Context) {
    private val pool: MutableSet<InternalPlayerContainer> = mutableSetOf()

    private val playersInUse: MutableSet<InternalPlayerContainer> = mutableSetOf()

    fun get(uri: Uri): IPlayerContainer {
        if (pool.isNotEmpty()) {
            // Prefer a pooled player that already holds this uri, otherwise take any free one
            val player = pool.find { it.player.currentMediaItem?.localConfiguration?.uri == uri } ?: pool.last()
            pool.remove(player)
            playersInUse.add(player)
            return player
        }

        val player = InternalPlayerContainer()
        playersInUse.add(player)
        return player
    }

    fun release() {
        pool.forEach { it.player.release() }
        playersInUse.forEach { it.player.release() }

        pool.clear()
        playersInUse.clear()
    }

    private fun recycle(player: InternalPlayerContainer) {
        // Only a player still marked in use returns to the pool, so a second recycle or one after
        // release does nothing.
        if (playersInUse.remove(player)) {
            pool.add(player)
        }
    }

    private inner class InternalPlayerContainer : IPlayerContainer {
        override val player: ExoPlayer = ExoPlayer.Builder(context, DefaultRenderersFactory(context))
            .setTrackSelector(DefaultTrackSelector(context))
            .build()

        override fun recycle() {
            recycle(this)
        }
    }
}
