/*
 * Wraps a StateFlow of view model state, delegating every StateFlow member to the original flow.
 */
package ru.valvario.core.mvvm

import kotlinx.coroutines.flow.StateFlow

class ViewModelStateFlow<T : ViewModelState>(
    origin: StateFlow<T>
) : StateFlow<T> by origin
