/*
 * Checks the theme setting. It picks the dark theme in Profile → Appearance, checks that
 * AppCompatDelegate's default night mode becomes MODE_NIGHT_YES, and then simulates the next
 * start. That means stopping Koin, resetting the night mode and calling ReaderApp.onCreate again,
 * after which the kept choice must be applied. The default night mode is process-wide static
 * state, so resetNightMode puts it back to follow-system after every test.
 */
package ru.valvario.darkmode

import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.annotation.GraphicsMode
import ru.valvario.about.ProfileMenu
import ru.valvario.main.api.MainActivity
import ru.valvario.news.starter.AppRule
import ru.valvario.news.starter.app.ReaderApp

/** Profile -> Appearance: the chosen theme is applied, kept, and applied again at the next start. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ThemeSettingsTest {
    private val app = AppRule()
    private val compose = createAndroidComposeRule<MainActivity>()
    /**
     * ProfileMenu only wraps the compose rule here; it is used inside the test, after the rules
     * have launched the activity.
     */
    private val menu = ProfileMenu(compose)

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(app).around(compose)

    @After
    fun resetNightMode() = AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)

    @Test
    fun darkThemeIsKeptAndAppliedAtTheNextStart() {
        menu.open("Внешний вид")
        menu.waitForText("Тема приложения")
        compose.onNodeWithText("Тёмная").performClick()
        // Lets the click's handling finish before the global night mode is read.
        compose.waitForIdle()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())

        // The next start: a fresh night mode and Koin graph; the Application applies the kept choice.
        stopKoin()
        // Resetting first means that MODE_NIGHT_YES after onCreate can only come from the choice
        // the app kept.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        // onCreate runs again on the existing application instance; stopKoin above lets it build a
        // new graph.
        ApplicationProvider.getApplicationContext<ReaderApp>().onCreate()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }
}
