/*
 * Covers the radio tab's main paths: the server's default station played through the player
 * banner, and the station's stories. The tab is reached with openRadioTab. The player is watched
 * with waitForPlayer, and server requests are read from app.news. Opening a story is seen as an
 * activity that Robolectric recorded, not as a screen in the app.
 */
package ru.valvario.radio

import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import ru.valvario.main.api.MainActivity
import ru.valvario.news.starter.AppRule
import ru.valvario.player.api.MediaPlayer
import stubs.NewsServer

/** The radio tab of the media screen: the server's stations, played in the player banner; the stories. */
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

        // The first play button is the default station's.
        compose.onAllNodesWithContentDescription("PlayBoldFilled").onFirst().performClick()
        // The banner shows what plays: the station's live stream, playing, with its pause button.
        compose.waitForText("Эфир Плюс")
        compose.waitForPlayer { it.isPlaying }
        val player = GlobalContext.get().get<MediaPlayer>()
        compose.waitForIcon("PauseBoldFilled")
        // The playable's URL must start with the station's playlist on the local server. Anything
        // after the path is allowed.
        val url = player.state.value.playable!!.url
        assertTrue(url, url.startsWith("http://localhost:${NewsServer.PORT}/radio/federal-1/playlist.m3u8"))
        // The playlist must also have been requested from the server.
        assertTrue("/radio/federal-1/playlist.m3u8" in app.news.requests.map { it.path })
    }

    /**
     * Only the vertically scrolling list matches, not the horizontal rows inside it.
     */
    private val vertical = SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange)

    @Test
    fun showsTheStationsStoriesAndOpensOne() {
        compose.openRadioTab()
        compose.waitForText("107,8 FM")
        val list = compose.onNode(hasScrollToNodeAction() and vertical)
        // The list is drawn anew as its parts come in: scroll once it stands.
        compose.waitUntil(20_000) { runCatching { list.performScrollToNode(hasText("Что обсуждали в утреннем эфире")) }.isSuccess }
        // Scrolling to the earlier story first brings the later section into reach.
        compose.waitUntil(20_000) { runCatching { list.performScrollToNode(hasText("Экономика за пять минут")) }.isSuccess }
        compose.waitForText("Подкасты")
        for (path in listOf("/rbcnews/api/v3/radio/story/feed", "/rbcnews/api/v3/radio/story/showcases")) {
            // The last feed and showcase requests both asked for the Moscow station's id.
            assertEquals("radio_moscow", app.news.requests.last { it.path == path }.query["id"])
        }

        compose.onNodeWithText("Экономика за пять минут").performClick()
        // peekNextStartedActivity leaves the recorded intent in place, so nextStartedActivity
        // below still reads it.
        compose.waitUntil(20_000) { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        // The story's link opens outside the app as an intent with this URL as its data.
        assertEquals("https://www.example.com/podcasts/economy-5",
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.dataString)
    }
}
