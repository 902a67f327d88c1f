package ru.valvario.news.starter

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import ru.valvario.account.PublishedConfig
import ru.valvario.main.api.MainActivity

/** The feed pages on scrolling; its settings lead to the interests and a category's feed. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FeedScreensTest {
    private val app = AppRule()
    // The interests list shows once the console has published the Pro interests.
    private val proInterests = PublishedConfig(mapOf("a_f_pro_active_without_subscription" to true, "a_pro_interests_nicks" to """["basepro"]"""))
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(app).around(proInterests).around(compose)

    private fun waitForText(text: String) = compose.waitUntil(20_000) {
        compose.onAllNodes(hasText(text, substring = true), true).fetchSemanticsNodes().isNotEmpty()
    }

    private fun openFeed() {
        waitForText("Подпишитесь на уведомления")
        compose.onNodeWithText("Напомнить позже").performClick()
        waitForText("Правительство обсудило бюджет на следующий год")
    }

    /** Scrolls the feed's own list (the vertical one; the tabs scroll sideways). */
    private fun scrollFeedTo(text: String) =
        compose.onAllNodes(hasScrollToIndexAction() and SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange))
            .onFirst().performScrollToNode(hasText(text, substring = true))

    @Test
    fun feedLoadsTheNextPageOnScrolling() {
        openFeed()
        // The first page holds the server's 20 newest items; the next page is asked for after the last.
        scrollFeedTo("Биржевые индексы выросли по итогам дня")
        compose.waitUntil(20_000) {
            app.news.requests.any { it.path == "/rbcnews/api/v3/news_feed" && it.query["before"] == "rbcnews/192de27d0000000000000013" }
        }
        scrollFeedTo("Лыжники открыли сезон на домашней трассе")
    }

    @Test
    fun anItemThePollDeletedStaysGoneWhenTheNextPageLoads() {
        openFeed()
        val deleted = "Министр рассказал о планах на весну"
        scrollFeedTo(deleted)
        app.news.deleted += "192de27c000000000000000c"
        // The feed polls for changes a minute after it loaded.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        compose.waitUntil(20_000) { compose.onAllNodes(hasText(deleted), true).fetchSemanticsNodes().isEmpty() }

        scrollFeedTo("Биржевые индексы выросли по итогам дня")
        scrollFeedTo("Лыжники открыли сезон на домашней трассе")
        // Back to the deleted item's neighbours: it is not between them again.
        scrollFeedTo("Нефть подорожала после заседания картеля")
        scrollFeedTo("Футбольный клуб сменил главного тренера")
        assertTrue(compose.onAllNodes(hasText(deleted), true).fetchSemanticsNodes().isEmpty())
    }

    @Test
    fun interestsAndACategoryFeedOpenFromTheFeedSettings() {
        openFeed()
        scrollFeedTo("Настройка ленты")
        compose.onNodeWithText("Настройка ленты").performClick()

        // The interests list holds the server's categories, Pro's under its local name.
        waitForText("Технологии и медиа")
        waitForText("Все рубрики Pro")
        compose.onNodeWithText("Экономика").performClick()

        waitForText("Центробанк сохранил ключевую ставку")
        assertTrue(app.news.requests.any { it.path == "/rbcnews/api/v3/news_feed" && it.query["category"] == "economics" })
    }
}
