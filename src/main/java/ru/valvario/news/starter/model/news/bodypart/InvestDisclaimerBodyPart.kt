/*
 * Body part carrying disclaimer text parsed from the description key.
 */
package ru.valvario.news.starter.model.news.bodypart

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class InvestDisclaimerBodyPart(
    @SerializedName("description")
    val description: String
): BodyPart()
