/*
 * Base for body parts that nest others; bodyParts defaults to null.
 */
package ru.valvario.article.bodypart

import com.google.gson.annotations.SerializedName

import ru.valvario.article.api.BodyPart

open class ContainerBodyPart(
    @SerializedName("bodyParts") var bodyParts: List<BodyPart>? = null
) : BodyPart()
