/*
 * Turns br into a newline appended on open; closing does nothing.
 */
package ru.valvario.core.utils.html.tag

import androidx.compose.ui.text.AnnotatedString

data object BreakTag : HtmlTag {

    override val name = "br"

    override fun onOpen(attributes: Map<String, String?>, builder: AnnotatedString.Builder) {
        builder.append('\n')
    }

    override fun onClose(builder: AnnotatedString.Builder) {}
}
