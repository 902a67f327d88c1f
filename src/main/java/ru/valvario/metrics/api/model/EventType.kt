/*
 * String identifiers for metric event types, grouped into material viewing and scrolling,
 * interaction and media, and playback events.
 */
package ru.valvario.metrics.api.model

data object EventType {

    const val ViewMaterial = "viewMaterial"
    const val ScrollMaterial = "scrollMaterial"
    const val ScrollVideo = "scrollVideo"

    const val Ctr = "ctr"
    const val MediaState = "mediaState"
    const val Custom = "custom"

    const val PlayVideo = "playVideo"
    const val RadioStreamState = "radioStreamState"
}
