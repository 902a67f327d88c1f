/*
 * Body part marking a content cut, with an optional access-denied reason.
 */
package ru.valvario.article.bodypart

import com.google.gson.annotations.SerializedName

import ru.valvario.article.api.BodyPart

data class CutBodyPart(
    @SerializedName("rbcAccessDeniedReason")
    val rbcAccessDeniedReason: String?
) : BodyPart()
