/*
 * Exposes the current scheduled program's title, or a fixed label when no program is current.
 */
package ru.valvario.radio.domain.interactor

val RadioInteractorImpl.currentProgramTitle: String get() = radioProgramScheduleFlow.value?.current?.title ?: "Прямой эфир"
