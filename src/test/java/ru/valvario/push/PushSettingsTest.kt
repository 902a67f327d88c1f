/*
 * Covers three things: the push offer at start, the notification settings screen from the profile
 * menu, and what the push server keeps for each token. A token is given to RemoteMessagingService
 * first, so there is one to subscribe. Each click is followed by a poll of PushStore until that
 * token's settings arrive. The poll idles the main looper each round, so the queued work of the
 * app and the request keep moving. The last test launches the activity a second time to check that
 * "later" is remembered.
 */
package ru.valvario.push

import android.app.Application
import android.app.NotificationManager
import android.os.Looper
import android.provider.Settings
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import ru.valvario.about.ProfileMenu
import ru.valvario.main.api.MainActivity
import ru.valvario.news.starter.AppRule
import ru.valvario.push.notifications.data.RemoteMessagingService
import stubs.PushStore

/** The push-promotion prompt, the notification settings screen and what reaches the push server. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PushSettingsTest {
    private val app = AppRule()
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(app).around(compose)

    private val context: Application = ApplicationProvider.getApplicationContext()

    /**
     * Each poll idles the main looper first, so work posted to it runs between looks. Matching is
     * by substring over the unmerged tree.
     */
    private fun waitForText(text: String) = compose.waitUntil(20_000) {
        shadowOf(Looper.getMainLooper()).idle()
        compose.onAllNodes(hasText(text, substring = true), true).fetchSemanticsNodes().isNotEmpty()
    }

    /** The server's kept settings of [token], as id to active. */
    private fun keptSettings(token: String) = PushStore.settings[token]?.get("settings")?.jsonArray
        ?.associate { it.jsonObject["id"]!!.jsonPrimitive.content to it.jsonObject["active"]!!.jsonPrimitive.content }

    @Test
    fun thePromptSubscribesTheTokenAndOpensTheDeviceSettingsWhenTheyAreOff() {
        // With notifications off, the offer's button must also send the user to the device's
        // settings.
        shadowOf(context.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        Robolectric.setupService(RemoteMessagingService::class.java).onNewToken("token-prompt")

        waitForText("Подпишитесь на уведомления")
        compose.onNodeWithText("Включить уведомления").performClick()

        // Waits until the server holds this token's settings, then compares the whole map.
        compose.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); keptSettings("token-prompt") != null }
        assertEquals(mapOf("important" to "true", "urgent" to "true"), keptSettings("token-prompt"))
        // nextStartedActivity takes the intent that Robolectric recorded when the activity
        // started.
        val deviceSettings = shadowOf(context).nextStartedActivity
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, deviceSettings.action)
        assertEquals(context.packageName, deviceSettings.getStringExtra(Settings.EXTRA_APP_PACKAGE))
    }

    @Test
    fun theSettingsScreenFromTheProfileMenuSendsAToggle() {
        Robolectric.setupService(RemoteMessagingService::class.java).onNewToken("token-settings")
        // ProfileMenu opens the named item from the profile tab.
        ProfileMenu(compose).open("Уведомления")
        waitForText("Срочные новости")
        waitForText("Важные новости")

        compose.onNodeWithText("Срочные новости").performClick()

        compose.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); keptSettings("token-settings") != null }
        // The whole map is compared, so after one toggle both ids must be kept.
        assertEquals(mapOf("important" to "false", "urgent" to "true"), keptSettings("token-settings"))
    }

    @Test
    fun laterMarksThePromptShownSoTheNextStartDoesNotOfferIt() {
        waitForText("Подпишитесь на уведомления")
        // "Later" closes the offer, and the main feed must show.
        compose.onNodeWithText("Напомнить позже").performClick()
        waitForText("Главное")
        // A second launch in the same process, so anything the first one stored is still there.
        ActivityScenario.launch(MainActivity::class.java).use {
            waitForText("Главное")
            // waitForIdle lets the new screen settle before the absence check, which does not
            // wait.
            compose.waitForIdle()
            assertTrue(compose.onAllNodes(hasText("Подпишитесь на уведомления"), true).fetchSemanticsNodes().isEmpty())
        }
    }
}
