/*
 * Picks the read-mark repository once, from the remote config flag: the stored implementation when
 * enabled, otherwise the no-op one. Later flag changes don't affect an instance that is already
 * built.
 */
@file:JvmName("MaterialReadMarkRepositoryKt")

package ru.valvario.articlelist.data.repository.readmark

import ru.valvario.articlelist.api.repository.MaterialReadMarkRepository
import ru.valvario.core.database.material.MaterialReadMarkDao
import ru.valvario.remoteconfig.api.RemoteConfig

fun MaterialReadMarkRepository(
    materialReadMarkDao: MaterialReadMarkDao,
    remoteConfig: RemoteConfig,
): MaterialReadMarkRepository = when (remoteConfig.markAsReadEnabled) {
    true -> MaterialReadMarkRepositoryImpl(materialReadMarkDao, remoteConfig)
    false -> NoOpMaterialReadMarkRepository()
}
