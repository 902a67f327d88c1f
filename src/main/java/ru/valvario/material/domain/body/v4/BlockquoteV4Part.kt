/*
 * Models a V4 quote whose content is either raw HTML or nested V4 body parts.
 */
package ru.valvario.material.domain.body.v4

import ru.valvario.material.api.domain.MaterialVirtualId

data class BlockquoteV4Part(
    override val materialVirtualId: MaterialVirtualId,
    val content: Content,
) : V4MaterialBodyPart {
    sealed interface Content {
        /**
         * Parts may include further blockquotes, so nesting can be recursive.
         */
        data class BodyParts(val parts: List<V4MaterialBodyPart>) : Content
        data class Html(val htmlContent: String) : Content
    }
}
