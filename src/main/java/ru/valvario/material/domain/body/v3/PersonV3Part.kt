/*
 * Holds a required title with an optional subtitle and image URL as one V3MaterialBodyPart.
 */
package ru.valvario.material.domain.body.v3

import ru.valvario.material.api.domain.MaterialVirtualId

data class PersonV3Part(
    override val materialVirtualId: MaterialVirtualId,
    val title: String,
    val subtitle: String?,
    val imageUrl: String?,
) : V3MaterialBodyPart
