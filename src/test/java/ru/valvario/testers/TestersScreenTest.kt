/*
 * Checks that in a build that is not production, tapping the version line on the About screen
 * opens the testers screen. That screen shows the auth URL and, after scrolling to the all button,
 * the remote-config keys. The test reads the AppInfo already held by Koin, then loads a module
 * that replaces it with a delegate overriding only isProdBuild. This happens before the menu is
 * opened, so the About screen sees a stage build.
 */
package ru.valvario.testers

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.koin.mp.KoinPlatformTools
import org.robolectric.annotation.GraphicsMode
import ru.valvario.about.ProfileMenu
import ru.valvario.core.app.info.AppInfo
import ru.valvario.main.api.MainActivity
import ru.valvario.news.starter.AppRule
import ru.valvario.news.starter.BuildConfig

/** Outside a production build the version on the About screen opens the testers screen, and it the remote-config keys. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TestersScreenTest {
    private val app = AppRule()
    private val compose = createAndroidComposeRule<MainActivity>()
    private val menu = ProfileMenu(compose)

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(app).around(compose)

    @Test
    fun versionTapOpensTestersInAStageBuild() {
        // Read before the override is loaded, so the delegate wraps the original instance and not
        // itself.
        val production = KoinPlatformTools.defaultContext().get().get<AppInfo>()
        // Delegation keeps every other member of the original AppInfo; only isProdBuild changes.
        loadKoinModules(module { single<AppInfo> { object : AppInfo by production { override val isProdBuild = false } } })
        menu.open("О приложении")
        menu.waitForText("Версия 1.0 (1)")
        compose.onNodeWithText("Версия 1.0 (1)").performClick()

        menu.waitForText("Auth URL")
        menu.waitForText(BuildConfig.AUTH_URL)
        // Matches only the scrollable container that holds the Auth URL row. The scroll therefore
        // searches that list for the all button and not some other scrollable.
        compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange) and hasAnyDescendant(hasText("Auth URL")))
            .performScrollToNode(hasText("Все"))
        compose.onNodeWithText("Все").performClick()
        menu.waitForText("a_f_dark_theme_active")
    }
}
