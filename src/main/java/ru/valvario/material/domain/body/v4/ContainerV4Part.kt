/*
 * Holds a body part whose content is either a list of nested body parts or a single HTML string.
 */
package ru.valvario.material.domain.body.v4

import ru.valvario.material.api.domain.MaterialVirtualId

public data class ContainerV4Part(
    override val materialVirtualId: MaterialVirtualId,
    val content: Content,
) : V4MaterialBodyPart {

    public sealed interface Content {
        /**
         * Nested parts can themselves be containers, so content may recurse to any depth.
         */
        public data class BodyParts(val parts: List<V4MaterialBodyPart>) : Content
        public data class Html(val htmlContent: String) : Content
    }

}
