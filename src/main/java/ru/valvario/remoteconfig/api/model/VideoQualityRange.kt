/*
 * Serializable video quality bounds given as first, last and step integers.
 */
package ru.valvario.remoteconfig.api.model

import kotlinx.serialization.Serializable

@Serializable
data class VideoQualityRange(val first: Int, val last: Int, val step: Int)
