/*
 * Covers the feed's failure path. AppRule(serverFailing = true) makes the NewsServer fail before
 * the activity starts. The test then turns failing off and taps retry, so the next load succeeds.
 */
package ru.valvario.news.starter

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import ru.valvario.main.api.MainActivity

/** The feed when the news server fails: its error state, and the retry that loads it. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FeedErrorTest {
    private val app = AppRule(serverFailing = true)
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(app).around(compose)

    /**
     * Matches any node, merged or not, whose text contains the given text; fails after 20 seconds.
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
    fun failingServerShowsTheErrorStateAndRetryLoadsTheFeed() {
        skipPushPromotion()

        waitForText("Что-то пошло не так")
        // Must be switched off before the click, or the retry would reach the failing server again
        // and the error state would stay.
        app.news.failing = false
        compose.onNodeWithText("Перезагрузить").performClick()
        waitForText("Правительство обсудило бюджет на следующий год")
    }
}
