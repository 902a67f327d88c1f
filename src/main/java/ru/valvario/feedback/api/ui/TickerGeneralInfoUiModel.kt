/*
 * Holds a ticker's display data as a UiModel: stockNickMap, emitbaseId and refinedName must be
 * given, isFavorite defaults to false, and every other field may be null.
 */
package ru.valvario.feedback.api.ui

import ru.valvario.core.components.composer.UiModel

data class TickerGeneralInfoUiModel(
    val stockNickMap: Map<String, String>,
    val name: String?,
    val emitbaseId: Int,
    val shortName: String?,
    val price: Double?,
    val logoUrl: String?,
    val refinedName: String,
    val stockNick: String?,
    val change: Double?,
    val timestamp: Long?,
    val currency: String?,
    val isFavorite: Boolean = false
) : UiModel
