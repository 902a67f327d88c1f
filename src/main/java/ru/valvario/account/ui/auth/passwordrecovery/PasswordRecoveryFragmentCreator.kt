/*
 * Exposes a single shared password recovery fragment creator that hands every call to one
 * PasswordRecoveryFragmentFactory.
 */
package ru.valvario.account.ui.auth.passwordrecovery

import ru.valvario.account.api.navigation.auth.PasswordRecoveryRoute
import ru.valvario.core.navigation.FragmentCreator

data object PasswordRecoveryFragmentCreator :
    FragmentCreator<
        PasswordRecoveryRoute,
        PasswordRecoveryFragment,
            > by PasswordRecoveryFragmentFactory()
