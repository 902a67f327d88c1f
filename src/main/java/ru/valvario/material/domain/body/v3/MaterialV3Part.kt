/*
 * Carries an embedded material reference as one V3MaterialBodyPart, tied to its owning material
 * through the overridden virtual id.
 */
package ru.valvario.material.domain.body.v3

import kotlin.time.Instant
import ru.valvario.material.api.domain.MaterialVirtualId

data class MaterialV3Part(
    override val materialVirtualId: MaterialVirtualId,
    val material: Material
) : V3MaterialBodyPart {
    /**
     * Only timestamp and modified may be null; every other field is required.
     */
    data class Material(
        val title: String,
        val frontUrl: String,
        val category: String,
        val id: String,
        val project: String,
        val showInBrowser: Boolean,
        val typeName: String,
        val timestamp: Instant?,
        val modified: Instant?,
    )
}
