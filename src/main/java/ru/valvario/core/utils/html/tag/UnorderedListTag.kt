/*
 * Handles "ul" by passing open and close calls, with unchanged attributes and builder, to
 * OrderedListTag.
 */
package ru.valvario.core.utils.html.tag

import androidx.compose.ui.text.AnnotatedString

internal data object UnorderedListTag : HtmlTag {

    override val name: String = "ul"

    /**
     * Both hooks use this same delegate, which keeps open and close handling paired.
     */
    private val delegate = OrderedListTag

    override fun onOpen(
        attributes: Map<String, String?>,
        builder: AnnotatedString.Builder,
    ) = delegate.onOpen(attributes, builder)

    override fun onClose(builder: AnnotatedString.Builder) = delegate.onClose(builder)
}
