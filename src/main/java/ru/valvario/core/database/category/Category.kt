/*
 * Holds one category's display data plus mutable subscribed and toBuy flags.
 */
package ru.valvario.core.database.category

data class Category(
    val nick:String,
    val category:String,
    val description:String,
    val smallImage: String?,
    val bigImage: String?,
    val backgroundColor: Int,
    var subscribed:Boolean,
    var toBuy:Boolean
)
