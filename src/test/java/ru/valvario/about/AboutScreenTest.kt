/*
 * Robolectric UI tests that launch MainActivity with the app rule's setup and reach the About
 * screen through ProfileMenu. Expected texts are the app's Russian strings, and the update date is
 * computed at test time from the package manager rather than fixed.
 */
package ru.valvario.about

import android.content.Intent
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlin.time.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import ru.valvario.core.time.DateTimeFormat
import ru.valvario.core.time.format
import ru.valvario.main.api.MainActivity
import ru.valvario.news.starter.AppRule
import ru.valvario.news.starter.app.ReaderApp

/** Profile -> About: version and update date of the installed app, the site link, the licences. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AboutScreenTest {
    /**
     * The chain makes app the outer rule, so its setup runs before the compose rule launches
     * MainActivity.
     */
    private val app = AppRule()
    private val compose = createAndroidComposeRule<MainActivity>()
    private val menu = ProfileMenu(compose)

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(app).around(compose)

    @Test
    fun showsVersionAndUpdateDateAndOpensTheSite() {
        val context = ApplicationProvider.getApplicationContext<ReaderApp>()
        // lastUpdateTime is in epoch milliseconds, and it is converted in the system time zone so
        // it matches the date the screen shows.
        val updated = Instant.fromEpochMilliseconds(context.packageManager.getPackageInfo(context.packageName, 0).lastUpdateTime)
        menu.open("О приложении")

        menu.waitForText("Версия 1.0 (1)")
        menu.waitForText("Обновлено " + updated.toLocalDateTime(TimeZone.currentSystemDefault()).format(DateTimeFormat.ShortDate))
        // A production release build keeps the testers screen closed.
        compose.onNodeWithText("Версия 1.0 (1)").performClick()
        // The click must not open another screen, so the privacy policy item must still be
        // present.
        compose.waitForIdle()
        compose.onNodeWithText("Политика конфиденциальности").assertExists()

        compose.onNodeWithText("www.newsportal.example").performClick()
        compose.waitForIdle()
        // Robolectric records started activities instead of launching them, so the site link's
        // VIEW intent is read back here.
        val browser = shadowOf(context).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://www.newsportal.example", browser.dataString)
    }

    @Test
    fun licencesListAndText() {
        menu.open("О приложении")
        menu.waitForText("Лицензия")
        compose.onNodeWithText("Лицензия").performClick()

        menu.waitForText("Лицензии свободного ПО")
        menu.waitForText("OkHttp")
        // Opens one library's entry and checks that its notice text is shown.
        compose.onNodeWithText("Koin").performClick()
        menu.waitForText("Copyright 2017-2024 the original author or authors")
        menu.waitForText("Apache License, Version 2.0")
    }
}
