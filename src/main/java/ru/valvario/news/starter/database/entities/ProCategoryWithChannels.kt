/*
 * Query result pairing one ProCategory with all ProChannel rows sharing its category_id.
 */
package ru.valvario.news.starter.database.entities

import androidx.room.Embedded
import androidx.room.Relation

data class ProCategoryWithChannels (
    @Embedded
    val category: ProCategory,

    @Relation(parentColumn = "category_id", entityColumn = "category_id")
    val channels: List<ProChannel>
)
