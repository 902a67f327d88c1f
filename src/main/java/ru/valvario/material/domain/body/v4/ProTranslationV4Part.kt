/*
 * Immutable body part holding the list of translation authors for one material.
 */
package ru.valvario.material.domain.body.v4

import ru.valvario.material.api.domain.MaterialVirtualId

data class ProTranslationV4Part(
    override val materialVirtualId: MaterialVirtualId,
    val authors: List<String>,
): V4MaterialBodyPart
