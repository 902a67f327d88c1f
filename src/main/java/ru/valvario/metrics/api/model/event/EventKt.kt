/*
 * Builds a telemetry event from a name, session id, optional payload and custom data, and stamps
 * it with the current system time in epoch milliseconds. The payload's runtime type chooses the
 * concrete event class, so each payload type maps to one event type. Fields other than those
 * passed in are left to each class's defaults.
 */
@file:JvmName("EventKt")

package ru.valvario.metrics.api.model.event

import kotlinx.serialization.json.JsonElement
import kotlin.time.Clock

/**
 * Named like a constructor, so callers write Event(...) as if creating the sealed interface
 * directly; the suppression silences the naming check for a capitalized function.
 */
@Suppress("FunctionName")
public fun Event(
  name: String,
  sessionActivityId: String,
  data: Event.Data?,
  customData: Map<String, JsonElement>,
): Event {
  // The when is an expression over the sealed Data type plus null, so it must be exhaustive; a new
  // Data subtype without a branch here stops compiling.
  return when (data) {
    is CtrEvent.Data ->
      CtrEvent(
        sessionActivityId = sessionActivityId,
        name = name,
        timestampMillis = Clock.System.now().toEpochMilliseconds(),
        data = data,
        customData = customData,
      )
    is PlayVideoEvent.Data ->
      PlayVideoEvent(
        sessionActivityId = sessionActivityId,
        name = name,
        timestampMillis = Clock.System.now().toEpochMilliseconds(),
        data = data,
        customData = customData,
      )
    is ScrollMaterialEvent.Data ->
      ScrollMaterialEvent(
        sessionActivityId = sessionActivityId,
        name = name,
        timestampMillis = Clock.System.now().toEpochMilliseconds(),
        data = data,
        customData = customData,
      )
    is ScrollVideoEvent.Data ->
      ScrollVideoEvent(
        sessionActivityId = sessionActivityId,
        name = name,
        timestampMillis = Clock.System.now().toEpochMilliseconds(),
        data = data,
        customData = customData,
      )
    is ViewMaterialEvent.Data ->
      ViewMaterialEvent(
        sessionActivityId = sessionActivityId,
        name = name,
        timestampMillis = Clock.System.now().toEpochMilliseconds(),
        data = data,
        customData = customData,
      )
    is RadioStreamStateEvent.Data ->
      RadioStreamStateEvent(
        sessionActivityId = sessionActivityId,
        name = name,
        timestampMillis = Clock.System.now().toEpochMilliseconds(),
        data = data,
        customData = customData,
      )
    is MediaStateEvent.Data ->
      MediaStateEvent(
        sessionActivityId = sessionActivityId,
        name = name,
        timestampMillis = Clock.System.now().toEpochMilliseconds(),
        data = data,
        customData = customData,
      )
    // A CustomEvent.Data payload and a null payload are handled the same way, and data is left
    // null; for example, Event("click", sid, null, emptyMap()) gives a CustomEvent with a random
    // uuid and eventVersion "1.0.0".
    CustomEvent.Data,
    null ->
      CustomEvent(
        sessionActivityId = sessionActivityId,
        name = name,
        timestampMillis = Clock.System.now().toEpochMilliseconds(),
        customData = customData,
      )
  }
}
