/*
 * A one-line value type holding only the material id and compared by that id.
 */
package ru.valvario.material.domain.body.v3

import ru.valvario.material.api.domain.MaterialVirtualId

data class AuthorsAboutTitleV3Part(override val materialVirtualId: MaterialVirtualId) : V3MaterialBodyPart
