/*
 * Sealed marker that groups the version 4 material body parts.
 */
package ru.valvario.material.domain.body.v4

import ru.valvario.material.domain.body.MaterialBodyPart

sealed interface V4MaterialBodyPart : MaterialBodyPart
