/*
 * Navigator contract that selects a tab by its model class; the reified helper passes Tab::class
 * to it.
 */
package ru.valvario.main.api

import kotlin.reflect.KClass

public interface MainTabNavigator {
    public fun navigateToTab(clazz: KClass<out MainScreenTabModel>)
}

public inline fun <reified Tab : MainScreenTabModel> MainTabNavigator.navigateToTab() {
    navigateToTab(Tab::class)
}
