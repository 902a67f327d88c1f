/*
 * Carries only the material id, so two instances are equal exactly when their ids match.
 */
package ru.valvario.material.domain.body.v3

import ru.valvario.material.api.domain.MaterialVirtualId

data class AuthorsAboutOpinionMessageV3Part(
    override val materialVirtualId: MaterialVirtualId,
) : V3MaterialBodyPart
