package ru.valvario.metrics.api.model.event

import kotlin.uuid.Uuid
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import ru.valvario.metrics.api.model.Content

/**
 * Событие прокрутки материала.
 * [eventVersion] = `1.0.0`
 * [data] — Параметры события [ScrollMaterialEvent].
 */
@Serializable
@SerialName("scrollMaterial")
data class ScrollMaterialEvent(
    override val uuid: String = Uuid.random().toString(),
    override val sessionActivityId: String,
    override val name: String,
    override val timestampMillis: Long,
    override val customData: Map<String, JsonElement>,
    override val eventVersion: String = "1.0.0",
    override val data: Data,
) : Event {
    /**
     * Данные события.
     * [content] — Данные контента.
     * [percent] — Процент прокрутки материала.
     * [timer] — Таймер.
     */
    @Serializable
    data class Data(
        val content: Content,
        val percent: Int,
        val timer: Int,
    ) : Event.Data
}
