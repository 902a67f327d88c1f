/*
 * Stateless singleton object used as the root screen's view model state.
 */
package ru.valvario.main.ui.root

import ru.valvario.core.mvvm.ViewModelState

data object RootScreenState : ViewModelState
