/*
 * Turns br into a single newline appended where it opens; it pushes nothing, so closing has
 * nothing to undo.
 */
package ru.valvario.uikit.component.html.tag

import androidx.compose.ui.text.AnnotatedString

data object BreakTag : HtmlTag {
    override val name = "br"

    override fun onOpen(
        attributes: Map<String, String>,
        builder: AnnotatedString.Builder,
    ) {
        builder.append('\n')
    }

    override fun onClose(
        builder: AnnotatedString.Builder,
    ) {
    }
}
