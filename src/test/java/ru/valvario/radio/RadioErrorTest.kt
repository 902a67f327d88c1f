/*
 * Starts with the server failing, so the stations cannot load and the radio tab shows its error.
 * StationsLoadRule loads the stations again once the server is failing, so the screen sees that
 * failed load and not an earlier one from the app's start. Then the failure is cleared and the
 * retry button must bring the station.
 */
package ru.valvario.radio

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
import ru.valvario.news.starter.AppRule

/** Stations that can't be had: the radio tab shows the error, and its button loads them again. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RadioErrorTest {
    /**
     * serverFailing makes every request fail from the start.
     */
    private val app = AppRule(serverFailing = true)
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(app).around(RadioConfigRule()).around(StationsLoadRule()).around(compose)

    @Test
    fun showsTheErrorAndLoadsTheStationsAgain() {
        compose.openRadioTab()
        compose.waitForText("Техническая заминка")

        // Cleared before the click, so the reload succeeds.
        app.news.failing = false
        compose.onNodeWithText("Перезагрузить").performClick()
        compose.waitForText("107,8 FM")
    }
}
