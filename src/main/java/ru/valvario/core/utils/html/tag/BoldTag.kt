/*
 * Bold for b elements: opening pushes a bold span style and closing pops it, so text appended in
 * between is bold.
 */
package ru.valvario.core.utils.html.tag

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight

data object BoldTag : HtmlTag {

    override val name = "b"

    override fun onOpen(attributes: Map<String, String?>, builder: AnnotatedString.Builder) {
        builder.pushStyle(SpanStyle(fontWeight = FontWeight.Bold))
    }

    /**
     * Pops the most recently pushed style or link, so tags must close in reverse order of opening.
     */
    override fun onClose(builder: AnnotatedString.Builder) {
        builder.pop()
    }
}
