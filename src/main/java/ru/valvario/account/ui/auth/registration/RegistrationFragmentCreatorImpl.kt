/*
 * Builds registration fragments for a route, with route matching and serializer delegated to
 * RegistrationRouteRoutable.
 */
package ru.valvario.account.ui.auth.registration

import androidx.core.os.bundleOf
import kotlinx.serialization.encodeToString
import ru.valvario.account.api.navigation.auth.RegistrationRoute
import ru.valvario.core.navigation.FragmentCreator
import ru.valvario.core.navigation.navigationJson
import ru.valvario.core.navigation.Routable

internal class RegistrationFragmentCreatorImpl : FragmentCreator<RegistrationRoute, RegistrationFragment>,
    Routable<RegistrationRoute> by RegistrationRouteRoutable() {
    override fun newInstance(route: RegistrationRoute): RegistrationFragment =
        RegistrationFragment::class.java.getConstructor().newInstance().apply {
            // The route travels as JSON text, so readers must use this key and navigationJson to
            // decode it.
            arguments = bundleOf("key_rbc_route" to navigationJson.encodeToString(route))
        }
}
