/*
 * Opens articles in the real MainActivity over the test news server and checks both what is shown
 * and what left the app. Checked are the requests recorded by the server, the Intents the app
 * started, and the ad and download state. The rule chain starts the app, publishes the browser
 * sign-in config, and only then launches the activity. The helpers poll the unmerged semantics
 * tree, run the Robolectric main looper while waiting for requests, and take started Intents from
 * the shadow application. Each launch can be read only once.
 */
package ru.valvario.material

import android.app.DownloadManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import kotlinx.serialization.json.jsonPrimitive
import java.net.URL
import java.net.HttpURLConnection
import androidx.compose.ui.test.swipeUp
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.test.platform.app.InstrumentationRegistry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import ru.valvario.remoteconfig.api.getRemoteConfigDefaults
import ru.valvario.account.PublishedConfig
import ru.valvario.main.api.MainActivity
import ru.valvario.news.starter.AppRule
import ru.valvario.news.starter.BuildConfig

/** An article opened from the feed or a link, and what a reader does in it. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MaterialScreenTest {
    private val app = AppRule()
    // The console has the browser sign-in (RBC ID) on.
    private val browserSignIn = PublishedConfig(mapOf("a_f_rbc_id_enabled" to true, "a_rbc_id_base_url" to BuildConfig.RBC_ID_URL))
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(app).around(browserSignIn).around(compose)

    /**
     * Id of the feed article that most tests open; request paths for its body, vote and favourite
     * end with it.
     */
    private val budget = "192de27c0000000000000000"

    /**
     * Same 20 second wait as waitForIcon; a timeout surfaces as ComposeTimeoutException, with no
     * tree printout.
     */
    private fun waitForText(text: String) = compose.waitUntil(20_000) {
        compose.onAllNodes(hasText(text, substring = true), true).fetchSemanticsNodes().isNotEmpty()
    }

    private fun waitForIcon(name: String) = compose.waitUntil(20_000) {
        compose.onAllNodes(hasContentDescription(name), true).fetchSemanticsNodes().isNotEmpty()
    }

    /** Waits, running what the main thread has queued (a coroutine resumed after a request), for [condition]. */
    private fun waitOrTell(condition: () -> Boolean) = try {
        compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); condition() }
    } catch (e: Throwable) {
        // On a timeout or on any exception from the condition, the error lists every recorded
        // request as method, path and query, showing what was asked for instead.
        throw AssertionError(app.news.requests.map { "${it.method} ${it.path} ${it.query}" }.toString(), e)
    }

    private fun waitForRequest(method: String, path: String) = waitOrTell {
        // Any matching request counts, including one made earlier in the same test.
        app.news.requests.any { it.method == method && it.path == path }
    }

    private fun skipPushPromotion() {
        waitForText("Подпишитесь на уведомления")
        compose.onNodeWithText("Напомнить позже").performClick()
    }

    /** Opens [title] from the feed and waits for the feed to leave, so that [scrollTo] moves only the article's list. */
    private fun openFromFeed(title: String) {
        skipPushPromotion()
        scrollTo(title)
        compose.onNodeWithText(title).performClick()
        // The article screen has replaced the feed once the feed's recent-news icon is gone from
        // the tree.
        compose.waitUntil(20_000) { compose.onAllNodes(hasContentDescription("ic_recent_news"), true).fetchSemanticsNodes().isEmpty() }
    }

    /** The recent-news list, opened from the feed's app bar, lists the feed newest first. */
    private fun openFromRecentNews(title: String) {
        skipPushPromotion()
        compose.onNodeWithContentDescription("ic_recent_news").performClick()
        waitForText(title)
        compose.onNodeWithText(title).performClick()
    }

    /** Scrolls the list that holds [text] to it. */
    private fun scrollTo(text: String) = compose.waitUntil(20_000) {
        // Tries every scrollable list in the merged tree. Lists without the text throw and are
        // skipped, and the first successful scroll ends the wait. Polling continues for up to 20
        // seconds, so text from content still loading is found once it arrives.
        val lists = compose.onAllNodes(hasScrollToNodeAction())
        lists.fetchSemanticsNodes().indices.any { runCatching { lists[it].performScrollToNode(hasText(text, substring = true)) }.isSuccess }
    }

    private fun waitForStartedActivity(): Intent {
        var intent: Intent? = null
        waitOrTell {
            // nextStartedActivity takes the next recorded launch off the queue, so two calls never
            // return the same Intent.
            intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            intent != null
        }
        // waitOrTell returns only after the condition held, so intent is set by now.
        return intent!!
    }

    /** A link that comes into the app from outside (a browser's redirect, a shared short link). */
    private fun openLink(url: String) = compose.runOnIdle {
        // Delivers the link as onNewIntent to the activity already on screen. runOnIdle runs the
        // call on the main thread once Compose is idle.
        InstrumentationRegistry.getInstrumentation()
            .callActivityOnNewIntent(compose.activity, Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    @Test
    fun articleOpensFromTheFeedWithItsBodyRelatedNewsAndTheNextArticle() {
        openFromFeed("Правительство обсудило бюджет на следующий год")

        // The first body text means the article has loaded before any scrolling starts.
        waitForText("Кабинет министров одобрил проект бюджета")
        // These scrolls go down in order, from the body through the related news to the next
        // article's title, and each waits for its text to load.
        scrollTo("Бюджет остается сбалансированным")
        scrollTo("Расходы на образование и медицину")
        scrollTo("Министр рассказал о планах на весну")
        scrollTo("Регулятор оставил ставку без изменений")
        val paths = app.news.requests.map { it.path }
        // Three requests are expected: the article's body, the list that supplies the next
        // article, and the next article's own body.
        assertTrue(paths.toString(), "/rbcnews/api/v3/news/rbcnews/$budget" in paths)
        assertTrue(paths.toString(), "/rbcnews/api/v3/infinity_news/rbcnews/$budget" in paths)
        assertTrue(paths.toString(), "/rbcnews/api/v3/news/rbcnews/192de27c0000000000000001" in paths)
    }

    @Test
    fun articleUnderAV4RuleComesFromTheV4Api() {
        // The remote config's rules (as a fetched config gives them) send rbcnews articles to v4.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(getRemoteConfigDefaults() +
            ("a_content_bodyparts_version_default" to """[{"project":"rbcnews","type":"article","version":"v4"}]"""))
        // The defaults above were set on the real instance before the article opened. + replaces
        // the rule's key in the defaults map and keeps the other defaults.
        openFromRecentNews("Крупная компания объявила о слиянии")

        waitForText("Обновление получили миллионы устройств")
        waitForText("Разработчик выпустил обновление системы с новым интерфейсом")
        // The visible text does not show which API served the article; this request path does.
        waitForRequest("GET", "/rbcnews/api/v4/news/rbcnews/192de27c0000000000000003")
    }

    /** The ad units of the ad views on the screen now. */
    private fun adUnits(): List<String?> {
        // Walks the view tree depth first and collects every AdManagerAdView at any depth, without
        // looking inside an ad view's own children.
        fun View.ads(): List<AdManagerAdView> = when (this) {
            is AdManagerAdView -> listOf(this)
            is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).ads() }
            else -> emptyList()
        }
        // adUnitId is nullable, so a view with no unit set shows up as null in the list.
        return compose.activity.window.decorView.ads().map { it.adUnitId }
    }

    @Test
    fun theNextArticleBelowTheOpenedOneShowsTheNextAdUnit() {
        // Ads are on: the top unit heads the opened article, the delimiter unit the next one.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(getRemoteConfigDefaults() + mapOf(
            "a_f_adv_active" to true, "a_adv_banner_system" to "dfp",
            "a_adv_news_item_top_phone" to """{"unit_id":"top","sizes":["300x250"]}""",
            "a_adv_news_item_delimiter_phone" to """[{"unit_id":"delimiter","sizes":["300x250"]}]"""))
        // The top unit comes from a JSON object and the delimiter units from a JSON array, both
        // published as config defaults before the feed opens.
        openFromFeed("Правительство обсудило бюджет на следующий год")
        waitForText("Кабинет министров одобрил проект бюджета")

        // The start of the next article (once it has loaded), its ad above it; the opened article's top is far above.
        scrollTo("Регулятор оставил ставку без изменений")
        // Waits until at least one ad view is attached, so the check below does not run on an
        // empty screen.
        compose.waitUntil(20_000) { adUnits().isNotEmpty() }
        // Comparing against a one-element list also fails if the top unit's view is still
        // attached.
        assertEquals(listOf("delimiter"), adUnits())
    }

    @Test
    fun articleMarkedForTheBrowserOpensInCustomTabs() {
        openFromRecentNews("В городах открылись новые библиотеки")

        // A Custom Tabs launch is an ACTION_VIEW Intent that carries the session extra set by
        // CustomTabsIntent.
        val intent = waitForStartedActivity()
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertTrue(intent.hasExtra(CustomTabsIntent.EXTRA_SESSION))
        // startsWith, because the article's address may be followed by a query.
        assertTrue(intent.dataString, intent.dataString!!.startsWith("http://localhost:8089/society/192de27c0000000000000002"))
        // The app must not fetch this article's body itself; it is handed to the browser instead.
        assertTrue(app.news.requests.none { it.path.endsWith("/192de27c0000000000000002") })
    }

    @Test
    fun serverFailureShowsTheErrorStateAndRetryLoadsTheArticle() {
        skipPushPromotion()
        waitForText("Правительство обсудило бюджет на следующий год")
        // The server's failing flag is set while the article is being opened, so this load ends in
        // the error state.
        app.news.failing = true
        compose.onNodeWithText("Правительство обсудило бюджет на следующий год").performClick()
        waitForText("Что-то пошло не так")

        // The flag is cleared before the retry, so the reload gets the article.
        app.news.failing = false
        compose.onNodeWithText("Перезагрузить").performClick()
        waitForText("Кабинет министров одобрил проект бюджета")
    }

    @Test
    fun likeAfterSignInAndFavouriteAreKeptAndTheFavouritesListShowsTheArticle() {
        openFromFeed("Правительство обсудило бюджет на следующий год")
        waitForText("Кабинет министров одобрил проект бюджета")

        // Signed out, a like first takes the reader to sign in, which comes back by a redirect link.
        compose.onNodeWithContentDescription("LikeMediumStroked").performClick()
        // Signed out, the like starts the sign-in screen, whose address must name the app's login
        // scheme as the redirect.
        val signIn = waitForStartedActivity().dataString!!
        assertTrue(signIn, signIn.contains("redirect_uri=ru.valvario.news.starter://login/"))
        // Simulates the browser's redirect back with a session and a token. The like that was
        // waiting must then go out as a PUT.
        openLink("ru.valvario.news.starter://login/?session_id=session-1&token=rat-1")
        waitForRequest("PUT", "/user_reactions/v1/votes/rbcnews/$budget")
        // The most recent PUT must carry the yes vote.
        assertTrue(app.news.requests.last { it.method == "PUT" }.body.contains("\"vote\":\"yes\""))
        // The filled icon confirms that the screen took the like.
        waitForIcon("LikeMediumFilled")

        compose.onNodeWithContentDescription("BookmarkMediumStroked").performClick()
        waitForRequest("PUT", "/user_reactions/v1/favorites/rbcnews/$budget")
        waitForIcon("BookmarkMediumFilled")

        // Back goes through the activity's dispatcher on the UI thread, returning to the main
        // screen before the profile tab is opened.
        compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }
        compose.onNodeWithContentDescription("UserProfileMediumStroked").performClick()
        waitForText("Избранное")
        compose.onNodeWithText("Избранное").performClick()
        // Opening Favourites must fetch the list from the server, where the favourite was stored.
        waitForRequest("GET", "/user_reactions/v1/favorites/")
        waitForText("Правительство обсудило бюджет на следующий год")
    }

    /** More favourites than a page (kept by the server, as from another device): the list pages on to the oldest. */
    @Test
    fun theFavouritesListPagesPastItsFirstPage() {
        openFromFeed("Правительство обсудило бюджет на следующий год")
        waitForText("Кабинет министров одобрил проект бюджета")
        compose.onNodeWithContentDescription("LikeMediumStroked").performClick()
        waitForStartedActivity()
        openLink("ru.valvario.news.starter://login/?session_id=session-1&token=rat-1")
        waitForRequest("PUT", "/user_reactions/v1/votes/rbcnews/$budget")
        // Skips the first feed item and takes the next 24.
        val older = app.news.news.drop(1).take(24)
        older.forEachIndexed { i, item ->
            val url = "${BuildConfig.STUB_HOST}/user_reactions/v1/favorites/rbcnews/${item["id"]!!.jsonPrimitive.content}?is_favorite=true&event_timestamp=${24 - i}"
            (URL(url).openConnection() as HttpURLConnection).run { requestMethod = "PUT"; responseCode }
        }

        compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }
        compose.onNodeWithContentDescription("UserProfileMediumStroked").performClick()
        waitForText("Избранное")
        compose.onNodeWithText("Избранное").performClick()
        val oldest = older.last()["title"]!!.jsonPrimitive.content
        // The newest favourite on the first page means the list has loaded.
        waitForText(older.first()["title"]!!.jsonPrimitive.content)
        // Swipes for as long as a page may take to come: the next one is asked for only as the list's end nears.
        val giveUp = System.currentTimeMillis() + 20_000
        // Each round swipes up every scrollable node, ignoring those that refuse, then runs the
        // main looper and waits for Compose. The loop stops when the oldest title appears or after
        // 20 seconds. If it is still missing, the waitForText below fails.
        while (compose.onAllNodes(hasText(oldest), true).fetchSemanticsNodes().isEmpty() && System.currentTimeMillis() < giveUp) {
            compose.onAllNodes(hasScrollAction()).fetchSemanticsNodes().indices.forEach { i ->
                runCatching { compose.onAllNodes(hasScrollAction())[i].performTouchInput { swipeUp() } }
            }
            shadowOf(Looper.getMainLooper()).idle()
            compose.waitForIdle()
        }
        waitForText(oldest)
    }

    @Test
    fun linkToAnotherSiteInTheArticleOpensInCustomTabs() {
        openFromFeed("Правительство обсудило бюджет на следующий год")
        scrollTo("Полный текст доклада о бюджете")
        compose.onNodeWithText("Полный текст доклада о бюджете", substring = true).performClick()

        // The link opens through Custom Tabs, not inside the app.
        val intent = waitForStartedActivity()
        assertTrue(intent.hasExtra(CustomTabsIntent.EXTRA_SESSION))
        assertEquals("https://www.example.org/budget-report", intent.dataString)
        // Before opening the link, the app asks the server's checklink endpoint about it. The most
        // recent such request must carry the link unchanged as its url parameter.
        assertEquals("https://www.example.org/budget-report", app.news.requests.last { it.path == "/rbcnews/api/v3/checklink" }.query["url"])
    }

    @Test
    fun pictureOpensInTheImageScreenAndZooms() {
        openFromFeed("Правительство обсудило бюджет на следующий год")
        scrollTo("Здание правительства")
        // The fullscreen icon sits on the picture whose caption was scrolled to.
        compose.onNodeWithContentDescription("FullscreenBold").performClick()

        waitForIcon("ZoomPlusBold")
        waitForText("Здание правительства")
        compose.onNodeWithContentDescription("ZoomPlusBold").performClick()
        // After the zoom-in click the zoom-out icon shows, which confirms that the picture zoomed.
        waitForIcon("ZoomMinusBold")
    }

    @Test
    fun attachedFileDownloadsThroughTheDownloadManager() {
        openFromFeed("Правительство обсудило бюджет на следующий год")
        scrollTo("Проект бюджета")
        compose.onNodeWithText("Проект бюджета").performClick()

        val downloads = shadowOf(RuntimeEnvironment.getApplication().getSystemService(DownloadManager::class.java))
        // Exactly one request must be enqueued with the shadow DownloadManager.
        compose.waitUntil(20_000) { downloads.requestCount == 1 }
        // The request's id is not known, so the first id from 0 to 9 that has a request is taken;
        // firstNotNullOf throws if none has one.
        val request = shadowOf((0L..9L).firstNotNullOf { downloads.getRequest(it) })
        assertEquals("http://localhost:8089/files/budget.pdf", request.uri.toString())
        // The download's title is the attachment's caption plus the file's extension.
        assertEquals("Проект бюджета.pdf", request.title.toString())
    }

    @Test
    fun shareGivesTheRedirectServicesShortLinkToTheShareDialog() {
        openFromFeed("Правительство обсудило бюджет на следующий год")
        waitForText("Кабинет министров одобрил проект бюджета")
        compose.onNodeWithContentDescription("ShareArrowUpMedium").performClick()
        // Sharing first asks the redirect service to generate a short link, and only then opens
        // the chooser.
        waitForRequest("POST", "/m/v1/generate")

        val chooser = waitForStartedActivity()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // Reads the wrapped send Intent with the deprecated single-argument getter.
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The shared text is the short link the server returned: RA_URL followed by m/0.
        assertEquals("${BuildConfig.RA_URL}m/0", send.getStringExtra(Intent.EXTRA_TEXT))
        val generate = app.news.requests.single { it.path == "/m/v1/generate" }
        // The generate request's body carries the article's address, followed by a query.
        assertTrue(generate.body, generate.body.contains("http://localhost:8089/politics/$budget?"))
    }

    @Test
    fun incomingShortLinkOpensItsArticle() {
        skipPushPromotion()
        // An incoming short link is first resolved by the redirect service. Its article then loads
        // through the v3 body request, as the waits below require.
        openLink("${BuildConfig.RA_URL}m/1")

        waitForText("Регулятор оставил ставку без изменений")
        waitForRequest("GET", "/m/url/1")
        waitForRequest("GET", "/rbcnews/api/v3/news/rbcnews/192de27c0000000000000001")
    }

    @Test
    fun shortLinkToAnArticleTheServerNoLongerHasShowsTheErrorState() {
        skipPushPromotion()
        // This short link resolves to an article the server does not have, so the body request is
        // made and the screen ends in the error state.
        openLink("${BuildConfig.RA_URL}m/old1")

        waitForRequest("GET", "/rbcnews/api/v3/news/rbcnews/192de27c00000000000000ff")
        waitForText("Что-то пошло не так")
    }
}
