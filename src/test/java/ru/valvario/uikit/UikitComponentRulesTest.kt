/*
 * Checks, with the remote-config flag that turns Pro on without a subscription, that the selected
 * Pro tab still draws its icon on the pill. The config rule sits between AppRule and the compose
 * rule, so the flag exists before MainActivity starts. The test opens the tab through SignIn and
 * compares two pixels of the captured icon.
 */
package ru.valvario.uikit

import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onLast
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import ru.valvario.account.PublishedConfig
import ru.valvario.account.SignIn
import ru.valvario.main.api.MainActivity
import ru.valvario.news.starter.AppRule

/** Rules of uikit's components as the running program draws them. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UikitComponentRulesTest {
    private val app = AppRule()
    private val proOn = PublishedConfig(mapOf("a_f_pro_active_without_subscription" to true))
    private val compose = createAndroidComposeRule<MainActivity>()
    private val signIn = SignIn(compose) { app.news }

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(app).around(proOn).around(compose)

    @Test
    fun theSelectedProTabStillShowsItsIconOnItsPill() {
        signIn.openTab("RbcMain")
        signIn.waitForText("Главное в Pro")

        // The gold mark on the pill: its middle against the pill just beside it, below any badge.
        val icon = compose.onAllNodes(hasContentDescription("RbcMain"), true).onLast()
            .captureToImage().asAndroidBitmap()
        // Samples three quarters of the way down, e.g. y = 36 for a 48 px icon. The left-edge
        // pixel is the pill and the middle one is the mark, so equal colours mean no mark was
        // drawn.
        val y = icon.height * 3 / 4
        assertNotEquals(icon.getPixel(0, y), icon.getPixel(icon.width / 2, y))
    }
}
