/*
 * Checks audience measurement from start to finish. With the DorraRa flags published, the app's
 * start and one reported article each produce a hit with the published cid and tms, recorded in
 * PushStore.mediatagHits. The rule chain starts the app before publishing the config, because
 * PublishedConfig asks the running Koin graph to update. waitFor runs the Robolectric main looper
 * between checks, so work queued on the main thread keeps going while the test waits.
 */
package ru.valvario.analytics

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.work.Configuration
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import net.dorrara.mediatagsdk.Mediatag
import net.dorrara.mediatagsdk.MediatagEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import ru.valvario.account.PublishedConfig
import ru.valvario.analytics.api.dorrara.DorraRa
import ru.valvario.news.starter.AppRule
import ru.valvario.remoteconfig.api.RemoteConfig
import stubs.PushStore

/**
 * Audience measurement, which the console turns on: the program's DorraRa activates Mediatag, whose
 * GetInfoWorker readies it and whose SendDataWorker sends the start and an article's contact to the stats host.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MediatagTest {
    private val app = AppRule()
    /**
     * These are the console's values. cid and tms select this test's hits later, and idc comes
     * back in the article's contact.
     */
    private val dorraraOn = PublishedConfig(mapOf(
        "a_f_dorrara_active" to true, "a_f_dorrara_news_active" to true,
        "a_dorrara_cid" to "reader-cid", "a_dorrara_tms" to "reader-tms", "a_dorrara_idc" to 7,
    ))

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(app).around(dorraraOn)

    /**
     * Never fails by itself: after 30 seconds it just returns, and the assertions that follow
     * report what is missing.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            // Runs everything queued on the main looper, then sleeps 50 ms before checking again.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    @Test
    fun theStartAndAnOpenedArticleReachTheStatsHost() {
        // WorkManager runs the SDK's workers at once, as a device with no pending jobs would.
        val context = ApplicationProvider.getApplicationContext<Application>()
        WorkManagerTestInitHelper.initializeTestWorkManager(context, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        val koin = GlobalContext.get()
        // Waits until the update started by PublishedConfig has reached RemoteConfig, so
        // reportNews runs with the flag already on.
        waitFor { koin.get<RemoteConfig>().dorraraActive }

        // The first argument is the article id, which the contact hit must carry as idlc; the
        // second is the article's address.
        koin.get<DorraRa>().reportNews("192de27c0000000000000000", "http://localhost/politics/192de27c0000000000000000")

        // The start and the contact go one at a time, each once the one before has been received.
        val hits = { PushStore.mediatagHits.filter { it["cid"] == "reader-cid" && it["tms"] == "reader-tms" } }
        // A start hit carries the ordinal of ContactTypes.UNDEFINED, written as a string because
        // hit values are compared as strings.
        val start = { hits().any { it["type"] == MediatagEvent.ContactTypes.UNDEFINED.ordinal.toString() } }
        // The loop ends once both the start hit and the article's contact are present, or when 30
        // seconds run out.
        waitFor { start() && hits().any { it["idlc"] == "192de27c0000000000000000" } }
        assertTrue(start())
        // single() also fails if the article's contact was sent more than once.
        val news = hits().single { it["idlc"] == "192de27c0000000000000000" }
        // The contact's type must be the ordinal of ContactTypes.TEXT. Its idc must be "7", the
        // published a_dorrara_idc value written as text.
        assertEquals(listOf(MediatagEvent.ContactTypes.TEXT.ordinal.toString(), "7"), listOf(news["type"], news["idc"]))
        // Reached only when every assertion above has passed.
        Mediatag.release()
    }
}
