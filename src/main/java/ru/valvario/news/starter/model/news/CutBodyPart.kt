/*
 * Marks a body part that carries only the optional reason access was denied.
 */
package ru.valvario.news.starter.model.news

import com.google.gson.annotations.SerializedName

import ru.valvario.news.starter.model.news.bodypart.BodyPart

data class CutBodyPart(
    @SerializedName("rbcAccessDeniedReason")
    val rbcAccessDeniedReason: String?
) : BodyPart()
