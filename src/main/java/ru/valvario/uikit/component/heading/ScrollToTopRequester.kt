/*
 * Lets any caller ask for a scroll to top without suspending, by launching the emit on the main
 * thread.
 */
package ru.valvario.uikit.component.heading

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class ScrollToTopRequester {
    private val scope = CoroutineScope(Dispatchers.Main)
    /**
     * No replay or buffer, so requests made while nothing collects are dropped.
     */
    internal val flow = MutableSharedFlow<Unit>()
    fun scrollToTop() {
        scope.launch {
            flow.emit(Unit)
        }
    }
}
