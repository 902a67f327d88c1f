/*
 * Holds a category's name, description and flags, where only isSubscribed can change after
 * creation.
 */
package ru.valvario.article.api

data class CategoryInfoViewData(
    val name: String,
    val description: String,
    val nick: String = "",
    val isToBuy: Boolean = false,
    var isSubscribed: Boolean = false,
)
