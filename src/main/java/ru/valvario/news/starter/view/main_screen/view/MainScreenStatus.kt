/*
 * Four named screen states, with ordinals in declaration order.
 */
package ru.valvario.news.starter.view.main_screen.view

enum class MainScreenStatus {
    SKELETON,
    CONTENT,
    ERROR,
    NONE
}
