/*
 * Exposes an Event.Data value for types that carry event data.
 */
package ru.valvario.analytics.api.model

import ru.valvario.metrics.api.model.event.Event

interface EventDataAware {

    val data: Event.Data
}
