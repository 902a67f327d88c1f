/*
 * Italic for i elements: opening pushes an italic span style and closing pops it, so text appended
 * in between is slanted.
 */
package ru.valvario.core.utils.html.tag

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle

data object ItalicTag : HtmlTag {

    override val name = "i"

    override fun onOpen(attributes: Map<String, String?>, builder: AnnotatedString.Builder) {
        builder.pushStyle(SpanStyle(fontStyle = FontStyle.Italic))
    }

    /**
     * Pops the latest pushed style or link, whichever it is.
     */
    override fun onClose(builder: AnnotatedString.Builder) {
        builder.pop()
    }
}
