/*
 * Test helper for the profile settings menu. Every step waits for its screen's text before
 * clicking, so each action runs only after the previous screen has appeared.
 */
package ru.valvario.about

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import ru.valvario.uikit.iconpack.IconPack
import ru.valvario.uikit.iconpack.icon.userProfileMediumStroked

/** Where the user goes for the settings screens: past the push offer, the profile tab, one of its menu items. */
class ProfileMenu(private val compose: ComposeTestRule) {

    /**
     * Polls for up to 20 seconds, matches substrings in the unmerged tree, and fails the test on
     * timeout.
     */
    fun waitForText(text: String) = compose.waitUntil(20_000) {
        compose.onAllNodes(hasText(text, substring = true), true).fetchSemanticsNodes().isNotEmpty()
    }

    fun open(item: String) {
        waitForText("Подпишитесь на уведомления")
        compose.onNodeWithText("Напомнить позже").performClick()
        waitForText("Главное")
        compose.onNodeWithContentDescription(IconPack.userProfileMediumStroked.name).performClick()
        waitForText("Настройки")
        // The item may be off-screen, so the scrollable node that holds the settings title is
        // scrolled to it before the click.
        compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange) and hasAnyDescendant(hasText("Настройки"))).performScrollToNode(hasText(item))
        compose.onNodeWithText(item).performClick()
    }
}
