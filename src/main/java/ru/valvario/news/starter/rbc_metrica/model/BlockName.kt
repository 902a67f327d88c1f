/*
 * Blocks on a screen where content can appear. Gson writes each constant as its SerializedName
 * string, not as the Kotlin name, so renaming a constant leaves the stored value unchanged.
 */
package ru.valvario.news.starter.rbc_metrica.model

import com.google.gson.annotations.SerializedName

internal enum class BlockName {
    @SerializedName("Main")
    MAIN,
    @SerializedName("Pro")
    PRO,
    @SerializedName("EditorsChoice")
    EDITOR_CHOICE,
    @SerializedName("Feed")
    FEED,
    @SerializedName("Live")
    LIVE,
    @SerializedName("Popular")
    POPULAR,
    @SerializedName("LatestVideos")
    LATEST_VIDEOS,
    @SerializedName("Programs")
    PROGRAMS,
    @SerializedName("OtherVideos")
    OTHER_VIDEOS,
    @SerializedName("BodyPartMaterial")
    BODY_PARTS_MATERIAL,
    @SerializedName("BodyPartRelatedMaterials")
    BODY_PART_RELATED_MATERIALS
}
