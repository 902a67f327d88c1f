/*
 * Handles "strong" by forwarding both open and close calls, with the same attributes and builder,
 * to BoldTag.
 */
package ru.valvario.core.utils.html.tag

import androidx.compose.ui.text.AnnotatedString

internal data object StrongTag : HtmlTag {

    override val name: String = "strong"

    /**
     * Both hooks use this one delegate, so opening and closing stay matched.
     */
    private val delegate = BoldTag

    override fun onOpen(
        attributes: Map<String, String?>,
        builder: AnnotatedString.Builder,
    ) = delegate.onOpen(attributes, builder)

    override fun onClose(builder: AnnotatedString.Builder) = delegate.onClose(builder)
}
