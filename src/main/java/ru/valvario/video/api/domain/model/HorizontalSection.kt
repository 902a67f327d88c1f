/*
 * Values for the section field of VideosSection, where Other is the default.
 */
package ru.valvario.video.api.domain.model

enum class HorizontalSection {
    Popular, Last, Other, TvCategory, All
}
