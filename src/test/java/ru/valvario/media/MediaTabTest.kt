/*
 * Two tests drive MainActivity through the media tab. One uses the default RadioConfigRule; the
 * other uses radio = false and adds StationsLoadRule. Each chains AppRule outermost, then the
 * radio rules, then the Compose rule. That order resets the NewsServer and sets the config before
 * the activity launches, and stops Koin only after it closes. The first test reads the onboarding
 * flag from storage before and after opening the tab. The second checks the screen and the
 * requests the server received.
 */
package ru.valvario.media

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.annotation.GraphicsMode
import ru.valvario.core.keyvaluestorage.KeyValueStorageProvider
import ru.valvario.main.api.MainActivity
import ru.valvario.media.data.RadioOnboardingStorageImpl
import ru.valvario.news.starter.AppRule
import ru.valvario.radio.RadioConfigRule
import ru.valvario.radio.StationsLoadRule
import ru.valvario.radio.openRadioTab
import ru.valvario.radio.waitForText

/** The media tab: the radio onboarding once, then the radio and video pages by the switcher. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MediaTabTest {
    private val app = AppRule()
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(app).around(RadioConfigRule()).around(compose)

    /**
     * Searches unmerged nodes too, since the second argument is true, and matches the text
     * exactly. The result is true when at least one node holds that text.
     */
    private fun shown(text: String) = compose.onAllNodes(hasText(text), true).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun showsTheRadioOnboardingOnceThenSwitchesBetweenRadioAndVideo() {
        // The flag must start true, meaning a fresh storage where onboarding has not been seen;
        // the later assertion expects it to have flipped.
        assertTrue(onboardingStorage().shouldShowOnboardingFlow.value)
        compose.openRadioTab()
        compose.waitForText("Радио РБК")
        // Seen once: the tab's NEW badge is gone and the choice is kept for the next start.
        assertFalse(shown("NEW"))
        assertFalse(onboardingStorage().shouldShowOnboardingFlow.value)

        compose.onNodeWithText("Видео").performClick()
        // Waits until the radio title leaves the tree, so the video page has replaced the radio
        // page rather than being added beside it.
        compose.waitUntil(20_000) { !shown("Радио РБК") }
        compose.onNodeWithText("Радио").performClick()
        compose.waitForText("Радио РБК")
        // Coming back to radio must not bring the onboarding text again.
        assertFalse(shown("Теперь РБК можно слушать"))
    }

    /**
     * Builds a new RadioOnboardingStorageImpl over the KeyValueStorageProvider from Koin's global
     * context on every call. It works only while the Application's Koin is running, so call it
     * inside a test, not from a field initializer.
     */
    private fun onboardingStorage() = RadioOnboardingStorageImpl(GlobalContext.get().get<KeyValueStorageProvider>())
}

/** With radio off in the remote config: no onboarding, no badge, the radio page says it pauses. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MediaTabRadioOffTest {
    private val app = AppRule()
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(app).around(RadioConfigRule(radio = false)).around(StationsLoadRule()).around(compose)

    @Test
    fun showsThePausedRadioWithoutOnboarding() {
        compose.openRadioTab(onboarding = false)
        compose.waitForText("Радио на паузе")
        assertTrue(compose.onAllNodes(hasText("Теперь РБК можно слушать"), true).fetchSemanticsNodes().isEmpty())
        assertTrue(compose.onAllNodes(hasText("NEW"), true).fetchSemanticsNodes().isEmpty())
        // No request under /microit/ or /radio/ may reach the NewsServer while radio is off.
        assertTrue(app.news.requests.none { it.path.startsWith("/microit/") || it.path.startsWith("/radio/") })
    }
}
