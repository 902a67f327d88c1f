/*
 * Takes a data message from delivery to tap. The message is fed straight into a messaging service
 * that Robolectric builds. The notification it posts is read back from the notification manager.
 * The main activity is then launched with the intent that the notification's PendingIntent holds.
 * An empty compose rule is used because ActivityScenario launches the activity inside the test.
 * The article request recorded by app.news and the events kept in PushStore show what reached the
 * server.
 */
package ru.valvario.push

import android.Manifest
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.firebase.messaging.RemoteMessage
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
import ru.valvario.main.api.MainActivity
import ru.valvario.news.starter.AppRule
import ru.valvario.push.notifications.data.RemoteMessagingService
import stubs.PushStore

/** A push that reaches the messaging service becomes a system notification; its tap opens the article. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PushNotificationTest {
    private val app = AppRule()
    private val compose = createEmptyComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(app).around(compose)

    private val context: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun aReceivedPushBecomesANotificationWhoseTapOpensTheArticle() {
        // Since Android 13 a notification is posted only with POST_NOTIFICATIONS, so the
        // permission is granted first.
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val service = Robolectric.setupService(RemoteMessagingService::class.java)
        // The service gets a token before any message, as it would from Firebase.
        service.onNewToken("token-push")
        service.onMessageReceived(
            RemoteMessage.Builder("reader@fcm.googleapis.com").setData(
                mapOf(
                    "title" to "Срочно", "body" to "Правительство обсудило бюджет",
                    "url" to "http://localhost:8089/politics/192de27c0000000000000000",
                    "id" to "192de27c0000000000000000", "project" to "rbcnews", "notificationId" to "4711",
                )
            ).build()
        )
        // Runs the work queued on the main looper, so the notification is posted before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle()

        // single() fails if no notification was posted or if more than one was.
        val notification = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Правительство обсудило бюджет", notification.extras.getString(Notification.EXTRA_TEXT))

        // savedIntent is the Intent inside the PendingIntent, so launching it reproduces the tap.
        // use closes the scenario at the end.
        ActivityScenario.launch<MainActivity>(shadowOf(notification.contentIntent).savedIntent).use {
            // The article screen shows the server's article.
            compose.waitUntil(20_000) {
                compose.onAllNodes(hasText("бюджет на следующий год. Подробности в материале.", substring = true), true)
                    .fetchSemanticsNodes().isNotEmpty()
            }
            // The id in this path is the message's "id" field.
            assertTrue(app.news.requests.any { it.path == "/rbcnews/api/v3/news/rbcnews/192de27c0000000000000000" })
            // The service confirmed the delivery, the tap the reading.
            compose.waitUntil(10_000) { PushStore.events.count { it["notificationId"]?.jsonPrimitive?.content == "4711" } == 2 }
            // takeLast(2) checks their order: delivery, then read.
            assertEquals(listOf("delivery", "read"), PushStore.events.map { it["type"]!!.jsonPrimitive.content }.takeLast(2))
        }
    }
}
