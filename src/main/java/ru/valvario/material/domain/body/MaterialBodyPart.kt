/*
 * Every implementing body part exposes the MaterialVirtualId of the material it belongs to.
 */
package ru.valvario.material.domain.body

import ru.valvario.material.api.domain.MaterialVirtualId

interface MaterialBodyPart {
    val materialVirtualId: MaterialVirtualId
}
