/*
 * Starts MainActivity with the published flag on and checks which video endpoints the video tab
 * calls, and with what limits. It then pages the popular videos through the repository.
 */
package ru.valvario.video

import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import ru.valvario.account.PublishedConfig
import ru.valvario.main.api.MainActivity
import ru.valvario.news.starter.AppRule
import ru.valvario.video.api.domain.repository.VideosRepository

/** With the published flag "popular instead of last" the video tab reads the server's popular videos. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// A phone's screen, so that the last videos' title lies within it below the popular block.
@Config(qualifiers = "w411dp-h891dp")
class VideoRulesTest {
    private val app = AppRule()
    private val popularInsteadOfLast = PublishedConfig(mapOf("a_f_video_popular_xavier" to true))
    private val compose = createAndroidComposeRule<MainActivity>()

    /**
     * PublishedConfig sits between the app rule and the compose rule, so the flag is published
     * before the activity starts.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(app).around(popularInsteadOfLast).around(compose)

    @Test
    fun popularFlagLoadsThePopularBlockFromThePopularVideos() {
        compose.openVideoTab()
        compose.waitForText("Главные новости дня в прямом эфире")

        // single() also fails if the popular list was requested more than once.
        val popular = app.news.requests.single { it.path == "/rbcnews/api/v3/video/popular" }
        assertEquals("10", popular.query["limit"])
        val last = app.news.requests.single { it.path == "/rbcnews/api/v3/video/last" }
        // The last videos still load alongside the popular block, with their own limit.
        assertEquals("21", last.query["limit"])
    }

    @Test
    fun popularVideosPageOnAfterTheLastVideoOfThePage() {
        val repository = GlobalContext.get().get<VideosRepository>()
        val first = runBlocking { repository.getPopularVideos(true, 1, null) }.getOrThrow().videos.single()
        val next = runBlocking { repository.getPopularVideos(true, 1, first.id) }.getOrThrow().videos.single()
        assertNotEquals(first.id, next.id)
    }
}
