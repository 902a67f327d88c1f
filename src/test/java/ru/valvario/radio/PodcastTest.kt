/*
 * Follows a radio story from the station's feed to its article and plays the article's podcast
 * episode. Scrolling goes through the vertically scrolling list only, retried inside waitUntil
 * until the list stands. The player URL, the recorded server requests and the texts on screen show
 * that the block, the banner and the full player agree. The test ends with the speed button
 * changing MediaPlayer.playbackSpeed.
 */
package ru.valvario.radio

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeUp
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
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

/**
 * STORY is the card's title in the feed, EPISODE the episode's title, and ARTICLE the request path
 * of the linked article.
 */
private const val STORY = "Подкаст: инфляция простыми словами"
private const val EPISODE = "Инфляция простыми словами"
private const val ARTICLE = "/rbcnews/api/v3/news/rbcnews/192de27d000000000000001e"

/** A radio story from the station's feed opens as an article whose Mave podcast block plays the episode. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PodcastTest {
    private val app = AppRule()
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(app).around(RadioConfigRule()).around(compose)

    /**
     * Only a node with a vertical scroll range matches, which leaves out horizontal rows that can
     * also scroll to a node.
     */
    private val vertical = SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange)

    /**
     * performScrollToNode throws when the text is not in the list yet, so callers wrap it in
     * runCatching.
     */
    private fun scrollTo(text: String) = compose.onNode(hasScrollToNodeAction() and vertical).performScrollToNode(hasText(text))

    @Test
    fun opensAStoryFromTheStationsFeedAndPlaysItsPodcast() {
        compose.openRadioTab()
        compose.waitForText("107,8 FM")
        // The story at the foot of the station's feed ("Обсуждаем в эфире"): the list, scrolled
        // to its section, takes a swipe more to bring it onto the screen.
        compose.waitUntil(20_000) { runCatching { scrollTo(STORY) }.isSuccess }
        compose.onNode(hasScrollToNodeAction() and vertical).performTouchInput { swipeUp() }
        compose.onNodeWithText(STORY).performClick()
        // The article request shows that the tap opened the story.
        compose.waitUntil(20_000) { app.news.requests.any { it.path == ARTICLE } }

        // The article's podcast block shows the episode the Mave API gives; its button plays it.
        compose.waitUntil(20_000) { runCatching { scrollTo(EPISODE) }.isSuccess }
        // This needs a single play icon on screen: the podcast block's.
        compose.onNodeWithContentDescription("PlayBoldFilled").performClick()
        compose.waitForPlayer { it.isPlaying }
        assertEquals("http://localhost:${NewsServer.PORT}/mave/audio/ep-1.mp3",
            GlobalContext.get().get<MediaPlayer>().state.value.playable!!.url)
        // The block shows the pause button, and the player banner under the article the episode.
        compose.waitForIcon("PauseBoldFilled")
        // Two nodes: the block's title and the banner's.
        compose.waitUntil(20_000) { compose.onAllNodes(hasText(EPISODE), true).fetchSemanticsNodes().size == 2 }

        val paths = app.news.requests.map { it.path }
        // The path is also the failure message, so a missing request names itself.
        for (path in listOf("/mave/v1/website/rbc-economy/episodes/1", "/mave/audio/ep-1.mp3")) assertTrue(path, path in paths)

        // The banner opens the full player in its podcast form, whose speed button plays it twice as fast.
        compose.onAllNodes(hasText(EPISODE)).onLast().performClick()
        compose.waitForText("1×")
        compose.onNodeWithText("1×").performClick()
        compose.waitForText("2×")
        // One press moves from 1× to 2×, and the player's speed must follow.
        assertEquals(2f, GlobalContext.get().get<MediaPlayer>().playbackSpeed)
    }
}
