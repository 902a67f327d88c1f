/*
 * Has the same fields as AuthorsAboutV3Part: a required title, a nullable subtitle and a nullable
 * image URL.
 */
package ru.valvario.material.domain.body.v3

import ru.valvario.material.api.domain.MaterialVirtualId

data class CompanyV3Part(
    override val materialVirtualId: MaterialVirtualId,
    val title: String,
    val subtitle: String?,
    val imageUrl: String?,
) : V3MaterialBodyPart
