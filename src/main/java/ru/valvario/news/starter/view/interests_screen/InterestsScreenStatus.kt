/*
 * Lists the interests screen states: progress, content, error or none.
 */
package ru.valvario.news.starter.view.interests_screen

enum class InterestsScreenStatus {
    PROGRESS, CONTENT, ERROR, NONE
}
