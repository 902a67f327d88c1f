/*
 * Holds an interview answer body part whose content is either nested body parts or a single HTML
 * string.
 */
package ru.valvario.material.domain.body.v4

import ru.valvario.material.api.domain.MaterialVirtualId

public data class InterviewAnswerV4Part(
    override val materialVirtualId: MaterialVirtualId,
    val content: Content,
) : V4MaterialBodyPart {

    /**
     * Has the same shape as ContainerV4Part.Content but is a separate type, so values of one
     * cannot stand in for the other.
     */
    public sealed interface Content {
        public data class BodyParts(val parts: List<V4MaterialBodyPart>) : Content
        public data class Html(val htmlContent: String) : Content
    }
}
