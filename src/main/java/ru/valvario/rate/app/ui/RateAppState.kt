/*
 * Keeps the view model's click callbacks private and exposes them as methods, so the screen binds
 * them by reference.
 */
package ru.valvario.rate.app.ui

import ru.valvario.core.mvvm.ViewModelState

data class RateAppState(
    private val onDislikeAction: () -> Unit,
    private val onLikeAction: () -> Unit,
    private val onBackAction: () -> Unit
): ViewModelState {

    fun onLikeClicked() {
        onLikeAction()
    }

    fun onDislikeClicked() {
        onDislikeAction()
    }

    fun onBackClicked() {
        onBackAction()
    }
}
