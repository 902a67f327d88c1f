/*
 * Holds a category's display text, nick, purchase flag and changeable subscription state.
 */
package ru.valvario.news.starter.view.category_news.viewData

data class CategoryInfoViewData(
    val name: String,
    val description: String,
    val nick: String = "",
    val isToBuy: Boolean = false,
    var isSubscribed: Boolean = false
)
