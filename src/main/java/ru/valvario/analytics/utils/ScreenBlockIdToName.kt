/*
 * Converts each screen block to a PascalCase label that mostly repeats the constant name; the when
 * has no else branch, so new blocks must be mapped here.
 */
package ru.valvario.analytics.utils

import ru.valvario.analytics.api.model.ScreenBlockId

internal fun ScreenBlockId.toBlockName(): String {
    return when(this) {
        ScreenBlockId.Main -> "Main"
        ScreenBlockId.Pro -> "Pro"
        // This label differs from the constant name, because EditorChoice becomes "EditorsChoice"
        // with an added s.
        ScreenBlockId.EditorChoice -> "EditorsChoice"
        ScreenBlockId.Feed -> "Feed"
        ScreenBlockId.Live -> "Live"
        ScreenBlockId.Popular -> "Popular"
        ScreenBlockId.LatestVideos -> "LatestVideos"
        ScreenBlockId.Programs -> "Programs"
        ScreenBlockId.OtherVideos -> "OtherVideos"
        ScreenBlockId.BodyPartMaterial -> "BodyPartMaterial"
        ScreenBlockId.BodyPartRelatedMaterials -> "BodyPartRelatedMaterials"
        ScreenBlockId.Ticker -> "Ticker"
        // This label also gains the s, so it matches the "EditorsChoiceAll" label that ScreenId
        // produces.
        ScreenBlockId.EditorChoiceAll ->  "EditorsChoiceAll"
        ScreenBlockId.ColumnProAll -> "ColumnProAll"
    }
}
