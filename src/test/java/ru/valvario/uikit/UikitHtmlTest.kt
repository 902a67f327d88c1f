/*
 * Parses small HTML strings with uikit's AnnotatedString builder and checks the text, paragraph
 * styles and span styles it produces. The cases are nested list numbering and indent, a bold span
 * limited to its words, and entity decoding.
 */
package ru.valvario.uikit

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.unit.sp
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.valvario.uikit.component.html.AnnotatedString

/** The article text blocks draw html through uikit's parser: lists, indents and styles. */
class UikitHtmlTest {

    @Test
    fun nestedListsKeepTheirOwnNumberingAndIndent() {
        val text = AnnotatedString("<ol><li>a</li><li>b<ul><li>c</li></ul></li><li>d</li></ol>")

        // Items are joined with no separator, each as its marker, two tabs and its text. The
        // nested item takes a bullet, and the outer numbering goes on to 3 after it.
        assertEquals("1.\t\ta2.\t\tb•\t\tc3.\t\td", text.text)
        // single also asserts that exactly one paragraph style covers the nested item's text.
        val nested = text.paragraphStyles.single { text.text.substring(it.start, it.end) == "•\t\tc" }
        assertEquals(TextIndent(firstLine = 10.sp, restLine = 24.sp), nested.item.textIndent)
    }

    @Test
    fun boldMarksOnlyItsWords() {
        val text = AnnotatedString("курс <b>рубля</b> вырос")

        val bold = text.spanStyles.single { it.item.fontWeight == FontWeight.Bold }
        assertEquals("рубля", text.text.substring(bold.start, bold.end))
    }

    @Test
    fun numericEntitiesAreDecodedAndEscapedMarkupStaysText() {
        // Numeric entities become characters, while &lt; and &gt; become literal angle brackets
        // that do not open a bold span.
        assertEquals("«рубль» — <b>", AnnotatedString("&#171;рубль&#187; &#8212; &lt;b&gt;").text)
    }
}
