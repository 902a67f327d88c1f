/*
 * Pairs a category nick with a subscribed value.
 */
package ru.valvario.core.database.category

data class CategorySubscribeUpdate(
    val nick:String,
    val subscribed: Boolean
)
