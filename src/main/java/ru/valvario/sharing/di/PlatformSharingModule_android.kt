/*
 * Registers the share-dialog intent creator in Koin as one shared instance that can be resolved as
 * a qualified IntentCreator and as a Routable.
 */
package ru.valvario.sharing.di

import org.koin.core.module.Module
import org.koin.core.qualifier.qualifier
import org.koin.dsl.bind
import org.koin.dsl.module

import ru.valvario.core.navigation.IntentCreator
import ru.valvario.core.navigation.Routable
import ru.valvario.sharing.navigation.ShareDialogIntentCreator

val PlatformSharingModule: Module = module {
    // Qualified by the creator's class name so several IntentCreators can coexist
    single<IntentCreator<*>>(qualifier = qualifier(requireNotNull(ShareDialogIntentCreator::class.qualifiedName))) {
        // Built on first lookup, then reused.
        ShareDialogIntentCreator()
    } bind Routable::class
}
