/*
 * Acts as a mapping collector that reduces each received schedule to its current program and emits
 * that to the downstream collector.
 */
package ru.valvario.radio.ui.player

import kotlinx.coroutines.flow.FlowCollector

import ru.valvario.radio.domain.model.RadioProgram
import ru.valvario.radio.domain.model.RadioProgramSchedule

/**
 * Передаёт дальше текущую программу из полученного расписания.
 */
class RadioProgramScheduleMapCollector(
    private val unsafeFlow: FlowCollector<RadioProgram?>,
): FlowCollector<RadioProgramSchedule?> {
    override suspend fun emit(value: RadioProgramSchedule?) {
        value.also {
            // A null schedule yields a null program downstream.
            unsafeFlow.emit(value?.current)
        }
    }
}
