/*
 * Turns an a tag into a clickable range whose click passes the href to the callback given at
 * construction; onClose ends the range.
 */
package ru.valvario.uikit.component.html.tag

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation

internal class LinkTag(
    private val onLinkClick: (String) -> Unit
) : HtmlTag {
    override val name = "a"

    override fun onOpen(
        attributes: Map<String, String>,
        builder: AnnotatedString.Builder,
    ) {
        // A missing href becomes an empty string, so the link is still pushed and a click reports
        // "".
        val href = attributes["href"] ?: ""
        // The same href is used both as the annotation tag and as the click argument.
        builder.pushLink(
            LinkAnnotation.Clickable(
                tag = href,
                linkInteractionListener = { onLinkClick(href) }
            )
        )
    }

    override fun onClose(
        builder: AnnotatedString.Builder,
    ) {
        builder.pop()
    }
}
