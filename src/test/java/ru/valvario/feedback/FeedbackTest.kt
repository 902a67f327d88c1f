/*
 * Checks the feedback flow. It picks a reason in Profile → Feedback and fills the email field. It
 * then checks that tapping Send with no message sends nothing, fills the message and sends again.
 * After the thank-you text shows, it parses the last feedback request the test server recorded as
 * JSON. The email, the signed-out login value, and a body that starts with the category and ends
 * with the message are all checked.
 */
package ru.valvario.feedback

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import ru.valvario.about.ProfileMenu
import ru.valvario.main.api.MainActivity
import ru.valvario.news.starter.AppRule
import stubs.feedback

/** Profile -> Feedback: a reason, the form, the message sent to the auth server, the thank-you page. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FeedbackTest {
    private val app = AppRule()
    private val compose = createAndroidComposeRule<MainActivity>()
    private val menu = ProfileMenu(compose)

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(app).around(compose)

    @Test
    fun messageIsSentAndThanked() {
        menu.open("Обратная связь")
        // This entry marks the list of reasons, so the reason below is tapped only once that list
        // has loaded.
        menu.waitForText("Восстановление пароля")
        compose.onNodeWithText("Не открывается материал").performClick()

        menu.waitForText("Опишите проблему")
        // Fields are picked by position in the merged tree: index 0 is the email and index 1 is
        // the message.
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("reader@example.com")
        // Without a message nothing is sent.
        val sentBefore = app.news.feedback.size
        compose.onNodeWithText("Отправить").performClick()
        compose.waitForIdle()
        // An unchanged count means the tap with no message sent no request.
        assertEquals(sentBefore, app.news.feedback.size)
        compose.onAllNodes(hasSetTextAction())[1].performTextInput("Статья не открывается")
        Thread.sleep(600) // the button ignores a second tap within 500 ms
        compose.onNodeWithText("Отправить").performClick()

        menu.waitForText("Спасибо!")
        // last() is the request sent by the second tap.
        val sent = Json.parseToJsonElement(app.news.feedback.last().body).jsonObject
        assertEquals("reader@example.com", sent.getValue("email").jsonPrimitive.content)
        // No sign-in happens in this test, so the login field carries "UNAUTHORIZED".
        assertEquals("UNAUTHORIZED", sent.getValue("login").jsonPrimitive.content)
        val body = sent.getValue("body").jsonPrimitive.content
        // The body is passed as the assertion message, so a failure shows what was sent.
        assertTrue(body, body.startsWith("Category: Не открывается материал") && body.endsWith("Статья не открывается"))
    }
}
