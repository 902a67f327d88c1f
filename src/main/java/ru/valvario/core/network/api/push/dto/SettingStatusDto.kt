/*
 * Serializable push setting status with a nullable active flag and id; the companion holds two
 * string constants.
 */
package ru.valvario.core.network.api.push.dto

import kotlinx.serialization.Serializable

@Serializable
data class SettingStatusDto(
    val active: Boolean?,
    val id: String?
) {
    companion object {
        const val Important = "important"
        const val Urgent = "urgent"
    }
}
