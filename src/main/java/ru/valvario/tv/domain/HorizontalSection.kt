/*
 * Labels rows; VideosSection falls back to Other when no type is given.
 */
package ru.valvario.tv.domain

enum class HorizontalSection {
    Popular,
    Last,
    Other,
    TvCategory,
    All
}
