/*
 * Describes a serializable ad unit: its id, read from key "unit_id", plus size strings.
 */
package ru.valvario.remoteconfig.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AdUnit(
    @SerialName("unit_id") val unitId: String,
    val sizes: List<String>
): BaseAdUnit
