/*
 * Wraps any StateFlow of view model state in a ViewModelStateFlow that delegates everything to it.
 */
package ru.valvario.core.mvvm

import kotlinx.coroutines.flow.StateFlow

fun <T : ViewModelState> StateFlow<T>.toViewModelStateFlow() =
    ViewModelStateFlow(this)
