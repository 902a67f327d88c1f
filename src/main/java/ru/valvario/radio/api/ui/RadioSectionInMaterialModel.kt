/*
 * UiModel holding a parent item's category nick, identifier, title and optional modified time;
 * only the constructor opts into the experimental kotlin.time Instant.
 */
package ru.valvario.radio.api.ui

import kotlin.time.ExperimentalTime
import kotlin.time.Instant

import ru.valvario.core.utils.composer.UiModel

data class RadioSectionInMaterialModel @OptIn(ExperimentalTime::class) constructor(
    val categoryNick: String?,
    val parentRbcmetrId: String?,
    val parentTitle: String,
    val parentModifiedTimestamp: Instant?,
) : UiModel
