package ru.valvario.core.network.api.microit.dto

import kotlinx.serialization.Serializable

/**
 * Список текущих и предстоящих эпизодов радио-программы
 */
@Serializable
data class MicroItScheduleDto(
    /**
     * Предыдущие эпизоды
     */
    val previous: List<MicroItRadioItemDto>?,
    /**
     * Текущий эпизод
     */
    val current: MicroItRadioItemDto?,
    /**
     * Следующие эпизоды
     */
    val next: List<MicroItRadioItemDto>?
)
