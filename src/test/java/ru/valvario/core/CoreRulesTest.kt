/*
 * Unit tests for core helpers that the screens share: HTML to plain and annotated text, number and
 * date formatting, route encoding into strings and Intents, Koin look-up of a composer by its
 * model type, and a nullable JSON value in key-value storage. Robolectric runs with the plain
 * Application class, so each test sets up only what it uses. Only composerIsFoundByItsModelType
 * starts Koin, and tearDown stops it after every test.
 */
package ru.valvario.core

import android.app.Application
import android.content.Intent
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.LinkAnnotation
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.datetime.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.error.NoDefinitionFoundException
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.module
import org.koin.mp.KoinPlatformTools
import org.robolectric.annotation.Config
import ru.valvario.core.keyvaluestorage.AndroidKeyValueStorageProvider
import ru.valvario.core.keyvaluestorage.nullableJson
import ru.valvario.core.navigation.InternalUrlRoute
import ru.valvario.core.navigation.decoded
import ru.valvario.core.navigation.encoded
import ru.valvario.core.navigation.route
import ru.valvario.core.navigation.withRoute
import ru.valvario.core.resources.date.DateFormatter
import ru.valvario.core.utils.composer.UiModel
import ru.valvario.core.utils.composer.UiModelComposable
import ru.valvario.core.utils.composer.composable
import ru.valvario.core.utils.format
import ru.valvario.core.utils.html.AnnotatedString
import ru.valvario.core.utils.html.plainTextOfHtml

/** The rules of core that the screens rest on: html text, formatting, routes, composer look-up. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class CoreRulesTest {

    @After
    fun tearDown() {
        // Runs after every test, including the ones that never started Koin.
        stopKoin()
    }

    @Test
    fun htmlBecomesPlainTextWithEntitiesListsAndBreaks() {
        // &nbsp; becomes U+00A0, &amp; becomes &, and <br> becomes a newline. Bold tags and the
        // unknown element leave only their text. Each bullet item gets • and two tabs, and an
        // ordered item gets "1." and two tabs. The end of a paragraph or list adds no newline,
        // which is why "итог" runs straight into the first bullet.
        assertEquals(
            "Курс\u00a0рубля & нефть\nитог•\t\tодин•\t\tдва1.\t\tпервый",
            plainTextOfHtml(
                "<p>Курс&nbsp;<b>рубля</b> &amp; нефть<br>итог</p><ul><li>один</li><li>два</li></ul>" +
                    "<ol><li>первый</li></ol><unknown></unknown>",
            ),
        )
        // null input gives an empty string, not an exception.
        assertEquals("", plainTextOfHtml(null))
    }

    @Test
    fun htmlListItemOutsideAListAndEscapedMarkupStayText() {
        // An item with no enclosing list is still written as a bullet.
        assertEquals("•\t\tодин", plainTextOfHtml("<li>один</li>"))
        // Entities are decoded once, and the result is not parsed again as markup.
        assertEquals("a <b>c</b>", plainTextOfHtml("a &lt;b&gt;c&lt;/b&gt;"))
    }

    @Test
    fun htmlLinkKeepsItsAddressAndReportsTheClick() {
        val clicked = mutableListOf<String>()
        // The second argument gets the href of a clicked link; clicked::add records it.
        val text = AnnotatedString("до <a href=\"https://example.org/a\">ссылка</a> после", clicked::add)

        // single() requires exactly one link over the whole text. Its range covers only the
        // anchor's own text.
        val link = text.getLinkAnnotations(0, text.length).single()
        assertEquals("ссылка", text.text.substring(link.start, link.end))
        val url = link.item as LinkAnnotation.Url
        assertEquals("https://example.org/a", url.url)
        // Calls the link's listener directly, as a tap would; it must be set, or !! fails.
        url.linkInteractionListener!!.onClick(url)
        assertEquals(listOf("https://example.org/a"), clicked)
    }

    @Test
    fun numbersUseTheRussianDecimalCommaAndTheGivenDigits() {
        // Traced: 1234.5 with 2 digits gives "1234,50". The separator is a comma, thousands are
        // not grouped, and the fraction is padded to two digits.
        assertEquals("1234,50", 1234.5.format(2))
        // 0.1234 with at most 2 fraction digits is cut to "0,12".
        assertEquals("0,12", 0.1234.format(maxFractionDigits = 2))
        // With zero fraction digits, 7.0 prints as "7" with no separator.
        assertEquals("7", 7.0.format(minFractionDigits = 0, maxFractionDigits = 0))
    }

    @Test
    fun datesAreDayMonthYear() {
        // Day and month are padded to two digits and separated by dots: 5 March 2024 gives
        // "05.03.2024".
        assertEquals("05.03.2024", DateFormatter().formatDate(LocalDate(2024, 3, 5)))
    }

    @Test
    fun routesTravelAsJsonThroughIntents() {
        val route = InternalUrlRoute("https://example.org/news?id=1")
        // The encoded string must decode to a route equal to the original.
        assertEquals(route, route.encoded().decoded<InternalUrlRoute>())
        assertEquals(route, Intent().withRoute(route).route<InternalUrlRoute>())
        // Reading a route from an Intent that carries none throws IllegalStateException instead of
        // returning null.
        assertThrows(IllegalStateException::class.java) { Intent().route<InternalUrlRoute>() }
    }

    /**
     * Two model types: only ShownModel gets a composer, and OtherModel is used to test the case
     * with none.
     */
    private object ShownModel : UiModel
    private object OtherModel : UiModel

    @Test
    fun composerIsFoundByItsModelType() {
        val composer = UiModelComposable<ShownModel> { _, _: Modifier -> }
        // composable() registers the composer under a TypeQualifier of its model class, which is
        // the qualifier used to look it up below.
        startKoin { modules(module { composable(composer) }) }
        val koin = KoinPlatformTools.defaultContext().get()

        // assertSame: the look-up returns the registered instance itself.
        assertSame(composer, koin.get<UiModelComposable<*>>(TypeQualifier(ShownModel::class)))
        // A model type with no registered composer throws NoDefinitionFoundException, not null.
        assertThrows(NoDefinitionFoundException::class.java) {
            koin.get<UiModelComposable<*>>(TypeQualifier(OtherModel::class))
        }
    }

    @Test
    fun nullableJsonValueIsClearedByWritingNull() {
        val provider = AndroidKeyValueStorageProvider(ApplicationProvider.getApplicationContext())
        // The delegate writes to the "core_rules" storage under the key "batch".
        var batch: List<Int>? by provider.create("core_rules").nullableJson<Nothing?, List<Int>>(key = "batch")
        batch = listOf(1, 2)
        // Writing null must clear the stored value, not keep the previous list.
        batch = null

        // A second delegate over a newly created storage of the same name reads null back.
        val reread: List<Int>? by provider.create("core_rules").nullableJson<Nothing?, List<Int>>(key = "batch")
        assertNull(reread)
    }
}
