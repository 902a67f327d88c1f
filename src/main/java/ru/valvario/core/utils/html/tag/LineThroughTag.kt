/*
 * Strikethrough for s elements: opening pushes a line-through span style and closing pops it, so
 * text appended until then is struck.
 */
package ru.valvario.core.utils.html.tag

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration

data object LineThroughTag : HtmlTag {

    override val name = "s"

    override fun onOpen(attributes: Map<String, String?>, builder: AnnotatedString.Builder) {
        builder.pushStyle(SpanStyle(textDecoration = TextDecoration.LineThrough))
    }

    /**
     * Pops the top builder entry, so tags must nest properly.
     */
    override fun onClose(builder: AnnotatedString.Builder) {
        builder.pop()
    }
}
