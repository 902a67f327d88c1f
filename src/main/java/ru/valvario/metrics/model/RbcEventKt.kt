package ru.valvario.metrics.model

/**
 * Maps each block to the fixed name sent in metrics; the exhaustive when fails compilation if a
 * block is added without a name.
 */
fun BlockName.toDto() = when(this){
    BlockName.MAIN -> "Main"
    BlockName.PRO -> "Pro"
    BlockName.EDITOR_CHOICE -> "EditorsChoice"
    BlockName.FEED -> "Feed"
    BlockName.LIVE -> "Live"
    BlockName.POPULAR -> "Popular"
    BlockName.LATEST_VIDEOS -> "LatestVideos"
    BlockName.PROGRAMS -> "Programs"
    BlockName.OTHER_VIDEOS -> "OtherVideos"
    BlockName.BODY_PARTS_MATERIAL -> "BodyPartMaterial"
    BlockName.BODY_PART_RELATED_MATERIALS -> "BodyPartRelatedMaterials"
}
