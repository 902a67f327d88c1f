/*
 * Gson model of one part of a news body: a typed text fragment that can nest another part through
 * material.
 */
package ru.valvario.news.starter.model.news

import com.google.gson.annotations.SerializedName

open class BodyPart {

    @SerializedName("type")
    var type: BodyPartTypes? = null

    @SerializedName("body")
    var body: String? = null

    @SerializedName("material")
    var material: BodyPart? = null
}
