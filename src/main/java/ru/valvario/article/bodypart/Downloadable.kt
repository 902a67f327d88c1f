package ru.valvario.article.bodypart

import com.google.gson.annotations.SerializedName

import ru.valvario.article.api.BodyPart

/**
 * A file offered for download: its name, extension and the url it is fetched from.
 */
data class Downloadable(
    @SerializedName("fileurl")
    val fileurl: String?,
    @SerializedName("filename")
    val filename: String?,
    @SerializedName("fileextension")
    val fileextension: String?
) : BodyPart()
