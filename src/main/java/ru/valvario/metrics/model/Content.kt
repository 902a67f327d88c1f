package ru.valvario.metrics.model

/**
 * Shared by the material itself and by its parent placement in CTR events.
 */
data class Content(
    val rbcmetrId: String?, // Первичный идентификатор
    val title: String?, // Заголовок материала
    val modifiedTimestampMillis: Long, // Timestamp в милисекундах времени обновления основной сущности (материала)
)
