package ru.valvario.core.utils.html

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import com.mohamedrejeb.ksoup.entities.KsoupEntities
import com.mohamedrejeb.ksoup.html.parser.KsoupHtmlHandler
import com.mohamedrejeb.ksoup.html.parser.KsoupHtmlParser
import ru.valvario.core.utils.html.tag.BoldTag
import ru.valvario.core.utils.html.tag.BreakTag
import ru.valvario.core.utils.html.tag.EmphasizedTag
import ru.valvario.core.utils.html.tag.ItalicTag
import ru.valvario.core.utils.html.tag.LineThroughTag
import ru.valvario.core.utils.html.tag.LinkTag
import ru.valvario.core.utils.html.tag.ListItemTag
import ru.valvario.core.utils.html.tag.OrderedListTag
import ru.valvario.core.utils.html.tag.ParagraphTag
import ru.valvario.core.utils.html.tag.SpanTag
import ru.valvario.core.utils.html.tag.StrongTag
import ru.valvario.core.utils.html.tag.SubscriptTag
import ru.valvario.core.utils.html.tag.Superscript
import ru.valvario.core.utils.html.tag.UnderlineTag
import ru.valvario.core.utils.html.tag.UnorderedListTag
import ru.valvario.core.utils.html.tag.findByName

/**
 * Converts a raw html string to an AnnotatedString with a set of predefined tags.
 *
 * @param onLinkClick A callback that will be invoked when a link is clicked.
 */
fun AnnotatedString(
    htmlText: String,
    onLinkClick: (String) -> Unit = {},
): AnnotatedString {
    // Each parser event looks tags up by name, and the first match wins, so every name should
    // appear once. LinkTag is built on each call because it captures onLinkClick.
    val tags = listOf(
        BoldTag,
        BreakTag,
        ItalicTag,
        LineThroughTag,
        LinkTag(onLinkClick),
        ParagraphTag,
        SpanTag,
        UnderlineTag,
        StrongTag,
        EmphasizedTag,
        Superscript,
        SubscriptTag,
        OrderedListTag,
        UnorderedListTag,
        ListItemTag,
    )

    return buildAnnotatedString {
        // Holds one entry per open ol or ul, with the innermost list on top. List items take their
        // nesting depth and number from it.
        val stack = Stack<ListTagHolder>()
        KsoupHtmlParser(
            handler = KsoupHtmlHandler.Builder()
                .onOpenTag { tagName, attributes, _ ->
                    val tag = tags.findByName(tagName)

                    // The holder is pushed before any li inside this list is handled, so those
                    // items see the list as the top entry.
                    if (tag is OrderedListTag) {
                        stack.push(ListTagHolder(isOrdered = true))
                    }
                    if (tag is UnorderedListTag) {
                        stack.push(ListTagHolder(isOrdered = false))
                    }

                    // Unknown tags are logged and otherwise ignored. Their inner text is still
                    // appended, just without any style.
                    tag ?: println("No tag handler found for $tagName")
                    when (tag) {
                        is ListItemTag -> {
                            // The innermost list's count is bumped before the item renders, so the
                            // first item is numbered 1. An item outside any list gets a temporary
                            // unordered entry so it renders as a bullet.
                            val isStray = stack.size == 0
                            if (isStray) stack.push(ListTagHolder(isOrdered = false))
                            val top = stack.top
                            stack.replace(
                                top.copy(
                                    itemCount = top.itemCount + 1,
                                ),
                            )
                            // List items need the stack rather than attributes, and the attribute
                            // overload of ListItemTag throws.
                            tag.onOpen(stack, this)
                            if (isStray) stack.pop()
                        }

                        else -> tag?.onOpen(attributes, this)
                    }
                }
                .onCloseTag { tagName, _ ->
                    val tag = tags.findByName(tagName)

                    // This pop matches the push in onOpenTag and keeps the stack in step with list
                    // nesting.
                    if (tag is OrderedListTag) {
                        stack.pop()
                    }
                    if (tag is UnorderedListTag) {
                        stack.pop()
                    }

                    tag ?: println("No tag handler found for $tagName")
                    tag?.onClose(this)
                }
                .onText {
                    // The parser decodes only named entities; numeric ones are decoded per chunk.
                    append(KsoupEntities.decodeHtml(it))
                }
                .build(),
        ).run {
            // The parser decodes named entities in text, so escaped markup stays literal. end() finishes
            // parsing, which flushes any remaining text to the handler.
            write(htmlText)
            end()
        }
    }
}
