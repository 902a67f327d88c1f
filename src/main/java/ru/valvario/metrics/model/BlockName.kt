/*
 * Lists the fixed block names a placement can carry. Gson's SerializedName maps each constant to
 * its wire string, and toDto returns the same strings for Placement.block.
 */
package ru.valvario.metrics.model

import com.google.gson.annotations.SerializedName

/**
 * Отличается от [Placement.block] тем, что содержит фиксированные варианты,
 * а [Placement.block] — произвольную строку.
 */
enum class BlockName {
    @SerializedName("Main")
    Main,

    @SerializedName("Pro")
    Pro,

    /**
     * The constant is EditorChoice, but both its serialized name and its toDto string are
     * EditorsChoice, with an s.
     */
    @SerializedName("EditorsChoice")
    EditorChoice,

    @SerializedName("Feed")
    Feed,

    @SerializedName("Live")
    Live,

    @SerializedName("Popular")
    Popular,

    @SerializedName("LatestVideos")
    LatestVideos,

    @SerializedName("Programs")
    Programs,

    @SerializedName("OtherVideos")
    OtherVideos,

    @SerializedName("BodyPartMaterial")
    BodyPartMaterial,

    @SerializedName("BodyPartRelatedMaterials")
    BodyPartRelatedMaterials,
}
