package ru.valvario.news.starter.model.news.bodypart

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Базовый класс для контейнеров с bodyPart
 */
@Keep
open class ContainerBodyPart(
    @SerializedName("bodyParts")
    var bodyParts: List<BodyPart>? = null
) : BodyPart()
