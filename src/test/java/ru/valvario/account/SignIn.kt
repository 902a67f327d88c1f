/*
 * Gives UI tests reusable steps through the profile tab and the sign-in screens, and lets a single
 * test publish remote config values. SignIn's steps wait for text, click, type, and then chain
 * into start and withCode; withCode reads the one-time code from the account record on NewsServer.
 * Each wait is capped at 20 seconds. On timeout it throws an AssertionError that includes a
 * printout of the semantics tree, so a failed step shows what was on screen. The steps must run in
 * screen order, because each one waits only for text from the screen it expects next.
 */
package ru.valvario.account

import androidx.compose.ui.test.ComposeTimeoutException
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.printToString
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.rules.ExternalResource
import org.koin.core.context.GlobalContext
import ru.valvario.remoteconfig.api.RemoteConfigService
import stubs.NewsServer
import stubs.account

/** The steps a user takes through the profile tab and the sign-in screens, shared by the tests. */
class SignIn(private val compose: AndroidComposeTestRule<*, *>, private val server: () -> NewsServer) {

    /**
     * Checks the unmerged tree (the second argument, true) for any node whose text contains the
     * given text. A word inside a merged button or a longer label therefore counts as shown.
     */
    fun waitForText(text: String) = try {
        compose.waitUntil(20_000) {
            compose.onAllNodes(hasText(text, substring = true), true).fetchSemanticsNodes().isNotEmpty()
        }
    } catch (e: ComposeTimeoutException) {
        // Keeps the timeout as the cause and adds a printout of the whole tree from the root.
        throw AssertionError("\"$text\" not on the screen:\n" + compose.onRoot(true).printToString(), e)
    }

    fun click(text: String) {
        waitForText(text)
        // Unlike waitForText, this matches the whole text, not a substring. When several nodes
        // carry that text, the first one in the tree is clicked.
        val node = compose.onAllNodes(hasText(text), true).onFirst()
        // Below the fold in a scrolling column, the user scrolls to it first.
        runCatching { node.performScrollTo() }
        node.performClick()
    }

    /** Past the push offer of the first start, to the main screen's tab with the [icon]. */
    fun openTab(icon: String) {
        // Expects the push offer to be on screen; if it never shows, this wait fails the test
        // before any tab is looked for.
        waitForText("Подпишитесь на уведомления")
        compose.onNodeWithText("Напомнить позже").performClick()
        // The tab bar is drawn after the pages, so its icon is the last one with that description.
        val tab = hasContentDescription(icon)
        try {
            compose.waitUntil(20_000) { compose.onAllNodes(tab, true).fetchSemanticsNodes().isNotEmpty() }
        } catch (e: ComposeTimeoutException) {
            throw AssertionError("no tab $icon:\n" + compose.onRoot(true).printToString(), e)
        }
        // Waits for any node with the icon's description, then clicks the last one, which is the
        // tab bar's icon.
        compose.onAllNodes(tab, true).onLast().performClick()
    }

    fun type(text: String) {
        // Waits for any editable field and types into the first one in the merged tree. On a
        // screen with several fields, the text always goes into that first field.
        compose.waitUntil(20_000) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(hasSetTextAction()).onFirst().performTextInput(text)
    }

    /** From the profile tab's button [from] (the login banner's) to the next screen, with [login] typed. */
    fun start(login: String, from: String = "Войти через РБК ID") {
        // Order matters: the login field is typed into only after its label shows, and Continue is
        // clicked only after that.
        click(from)
        waitForText("Телефон или почта")
        type(login)
        click("Продолжить")
    }

    /** [login] typed, then the code the stand-in sent to [sentTo] (or [code], if given). */
    fun withCode(login: String, sentTo: String, code: String? = null, from: String = "Войти через РБК ID") {
        start(login, from)
        // This countdown text marks the code screen, so a code has been asked for before
        // codeSentTo is read. The !! fails the test if nothing was sent to sentTo.
        waitForText("Отправить код повторно можно через")
        type(code ?: server().account.codeSentTo(sentTo)!!)
        click("Войти")
    }
}

/** Remote config values the console publishes for one test. */
class PublishedConfig(private val values: Map<String, Any>) : ExternalResource() {
    override fun before() {
        // putAll merges these values over whatever the map already holds. after() clears every
        // key, so values never carry over into the next test.
        FirebaseRemoteConfig.serverValues.putAll(values)
        // The Application has started already: the app's own update fetches what was published.
        GlobalContext.get().get<RemoteConfigService>().update()
    }

    override fun after() {
        // Clears the whole map, including keys this instance did not put there.
        FirebaseRemoteConfig.serverValues.clear()
    }
}
