/*
 * Body part holding a social link as a title paired with its URL.
 */
package ru.valvario.material.domain.body.v3

import ru.valvario.material.api.domain.MaterialVirtualId

data class SocialLinkV3Part(
    override val materialVirtualId: MaterialVirtualId,
    val title: String,
    val url: String
) : V3MaterialBodyPart
