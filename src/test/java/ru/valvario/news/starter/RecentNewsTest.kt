/*
 * Opens the recent-news list from the feed's app bar and checks the category set of its news_feed
 * request. It then scrolls to request and show the next page. The NewsServer's request log,
 * cleared by AppRule before the test, is how the test sees what the app asked for.
 */
package ru.valvario.news.starter

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import ru.valvario.main.api.MainActivity

/** The recent-news list, opened from the feed's app bar, shows the server's feed. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RecentNewsTest {
    private val app = AppRule()
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(app).around(compose)

    private fun waitForText(text: String) = compose.waitUntil(20_000) {
        compose.onAllNodes(hasText(text, substring = true), true).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun recentNewsOpensFromTheFeedWithTheServersNews() {
        // The first-start push offer has to be dismissed before the feed and its app bar can be
        // reached.
        waitForText("Подпишитесь на уведомления")
        compose.onNodeWithText("Напомнить позже").performClick()
        waitForText("Правительство обсудило бюджет на следующий год")

        compose.onNodeWithContentDescription("ic_recent_news").performClick()
        waitForText("Новости")
        waitForText("Крупная компания объявила о слиянии")
        // Takes the newest news_feed request, the recent list's own load rather than an earlier
        // feed load; last throws NoSuchElementException if there is none.
        val feed = app.news.requests.last { it.path == "/rbcnews/api/v3/news_feed" }
        // Compared as sets, so the order of the comma-separated categories doesn't matter;
        // getValue throws if the request had no category parameter.
        assertEquals(
            setOf("business", "society", "politics", "sport", "technology_and_media", "economics"),
            feed.query.getValue("category").split(',').toSet(),
        )

        // Its next page holds the older news, before the last one loaded.
        scrollListTo("Биржевые индексы выросли по итогам дня")
        // Expects the same before cursor as the main feed's next page: items older than the last
        // one loaded.
        compose.waitUntil(20_000) {
            app.news.requests.any { it.path == "/rbcnews/api/v3/news_feed" && it.query["before"] == "rbcnews/192de27d0000000000000013" }
        }
        scrollListTo("Лыжники открыли сезон на домашней трассе")
    }

    /**
     * Takes the first node that can scroll to an index and has a vertical range, which skips
     * sideways lists such as tabs. It scrolls until a node containing the text is composed.
     */
    private fun scrollListTo(text: String) =
        compose.onAllNodes(hasScrollToIndexAction() and SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange))
            .onFirst().performScrollToNode(hasText(text, substring = true))
}
