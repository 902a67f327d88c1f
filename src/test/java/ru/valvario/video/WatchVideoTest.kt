/*
 * Opens a video from the video tab and checks the watching screen: the recommended videos under
 * it, the stream it requests, the quality picker and the error state of the recommendations. The
 * chain starts the app rule, then the playback service rule and the recommendations flag, then the
 * activity, so both are ready before the first screen appears. Requests in the log of app.news
 * show which stream and which list the screen loaded.
 */
package ru.valvario.video

import android.widget.TextView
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import ru.valvario.account.PublishedConfig
import ru.valvario.main.api.MainActivity
import ru.valvario.news.starter.AppRule
import ru.valvario.radio.RadioConfigRule

/** A video opened from the video tab plays the server's stream, with its recommended videos and the quality picker. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// A phone's screen, so that the video tab's cards lie within it.
@Config(qualifiers = "w411dp-h891dp")
class WatchVideoTest {
    private val app = AppRule()
    private val recommends = PublishedConfig(mapOf("a_f_video_viewing_recommend_xavier" to true))
    // The app's player plays through its playback service, which this rule hands to the player's controller.
    private val playbackService = RadioConfigRule()
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(app).around(playbackService).around(recommends).around(compose)

    private fun waitForText(text: String) = compose.waitUntil(20_000) {
        compose.onAllNodes(hasText(text, substring = true), true).fetchSemanticsNodes().isNotEmpty()
    }

    private fun waitForRequest(path: String) = compose.waitUntil(20_000) { app.news.requests.any { it.path == path } }

    /** From the start to the video tab, then a tap on a video: the watching screen. */
    private fun openVideo(title: String, beforeOpening: () -> Unit = {}) {
        waitForText("Подпишитесь на уведомления")
        compose.onNodeWithText("Напомнить позже").performClick()
        waitForText("Главное")
        compose.onNodeWithContentDescription("PlayMediumStroked").performClick()
        if (compose.onAllNodesWithText("Отлично!").fetchSemanticsNodes().isNotEmpty()) {
            compose.onNodeWithText("Отлично!").performClick()
        }
        waitForText("Видео")
        compose.onAllNodesWithText("Видео", useUnmergedTree = true)[0].performClick()
        // The title has to be on screen before beforeOpening runs, so a failing server set there
        // affects only what the tap loads, not the tab itself.
        waitForText(title)
        beforeOpening()
        // A title can appear in several nodes, and the first one is tapped.
        compose.onAllNodesWithText(title, substring = true)[0].performClick()
        waitForText("Похожие видео")
    }

    @Test
    fun aVideoFromTheTabPlaysItsStreamWithItsRecommendedVideos() {
        openVideo("Рынок нефти после решения ОПЕК+")

        waitForRequest("/rbcnews/api/v3/video/v1001/recommends-or-last")
        // The other videos of its category, as the server recommends them.
        waitForText("Что будет с курсом рубля")
        // The best quality of the video's stream, from the stand-in.
        waitForRequest("/media/video/v1001/720.mp4")
    }

    /** The live stream has no id: the server answers its related videos with the last videos. */
    @Test
    fun theLiveStreamShowsTheLastVideosUnderIt() {
        openVideo("Главные новости дня в прямом эфире")

        // The live stream has no id, so its request path has no id segment, unlike the path for a
        // single video.
        waitForRequest("/rbcnews/api/v3/video/recommends-or-last")
        waitForText("Интервью с главой крупного банка")
        // Answering with the last videos must not lead to the error state.
        assertTrue(compose.onAllNodes(hasText("Что-то пошло не так"), true).fetchSemanticsNodes().isEmpty())
    }

    @Test
    fun theQualityPickerSwitchesTheStream() {
        openVideo("Рынок нефти после решения ОПЕК+")
        // Reads the quality label from the player's view, or null while the view isn't there yet.
        val quality = { compose.activity.findViewById<TextView?>(R.id.exo_quality)?.text?.toString() }
        compose.waitUntil(20_000) { quality() == "720p" }

        // The label is a classic view, so it is clicked on the UI thread. Its click opens the list
        // of qualities, which the compose rule then finds.
        compose.runOnUiThread { compose.activity.findViewById<TextView>(R.id.exo_quality)?.performClick() }
        waitForText("360p")
        compose.onNodeWithText("360p").performClick()

        // Picking 360 makes the player request that stream's file, and the label then follows.
        waitForRequest("/media/video/v1001/360.mp4")
        compose.waitUntil(20_000) { quality() == "360p" }
    }

    /** Recommendations that fail to load show the error state under the player; its retry loads them. */
    @Test
    fun failedRecommendationsShowTheErrorStateAndRetryLoadsThem() {
        // The server fails only after the tab has shown the title, so only the watching screen's
        // loads fail.
        openVideo("Рынок нефти после решения ОПЕК+") { app.news.failing = true }

        waitForText("Что-то пошло не так")
        app.news.failing = false
        compose.onNodeWithText("Перезагрузить").performClick()
        waitForText("Что будет с курсом рубля")
    }
}
