/*
 * Investment disclaimer body part; Gson maps its text from the description key.
 */
package ru.valvario.article.bodypart

import com.google.gson.annotations.SerializedName

import ru.valvario.article.api.BodyPart

data class InvestDisclaimerBodyPart(
    @SerializedName("description") val description: String
) : BodyPart()
