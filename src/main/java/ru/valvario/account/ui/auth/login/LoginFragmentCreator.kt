/*
 * Supplies LoginFragment instances built from a LoginRoute by delegating FragmentCreator to the
 * generic fragmentCreator helper.
 */
package ru.valvario.account.ui.auth.login

import ru.valvario.account.api.navigation.auth.LoginRoute
import ru.valvario.core.navigation.FragmentCreator
import ru.valvario.core.navigation.fragmentCreator

data object LoginFragmentCreator : FragmentCreator<LoginRoute, LoginFragment> by fragmentCreator<LoginRoute, LoginFragment>()
