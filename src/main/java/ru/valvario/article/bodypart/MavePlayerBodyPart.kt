/*
 * Body part that names a podcast episode by number, podcast string and base URL; all three are
 * nullable.
 */
package ru.valvario.article.bodypart

import com.google.gson.annotations.SerializedName
import ru.valvario.article.api.BodyPart

data class MavePlayerBodyPart(
    @SerializedName("episode")
    val episode: Int?,
    @SerializedName("podcast")
    val podcast: String?,
    @SerializedName("baseUrl")
    val baseUrl: String?
): BodyPart()
