/*
 * Maps each BlockName entry to a fixed string name; the when is used as an expression, so adding
 * an enum entry fails compilation until mapped here.
 */
package ru.valvario.metrics.model

fun BlockName.toDto() = when(this){
    BlockName.Main -> "Main"
    BlockName.Pro -> "Pro"
    // The output spelling differs from the entry name: EditorChoice becomes EditorsChoice.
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
