/*
 * These tests cover background audio. They start a station from the radio tab, then inspect the
 * service that RadioConfigRule exposes as radio.service. One checks that the service's single
 * session wraps the same ExoPlayer the app's MediaPlayer holds and that a foreground notification
 * is posted. It then checks that an audio-becoming-noisy broadcast pauses playback. The other
 * calls onTaskRemoved directly, first while playing, then after a pause and ten minutes of
 * main-looper time. It checks that the playable is cleared only in the second case.
 */
package ru.valvario.player

import android.content.Intent
import android.media.AudioManager
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.media3.exoplayer.ExoPlayer
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import ru.valvario.main.api.MainActivity
import ru.valvario.news.starter.AppRule
import ru.valvario.player.api.MediaPlayer
import ru.valvario.radio.RadioConfigRule
import ru.valvario.radio.openRadioTab
import ru.valvario.radio.waitForIcon
import ru.valvario.radio.waitForPlayer
import ru.valvario.radio.waitForText

/** Playback in the background: the media session service holds the player; noise pauses it; a removed task stops only a paused player. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PlaybackServiceTest {
    private val app = AppRule()
    private val radio = RadioConfigRule()
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(app).around(radio).around(compose)

    /**
     * A getter, so each use fetches the MediaPlayer from the Koin context of the current test's
     * Application.
     */
    private val player get() = GlobalContext.get().get<MediaPlayer>()

    private fun playStation() {
        compose.openRadioTab()
        compose.waitForText("107,8 FM")
        // Clicks the first node described as PlayBoldFilled; the next wait requires playback to
        // start.
        compose.onAllNodesWithContentDescription("PlayBoldFilled").onFirst().performClick()
        compose.waitForPlayer { it.isPlaying }
    }

    @Test
    fun theServicesSessionPlaysAndBecomingNoisyPausesIt() {
        playStation()
        // The app's controller connected to the service, whose session holds the app's player,
        // playing in the foreground with its notification.
        compose.waitForPlayer { radio.service.sessions.isNotEmpty() }
        // assertSame checks identity, so the session must wrap the very same ExoPlayer instance;
        // single() fails unless exactly one session exists.
        assertSame(player.nativePlayer<ExoPlayer>(), radio.service.sessions.single().player)
        compose.waitForPlayer { shadowOf(radio.service).lastForegroundNotification != null }

        // ACTION_AUDIO_BECOMING_NOISY is the broadcast Android sends when audio is about to move
        // to the speaker, such as when headphones are unplugged.
        RuntimeEnvironment.getApplication().sendBroadcast(Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY))
        compose.waitForPlayer { !it.isPlaying }
        // After the pause the play icon returns and the station title stays, so the UI keeps the
        // paused station.
        compose.waitForIcon("PlayBoldFilled")
        compose.waitForText("Эфир Плюс")
    }

    @Test
    fun removingTheTaskKeepsPlaybackGoingAndStopsAPausedPlayer() {
        playStation()
        compose.waitForPlayer { radio.service.isPlaybackOngoing }
        // Called as the system would on a task removal; while playing, the player must keep both
        // playing and its playable.
        radio.service.onTaskRemoved(null)
        compose.waitForPlayer { it.isPlaying && it.playable != null }

        // Paused, the service leaves the foreground once its timeout (10 minutes) has passed.
        player.pause()
        compose.waitForPlayer { !it.isPlaying }
        // Advances the main looper's clock by ten minutes, running the delayed work due in that
        // time without real waiting.
        ShadowLooper.idleMainLooper(10, TimeUnit.MINUTES)
        compose.waitForPlayer { !radio.service.isPlaybackOngoing }
        radio.service.onTaskRemoved(null)
        // Now the playable is cleared, and the title leaving the screen shows the UI followed.
        compose.waitForPlayer { it.playable == null }
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("Эфир Плюс"), true).fetchSemanticsNodes().isEmpty() }
    }
}
