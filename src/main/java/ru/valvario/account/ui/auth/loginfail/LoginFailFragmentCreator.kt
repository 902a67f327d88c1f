/*
 * Exposes the delegate's route matching and fragment creation as one shared object.
 */
package ru.valvario.account.ui.auth.loginfail

import ru.valvario.account.api.navigation.auth.LoginFailRoute
import ru.valvario.core.navigation.FragmentCreator

data object LoginFailFragmentCreator : FragmentCreator<LoginFailRoute, LoginFailFragment> by LoginFailFragmentCreatorDelegate()
