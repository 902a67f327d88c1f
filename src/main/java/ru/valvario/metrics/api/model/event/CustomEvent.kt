package ru.valvario.metrics.api.model.event

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlin.uuid.Uuid

/**
 * Произвольное событие телеметрии.
 *
 * @property uuid UUID события
 * @property sessionActivityId UUID сеанса пользовательской активности
 * @property name Название события
 * @property timestampMillis Время события с начала эпохи (миллисекунд)
 * @property customData Кастомные данные события
 * @property eventVersion Версия события
 * @property data Внутренние данные события. Для [CustomEvent] отсутствуют.
 */
@Serializable
@SerialName("custom")
public data class CustomEvent(
  override val uuid: String = Uuid.random().toString(),
  override val sessionActivityId: String,
  override val name: String,
  override val timestampMillis: Long,
  override val customData: Map<String, JsonElement>,
  override val eventVersion: String = "1.0.0",
  override val data: Data? = null,
) : Event {

  /**
   * Данные, содержащиеся в [CustomEvent].
   */
  @Serializable
  public data object Data : Event.Data
}
