/*
 * Singleton fragment creator for PromoCodeRoute. It forwards its route class, serializer, route
 * matching and fragment construction to one PromoCodeFragmentCreatorDelegate, which in turn gets
 * its route metadata from PromoCodeFragmentCreatorRoutable.
 */
package ru.valvario.subscriptions.ui.promocode

import kotlinx.serialization.KSerializer
import ru.valvario.core.navigation.FragmentCreator
import ru.valvario.core.navigation.Route
import ru.valvario.subscriptions.api.navigation.PromoCodeRoute
import kotlin.reflect.KClass

data object PromoCodeFragmentCreator : FragmentCreator<PromoCodeRoute, PromoCodeFragment> {
    /**
     * Created once with the object, so every call through this creator shares the same delegate
     * instance.
     */
    private val delegate: FragmentCreator<PromoCodeRoute, PromoCodeFragment> = PromoCodeFragmentCreatorDelegate()

    override val routeClass: KClass<PromoCodeRoute>
        get() = delegate.routeClass

    override val serializer: KSerializer<PromoCodeRoute>
        get() = delegate.serializer

    override fun isForRoute(route: Route): Boolean = delegate.isForRoute(route)
    override fun newInstance(route: PromoCodeRoute): PromoCodeFragment = delegate.newInstance(route)
}
