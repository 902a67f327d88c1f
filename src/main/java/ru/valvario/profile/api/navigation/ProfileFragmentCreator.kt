/*
 * Binds the generic fragment-creator contract to ProfileRoute for the profile screen.
 */
package ru.valvario.profile.api.navigation

import ru.valvario.core.navigation.AbsFragmentCreator

interface ProfileFragmentCreator : AbsFragmentCreator<ProfileRoute>
