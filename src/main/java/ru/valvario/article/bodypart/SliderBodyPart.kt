package ru.valvario.article.bodypart

import com.google.gson.annotations.SerializedName

import ru.valvario.article.api.BodyPart
import ru.valvario.article.data.api.model.Photo

/**
 * A slider of pictures, shown in their JSON order.
 */
data class SliderBodyPart(
    @SerializedName("pictures")
    val pictures: List<Photo>
) : BodyPart()
