/*
 * Immutable body part holding a service name and nick for one material.
 */
package ru.valvario.material.domain.body.v4

import ru.valvario.material.api.domain.MaterialVirtualId

data class ProServiceHeaderV4Part(
    override val materialVirtualId: MaterialVirtualId,
    val serviceName: String,
    val serviceNick: String,
): V4MaterialBodyPart
