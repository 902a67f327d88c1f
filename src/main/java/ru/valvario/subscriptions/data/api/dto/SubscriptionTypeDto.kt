/*
 * Lists subscription types, each mapped by Gson to a lowercase JSON string.
 */
package ru.valvario.subscriptions.data.api.dto

import com.google.gson.annotations.SerializedName

enum class SubscriptionTypeDto {
    @SerializedName("android")
    ANDROID,
    @SerializedName("ios")
    IOS,
    @SerializedName("auth")
    AUTH;

    /**
     * ANDROID prints as "android", the same text as its JSON value.
     */
    override fun toString() = super.toString().lowercase()
}
