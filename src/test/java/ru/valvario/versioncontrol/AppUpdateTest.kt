/*
 * Starts the main activity with remote config defaults that demand build 2, and checks that the
 * required-update screen appears in place of the usual start and that its button opens the store.
 * The rule chain fixes the order: the app rule first, then the config defaults, then the activity.
 * That way the defaults are in place before the activity reads them, and they are put back after
 * it closes.
 */
package ru.valvario.versioncontrol

import android.content.Intent
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.koin.mp.KoinPlatformTools
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import ru.valvario.about.ProfileMenu
import ru.valvario.main.api.MainActivity
import ru.valvario.news.starter.AppRule
import ru.valvario.remoteconfig.api.Key
import ru.valvario.remoteconfig.api.RemoteConfig
import ru.valvario.remoteconfig.api.getRemoteConfigDefaults

/** Remote config requires build 2 and later; this build (1) starts on the required-update screen, which leads to the store. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppUpdateTest {
    private val app = AppRule()
    private val updateRequired = object : ExternalResource() {
        override fun before() {
            // RemoteConfig is taken from the Koin context before the defaults are set, so its
            // creation runs first and the overrides below come after it.
            KoinPlatformTools.defaultContext().get().get<RemoteConfig>()
            // The app's defaults plus two overrides: a forced-update build number of 2, which is
            // above this build, and the title the test waits for.
            FirebaseRemoteConfig.getInstance().setDefaultsAsync(getRemoteConfigDefaults() + mapOf(
                Key.UpdateForceFlowBuildNumber.key to 2L,
                Key.UpdateForceFlowTitle.key to "Доступна новая версия",
            ))
        }

        override fun after() {
            // Puts back the plain defaults, so later tests in the same process don't start on the
            // update screen.
            FirebaseRemoteConfig.getInstance().setDefaultsAsync(getRemoteConfigDefaults())
        }
    }
    private val compose = createAndroidComposeRule<MainActivity>()
    private val menu = ProfileMenu(compose)

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(app).around(updateRequired).around(compose)

    @Test
    fun anOlderBuildSeesTheRequiredUpdateScreen() {
        menu.waitForText("Доступна новая версия")
        // The start stops there: no push offer.
        assertTrue(compose.onAllNodes(androidx.compose.ui.test.hasText("Подпишитесь на уведомления")).fetchSemanticsNodes().isEmpty())
        compose.onNodeWithText("Обновить").performClick()
        compose.waitForIdle()

        // Robolectric records started activities instead of launching them, and the next one is
        // the intent that the update button sent.
        val store = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("https://play.google.com/store/apps/details?id=ru.valvario.news.starter", store.dataString)
    }
}
