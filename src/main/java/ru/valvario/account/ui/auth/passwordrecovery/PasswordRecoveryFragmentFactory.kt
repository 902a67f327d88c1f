/*
 * Builds a PasswordRecoveryFragment for a route. Reflection calls the fragment's public no-arg
 * constructor, which throws if there is none. The route is encoded to a JSON string with the
 * shared navigationJson and stored in the fragment's arguments. Route matching and the serializer
 * come from a delegated PasswordRecoveryRoutable.
 */
package ru.valvario.account.ui.auth.passwordrecovery

import androidx.core.os.bundleOf

import kotlinx.serialization.serializer

import ru.valvario.account.api.navigation.auth.PasswordRecoveryRoute
import ru.valvario.core.navigation.FragmentCreator
import ru.valvario.core.navigation.navigationJson
import ru.valvario.core.navigation.Routable

class PasswordRecoveryFragmentFactory :
    Routable<PasswordRecoveryRoute> by PasswordRecoveryRoutable(),
    FragmentCreator<
        PasswordRecoveryRoute,
        PasswordRecoveryFragment,
    > {
    // Creates the fragment through its no-arg constructor and passes the serialized route as an argument.
    override fun newInstance(route: PasswordRecoveryRoute): PasswordRecoveryFragment =
        PasswordRecoveryFragment::class.java.getConstructor().newInstance().apply {
            // The serializer is resolved through navigationJson's serializers module, so
            // contextual serializers registered there also apply.
            val routeString =
                navigationJson.encodeToString(
                    navigationJson.serializersModule.serializer<PasswordRecoveryRoute>(),
                    route,
                )
            // The route can be read back only from this exact bundle key.
            arguments = bundleOf("key_rbc_route" to routeString)
        }
}
