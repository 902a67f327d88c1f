/*
 * Appends each stored event's JSON text to a JsonArrayBuilder, keeping the list order.
 */
package ru.valvario.news.starter.rbc_metrica.repository

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArrayBuilder
import ru.valvario.news.starter.rbc_metrica.database.entities.RbcEventEntity

internal class EventRepositorySendEventsJsonObjectClosure2x1x2(private val events: List<RbcEventEntity>) :
    (JsonArrayBuilder) -> Unit {
    override fun invoke(putJsonArray: JsonArrayBuilder) {
        // Parsing nests each event as a JSON value rather than a quoted string, so malformed text
        // makes parseToJsonElement throw.
        events.forEach { event ->
            putJsonArray.add(Json.parseToJsonElement(event.event))
        }
    }
}
