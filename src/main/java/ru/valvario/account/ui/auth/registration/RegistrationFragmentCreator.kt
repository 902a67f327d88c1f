/*
 * Provides one shared registration fragment creator, delegating route matching, serialization and
 * fragment construction to RegistrationFragmentCreatorImpl.
 */
package ru.valvario.account.ui.auth.registration

import ru.valvario.account.api.navigation.auth.RegistrationRoute
import ru.valvario.core.navigation.FragmentCreator

data object RegistrationFragmentCreator : FragmentCreator<RegistrationRoute, RegistrationFragment> by RegistrationFragmentCreatorImpl()
