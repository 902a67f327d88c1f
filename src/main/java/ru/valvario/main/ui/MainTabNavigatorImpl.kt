/*
 * Relays tab-switch requests from callers to whoever collects sharedFlow: navigateToTab pushes the
 * requested tab class into a shared flow without suspending.
 */
package ru.valvario.main.ui

import kotlin.reflect.KClass
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import ru.valvario.main.api.MainScreenTabModel
import ru.valvario.main.api.MainTabNavigator

internal class MainTabNavigatorImpl : MainTabNavigator {
    /**
     * With one extra buffer slot and DROP_OLDEST, tryEmit never fails and never suspends. With no
     * replay, a request is lost if nothing is collecting at that moment.
     */
    private val mutableSharedFlow = MutableSharedFlow<KClass<out MainScreenTabModel>>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    val sharedFlow: SharedFlow<KClass<out MainScreenTabModel>> = mutableSharedFlow

    override fun navigateToTab(clazz: KClass<out MainScreenTabModel>) {
        mutableSharedFlow.tryEmit(clazz)
    }
}
