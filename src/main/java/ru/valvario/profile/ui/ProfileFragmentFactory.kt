/*
 * Builds ProfileFragment instances for a ProfileRoute. Route matching and the serializer come from
 * a delegated ProfileRoutable, and the encoded route is stored in the fragment's arguments.
 */
package ru.valvario.profile.ui

import androidx.core.os.bundleOf
import kotlinx.serialization.encodeToString
import ru.valvario.core.navigation.FragmentCreator
import ru.valvario.core.navigation.Routable
import ru.valvario.core.navigation.navigationJson
import ru.valvario.profile.api.navigation.ProfileRoute

class ProfileFragmentFactory() :
    FragmentCreator<ProfileRoute, ProfileFragment>,
    Routable<ProfileRoute> by ProfileRoutable() {

    // The route is passed to the fragment as JSON in its arguments
    override fun newInstance(route: ProfileRoute): ProfileFragment =
        ProfileFragment::class.java.getConstructor().newInstance().apply {
            // The arguments bundle is kept when the fragment is recreated, so the encoded route is
            // still there after a restore.
            arguments = bundleOf(
                "key_rbc_route" to navigationJson.encodeToString(route),
            )
        }
}
