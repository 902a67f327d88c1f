/*
 * Holds one V3 body part whose only payload is a question's HTML content string.
 */
package ru.valvario.material.domain.body.v3

import ru.valvario.material.api.domain.MaterialVirtualId

data class InterviewQuestionV3Part(
    override val materialVirtualId: MaterialVirtualId,
    val htmlContent: String,
) : V3MaterialBodyPart
