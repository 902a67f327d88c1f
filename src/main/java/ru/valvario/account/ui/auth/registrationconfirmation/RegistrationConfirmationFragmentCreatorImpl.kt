/*
 * Builds a RegistrationConfirmationFragment for a route and stores the route in the fragment's
 * arguments as JSON. Route matching and the serializer come by delegation from
 * RegistrationConfirmationRouteRoutable.
 */
package ru.valvario.account.ui.auth.registrationconfirmation

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import kotlinx.serialization.serializer
import ru.valvario.account.api.navigation.auth.RegistrationConfirmationRoute
import ru.valvario.core.navigation.FragmentCreator
import ru.valvario.core.navigation.Routable
import ru.valvario.core.navigation.Route
import ru.valvario.core.navigation.navigationJson

public class RegistrationConfirmationFragmentCreatorImpl : Routable<RegistrationConfirmationRoute> by
        RegistrationConfirmationRouteRoutable(), FragmentCreator<RegistrationConfirmationRoute, Fragment> {
    /**
     * getConstructor needs a public no-argument constructor on the fragment, or it throws.
     */
    public override fun newInstance(route: RegistrationConfirmationRoute): Fragment = 
            RegistrationConfirmationFragment::class.java.getConstructor().newInstance().apply{
        // Code that reads the route back needs the key key_rbc_route and a Json configuration that
        // can decode it.
        arguments =
                bundleOf("key_rbc_route" to navigationJson.encodeToString(navigationJson.serializersModule.serializer<RegistrationConfirmationRoute>(), route))
    }
}
