/*
 * Holds one news item's display data as a UiModel; every field except frontUrl may be null.
 */
package ru.valvario.feedback.api.ui

import ru.valvario.core.components.composer.UiModel

data class NewsItemViewDataUiModel(
    val id: String?,
    val category: String?,
    val frontUrl: String,
    val photoUrl: String?,
    val timestamp: Long?,
    val title: String?,
    val project: String?,
    val type: String?
): UiModel
