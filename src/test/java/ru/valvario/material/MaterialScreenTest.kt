package ru.valvario.material

import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import ru.valvario.main.api.MainActivity
import ru.valvario.news.starter.AppRule

/** An article opened from the feed: its blocks as the server gives them, related news, the next article. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MaterialScreenTest {
    private val app = AppRule()
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(app).around(compose)

    private fun waitForText(text: String) = compose.waitUntil(20_000) {
        compose.onAllNodes(hasText(text, substring = true), true).fetchSemanticsNodes().isNotEmpty()
    }

    private fun openFromFeed(title: String) {
        waitForText("Подпишитесь на уведомления")
        compose.onNodeWithText("Напомнить позже").performClick()
        waitForText(title)
        compose.onNodeWithText(title).performClick()
    }

    private fun scrollTo(text: String) {
        compose.waitUntil(20_000) {
            runCatching { compose.onNode(hasScrollAction()).performScrollToNode(hasText(text, substring = true)) }.isSuccess
        }
    }

    @Test
    fun articleOpensFromTheFeedWithItsBodyRelatedNewsAndTheNextArticle() {
        openFromFeed("Правительство обсудило бюджет на следующий год")

        waitForText("Кабинет министров одобрил проект бюджета")
        scrollTo("Бюджет остается сбалансированным")
        scrollTo("Расходы на образование и медицину")
        scrollTo("Министр рассказал о планах на весну")
        scrollTo("Центробанк сохранил ключевую ставку")
        val paths = app.news.requests.map { it.path }
        assertTrue(paths.toString(), "/rbcnews/api/v3/news/rbcnews/192de27c0000000000000000" in paths)
        assertTrue(paths.toString(), "/rbcnews/api/v3/infinity_news/rbcnews/192de27c0000000000000000" in paths)
        assertTrue(paths.toString(), "/rbcnews/api/v3/news/rbcnews/192de27c0000000000000001" in paths)
    }
}
