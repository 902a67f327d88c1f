/*
 * Exposes a singleton creator for the registration confirmation screen that forwards the route
 * class, serializer and route check to a RegistrationConfirmationFragmentCreatorImpl instance. It
 * also narrows the Fragment that instance returns to RegistrationConfirmationFragment.
 */
package ru.valvario.account.ui.auth.registrationconfirmation

import androidx.fragment.app.Fragment
import kotlinx.serialization.KSerializer
import ru.valvario.account.api.navigation.auth.RegistrationConfirmationRoute
import ru.valvario.core.navigation.FragmentCreator
import ru.valvario.core.navigation.Route
import kotlin.reflect.KClass

data object RegistrationConfirmationFragmentCreator :
    FragmentCreator<RegistrationConfirmationRoute, RegistrationConfirmationFragment> {
    private val delegate: FragmentCreator<RegistrationConfirmationRoute, Fragment> =
        RegistrationConfirmationFragmentCreatorImpl()

    override val routeClass: KClass<RegistrationConfirmationRoute>
        get() = delegate.routeClass

    override val serializer: KSerializer<RegistrationConfirmationRoute>
        get() = delegate.serializer

    override fun isForRoute(route: Route): Boolean = delegate.isForRoute(route)

    /**
     * The cast throws ClassCastException if the delegate returns any other Fragment subclass.
     */
    override fun newInstance(route: RegistrationConfirmationRoute): RegistrationConfirmationFragment =
        delegate.newInstance(route) as RegistrationConfirmationFragment
}
