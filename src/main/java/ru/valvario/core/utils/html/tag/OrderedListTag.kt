/*
 * Renders nothing; ol only marks a list level, which the parser callback pushes and pops.
 */
package ru.valvario.core.utils.html.tag

import androidx.compose.ui.text.AnnotatedString

data object OrderedListTag : HtmlTag {

    override val name = "ol"

    override fun onOpen(attributes: Map<String, String?>, builder: AnnotatedString.Builder) {}

    override fun onClose(builder: AnnotatedString.Builder) {}
}
