/*
 * Opens the full player from the radio tab's banner and chooses stations. The player is taken from
 * Koin on each use and read through waitForPlayer. That helper moves Robolectric's main looper on,
 * so the player's state changes. RadioConfigRule sits between app and compose, so codecs, the
 * playback service and the remote config are ready before the activity starts. Icons are found by
 * content description, which is also the name of each icon.
 */
package ru.valvario.radio

import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.media3.exoplayer.ExoPlayer
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.annotation.GraphicsMode
import ru.valvario.main.api.MainActivity
import ru.valvario.news.starter.AppRule
import ru.valvario.player.api.MediaPlayer
import ru.valvario.radio.data.storage.RadioStationStorage

/** The full player (AudioPlayerRoute) opened from the banner, and the choice of a station. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AudioPlayerTest {
    private val app = AppRule()
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(app).around(RadioConfigRule()).around(compose)

    /**
     * A getter, so each use takes the MediaPlayer that Koin holds at that moment.
     */
    private val player get() = GlobalContext.get().get<MediaPlayer>()

    private fun waitPlaying(playing: Boolean) = compose.waitForPlayer { it.isPlaying == playing }

    private fun clickOnly(icon: String) {
        // Waits until exactly one node has the icon. onNodeWithContentDescription fails when
        // several match, as the list's and the player's buttons can.
        compose.waitUntil(20_000) { compose.onAllNodes(hasContentDescription(icon), true).fetchSemanticsNodes().size == 1 }
        compose.onNodeWithContentDescription(icon).performClick()
    }

    @Test
    fun pausesResumesAndGoesBackToLiveInTheFullPlayer() {
        compose.openRadioTab()
        compose.waitForText("107,8 FM")
        // The first play button is the station's in the list.
        compose.onAllNodesWithContentDescription("PlayBoldFilled").onFirst().performClick()
        waitPlaying(true)

        // Tapping the banner's title opens the full player.
        compose.onNodeWithText("Эфир Плюс", substring = true).performClick()
        compose.waitForIcon("WarningCircleMediumStroked")
        compose.waitForText("В эфире")

        clickOnly("PauseBoldFilled")
        waitPlaying(false)
        compose.waitForText("Эфир")
        clickOnly("PlayBoldFilled")
        waitPlaying(true)

        // Back to live: paused, the live label loads the stream again and plays it.
        clickOnly("PauseBoldFilled")
        waitPlaying(false)
        // Keeps the current media item so it can be compared after going back to live.
        val paused = player.nativePlayer<ExoPlayer>().currentMediaItem
        compose.onNodeWithText("Эфир").performClick()
        waitPlaying(true)
        // A different MediaItem object shows that the stream was loaded again, not just resumed.
        assertNotSame(paused, player.nativePlayer<ExoPlayer>().currentMediaItem)
    }

    @Test
    fun choosesAnotherStationAndPlaysIt() {
        compose.openRadioTab()
        compose.waitForText("107,8 FM")
        // The frequency text opens the station chooser.
        compose.onAllNodes(hasText("107,8 FM", substring = true)).onFirst().performClick()
        compose.waitForText("Выбор волны")
        compose.onNodeWithText("Санкт-Петербург").performClick()

        waitPlaying(true)
        compose.waitForText("91,4 FM")
        compose.waitForText("Эфир Плюс")
        // The choice is stored under the station id, and the new URL plays that station's
        // playlist.
        assertEquals("city-spb", GlobalContext.get().get<RadioStationStorage>().selectedRadioStationId)
        assert(player.state.value.playable!!.url.contains("/radio/city-spb/playlist.m3u8"))
    }
}
