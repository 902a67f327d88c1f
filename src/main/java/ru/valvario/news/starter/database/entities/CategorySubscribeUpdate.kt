/*
 * Carries nick and subscribed for updating only the subscription column.
 */
package ru.valvario.news.starter.database.entities

data class CategorySubscribeUpdate(
    val nick: String,
    val subscribed: Boolean
)
