/*
 * Wires the sharing feature into Koin: the platform module, a singleton link generator, a
 * singleton checked-link repository, and the redirect-admin deeplink handler.
 */
package ru.valvario.sharing.di

import org.koin.core.module.Module
import org.koin.core.module.dsl.singleOf
import org.koin.core.qualifier.qualifier
import org.koin.dsl.binds
import org.koin.dsl.bind
import org.koin.dsl.module

import ru.valvario.core.navigation.deeplink.DeeplinkHandler
import ru.valvario.sharing.api.CheckedLinkRepository
import ru.valvario.sharing.api.ShareLinkGenerator
import ru.valvario.sharing.data.CheckedLinkRepositoryImpl
import ru.valvario.sharing.domain.generator.RedirAdminLinkGenerator
import ru.valvario.sharing.domain.handler.RedirAdminDeeplinkHandlerImpl

val sharingModule: Module = module {
    // Pulls in the platform bindings so that loading this module alone registers them too.
    includes(PlatformSharingModule)

    singleOf(::RedirAdminLinkGenerator) bind ShareLinkGenerator::class

    // A factory builds a new handler on each lookup, and each get() resolves one constructor
    // argument by type.
    factory<DeeplinkHandler>(qualifier(requireNotNull(RedirAdminDeeplinkHandlerImpl::class.qualifiedName))) {
        RedirAdminDeeplinkHandlerImpl(
            get(),
            get(),
            get(),
        )
    } binds arrayOf(
        DeeplinkHandler::class,
        RedirAdminDeeplinkHandlerImpl::class
    )

    singleOf(::CheckedLinkRepositoryImpl) bind CheckedLinkRepository::class
}
