/*
 * Turns an untyped receiver into a function that forwards each navigation tag to the view model's
 * pro-navigation handler.
 */
package ru.valvario.material.ui

import ru.valvario.material.ui.blocks.navigation.NavigationBlockModel

/**
 * Bound reference to onProNavigationClick.
 */
@Suppress("ClassName")
internal class `MaterialScreenViewModelBaseBlockModelClosure31`(
    private val receiver: Any?
) : Function1<NavigationBlockModel.Tag, Unit> {
    /**
     * A receiver of any other type throws ClassCastException.
     */
    public override operator fun invoke(p1: NavigationBlockModel.Tag): Unit = 
        (this.receiver as MaterialScreenViewModel).onProNavigationClick(p1)
}
