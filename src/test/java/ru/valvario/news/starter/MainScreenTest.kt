/*
 * A smoke test of startup. It dismisses the first-start push offer and waits for the main tab
 * title and a top headline. It then checks that the NewsServer received the main_news request.
 */
package ru.valvario.news.starter

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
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

/** The program's start: the Application, Koin and MainActivity on the main screen with the feed. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainScreenTest {
    private val app = AppRule()
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(app).around(compose)

    /**
     * Polls for any node, merged or not, containing the text; fails the test after 20 seconds.
     */
    private fun waitForText(text: String) = compose.waitUntil(20_000) {
        compose.onAllNodes(hasText(text, substring = true), true).fetchSemanticsNodes().isNotEmpty()
    }

    /** The first start offers push notifications once; "later" leads to the main screen. */
    private fun skipPushPromotion() {
        waitForText("Подпишитесь на уведомления")
        compose.onNodeWithText("Напомнить позже").performClick()
    }

    @Test
    fun opensOnTheMainScreenWithTheServersTopNews() {
        skipPushPromotion()

        waitForText("Главное")
        waitForText("Правительство обсудило бюджет на следующий год")
        // The top news come from the server's main_news.
        val paths = app.news.requests.map { it.path }
        assertTrue(paths.toString(), "/rbcnews/api/v3/main_news" in paths)
    }
}
