package ru.valvario.news.starter.model.news.bodypart

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * @property type Тип bodyPart по которому принимается решение об отображении
 */
@Keep
open class BodyPart {

    @SerializedName("type")
    var type: BodyPartTypes? = null

    /**
     * Перенесен api v4 content
     */
    @SerializedName("body")
    var bodyV3: String? = null

    @SerializedName("content")
    var bodyV4: String? = null

    /**
     * "content" takes priority, and "body" is used only when "content" is null.
     */
    val body: String?
        get() = bodyV4 ?: bodyV3

    @SerializedName("material")
    var material: BodyPart? = null

    @SerializedName("sourceType")
    var sourceType: String? = null

}
