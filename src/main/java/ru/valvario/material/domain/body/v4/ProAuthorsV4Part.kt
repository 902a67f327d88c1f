/*
 * Models a body part that holds its authors as a list of plain strings.
 */
package ru.valvario.material.domain.body.v4

import ru.valvario.material.api.domain.MaterialVirtualId

data class ProAuthorsV4Part(
    override val materialVirtualId: MaterialVirtualId,
    val authors: List<String>,
) : V4MaterialBodyPart
