/*
 * Checks that when the stored rating time has already passed, the app asks for a rating at start,
 * and that the like button opens the store page. The rule chain fixes the order of setup. AppRule
 * runs first, then ratingDue writes the rating time into key-value storage, and only then does the
 * compose rule launch MainActivity. The test clicks the like icon and reads the started intent
 * from the Robolectric shadow application.
 */
package ru.valvario.rate

import android.content.Intent
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlin.time.Clock
import kotlin.time.Duration.Companion.days
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import ru.valvario.about.ProfileMenu
import ru.valvario.core.keyvaluestorage.AndroidKeyValueStorageProvider
import ru.valvario.main.api.MainActivity
import ru.valvario.news.starter.AppRule
import ru.valvario.rate.app.RateAppStorage
import ru.valvario.uikit.iconpack.IconPack
import ru.valvario.uikit.iconpack.icon.likeMediumFilled

/** A start after the rating is due asks for a rating (instead of the push offer); "like" opens the store page. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RateAppTest {
    private val app = AppRule()
    /**
     * Sets the show time one day in the past so the rating is already due. It runs inside AppRule
     * and before the compose rule creates the activity.
     */
    private val ratingDue = object : ExternalResource() {
        override fun before() {
            RateAppStorage(AndroidKeyValueStorageProvider(ApplicationProvider.getApplicationContext()))
                .appRatingShowTime = Clock.System.now() - 1.days
        }
    }
    private val compose = createAndroidComposeRule<MainActivity>()
    private val menu = ProfileMenu(compose)

    /**
     * outerRule(app) wraps everything, so its setup runs first and its teardown last. If ratingDue
     * were placed inside compose, the time would be written only after the activity had started.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(app).around(ratingDue).around(compose)

    @Test
    fun dueRatingIsAskedAndLikeOpensTheStore() {
        menu.waitForText("Будем рады вашей оценке или отзыву")
        // The icon is matched by a content description equal to the icon's name, so renaming the
        // icon changes what this finds.
        compose.onNodeWithContentDescription(IconPack.likeMediumFilled.name).performClick()
        compose.waitForIdle()

        // nextStartedActivity takes the oldest start intent recorded and not yet read. If nothing
        // was started it returns null, and the asserts below then fail.
        val store = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("https://play.google.com/store/apps/details?id=ru.valvario.news.starter", store.dataString)
    }
}
