/*
 * Hosts the app's media session as an Android service, handing out the session that
 * MediaSessionManager builds on first request. onCreate keeps a scope in a field and collects
 * player.state in it, releasing the session each time the state turns Idle. It also registers a
 * BecomingNoisyReceiver for the player. onDestroy undoes this setup: it cancels the scope and
 * releases the session before unregistering the receiver.
 */
package ru.valvario.player.service

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import androidx.media3.session.MediaSession
import androidx.media3.session.MediaSessionService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import ru.valvario.core.utils.coroutines.lifetimeScope
import ru.valvario.player.api.MediaPlayer
import ru.valvario.player.api.MediaPlayerNativeState

class MediaPlaybackService : MediaSessionService(), KoinComponent {

    private val player: MediaPlayer by inject()
    private val mediaSessionManager: MediaSessionManager by inject()

    private var becomingNoisyReceiver: BecomingNoisyReceiver? = null

    private var scope: CoroutineScope? = null

    override fun onCreate() {
        super.onCreate()
        // The scope is kept in a field so onDestroy can cancel the Idle collector launched into it
        // below.
        val scope = lifetimeScope().also { scope = it }
        // Drop the media session whenever the player goes idle
        player.state
            .filter { it.nativeState == MediaPlayerNativeState.Idle }
            .onEach {
                // Only the session is dropped, not the player; release nulls the cached session,
                // so the next onGetSession builds a new one.
                mediaSessionManager.release()
            }
            .launchIn(scope)
        becomingNoisyReceiver = BecomingNoisyReceiver(
            context = this,
            player = player
        )
            .also { it.register() }
    }

    override fun onDestroy() {
        // The collector is cancelled first so it cannot run once the service is being torn down.
        scope?.cancel()
        scope = null
        mediaSessionManager.release()
        becomingNoisyReceiver?.unregister()
        becomingNoisyReceiver = null
        super.onDestroy()
    }

    override fun onGetSession(controllerInfo: MediaSession.ControllerInfo): MediaSession? {
        // This can be null if building the session failed, and the controller then gets no
        // session.
        return mediaSessionManager.getOrCreateMediaSession()
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        // When the task is swiped away, the player is stopped only if nothing is playing; ongoing
        // playback is left running.
        if (!isPlaybackOngoing()) {
            player.stop()
        }
    }

    companion object {
        fun componentName(context: Context): ComponentName {
            return ComponentName(context, MediaPlaybackService::class.java)
        }
    }
}
