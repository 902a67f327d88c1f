/*
 * Models an interview-question body part whose content is either raw HTML or an ordered list of
 * other body parts.
 */
package ru.valvario.material.domain.body.v4

import ru.valvario.material.api.domain.MaterialVirtualId

data class InterviewQuestionV4Part(
    override val materialVirtualId: MaterialVirtualId,
    val content: Content,
) : V4MaterialBodyPart {

    sealed interface Content {
        data class Html(val htmlContent: String) : Content

        /**
         * Nesting is recursive, since the parts may themselves be interview questions holding
         * further parts.
         */
        data class BodyParts(val parts: List<V4MaterialBodyPart>) : Content
    }
}
