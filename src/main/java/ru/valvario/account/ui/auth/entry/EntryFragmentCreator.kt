/*
 * Supplies EntryFragment instances built from an EntryRoute by delegating FragmentCreator to the
 * generic fragmentCreator helper.
 */
package ru.valvario.account.ui.auth.entry

import ru.valvario.account.api.navigation.auth.EntryRoute
import ru.valvario.core.navigation.FragmentCreator
import ru.valvario.core.navigation.fragmentCreator

data object EntryFragmentCreator : FragmentCreator<EntryRoute, EntryFragment> by fragmentCreator<EntryRoute, EntryFragment>()
