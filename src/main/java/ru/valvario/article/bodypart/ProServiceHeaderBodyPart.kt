/*
 * Body part naming the service of a pro header. Gson maps rbcServiceNick straight to
 * ProHeaderServiceNick, and both fields may be null.
 */
package ru.valvario.article.bodypart

import com.google.gson.annotations.SerializedName

import ru.valvario.article.api.BodyPart

class ProServiceHeaderBodyPart(

    @SerializedName("rbcServiceName")
    val serviceName: String?,

    @SerializedName("rbcServiceNick")
    val serviceNick: ProHeaderServiceNick?,

    ) : BodyPart()
