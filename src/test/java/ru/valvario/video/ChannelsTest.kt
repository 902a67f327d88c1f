/*
 * Goes from the video tab to the channels list through the shared video-tab helpers, opens the
 * first channel, and checks what the server was asked. The card matcher counts clickable nodes
 * that hold the placeholder cover, so the count of three has to match the number of channels in
 * the server's list.
 */
package ru.valvario.video

import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import ru.valvario.main.api.MainActivity
import ru.valvario.news.starter.AppRule

/** The video tab's channels link opens the server's channels; a channel opens its videos. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChannelsTest {
    private val app = AppRule()
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(app).around(compose)

    // A channel card: its cover, here the placeholder picture (the stand-in's images are not drawn).
    private val channel = hasClickAction() and hasAnyDescendant(hasContentDescription("RbcMain"))

    @Test
    fun channelsLinkOpensTheChannelsAndAChannelItsVideos() {
        compose.openVideoTab()
        compose.clickOnVideoTab("Каналы", link = "Все")

        compose.waitForTabToClose()
        compose.waitForText("Каналы")
        // Waits for exactly three cards; any other count keeps the wait going until its 20 seconds
        // run out.
        compose.waitUntil(20_000) { compose.onAllNodes(channel, true).fetchSemanticsNodes().size == 3 }
        assertTrue(app.news.requests.any { it.path == "/rbcnews/api/v3/video/categories/tv" })

        // The first channel of the server's list: Экономика.
        compose.onAllNodes(channel, true)[0].performClick()
        compose.waitForText("Экономика")
        compose.waitForText("Как меняется ставка по ипотеке")
        // The last category request is the one the tap sent, because any earlier ones came before
        // it.
        val request = app.news.requests.last { it.path.startsWith("/rbcnews/api/v3/video/category/") }
        assertEquals("/rbcnews/api/v3/video/category/economics", request.path)
    }
}
