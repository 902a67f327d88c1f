/*
 * Turns schedule item DTOs into RadioProgram models, either one at a time or as a list. The list
 * version maps each DTO with the single-item mapper and drops any item whose mapping throws,
 * keeping the rest in order.
 */
package ru.valvario.radio.data.api.mapper

import kotlin.time.DurationUnit
import kotlin.time.Instant
import kotlin.time.toDuration
import kotlinx.datetime.format.DateTimeComponents
import kotlinx.datetime.parse
import ru.valvario.core.network.api.microit.dto.MicroItRadioItemDto
import ru.valvario.core.network.mapping.notNull
import ru.valvario.radio.domain.model.RadioProgram

fun List<MicroItRadioItemDto>.toRadioProgramList(): List<RadioProgram> =
    buildList {
        this@toRadioProgramList.forEach { dto ->
            // Items that fail to map are skipped
            runCatching { dto.toRadioProgram() }.getOrNull()?.let { add(it) }
        }
    }

/**
 * runtime is read as milliseconds, so 180000 becomes a three-minute Duration; startTime must be an
 * ISO date-time that carries an offset.
 */
fun MicroItRadioItemDto.toRadioProgram(): RadioProgram =
    RadioProgram(
        id = id,
        title = title.notNull { "title" },
        artist = artist,
        startTime = Instant.parse(
            startTime.notNull { "startTime" },
            DateTimeComponents.Formats.ISO_DATE_TIME_OFFSET,
        ),
        runtime = runtime.notNull { "runtime" }.toInt().toDuration(DurationUnit.MILLISECONDS),
    )
