/*
 * Holds a material whose body is made of V3MaterialBodyPart items, with data-class equality and
 * copy.
 */
package ru.valvario.material.domain

import kotlin.time.Instant

import ru.valvario.material.domain.body.v3.V3MaterialBodyPart

/**
 * Overriding body as List<V3MaterialBodyPart> compiles because Kotlin's List is covariant and
 * V3MaterialBodyPart must subtype MaterialBodyPart.
 */
data class V3Material(
    override val id: String,
    override val project: String,
    override val title: String,
    override val frontUrl: String,
    override val showInBrowser: Boolean,
    override val type: String,
    override val category: String?,
    override val pictureUrl: String?,
    override val timestamp: Instant?,
    override val modifiedTimestamp: Instant?,
    override val requiredRbcService: String?,
    override val rbcmetrId: String?,
    override val body: List<V3MaterialBodyPart>,
) : Material
