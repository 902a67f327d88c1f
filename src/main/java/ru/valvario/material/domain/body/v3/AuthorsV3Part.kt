/*
 * Holds two nullable name lists; in data-class equality a null list differs from an empty one.
 */
package ru.valvario.material.domain.body.v3

import ru.valvario.material.api.domain.MaterialVirtualId

data class AuthorsV3Part(
    override val materialVirtualId: MaterialVirtualId,
    val authors: List<String>?,
    val authorsInvolved: List<String>?,
) : V3MaterialBodyPart
