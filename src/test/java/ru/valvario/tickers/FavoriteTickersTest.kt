/*
 * Marks a share as a favourite on its details screen and follows it to the favourites tab and to
 * the home feed's favourite-tickers row. Both helpers search the unmerged semantics tree by
 * substring: waitForText polls for up to 20 s, and count returns how many nodes match right now.
 * The flow dismisses the notifications prompt, walks the quotes tab to a share, taps the star,
 * goes back, and opens favourites and then home. Finally it checks that the server was asked for
 * exactly the favourite's ticker.
 */
package ru.valvario.tickers

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.hasContentDescription
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import ru.valvario.main.api.MainActivity
import ru.valvario.news.starter.AppRule

/** A ticker made a favourite on its screen shows in the favourites tab and in the feed's favourite-tickers row. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FavoriteTickersTest {
    private val app = AppRule()
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(app).around(compose)

    private fun waitForText(text: String) = compose.waitUntil(20_000) {
        // The unmerged tree also finds labels that are merged into clickable rows.
        compose.onAllNodes(hasText(text, substring = true), true).fetchSemanticsNodes().isNotEmpty()
    }

    private fun count(text: String) = compose.onAllNodes(hasText(text, substring = true), true).fetchSemanticsNodes().size

    @Test
    fun favouriteShowsInTheFavouritesTabAndTheFeedsRow() {
        waitForText("Подпишитесь на уведомления")
        // The notifications prompt comes first at start, so it is dismissed before the bottom bar
        // is used.
        compose.onNodeWithText("Напомнить позже").performClick()
        compose.onNodeWithContentDescription("ChartInvestmentMediumStroked").performClick()
        waitForText("Акции")
        compose.onNodeWithText("Акции").performClick()
        waitForText("Сбербанк")
        compose.onNodeWithText("Сбербанк", substring = true).performClick()
        // Waiting for the price means the details screen has loaded before the star is tapped.
        waitForText("285.4000 ₽")
        compose.onNodeWithContentDescription("FavoriteStarMediumFilled").performClick()
        // The star's filled badge on the cover tells the favourite is saved.
        compose.waitUntil(20_000) {
            // Waits for two filled-star nodes rather than any one, so the button turning filled is
            // not enough by itself.
            compose.onAllNodes(hasContentDescription("FavoriteStarMediumFilled")).fetchSemanticsNodes().size == 2
        }

        // The back dispatcher is called on the UI thread, where it must run.
        compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }
        compose.onNodeWithContentDescription("FavoriteStarMediumStroked").performClick()
        // The favourites page holds the favourite only, not the other shares.
        compose.waitUntil(20_000) { count("Сбербанк") == 1 && count("Газпром") == 0 }
        compose.onNodeWithContentDescription("HomeMediumStroked").performClick()
        waitForText("SBER")
        // tickersIds must equal exactly the id the detail requests use, so a request listing more
        // tickers does not match.
        assertTrue(app.news.requests.any { it.path == "/rbcnews/api/v3/tickers" && it.query["tickersIds"] == "181" })
    }
}
