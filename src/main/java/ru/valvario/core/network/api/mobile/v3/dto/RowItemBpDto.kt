package ru.valvario.core.network.api.mobile.v3.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Модель для описания строки бизнес-показателей
 * @property [number] - число показателя
 * @property [style] - стиль отображения
 * @property [values] - массив значений для элемента показателя
 * @property [isShown] - флаг отображения
 * @property [description] - текстовое описание
 */
@Serializable
data class RowItemBpDto(
    val number: String?,
    val style: String?,
    val values: List<String>?,
    @SerialName("is_shown") val isShown: Boolean?,
    val description: String?
)
