package ru.valvario.core.network.api.microit.dto

import kotlinx.serialization.Serializable

/**
 * Один эпизод радио-программы; startTime — дата и время ISO со смещением, runtime — в миллисекундах
 */
@Serializable
data class MicroItRadioItemDto(
    val id: Int?,
    val title: String?,
    val artist: String?,
    val startTime: String?,
    val runtime: Long?,
)
