/*
 * Category display data, without Category's subscribed and toBuy flags.
 */
package ru.valvario.core.database.category

data class CategoryInfo(
    val nick:String,
    val category:String,
    val description:String,
    val smallImages: String?,
    val bigImages: String?,
    val backgroundColor: Int
)
