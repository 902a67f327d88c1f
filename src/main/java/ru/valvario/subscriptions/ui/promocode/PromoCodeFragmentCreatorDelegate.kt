/*
 * Builds PromoCodeFragment instances for a PromoCodeRoute. Route class, serializer and matching
 * questions are forwarded to a PromoCodeFragmentCreatorRoutable.
 */
package ru.valvario.subscriptions.ui.promocode

import androidx.core.os.bundleOf
import kotlinx.serialization.KSerializer
import ru.valvario.core.navigation.FragmentCreator
import ru.valvario.core.navigation.Route
import ru.valvario.core.navigation.Routable
import ru.valvario.core.navigation.navigationJson
import ru.valvario.subscriptions.api.navigation.PromoCodeRoute
import kotlin.reflect.KClass

class PromoCodeFragmentCreatorDelegate : Routable<PromoCodeRoute>, FragmentCreator<PromoCodeRoute, PromoCodeFragment> {
    /**
     * Supplies the class, serializer and matching rule, so this class adds only fragment
     * construction.
     */
    private val delegate: Routable<PromoCodeRoute> = PromoCodeFragmentCreatorRoutable()

    override val routeClass: KClass<PromoCodeRoute>
        get() = delegate.routeClass

    override val serializer: KSerializer<PromoCodeRoute>
        get() = delegate.serializer

    override fun isForRoute(route: Route): Boolean = delegate.isForRoute(route)

    // The route is passed to the fragment serialized in its arguments.
    override fun newInstance(route: PromoCodeRoute): PromoCodeFragment =
        PromoCodeFragment::class.java.getConstructor().newInstance().apply {
            // Reflection needs PromoCodeFragment to keep a public no-argument constructor, or
            // getConstructor throws NoSuchMethodException. The JSON text is stored under
            // key_rbc_route, so whatever reads it must use that key with the same serializer and
            // navigationJson settings.
            arguments = bundleOf("key_rbc_route" to navigationJson.encodeToString(PromoCodeRoute.serializer(), route))
        }
}
