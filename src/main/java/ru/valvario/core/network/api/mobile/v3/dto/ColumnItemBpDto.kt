package ru.valvario.core.network.api.mobile.v3.dto

import kotlinx.serialization.Serializable

/**
 * Модель для описания столбца бизнес-показателей
 * @property [header] - заголовок столбца
 * @property [sort] - тип сортировки: "string", "number" или без сортировки
 * @property [width] - ширина столбца в процентах
 * @property [style] - стиль отображения
 * @property [toggle] - флаг сворачивания
 * @property [description] - текстовое описание
 */
@Serializable
data class ColumnItemBpDto(
    val header: String?,
    val sort: String?,
    val width: Int?,
    val style: String?,
    val toggle: Boolean?,
    val description: String?
)
