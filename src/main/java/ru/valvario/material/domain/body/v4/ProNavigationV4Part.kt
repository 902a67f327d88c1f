/*
 * Carries three separate lists of tags for one material's body part, all built from the same
 * nested tag type.
 */
package ru.valvario.material.domain.body.v4

import ru.valvario.material.api.domain.MaterialVirtualId

data class ProNavigationV4Part(
    override val materialVirtualId: MaterialVirtualId,
    val masterTags: List<Tag>,
    val proChannels: List<Tag>,
    val proTags: List<Tag>,
) : V4MaterialBodyPart {
    data class Tag(
        val title: String,
        val nick: String,
    )
}
