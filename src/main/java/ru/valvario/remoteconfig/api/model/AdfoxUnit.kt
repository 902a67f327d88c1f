/*
 * Holds a serializable ad unit with string parameters, width, height and tablet flag.
 */
package ru.valvario.remoteconfig.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serialized keys "unit_id" and "is_tablet" differ from the property names unitId and isForTablet.
 */
@Serializable
data class AdfoxUnit(
    @SerialName("unit_id") val unitId: String,
    val params: Map<String, String>,
    val width: Int,
    val height: Int,
    @SerialName("is_tablet") val isForTablet: Boolean
): BaseAdUnit
