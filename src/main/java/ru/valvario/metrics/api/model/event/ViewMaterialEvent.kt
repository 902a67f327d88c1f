package ru.valvario.metrics.api.model.event

import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import ru.valvario.metrics.api.model.Content
import ru.valvario.metrics.api.model.Referrer

/**
 * Событие просмотра material-контента
 *
 * @property [uuid] Уникальный идентификатор события
 * @property [eventVersion] Версия интерфейса события
 * @property [sessionActivityId] Уникальный идентификатор активности пользователя в рамках сессии
 * @property [timestampMillis] Дата и время события в Unix timestamp (в миллисекундах)
 * @property [name] Наименование события
 * @property [customData] Дополнительные данные события
 * @property [data]  [ViewMaterialEvent.Data]
 */
@Serializable
@SerialName("viewMaterial")
public data class ViewMaterialEvent @OptIn(ExperimentalUuidApi::class) constructor(
    override val uuid: String = Uuid.random().toString(),
    override val sessionActivityId: String,
    override val name: String,
    override val timestampMillis: Long,
    override val customData: Map<String, JsonElement>,
    override val eventVersion: String = "1.0.0",
    override val data: Data,
) : Event {

    /**
     * Данные события [ViewMaterialEvent]
     *
     * @property [contentIsAvailable] Доступен ли контент
     * @property [referrer] Данные реферальной ссылки
     * @property [content] Данные контента
     */
    @Serializable
    public data class Data(
        val contentIsAvailable: Boolean,
        val referrer: Referrer? = null,
        val content: Content,
    ) : Event.Data
}
