/*
 * Platform a subscription was bought on, mapped from lowercase JSON values; toString also gives
 * lowercase names, such as "ios" for IOS.
 */
package ru.valvario.news.starter.model.purchases

import com.google.gson.annotations.SerializedName
import java.util.Locale

enum class SubscriptionType {
    @SerializedName("android")
    ANDROID,
    @SerializedName("ios")
    IOS,
    @SerializedName("auth")
    AUTH;

    override fun toString(): String {
        return super.toString().lowercase(Locale.ROOT)
    }
}
