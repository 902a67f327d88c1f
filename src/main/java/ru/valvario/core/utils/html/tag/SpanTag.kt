/*
 * Accepts the "span" tag but adds no styling; both hooks ignore the attributes and the builder.
 */
package ru.valvario.core.utils.html.tag

import androidx.compose.ui.text.AnnotatedString

internal data object SpanTag : HtmlTag {

    override val name: String = "span"

    override fun onOpen(
        attributes: Map<String, String?>,
        builder: AnnotatedString.Builder,
    ) = Unit

    override fun onClose(builder: AnnotatedString.Builder) = Unit
}
