/*
 * Holds one pending connection to the MediaPlaybackService session as a MediaController future.
 * initialize starts a new asynchronous build only when none exists or the last one has finished,
 * and it releases the finished one first. release frees the current future and clears it, so a
 * later initialize starts over.
 */
package ru.valvario.player.service

import android.content.Context

import androidx.media3.session.MediaController
import androidx.media3.session.SessionToken

import com.google.common.util.concurrent.ListenableFuture

internal class MediaControllerManager(private val context: Context) {
    private var factoryFuture: ListenableFuture<MediaController>? = null

    internal fun initialize() {
        // A future that is still connecting is kept, so repeated calls never start a second build.
        if (factoryFuture == null || factoryFuture?.isDone == true) {
            factoryFuture?.let(MediaController::releaseFuture)
            factoryFuture =
                MediaController
                    .Builder(
                        context,
                        SessionToken(
                            context,
                            MediaPlaybackService.componentName(context),
                        ),
                    ).buildAsync()
        }
    }

    internal fun release() {
        // Without a stored future there is nothing to release.
        factoryFuture ?: return
        factoryFuture?.let(MediaController::releaseFuture)
        factoryFuture = null
    }
}
