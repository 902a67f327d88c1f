package ru.valvario.radio

import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.annotation.GraphicsMode
import ru.valvario.main.api.MainActivity
import ru.valvario.news.starter.AppRule
import ru.valvario.player.api.MediaPlayer
import stubs.NewsServer

/** The radio tab of the media screen: the server's stations, played in the player banner. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RadioTabTest {
    private val app = AppRule()
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(app).around(RadioConfigRule()).around(compose)

    @Test
    fun playsTheServersDefaultStationAndTheBannerShowsIt() {
        compose.openRadioTab()
        compose.waitForText("Москва")
        compose.waitForText("107,8 FM")

        compose.onAllNodesWithContentDescription("PlayBoldFilled").onFirst().performClick()
        // The banner shows what plays: the station's live stream, playing, with its pause button.
        compose.waitForText("Эфир Плюс")
        val player = GlobalContext.get().get<MediaPlayer>()
        compose.waitUntil(20_000) { player.state.value.isPlaying }
        compose.waitForIcon("PauseBoldFilled")
        val url = player.state.value.playable!!.url
        assertTrue(url, url.startsWith("http://localhost:${NewsServer.PORT}/radio/federal-1/playlist.m3u8"))
        assertTrue("/radio/federal-1/playlist.m3u8" in app.news.requests.map { it.path })
    }
}
