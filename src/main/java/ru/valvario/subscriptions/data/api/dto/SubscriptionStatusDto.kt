/*
 * Lists subscription statuses; Gson reads and writes each constant as the lowercase string given
 * in its SerializedName.
 */
package ru.valvario.subscriptions.data.api.dto

import com.google.gson.annotations.SerializedName

enum class SubscriptionStatusDto {
    @SerializedName("new")
    NEW,
    @SerializedName("created")
    CREATED,
    @SerializedName("rejected")
    REJECTED,
    @SerializedName("paid")
    PAID,
    @SerializedName("active")
    ACTIVE,
}
