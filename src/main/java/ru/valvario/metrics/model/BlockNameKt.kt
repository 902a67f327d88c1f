/*
 * Converts a BlockName into the string stored in Placement.block. The when is exhaustive, so
 * adding a constant fails to compile until it has a string here.
 */
package ru.valvario.metrics.model

internal fun BlockName.toDto(): String {
    return when (this) {
        BlockName.Main -> "Main"
        BlockName.Pro -> "Pro"
        BlockName.EditorChoice -> "EditorsChoice"
        BlockName.Feed -> "Feed"
        BlockName.Live -> "Live"
        BlockName.Popular -> "Popular"
        BlockName.LatestVideos -> "LatestVideos"
        BlockName.Programs -> "Programs"
        BlockName.OtherVideos -> "OtherVideos"
        BlockName.BodyPartMaterial -> "BodyPartMaterial"
        BlockName.BodyPartRelatedMaterials -> "BodyPartRelatedMaterials"
    }
}
