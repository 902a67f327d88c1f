/*
 * Holds a podcast name, an episode number and two base URLs as one V3MaterialBodyPart of a
 * material.
 */
package ru.valvario.material.domain.body.v3

import ru.valvario.material.api.domain.MaterialVirtualId

data class MavePlayerV3Part(
    override val materialVirtualId: MaterialVirtualId,
    val podcast: String,
    val episode: Int,
    val baseUrl: String,
    val baseContentUrl: String,
) : V3MaterialBodyPart
