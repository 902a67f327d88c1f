/*
 * Runs the main activity's profile tab under Robolectric through signed out, signed in and logged
 * out, and opens some of its menu items. The tab is opened and watched through SignIn, which is
 * built from the compose rule and a lambda that gives app.news. The rule chain starts app before
 * compose, so app.news is ready before the activity launches. Accounts are reset before each test,
 * so one test's sign-in does not carry into the next. The shown helper answers at once and never
 * waits.
 */
package ru.valvario.profile

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import ru.valvario.account.SignIn
import ru.valvario.main.api.MainActivity
import ru.valvario.news.starter.AppRule
import stubs.account

/** The profile tab signed out (login banner and the menu), signed in (with the user's name), and after logout. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfileTest {
    private val app = AppRule()
    private val compose = createAndroidComposeRule<MainActivity>()
    /**
     * The lambda reads app.news each time SignIn uses it, not when the test class is built.
     */
    private val signIn = SignIn(compose) { app.news }

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(app).around(compose)

    @Before
    fun freshAccounts() = app.news.account.reset()

    /**
     * The true argument searches the unmerged tree. There is no waiting, so it only proves absence
     * once a wait has already shown that the screen has settled.
     */
    private fun shown(text: String) = compose.onAllNodes(hasText(text), true).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun signedOutSignedInAndLoggedOut() {
        signIn.openTab("UserProfileMediumStroked")
        signIn.waitForText("Авторизуйтесь")
        listOf("Избранное", "Ваши интересы", "Отображение новостей", "Внешний вид", "Уведомления",
            "Оценить приложение", "Обратная связь", "О приложении").forEach { signIn.waitForText(it) }
        // These absence checks come after the waits above, because shown does not wait.
        assertTrue(!shown("Выйти") && !shown("Ваши подписки"))

        // The number is typed as ten digits, and sentTo gives the same number in its full
        // international form.
        signIn.withCode("9161234567", sentTo = "+79161234567")
        signIn.waitForText("Ваши подписки")
        // The name the sign-in server gives the user, under the heading.
        signIn.waitForText("Иван Читатель")
        assertTrue(!shown("Авторизуйтесь"))

        // Logging out must bring back the banner and remove every signed-in text.
        signIn.click("Выйти")
        signIn.waitForText("Авторизуйтесь")
        assertTrue(!shown("Выйти") && !shown("Ваши подписки") && !shown("Иван Читатель"))
    }

    /** The menu items that no other area's test opens from here: interests, the feed's settings, the rating. */
    @Test
    fun theMenuOpensInterestsFeedSettingsAndTheRating() {
        signIn.openTab("UserProfileMediumStroked")
        signIn.click("Ваши интересы")
        signIn.waitForText("Рубрики")
        // Goes back to the profile menu so the next item can be clicked.
        back()
        signIn.click("Отображение новостей")
        signIn.waitForText("Выбор редакции")
        back()
        signIn.click("Оценить приложение")
        signIn.waitForText("Будем рады вашей оценке или отзыву")
    }

    /** Interests whose categories fail to load show the error, and its retry loads them. */
    @Test
    fun interestsThatFailToLoadShowTheErrorAndRetryLoadsThem() {
        signIn.openTab("UserProfileMediumStroked")
        // Failing is set only after the tab has opened, so the profile shows and only the
        // categories request fails.
        app.news.failing = true
        signIn.click("Ваши интересы")
        signIn.waitForText("Что-то пошло не так")
        // Failing is cleared before the retry, so the reload succeeds.
        app.news.failing = false
        signIn.click("Перезагрузить")
        signIn.waitForText("Рубрики")
    }

    /**
     * The back dispatcher must be called on the main thread, hence runOnUiThread.
     */
    private fun back() = compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }
}
