/*
 * Opens an article through a short link sent to the running main activity, scrolls to its two
 * video blocks, and checks the in-block player, the full-screen screen and the YouTube player.
 * Requests to the stream path are counted in the request log of app.news, so a new player shows as
 * a rise in that count. The fixed screen size keeps the layout, and so the nodes tapped, the same
 * on every run.
 */
package ru.valvario.video

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.test.platform.app.InstrumentationRegistry
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import ru.valvario.main.api.MainActivity
import ru.valvario.news.starter.AppRule
import ru.valvario.news.starter.BuildConfig

/**
 * The path that every request for the video's stream uses; counting requests to it tells when a
 * player starts loading.
 */
private const val STREAM = "/media/video/v1001/360.mp4"

/** An article's video parts: the RBC video block's full-screen button and the YouTube block. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class ArticleVideoTest {
    private val app = AppRule()
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(app).around(compose)

    private fun waitForText(text: String) = compose.waitUntil(20_000) {
        compose.onAllNodes(hasText(text, substring = true), true).fetchSemanticsNodes().isNotEmpty()
    }

    private fun streamRequests() = app.news.requests.count { it.path == STREAM }

    /**
     * Walks the view tree depth-first: the view itself, then each child's subtree in order, and a
     * view that isn't a group gives just itself. It finds player views that compose semantics
     * don't expose.
     */
    private fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())

    /** The article's short link, as shared, opened in the app; its list scrolled down to both video blocks. */
    private fun openArticle() {
        waitForText("Подпишитесь на уведомления")
        compose.onNodeWithText("Напомнить позже").performClick()
        // The link goes in as a new intent to the activity that is already running, on the idle
        // main thread, as a shared link does when opened while the app is up.
        compose.runOnIdle {
            InstrumentationRegistry.getInstrumentation()
                .callActivityOnNewIntent(compose.activity, Intent(Intent.ACTION_VIEW, Uri.parse("${BuildConfig.RA_URL}m/30")))
        }
        waitForText("Видео: как собирают беспилотные грузовики")
        // Each scrollable list is tried in turn, since it isn't fixed which one holds the article.
        // A scroll that throws means the node isn't in that list, and the wait repeats until one
        // scroll succeeds.
        compose.waitUntil(20_000) {
            val lists = compose.onAllNodes(hasScrollToNodeAction())
            lists.fetchSemanticsNodes().indices.any { runCatching { lists[it].performScrollToNode(hasText("Интервью с разработчиками", substring = true)) }.isSuccess }
        }
    }

    @Test
    fun theVideoBlocksFullScreenButtonOpensTheVideoScreen() {
        openArticle()
        // The block's preview, tapped, plays the video in the block, which shows its controls.
        compose.onAllNodes(hasClickAction() and hasParent(hasClickAction()))[0].performClick()
        compose.waitUntil(20_000) { compose.activity.findViewById<View>(R.id.exoPlayerView)?.visibility == View.VISIBLE }
        compose.waitUntil(20_000) { streamRequests() > 0 }
        // The count is taken before full screen, so the next wait only passes on a request from
        // the new player.
        val before = streamRequests()

        // The full-screen button is a classic view of the player, so it is clicked on the UI
        // thread rather than through compose.
        compose.runOnUiThread { compose.activity.findViewById<View>(R.id.exo_fullscreen_button)!!.performClick() }

        // The full-screen video screen, with its own player on the same stream.
        compose.waitUntil(20_000) { compose.activity.findViewById<View>(R.id.exo_player_view) != null }
        compose.waitUntil(20_000) { streamRequests() > before }
    }

    /** The article shows a YouTube part in the block's YouTube player (it plays in place; the video itself needs YouTube). */
    @Test
    fun theYoutubePartShowsTheYoutubePlayer() {
        openArticle()
        compose.waitUntil(20_000) { compose.activity.window.decorView.all().any { it is YouTubePlayerView } }
    }
}
