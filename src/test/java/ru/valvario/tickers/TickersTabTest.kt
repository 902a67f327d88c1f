/*
 * Opens each tab of the quotes screen (shares, currency, bonds, futures) and checks that the fake
 * server's names and prices are shown. It also checks that a share quoted at zero is hidden, and
 * that the catalog requests include shares and are sorted alphabetically. Every step waits on the
 * unmerged semantics tree by substring, with a 20 s limit. The request checks run last, over
 * everything the server recorded.
 */
package ru.valvario.tickers

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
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

/** The quotes tab: each of its tabs lists the server's tickers with their prices and changes. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TickersTabTest {
    private val app = AppRule()
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(app).around(compose)

    private fun waitForText(text: String) = compose.waitUntil(20_000) {
        compose.onAllNodes(hasText(text, substring = true), true).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun tickersTabShowsTheServersPricesInEachTab() {
        waitForText("Подпишитесь на уведомления")
        compose.onNodeWithText("Напомнить позже").performClick()
        compose.onNodeWithContentDescription("ChartInvestmentMediumStroked").performClick()

        waitForText("Акции")
        compose.onNodeWithText("Акции").performClick()
        waitForText("Сбербанк")
        // Number strings are matched as substrings, so a longer rendering that contains them also
        // passes.
        waitForText("285,4")
        waitForText("1.25")
        // A ticker the server quotes at zero is left out of the list.
        assertEquals(0, compose.onAllNodes(hasText("Ростелеком", substring = true), true).fetchSemanticsNodes().size)
        compose.onNodeWithText("Валюта").performClick()
        waitForText("Доллар США")
        compose.onNodeWithText("Облигации").performClick()
        waitForText("ОФЗ 26238")
        compose.onNodeWithText("Фьючерсы").performClick()
        waitForText("Нефть Brent")

        // Filters by path prefix, so the catalog requests of every tab are kept, and at least one
        // must end with /share.
        val catalog = app.news.requests.filter { it.path.startsWith("/rbcnews/api/v3/get-tickers-catalog/") }
        assertTrue(catalog.map { it.path }.toString(), catalog.any { it.path.endsWith("/share") })
        // Only the earliest catalog request is checked for the alphabetical sort.
        assertEquals("alphabet", catalog.first().query["sort"])
    }
}
