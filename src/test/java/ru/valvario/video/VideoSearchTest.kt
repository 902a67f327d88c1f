/*
 * Opens the list of all videos and types into its search bar, checking the matches, the empty
 * result and the return to the full list. Every query replaces the whole text, and each step waits
 * for a title that only its expected result shows before it checks anything.
 */
package ru.valvario.video

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.performTextReplacement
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

/** The video list's search bar shows the server's videos that match, or that nothing was found. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class VideoSearchTest {
    private val app = AppRule()
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(app).around(compose)

    /**
     * Checks once, without waiting, whether any node in the unmerged tree holds the text.
     */
    private fun found(text: String) = compose.onAllNodes(hasText(text, substring = true), true).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun searchShowsTheMatchingVideosOrNothingFound() {
        compose.openVideoTab()
        compose.clickOnVideoTab("Все видео")
        compose.waitForTabToClose()
        compose.waitForText("Рынок нефти после решения ОПЕК+")

        compose.onNode(hasSetTextAction()).performTextReplacement("рын")
        compose.waitForText("Разговор о рынке жилья")
        assertTrue(found("Рынок нефти после решения ОПЕК+"))
        // A title from the full list that doesn't match must be gone, so the list shows only
        // search results.
        assertTrue(!found("Как меняется ставка по ипотеке"))
        // The last search request carries the typed text as its query parameter.
        assertEquals("рын", app.news.requests.last { it.path == "/rbcnews/api/v3/video/search" }.query["query"])

        compose.onNode(hasSetTextAction()).performTextReplacement("футбол")
        compose.waitForText("Ничего не найдено")

        // An emptied search bar shows the list again.
        compose.onNode(hasSetTextAction()).performTextReplacement("")
        compose.waitForText("Как меняется ставка по ипотеке")
    }
}
