/*
 * Lifecycle states a subscription record can report, mapped by Gson from lowercase JSON strings
 * such as "paid".
 */
package ru.valvario.news.starter.model.purchases

import com.google.gson.annotations.SerializedName

enum class SubscriptionStatus {
    @SerializedName("new")
    NEW,
    @SerializedName("created")
    CREATED,
    @SerializedName("rejected")
    REJECTED,
    @SerializedName("paid")
    PAID,
    @SerializedName("active")
    ACTIVE
}
