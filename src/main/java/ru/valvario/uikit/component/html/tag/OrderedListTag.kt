/*
 * Recognises ol but writes nothing to the builder; item numbers are produced in ListItemTag from
 * the stack holder.
 */
package ru.valvario.uikit.component.html.tag

import androidx.compose.ui.text.AnnotatedString

data object OrderedListTag : HtmlTag {
    override val name = "ol"

    override fun onOpen(
        attributes: Map<String, String>,
        builder: AnnotatedString.Builder,
    ) {
    }

    override fun onClose(
        builder: AnnotatedString.Builder,
    ) {
    }
}
