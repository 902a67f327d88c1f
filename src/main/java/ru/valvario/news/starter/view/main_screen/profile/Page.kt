/*
 * The three feedback steps in order: reason choice, the form, then success.
 */
package ru.valvario.news.starter.view.main_screen.profile

enum class Page {
    FIRST_REASON, SECOND_FORM, THIRD_SUCCESS
}
