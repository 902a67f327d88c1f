/*
 * Searches tickers from the quotes tab. It checks that the typed text reaches the server's search
 * request and that picking a match opens its details. After going back and clearing the field, the
 * last query must be listed among the recent searches, with a clear button. Input fields are found
 * by their SetText action, not by text, and the last such node in tree order is used.
 */
package ru.valvario.tickers

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import ru.valvario.main.api.MainActivity
import ru.valvario.news.starter.AppRule

/** Ticker search from the quotes tab: the server's matches, and the search kept among the recent ones. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TickerSearchTest {
    private val app = AppRule()
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(app).around(compose)

    private fun waitForText(text: String) = compose.waitUntil(20_000) {
        compose.onAllNodes(hasText(text, substring = true), true).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun searchShowsTheServersMatchesAndKeepsTheSearchAmongRecentOnes() {
        waitForText("Подпишитесь на уведомления")
        compose.onNodeWithText("Напомнить позже").performClick()
        compose.onNodeWithContentDescription("ChartInvestmentMediumStroked").performClick()
        waitForText("Поиск")
        compose.onNodeWithText("Поиск").performClick()

        // The search field appears only after the search screen opens, so the test waits for any
        // node that accepts text input.
        compose.waitUntil(20_000) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(hasSetTextAction()).onLast().performTextInput("евр")
        waitForText("EUR/RUB")
        // The newest search request must carry the whole typed query.
        assertEquals("евр", app.news.requests.last { it.path == "/rbcnews/api/v3/ticker-search" }.query["search"])
        compose.onNodeWithText("Евро", substring = true).performClick()
        // The week-period button shows that the details screen has opened.
        waitForText("1Н")

        compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }
        compose.waitUntil(20_000) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        // An empty field shows the recent searches instead of matches, and the earlier query must
        // be among them.
        compose.onAllNodes(hasSetTextAction()).onLast().performTextClearance()
        waitForText("Очистить")
        waitForText("евр")
    }
}
