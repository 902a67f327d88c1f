package ru.valvario.sharing.domain.generator

import ru.valvario.remoteconfig.api.RemoteConfig
import ru.valvario.sharing.api.ShareLinkGenerator

/**
 * Композитная реализация генератора ссылок.
 *
 * Работает в зависимости от включенности функционального флага, предоставляет выбор между внутренней реализацией генератора и Firebase Dynamic Links.
 */
internal class CompositeLinkGenerator(
    private val remoteConfig: RemoteConfig,
    private val firebaseLinkGenerator: FirebaseLinkGenerator,
    private val redirAdminLinkGenerator: RedirAdminLinkGenerator
) : ShareLinkGenerator {

    /**
     * The generator is chosen on every call, so a change to the remote flag takes effect on the
     * next share without rebuilding this object.
     */
    override suspend fun generate(url: String) = getGenerator().generate(url)

    private fun getGenerator(): ShareLinkGenerator =
        if (remoteConfig.isRaForShareEnabled) redirAdminLinkGenerator else firebaseLinkGenerator
}
