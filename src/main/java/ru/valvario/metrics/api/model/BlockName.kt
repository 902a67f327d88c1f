/*
 * String constants naming content blocks for metric events; the string values, not the Kotlin
 * names, are what is used.
 */
package ru.valvario.metrics.api.model

data object BlockName {
    const val Main = "Main"

    const val Ticker = "Ticker"
    const val Live = "Live"
    const val Feed = "Feed"

    const val Pro = "Pro"
    const val ColumnProAll = "ColumnProAll"

    const val Popular = "Popular"
    const val LatestVideos = "LatestVideos"
    const val OtherVideos = "OtherVideos"

    /**
     * These two emit "EditorsChoice" and "EditorsChoiceAll", which differ from the constant names.
     */
    const val EditorChoice = "EditorsChoice"
    const val EditorChoiceAll = "EditorsChoiceAll"

    const val BodyPartMaterial = "BodyPartMaterial"
    const val BodyPartRelatedMaterials = "BodyPartRelatedMaterials"

    const val Programs = "Programs"
}
