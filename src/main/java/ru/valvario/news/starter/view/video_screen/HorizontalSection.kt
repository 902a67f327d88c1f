/*
 * An enum of five constants, POPULAR through ALL, without fields.
 */
package ru.valvario.news.starter.view.video_screen

enum class HorizontalSection {
    POPULAR, LAST, OTHER, TV_CATEGORY, ALL
}
