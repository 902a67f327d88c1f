package ru.valvario.material.domain.body.v3

import ru.valvario.material.domain.body.MaterialBodyPart

/**
 * Material body part related with version [V3]
 *
 * See [MaterialBodyPart]
 */
sealed interface V3MaterialBodyPart : MaterialBodyPart
