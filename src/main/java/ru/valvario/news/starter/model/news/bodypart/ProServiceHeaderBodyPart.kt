/*
 * Header block for a pro service; Gson fills both fields, and either may be null.
 */
package ru.valvario.news.starter.model.news.bodypart

import com.google.gson.annotations.SerializedName

class ProServiceHeaderBodyPart(
    @SerializedName("rbcServiceName")
    val serviceName: String?,
    @SerializedName("rbcServiceNick")
    val serviceNick: ProHeaderServiceNick?
): BodyPart()
