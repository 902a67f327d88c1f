/*
 * Turns an HTML string into a Compose AnnotatedString by streaming it through a ksoup parser whose
 * callbacks look up a tag object by element name and let it push or pop styles on the shared
 * builder. A base font style wraps everything. An ol or ul pushes a ListTagHolder onto a stack and
 * its close tag pops it. Each li increments the top entry's item count before ListItemTag renders.
 * Text chunks are entity-decoded and appended in document order, and the second overload takes its
 * font settings from a TextStyle.
 */
package ru.valvario.uikit.component.html

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

import com.mohamedrejeb.ksoup.entities.KsoupEntities
import com.mohamedrejeb.ksoup.html.parser.KsoupHtmlHandler
import com.mohamedrejeb.ksoup.html.parser.KsoupHtmlParser

import ru.valvario.uikit.component.html.tag.BoldTag
import ru.valvario.uikit.component.html.tag.BreakTag
import ru.valvario.uikit.component.html.tag.EmphasizedTag
import ru.valvario.uikit.component.html.tag.ItalicTag
import ru.valvario.uikit.component.html.tag.LineThroughTag
import ru.valvario.uikit.component.html.tag.LinkTag
import ru.valvario.uikit.component.html.tag.ListItemTag
import ru.valvario.uikit.component.html.tag.OrderedListTag
import ru.valvario.uikit.component.html.tag.ParagraphTag
import ru.valvario.uikit.component.html.tag.SpanTag
import ru.valvario.uikit.component.html.tag.StrongTag
import ru.valvario.uikit.component.html.tag.SubscriptTag
import ru.valvario.uikit.component.html.tag.Superscript
import ru.valvario.uikit.component.html.tag.UnderlineTag
import ru.valvario.uikit.component.html.tag.UnorderedListTag
import ru.valvario.uikit.component.html.tag.findByName

fun AnnotatedString(
    htmlText: String,
    fontFamily: FontFamily = FontFamily.Default,
    fontSize: TextUnit = 14.sp,
    onLinkClick: (String) -> Unit = {},
): AnnotatedString {
    // Built on every call so that LinkTag captures this call's onLinkClick.
    val tags = listOf(
        BoldTag,
        BreakTag,
        ItalicTag,
        LineThroughTag,
        LinkTag(onLinkClick = onLinkClick),
        ParagraphTag,
        SpanTag,
        UnderlineTag,
        StrongTag,
        EmphasizedTag,
        Superscript,
        SubscriptTag,
        OrderedListTag,
        UnorderedListTag,
        ListItemTag
    )

    return buildAnnotatedString {
        // Pushed before any tag style, so every tag span nests inside it; it is popped at the end.
        pushStyle(SpanStyle(fontSize = fontSize, fontFamily = fontFamily))
        // Per-call state shared by the open and close callbacks; its height equals the current
        // ol/ul nesting depth.
        val listTagStack = Stack<ListTagHolder>()
        val handler: KsoupHtmlHandler = KsoupHtmlHandler.Builder()
            .onOpenTag { name, attributes, _ ->
                val htmlTag = tags.findByName(name)
                // The entry is pushed before onOpen runs at the else branch.
                if (htmlTag is OrderedListTag) {
                    listTagStack.push(ListTagHolder(true))
                }
                if (htmlTag is UnorderedListTag) {
                    listTagStack.push(ListTagHolder(false))
                }
                // Unknown tags get no style, but their inner text is still appended by onText.
                if (htmlTag == null) println("No tag handler found for $name")

                // An li with no enclosing ol or ul gets a temporary unordered entry, so it renders
                // as a bullet instead of reading the top of an empty stack.
                if (htmlTag is ListItemTag) {
                    val isStray = listTagStack.size == 0
                    if (isStray) listTagStack.push(ListTagHolder(false))
                    // Увеличиваем счётчик элементов текущего списка
                    val parent = listTagStack.top
                    // For example, a top entry with count 2 becomes count 3, so the third li reads
                    // 3; replace keeps isOrdered.
                    listTagStack.replace(parent.copy(itemCount = parent.itemCount + 1))
                    htmlTag.onOpen(listTagStack, this)
                    // Drops the temporary entry so the stack again matches the real list nesting.
                    if (isStray) listTagStack.pop()
                } else {
                    htmlTag?.onOpen(attributes, this)
                }
            }
            .onCloseTag { name, _ ->
                val tag = tags.findByName(name)
                if (tag is OrderedListTag) {
                    // A close with no open list pops nothing, because Stack.pop returns null on
                    // empty.
                    listTagStack.pop()
                }
                if (tag is UnorderedListTag) {
                    listTagStack.pop()
                }
                if (tag == null) {
                    println("No tag handler found for $name")
                }
                // Runs after the list pop, so list tags close with the stack already restored.
                tag?.onClose(this)
            }
            .onText { chunk: String ->
                // The parser decodes only named entities; numeric ones (&#171;) are decoded here,
                // per text chunk, so escaped markup still stays literal.
                append(KsoupEntities.decodeHtml(chunk))
            }
            .build()
        KsoupHtmlParser(handler = handler).apply {
            // The parser decodes named entities in text, so an encoded "&lt;b&gt;" in the source stays
            // literal text rather than becoming a real tag.
            write(htmlText)
            // Called after write so the parser emits any buffered text and close events before the
            // base style is popped.
            end()
        }
        pop()
    }
}

fun AnnotatedString(
    htmlText: String,
    style: TextStyle,
    onLinkClick: (String) -> Unit = {},
): AnnotatedString {
    // A null fontFamily falls back to FontFamily.Default.
    return AnnotatedString(htmlText, style.fontFamily ?: FontFamily.Default, style.fontSize, onLinkClick)
}
