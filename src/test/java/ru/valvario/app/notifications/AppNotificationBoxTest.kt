/*
 * Checks in-app notifications. The test passes the push offer, waits for the feed's first
 * headline, then takes the AppNotificationManager from the Koin graph and posts a success message
 * through it. The message must appear within 5 seconds and, after a left swipe, leave the screen
 * within 4. The manager's notifications list must be empty afterwards, so the swipe has to remove
 * the model itself, not just hide its view.
 */
package ru.valvario.app.notifications

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.koin.mp.KoinPlatformTools
import org.robolectric.annotation.GraphicsMode
import ru.valvario.app.notifications.api.AppNotificationManager
import ru.valvario.app.notifications.api.AppNotificationModel
import ru.valvario.main.api.MainActivity
import ru.valvario.news.starter.AppRule

/** A message posted through AppNotificationManager shows over the current screen and swipes away. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppNotificationBoxTest {
    private val app = AppRule()
    private val compose = createAndroidComposeRule<MainActivity>()

    /**
     * AppRule is the outer rule: it is set up before the compose rule launches MainActivity and
     * torn down after it.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(app).around(compose)

    /**
     * Searches the unmerged tree for a substring, so text inside the notification's merged layout
     * still counts.
     */
    private fun shown(text: String) =
        compose.onAllNodes(hasText(text, substring = true), true).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun aPostedMessageShowsOverTheScreenAndIsSwipedAway() {
        compose.waitUntil(20_000) { shown("Подпишитесь на уведомления") }
        compose.onNodeWithText("Напомнить позже").performClick()
        // This headline means the feed has loaded, so the message is posted over a settled screen.
        compose.waitUntil(20_000) { shown("Правительство обсудило бюджет на следующий год") }

        // Takes the same manager instance the app uses, from the default Koin context.
        val manager = KoinPlatformTools.defaultContext().get().get<AppNotificationManager>()
        manager.show(AppNotificationModel.success(title = "Подписка оформлена", subtitle = "Спасибо!"))
        compose.waitUntil(5_000) { shown("Подписка оформлена") }

        compose.onNodeWithText("Подписка оформлена").performTouchInput { swipeLeft() }
        compose.waitUntil(4_000) { !shown("Подписка оформлена") }
        // Checks the manager's state directly, so a view that is merely hidden while its model
        // stays would fail here.
        assertTrue(manager.notifications.value.isEmpty())
    }
}
