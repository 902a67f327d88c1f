package ru.valvario.news.starter.model.news.bodypart

import com.google.gson.annotations.SerializedName

import ru.valvario.news.starter.model.news.Photo

/**
 * A slider of pictures, shown in their JSON order.
 */
data class SliderBodyPart(
    @SerializedName("pictures")
    val pictures: List<Photo>
) : BodyPart()
