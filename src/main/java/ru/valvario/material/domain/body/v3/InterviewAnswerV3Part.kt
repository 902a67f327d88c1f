/*
 * Holds one V3 body part whose only payload is an answer's HTML content string.
 */
package ru.valvario.material.domain.body.v3

import ru.valvario.material.api.domain.MaterialVirtualId

data class InterviewAnswerV3Part(
    override val materialVirtualId: MaterialVirtualId,
    val htmlContent: String,
) : V3MaterialBodyPart
