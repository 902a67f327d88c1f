/*
 * Turns a model event into a queue row by serializing the whole event to JSON with the given Gson
 * and copying its timestamp.
 */
package ru.valvario.news.starter.rbc_metrica.mappers

import com.google.gson.Gson
import ru.valvario.news.starter.rbc_metrica.EventStatus
import ru.valvario.news.starter.rbc_metrica.database.entities.RbcEventEntity
import ru.valvario.news.starter.rbc_metrica.model.RbcEvent

internal fun RbcEvent.toEntity(gson : Gson): RbcEventEntity {
    val json = gson.toJson(this)
    // New rows always start as CREATED and are stored as the enum ordinal, so reordering
    // EventStatus changes what stored rows mean.
    val status = EventStatus.CREATED.ordinal
    return RbcEventEntity(
            event = json,
            status = status,
            timestamp = this.timestampMillis
    )
}
