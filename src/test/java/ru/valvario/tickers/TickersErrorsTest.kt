/*
 * Checks two failure paths of the quotes tab. A failing server shows the error screen, and the
 * reload button fetches the shares once the server answers again. A search with no match shows the
 * empty result. openQuotes dismisses the notifications prompt and opens the quotes tab, then waits
 * for the shares tab title before either test goes on.
 */
package ru.valvario.tickers

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import ru.valvario.main.api.MainActivity
import ru.valvario.news.starter.AppRule

/** The quotes tab when the server fails (error state, retry) and a search that finds nothing. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TickersErrorsTest {
    private val app = AppRule()
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(app).around(compose)

    private fun waitForText(text: String) = compose.waitUntil(20_000) {
        compose.onAllNodes(hasText(text, substring = true), true).fetchSemanticsNodes().isNotEmpty()
    }

    private fun openQuotes() {
        waitForText("Подпишитесь на уведомления")
        compose.onNodeWithText("Напомнить позже").performClick()
        compose.onNodeWithContentDescription("ChartInvestmentMediumStroked").performClick()
        waitForText("Акции")
    }

    @Test
    fun failingServerShowsTheErrorAndRetryLoadsTheShares() {
        openQuotes()
        // Set only after the quotes tab has loaded, so the failure hits the shares list opened
        // next and not the tab itself.
        app.news.failing = true
        compose.onNodeWithText("Акции").performClick()
        waitForText("Что-то пошло не так")

        // Turned off before the retry; if it stayed on, the reload would fail again and the share
        // would never appear.
        app.news.failing = false
        compose.onNodeWithText("Перезагрузить").performClick()
        waitForText("Сбербанк")
    }

    @Test
    fun searchWithNoMatchSaysNothingWasFound() {
        openQuotes()
        compose.onNodeWithText("Поиск").performClick()
        compose.waitUntil(20_000) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(hasSetTextAction()).onLast().performTextInput("нет такого")
        // A query with no server match must lead to the nothing-found text, not an empty list or
        // an error.
        waitForText("Ничего не найдено")
    }
}
