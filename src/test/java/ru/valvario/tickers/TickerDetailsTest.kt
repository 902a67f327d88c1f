/*
 * Opens a share's details from the quotes tab and checks each part against the fake server: price
 * and yearly range, the chart per period, and the news, dividends, indicators and overview tabs. A
 * second test opens a bond's coupon tab and checks the days-left count against today's date. The
 * helpers poll the unmerged tree, tab() clicks the first match, and paths() snapshots the request
 * paths the server has seen so far.
 */
package ru.valvario.tickers

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.time.Duration
import java.time.Instant
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import ru.valvario.main.api.MainActivity
import ru.valvario.news.starter.AppRule

/** A ticker's details, opened from the quotes tab: chart per period, trades, news, dividends, rates, about. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TickerDetailsTest {
    private val app = AppRule()
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(app).around(compose)

    private fun waitForText(text: String) = compose.waitUntil(20_000) {
        compose.onAllNodes(hasText(text, substring = true), true).fetchSemanticsNodes().isNotEmpty()
    }

    /** The tab row comes before the tabs' own titles; it scrolls to show the tabs beside the selected one. */
    private fun tab(title: String) = compose.onAllNodes(hasText(title), true).onFirst().performClick()

    /**
     * Builds a new list on every call, so each assert sees the requests made up to that moment.
     */
    private fun paths() = app.news.requests.map { it.path }

    @Test
    fun detailsShowTheServersChartDividendsAboutAndNews() {
        waitForText("Подпишитесь на уведомления")
        compose.onNodeWithText("Напомнить позже").performClick()
        compose.onNodeWithContentDescription("ChartInvestmentMediumStroked").performClick()
        waitForText("Акции")
        compose.onNodeWithText("Акции").performClick()
        waitForText("Сбербанк")
        compose.onNodeWithText("Сбербанк", substring = true).performClick()

        waitForText("285.4000 ₽")
        waitForText("Годовой диапазон")
        // The path list is the failure message, so a missing call shows which calls were made
        // instead.
        assertTrue(paths().toString(), "/rbcnews/api/v3/ticker/181" in paths())
        assertTrue(paths().toString(), "/rbcnews/api/v3/ticker-graph/181/d" in paths())
        // The range request joins both periods, d and y, in one path segment.
        assertTrue(paths().toString(), "/rbcnews/api/v3/ticker-range/181/d,y" in paths())

        // Choosing the week period must request the W graph. The wait covers the reload, which is
        // asynchronous.
        compose.onNodeWithText("1Н").performClick()
        compose.waitUntil(20_000) { "/rbcnews/api/v3/ticker-graph/181/W" in paths() }
        tab("Новости")
        waitForText("Крупная компания объявила о слиянии")
        tab("Дивиденды")
        waitForText("3-й квартал 2026")
        tab("Показатели")
        waitForText("P/E")
        tab("Обзор")
        waitForText("Крупнейший банк страны")
        // last takes the newest news request, in case the news was loaded more than once.
        val news = app.news.requests.last { it.path == "/rbcnews/api/v3/tickers-news" }
        assertTrue(news.query.toString(), news.query["tickersIds"] == "181")
    }

    @Test
    fun bondsCouponTabCountsTheDaysLeftToTheNextCoupon() {
        waitForText("Подпишитесь на уведомления")
        compose.onNodeWithText("Напомнить позже").performClick()
        compose.onNodeWithContentDescription("ChartInvestmentMediumStroked").performClick()
        waitForText("Облигации")
        compose.onNodeWithText("Облигации").performClick()
        waitForText("ОФЗ 26238")
        compose.onNodeWithText("ОФЗ 26238", substring = true).performClick()
        waitForText("Дата погашения")
        tab("Купоны")

        // The stand-in's next coupon of this bond is paid on 2035-06-04.
        waitForText("Остал")
        val left = compose.onAllNodes(hasText("Остал", substring = true), true).fetchSemanticsNodes()
            .first().config[SemanticsProperties.Text].joinToString()
        // Counts whole days from now, truncated: with 3 days and 20 hours left, toDays gives 3.
        // The text must show that count followed by a no-break space and д, and the minus check
        // rejects a negative count.
        val days = Duration.between(Instant.now(), Instant.parse("2035-06-04T00:00:00Z")).toDays()
        assertTrue(left, left.contains("$days\u00a0д") && !left.contains("-"))
    }
}
