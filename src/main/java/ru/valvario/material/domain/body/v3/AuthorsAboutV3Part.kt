/*
 * Holds a required title, a nullable subtitle and a nullable image URL together with the material
 * id.
 */
package ru.valvario.material.domain.body.v3

import ru.valvario.material.api.domain.MaterialVirtualId

data class AuthorsAboutV3Part(
    override val materialVirtualId: MaterialVirtualId,
    val title: String,
    val subtitle: String?,
    val imageUrl: String?,
) : V3MaterialBodyPart
