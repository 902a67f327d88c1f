/*
 * Hands out ExoPlayer instances wrapped in containers and reuses idle ones instead of building a
 * new player each time. A container sits in the idle pool or in the in-use set. get moves one from
 * the pool to in-use, or builds a fresh one when the pool is empty. The container's recycle moves
 * it back. release frees the players in both sets and empties them.
 */
package ru.valvario.article.ui.nativeview.player

import android.content.Context
import android.net.Uri
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector

class ExoPlayerPool(
    private val context: Context,
) {

    private val pool: MutableSet<InternalPlayerContainer> = mutableSetOf()
    private val playersInUse: MutableSet<InternalPlayerContainer> = mutableSetOf()

    /**
     * The uri is only used to match an idle player. The caller still has to load media into the
     * returned player.
     */
    fun get(uri: Uri): IPlayerContainer {
        if (pool.isEmpty()) {
            val item = InternalPlayerContainer()
            playersInUse.add(item)
            return item
        }

        // Prefer a free player that already holds this uri, otherwise take any free one
        val result = pool.firstOrNull { item ->
            item.player.currentMediaItem?.localConfiguration?.uri == uri
        } ?: pool.last()

        pool.remove(result)
        playersInUse.add(result)

        return result
    }

    fun release() {
        for (it in pool) {
            it.player.release()
        }
        for (it in playersInUse) {
            it.player.release()
        }
        pool.clear()
        playersInUse.clear()
    }

    /**
     * The remove check keeps a double recycle, or a recycle after release, from putting a
     * container into the pool.
     */
    private fun recycle(player: InternalPlayerContainer) {
        if (playersInUse.remove(player)) {
            pool.add(player)
        }
    }

    private inner class InternalPlayerContainer : IPlayerContainer {
        override val player: ExoPlayer = ExoPlayer.Builder(
            context, DefaultRenderersFactory(context)
        )
            .setTrackSelector(DefaultTrackSelector(context))
            .build()

        override fun recycle() {
            recycle(this)
        }
    }
}
