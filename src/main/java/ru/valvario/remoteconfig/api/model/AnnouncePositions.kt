/*
 * Serializable pair of integer lists, one kept for tablets and one for phones.
 */
package ru.valvario.remoteconfig.api.model

import kotlinx.serialization.Serializable

@Serializable
data class AnnouncePositions(
  val tablet: List<Int>,
  val phone: List<Int>,
)
