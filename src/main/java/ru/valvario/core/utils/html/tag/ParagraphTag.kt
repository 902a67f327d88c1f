/*
 * Wraps text of a "p" tag in a default ParagraphStyle pushed onto the builder.
 */
package ru.valvario.core.utils.html.tag

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ParagraphStyle

internal data object ParagraphTag : HtmlTag {

    override val name: String = "p"

    override fun onOpen(
        attributes: Map<String, String?>,
        builder: AnnotatedString.Builder,
    ) {
        builder.pushStyle(ParagraphStyle())
    }

    override fun onClose(builder: AnnotatedString.Builder) {
        // Pops the most recently pushed style, so opens and closes must stay balanced.
        builder.pop()
    }
}
