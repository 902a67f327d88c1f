/*
 * Pages of the feedback flow, compared with currentPage when back is pressed.
 */
package ru.valvario.news.starter.view.main_screen.profile

enum class FeedbackScreen {
    ARTICLE_REASONS,
    PROFILE_REASONS,
    TICKER_REASONS,
    FORM,
    SUCCESS
}
