/*
 * One setting toggle keyed by id, used in both the settings request and reply.
 */
package ru.valvario.push.notifications.data.api.dto

import com.google.gson.annotations.SerializedName

data class NotificationSettingsDto(
    @SerializedName("active")
    val isActive: Boolean,
    @SerializedName("id")
    val id: String,
) {
    /**
     * Id strings for two setting kinds; id stays a plain String.
     */
    companion object {
        const val Urgent = "urgent"
        const val Important = "important"
    }
}
