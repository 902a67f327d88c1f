/*
 * Room relation result pairing a category with all channel rows sharing its category_nick value.
 */
package ru.valvario.core.database.pro

import androidx.room.Embedded
import androidx.room.Relation

data class ProCategoryWithChannels(
    @Embedded
    val category: ProCategory,
    @Relation(
        parentColumn = "category_nick",
        entityColumn = "category_nick"
    )
    val channels: List<ProChannel>,
)
