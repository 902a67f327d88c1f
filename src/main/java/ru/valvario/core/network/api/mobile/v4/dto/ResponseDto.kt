package ru.valvario.core.network.api.mobile.v4.dto

import kotlinx.serialization.Serializable

/**
 * Envelopes of the v4 answers.
 */
internal object ResponseDto {
    /**
     * An answer whose payload stands under "result".
     */
    @Serializable
    data class Result<T>(
        val result: T,
    )
}
