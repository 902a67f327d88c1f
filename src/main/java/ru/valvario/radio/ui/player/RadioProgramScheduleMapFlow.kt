/*
 * Maps a flow of schedules to a flow of their current programs. Each collect starts a fresh
 * collection of the source and emits one program for each schedule received.
 */
package ru.valvario.radio.ui.player

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.valvario.radio.domain.model.RadioProgram
import ru.valvario.radio.domain.model.RadioProgramSchedule

/**
 * Преобразует поток расписаний в поток текущих программ.
 */
class RadioProgramScheduleMapFlow(
    private val source: Flow<RadioProgramSchedule?>,
) : Flow<RadioProgram?> {
    override suspend fun collect(unsafeFlow: FlowCollector<RadioProgram?>) {
        source.collect(
            FlowCollector {

                it.also {
                    // Null schedules pass on as null, and emit suspends until the downstream
                    // collector has taken the value.
                    unsafeFlow.emit(it?.current)

                }
            }
        )
    }
}
