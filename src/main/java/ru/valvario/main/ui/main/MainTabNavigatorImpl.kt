/*
 * Turns tab-switch requests into a stream: navigateToTab pushes a tab model class that collectors
 * of sharedFlow receive, and a request sent while nothing collects is lost.
 */
package ru.valvario.main.ui.main

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import ru.valvario.main.api.MainScreenTabModel
import ru.valvario.main.api.MainTabNavigator
import kotlin.reflect.KClass

class MainTabNavigatorImpl : MainTabNavigator {
    /**
     * The one-slot buffer with DROP_OLDEST lets tryEmit always succeed without suspending; if a
     * collector is still busy, a newer request replaces the pending one.
     */
    private val mutableSharedFlow =
        MutableSharedFlow<KClass<out MainScreenTabModel>>(
            replay = 0,
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST,
        )
    val sharedFlow: SharedFlow<KClass<out MainScreenTabModel>> = mutableSharedFlow

    override fun navigateToTab(clazz: KClass<out MainScreenTabModel>) {
        mutableSharedFlow.tryEmit(clazz)
    }
}
