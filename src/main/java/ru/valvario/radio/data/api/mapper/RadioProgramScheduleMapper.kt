/*
 * Builds a schedule in which bad entries are dropped rather than failing the whole result: broken
 * list items are left out, and a missing or unmappable current program becomes null.
 */
package ru.valvario.radio.data.api.mapper

import ru.valvario.core.network.api.microit.dto.MicroItScheduleDto
import ru.valvario.radio.domain.model.RadioProgramSchedule

fun MicroItScheduleDto.toRadioProgramSchedule(): RadioProgramSchedule =
    RadioProgramSchedule(
        previous = previous?.toRadioProgramList().orEmpty(),
        current = runCatching { current?.toRadioProgram() }.getOrNull(),
        next = next?.toRadioProgramList().orEmpty(),
    )
