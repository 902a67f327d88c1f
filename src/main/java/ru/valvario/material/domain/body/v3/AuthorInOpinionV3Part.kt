/*
 * Holds an opinion author entry with a required title, a nullable image URL and the material id.
 */
package ru.valvario.material.domain.body.v3

import ru.valvario.material.api.domain.MaterialVirtualId

data class AuthorInOpinionV3Part(
    override val materialVirtualId: MaterialVirtualId,
    val title: String,
    val imageUrl: String?,
) : V3MaterialBodyPart
