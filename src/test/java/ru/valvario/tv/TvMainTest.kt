/*
 * Runs under the television qualifier. It checks that MainActivity starts TvMainActivity, which
 * loads the live/tv, last, anons and categories/tv video lists and shows their titles. It also
 * checks that going back from search reloads the main screen. The screens use classic Views, so
 * texts() walks the view tree, and waitForText idles the main looper in 100 ms steps for up to 20
 * s. On timeout it fails with every text it saw.
 */
package ru.valvario.tv

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import ru.valvario.main.api.MainActivity
import ru.valvario.news.starter.AppRule
import ru.valvario.tv.ui.main.TvMainActivity

/** On a television MainActivity hands off to the Leanback activity, which shows the server's videos. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "television")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TvMainTest {
    @get:Rule
    val app = AppRule()

    /**
     * Walks the tree depth first. A TextView gives its text, a ViewGroup gives its children's
     * texts in order, and any other view gives nothing, so text drawn outside a TextView is never
     * seen.
     */
    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    private fun waitForText(activity: Activity, text: String) {
        val end = System.currentTimeMillis() + 20_000
        while (activity.window.decorView.texts().none { text in it }) {
            // The current texts are the failure message, so a timeout shows what was on screen.
            assertTrue(activity.window.decorView.texts().toString(), System.currentTimeMillis() < end)
            // idleFor moves the looper clock forward 100 ms, which also runs delayed posts that a
            // plain idle would leave waiting.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        }
    }

    @Test
    fun mainActivityOnATelevisionOpensTheTvScreenWithTheServersVideos() {
        // The scenario is closed at once; only the start intent it fired is needed.
        ActivityScenario.launch(MainActivity::class.java).use { }
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(TvMainActivity::class.java.name, next.component?.className)

        // The recorded intent is relaunched, so TvMainActivity receives exactly what MainActivity
        // sent.
        ActivityScenario.launch<TvMainActivity>(next).use { scenario ->
            scenario.onActivity {
                waitForText(it, "Главные новости дня в прямом эфире")
                waitForText(it, "Итоги недели")
            }
        }
        val paths = app.news.requests.map { it.path }
        listOf("live/tv", "last", "anons", "categories/tv").forEach {
            assertTrue(paths.toString(), "/rbcnews/api/v3/video/$it" in paths)
        }
    }

    @Test
    fun backFromTheSearchLoadsTheMainScreenAgain() {
        ActivityScenario.launch(TvMainActivity::class.java).use { scenario ->
            scenario.onActivity {
                waitForText(it, "Итоги недели")
                // Counts the last-videos loads at the moment of the call, so the count before
                // search can be compared with later ones.
                val loads = { app.news.requests.count { request -> request.path == "/rbcnews/api/v3/video/last" } }
                val before = loads()
                it.findViewById<View>(R.id.search_orb)!!.performClick()
                // Idling once lets the search open before back is pressed; otherwise back could
                // reach the main screen first.
                shadowOf(Looper.getMainLooper()).idle()
                it.onBackPressedDispatcher.onBackPressed()
                val end = System.currentTimeMillis() + 20_000
                // Waits for one more load of the last videos, which shows that back reloads the
                // screen rather than only showing the old views.
                while (loads() == before) {
                    assertTrue("no new load", System.currentTimeMillis() < end)
                    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
                }
                waitForText(it, "Итоги недели")
            }
        }
    }
}
