/*
 * Covers the programme guide in two classes. RadioScheduleTest expects the tab to request the
 * station's schedule and show its current programme. RadioScheduleOffTest turns the guide off
 * through RadioConfigRule and expects no schedule request, only live. Both read app.news.requests
 * to see what was asked.
 */
package ru.valvario.radio

import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.net.URL
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import ru.valvario.main.api.MainActivity
import ru.valvario.news.starter.AppRule
import stubs.NewsServer

/**
 * The schedule path of the station federal-1, used for both the request check and the fetch.
 */
private const val SCHEDULE = "/microit/v1/radio/federal-1/schedule"

/** The programme guide of the radio tab comes from the station's schedule URL (MicroIt). */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RadioScheduleTest {
    private val app = AppRule()
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(app).around(RadioConfigRule()).around(compose)

    @Test
    fun showsTheProgrammeOnAirAndTheNextOnes() {
        compose.openRadioTab()
        // "ДАЛЕЕ" heads the next programmes, so the guide is on screen.
        compose.waitForText("ДАЛЕЕ")
        assertTrue(SCHEDULE in app.news.requests.map { it.path })

        // Fetches the same schedule over plain HTTP, so the expected title is whatever
        // "current.title" the server gives.
        val schedule = Json.parseToJsonElement(URL("http://localhost:${NewsServer.PORT}$SCHEDULE").readText()).jsonObject
        compose.waitForText(schedule.getValue("current").jsonObject.getValue("title").jsonPrimitive.content)
    }
}

/** With the programme guide off in the remote config, the tab asks for no schedule: live only. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RadioScheduleOffTest {
    private val app = AppRule()
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(app).around(RadioConfigRule(epg = false)).around(compose)

    @Test
    fun showsTheLiveStreamWithoutASchedule() {
        compose.openRadioTab()
        compose.waitForText("107,8 FM")
        compose.waitForText("Прямой эфир")
        // The live label is already on screen, so the tab has loaded without asking for the
        // schedule.
        assertFalse(SCHEDULE in app.news.requests.map { it.path })
    }
}
