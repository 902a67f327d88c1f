/*
 * Holds the helpers shared by the video tests and checks the list of all videos. The helpers walk
 * the app as a user would: dismiss the notifications offer, open the media tab, pick the video
 * segment, then scroll the tab's grid to a title and tap either it or a link beside it. Each wait
 * polls the semantics tree for up to 20 seconds and fails the test when the time runs out.
 */
package ru.valvario.video

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlin.math.abs
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import ru.valvario.main.api.MainActivity
import ru.valvario.news.starter.AppRule

/**
 * Matches the text anywhere in a node's text and searches the unmerged tree, so text inside merged
 * cards is found too.
 */
internal fun ComposeTestRule.waitForText(text: String) = waitUntil(20_000) {
    onAllNodes(hasText(text, substring = true), true).fetchSemanticsNodes().isNotEmpty()
}

/** Waits until the video tab has left the screen for the screen it opened. */
internal fun ComposeTestRule.waitForTabToClose() = waitUntil(20_000) {
    onAllNodes(hasText("Последние видео"), true).fetchSemanticsNodes().isEmpty()
}

/** From the start to the media tab's video segment, as a user goes, until its videos show. */
internal fun ComposeTestRule.openVideoTab() {
    waitForText("Подпишитесь на уведомления")
    onNodeWithText("Напомнить позже").performClick()
    waitForText("Главное")
    onNodeWithContentDescription("PlayMediumStroked").performClick()
    // The dialog with this button shows only on some starts, so it is closed only when it is
    // present.
    if (onAllNodesWithText("Отлично!").fetchSemanticsNodes().isNotEmpty()) {
        onNodeWithText("Отлично!").performClick()
    }
    waitForText("Видео")
    onAllNodesWithText("Видео", useUnmergedTree = true)[0].performClick()
    waitForText("Последние видео")
}

/** Scrolls the video tab to [text] and clicks it, or with [link] the link on the same line. */
internal fun ComposeTestRule.clickOnVideoTab(text: String, link: String? = null) {
    // Among the scrollable nodes, the vertical one that contains the tab's heading is the tab's
    // grid; the other scrollable nodes are not searched.
    val grid = SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange)
    onNode(hasScrollToNodeAction() and grid and hasAnyDescendant(hasText("Последние видео"))).performScrollToNode(hasText(text))
    if (link == null) {
        onNodeWithText(text).performClick()
        return
    }
    // The link is found by its height on screen: the link whose center lies within 40 pixels of
    // the title's center counts as being on its line. For example, a title centered at y 600 picks
    // a link at 620 and skips one at 900.
    val line = onNodeWithText(text).fetchSemanticsNode().boundsInRoot.center.y
    val links = onAllNodesWithText(link)
    val index = links.fetchSemanticsNodes().indexOfFirst { abs(it.boundsInRoot.center.y - line) < 40f }
    links[index].performClick()
}

/** The video tab's "all videos" button opens the list of the server's last videos. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class VideoListTest {
    private val app = AppRule()
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(app).around(compose)

    @Test
    fun allVideosButtonOpensTheListOfTheServersVideos() {
        compose.openVideoTab()
        // Clearing the log first leaves only the requests that the list itself sends, so single
        // below sees exactly one request for the last videos.
        app.news.requests.clear()
        compose.clickOnVideoTab("Все видео")

        compose.waitForTabToClose()
        compose.waitForText("Другие видео")
        compose.waitForText("Рынок нефти после решения ОПЕК+")
        val request = app.news.requests.single { it.path == "/rbcnews/api/v3/video/last" }
        assertEquals("31", request.query["limit"])
    }

    /** A failing server gives the list's error state; its retry loads the videos. */
    @Test
    fun failingServerShowsTheErrorStateAndRetryLoadsTheList() {
        compose.openVideoTab()
        // The server fails from before the list opens, so the list's first load ends in the error
        // state. The flag is turned off again before the retry.
        app.news.failing = true
        compose.clickOnVideoTab("Все видео")

        compose.waitForTabToClose()
        compose.waitForText("Что-то пошло не так")
        app.news.failing = false
        compose.onNodeWithText("Перезагрузить").performClick()
        compose.waitForText("Рынок нефти после решения ОПЕК+")
    }
}
