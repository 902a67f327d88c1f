/*
 * Subclasses supply the first state and change it only through updateState, while screens collect
 * the read-only state flow. The screen must call setRouter before any navigation call.
 */
package ru.valvario.core.mvvm

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import ru.valvario.core.navigation.Route
import ru.valvario.core.navigation.Router
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Holds the screen state and the router of the screen that shows it. The state starts as
 * initialState() and onStateInit() runs once, when the state is first read.
 */
abstract class BaseViewModel<State : ViewModelState> : ViewModel() {

    /**
     * Stays null until setRouter is called, so requireRouter throws before that.
     */
    private var router: Router? = null

    private val isStateInitialized = AtomicBoolean(false)

    /**
     * lazy delays initialState until the first read or update, by which time subclass properties
     * are already set.
     */
    private val mutableState: MutableStateFlow<State> by lazy { MutableStateFlow(initialState()) }

    val state: StateFlow<State>
        get() {
            // compareAndSet lets only the first reader, even across threads, run onStateInit.
            if (isStateInitialized.compareAndSet(false, true)) {
                onStateInit()
            }
            return mutableState.asStateFlow()
        }

    protected abstract fun initialState(): State

    protected open fun onStateInit() {}

    protected fun updateState(transform: (State) -> State) {
        // update retries the transform when another write lands first, so the transform must have
        // no side effects.
        mutableState.update(transform)
    }

    fun setRouter(router: Router) {
        this.router = router
    }

    fun requireRouter(): Router = router ?: throw IllegalStateException("Router is not set")

    fun <TRoute : Route> navigateTo(route: TRoute) = requireRouter().navigateTo(route)

    open fun onBackPressed() {
        requireRouter().navigateBack()
    }
}
