/*
 * Splits a schedule into earlier programs, the current one (possibly none) and upcoming programs.
 */
package ru.valvario.radio.domain.model

data class RadioProgramSchedule(
    val previous: List<RadioProgram>,
    val current: RadioProgram?,
    val next: List<RadioProgram>,
)
