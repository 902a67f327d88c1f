/*
 * Closed set of five display states a screen can be in.
 */
package ru.valvario.news.starter.common

enum class ScreenState {
    SKELETON,
    CONTENT,
    SEARCH,
    ERROR,
    NONE
}
