/*
 * Walks the app by touch in a Robolectric-run Compose test and checks that controls fit the screen
 * at each stop. The rule chain applies the app rule before the activity rule starts and removes it
 * after the activity rule finishes. Each call to touch waits for its control and checks the
 * controls' bounds against the root. It then clicks the control and waits for text from the next
 * screen. The test chains these calls, so every step relies on the screen the previous one
 * reached.
 */
package ru.valvario.main

import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.click
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.printToString
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import ru.valvario.main.api.MainActivity
import ru.valvario.news.starter.AppRule

/**
 * A phone of 360 by 740 dp, walked by touch from the start: the push offer, the feed, an article,
 * each tab and the sign-in screen. Every control outside a scrolling list, and every control the
 * walk touches, has a size and lies on the screen, and each touch where it is drawn reaches it.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
class ScreenWalkTest {
    private val app = AppRule()
    private val compose = createAndroidComposeRule<MainActivity>()

    /**
     * Outer rule first: app wraps compose, so it is in place for the whole life of the activity.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(app).around(compose)

    /**
     * Nodes under any vertical or horizontal scroll container may sit outside the viewport until
     * scrolled, so the screen-wide check in touch skips them.
     */
    private val inList = hasAnyAncestor(
        SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange) or
            SemanticsMatcher.keyIsDefined(SemanticsProperties.HorizontalScrollAxisRange)
    )

    /**
     * Searches the unmerged tree and throws a timeout error if nothing matches within 20 seconds.
     */
    private fun waitFor(matcher: SemanticsMatcher) = compose.waitUntil(20_000) {
        compose.onAllNodes(matcher, true).fetchSemanticsNodes().isNotEmpty()
    }

    private fun assertOnScreen(node: SemanticsNode) {
        // Root bounds stand for the screen; edges are inclusive, so a control whose right edge
        // equals the root's right edge passes.
        val screen = compose.onRoot(true).fetchSemanticsNode().boundsInRoot
        val at = node.boundsInRoot
        assertTrue(
            "${node.config} is 0 px or off the screen at $at:\n" + compose.onRoot(true).printToString(),
            at.width > 0 && at.height > 0 && at.left >= screen.left && at.top >= screen.top &&
                at.right <= screen.right && at.bottom <= screen.bottom,
        )
    }

    /** Checks the screen's controls and the one [control] finds (the last: the tab bar is drawn over the pages), touches it, and waits for [next]. */
    private fun touch(control: SemanticsMatcher, next: String) {
        waitFor(control)
        compose.waitForIdle()
        // Runs after idle so bounds reflect the settled layout, not a mid-animation frame.
        compose.onAllNodes(hasClickAction() and !inList, true).fetchSemanticsNodes().forEach(::assertOnScreen)
        val target = compose.onAllNodes(control, true).onLast()
        assertOnScreen(target.fetchSemanticsNode())
        target.performTouchInput { click() }
        // Substring match lets the expected text be part of a longer title or label.
        waitFor(hasText(next, substring = true))
    }

    @Test
    fun everyScreenWithinThreeTouchesOfTheStartFitsAPhone() {
        // Steps must keep this order, since each control is only present on the screen the
        // previous step's text confirmed.
        touch(hasText("Напомнить позже"), next = "Правительство обсудило бюджет на следующий год")
        touch(hasText("Правительство обсудило бюджет на следующий год"), next = "Кабинет министров одобрил проект бюджета")
        touch(hasContentDescription("ChevronLeftMedium"), next = "Центробанк сохранил ключевую ставку")
        touch(hasContentDescription("PlayMediumStroked"), next = "Видео")
        touch(hasText("Видео"), next = "Последние видео")
        touch(hasContentDescription("ChartInvestmentMediumStroked"), next = "Акции")
        touch(hasText("Акции"), next = "Газпром")
        touch(hasContentDescription("UserProfileMediumStroked"), next = "Авторизуйтесь")
        touch(hasText("Войти через РБК ID"), next = "Телефон или почта")
        touch(hasContentDescription("ChevronLeftMedium"), next = "Авторизуйтесь")
    }
}
