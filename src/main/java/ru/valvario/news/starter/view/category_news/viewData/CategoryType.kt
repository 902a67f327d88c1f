/*
 * Kinds of source a CategoryData targets, stored in parcels by name.
 */
package ru.valvario.news.starter.view.category_news.viewData

enum class CategoryType {
    NEWS_CATEGORY,
    PRO_CATEGORY,
    PRO_CHANNEL
}
