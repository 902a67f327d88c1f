package ru.valvario.metrics.api.model.event

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Событие телеметрии.
 */
@Serializable
public sealed interface Event {

  /** UUID события. */
  public val uuid: String

  /** UUID сеанса пользовательской активности. */
  public val sessionActivityId: String

  /** Название события. */
  public val name: String

  /** Время события с начала эпохи (миллисекунд). */
  public val timestampMillis: Long

  /** Кастомные данные события. */
  public val customData: Map<String, JsonElement>

  /** Версия события. */
  public val eventVersion: String

  /** Внутренние данные события. */
  public val data: Data?

  /**
   * Внутренние данные события.
   */
  public sealed interface Data
}
