/*
 * Opens the video segment of the media tab and checks that it loads the live stream and the video
 * lists from the server, and that its error state recovers. The local helper takes a callback that
 * runs on the main screen before the media tab opens, so a test can change the server's state
 * before the tab's first load.
 */
package ru.valvario.video

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import ru.valvario.main.api.MainActivity
import ru.valvario.news.starter.AppRule

/** The media tab's video tab shows the live stream, the last and popular videos from the server. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class VideoTabTest {
    private val app = AppRule()
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(app).around(compose)

    private fun waitForText(text: String) = compose.waitUntil(20_000) {
        compose.onAllNodes(hasText(text, substring = true), true).fetchSemanticsNodes().isNotEmpty()
    }

    /** From the start to the media tab's video segment, as a user goes; [beforeOpening] runs on the main screen. */
    private fun openVideoTab(beforeOpening: () -> Unit = {}) {
        waitForText("Подпишитесь на уведомления")
        compose.onNodeWithText("Напомнить позже").performClick()
        waitForText("Главное")
        beforeOpening()

        compose.onNodeWithContentDescription("PlayMediumStroked").performClick()
        if (compose.onAllNodesWithText("Отлично!").fetchSemanticsNodes().isNotEmpty()) {
            compose.onNodeWithText("Отлично!").performClick()
        }
        waitForText("Видео")
        compose.onAllNodesWithText("Видео", useUnmergedTree = true)[0].performClick()
    }

    @Test
    fun videoTabShowsTheServersLiveStreamAndVideos() {
        openVideoTab()

        waitForText("Главные новости дня в прямом эфире")
        waitForText("Последние видео")
        waitForText("Рынок нефти после решения ОПЕК+")
        val paths = app.news.requests.map { it.path }
        // The live stream, the last videos and the recent category videos each come from their own
        // endpoint. When one is missing, the failure message lists every requested path.
        listOf("live/tv", "last", "categories/tv/recent").forEach {
            assertTrue(paths.toString(), "/rbcnews/api/v3/video/$it" in paths)
        }
    }

    /** A failing server gives the tab's error state; its retry loads the videos. */
    @Test
    fun failingServerShowsTheErrorStateAndRetryLoadsTheVideos() {
        // The server fails from the main screen on, so the tab's first load fails.
        openVideoTab { app.news.failing = true }

        waitForText("Что-то пошло не так")
        app.news.failing = false
        // Several blocks can show a retry button, so each one is tapped. The nodes are fetched
        // again for every tap, because the tree changes after a click.
        compose.onAllNodesWithText("Перезагрузить").fetchSemanticsNodes().indices.forEach {
            compose.onAllNodesWithText("Перезагрузить")[it].performClick()
        }
        waitForText("Главные новости дня в прямом эфире")
    }
}
