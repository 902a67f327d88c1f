/*
 * Builds LoginFailFragment instances with their route serialized into the arguments, and takes
 * route matching from LoginFailRoutable.
 */
package ru.valvario.account.ui.auth.loginfail

import androidx.core.os.bundleOf
import kotlinx.serialization.encodeToString
import ru.valvario.account.api.navigation.auth.LoginFailRoute
import ru.valvario.core.navigation.FragmentCreator
import ru.valvario.core.navigation.Routable
import ru.valvario.core.navigation.navigationJson

class LoginFailFragmentCreatorDelegate : Routable<LoginFailRoute> by LoginFailRoutable(),
    FragmentCreator<LoginFailRoute, LoginFailFragment> {

    override fun newInstance(route: LoginFailRoute): LoginFailFragment {
        // The route is stored as JSON text under one string key; the fragment decodes it back when
        // first used.
        val args = bundleOf(
            "key_rbc_route" to navigationJson.encodeToString<LoginFailRoute>(route)
        )
        return LoginFailFragment::class.java.getConstructor().newInstance().apply {
            arguments = args
        }
    }
}
