/*
 * Identifiers for blocks within screens, with no attached string, unlike the enums here that carry
 * values.
 */
package ru.valvario.analytics.api.model

enum class ScreenBlockId {
    Main,
    Pro,
    EditorChoice,
    EditorChoiceAll,
    ColumnProAll,
    Feed,
    Live,
    Popular,
    LatestVideos,
    Programs,
    OtherVideos,
    BodyPartMaterial,
    BodyPartRelatedMaterials,
    Ticker
}
