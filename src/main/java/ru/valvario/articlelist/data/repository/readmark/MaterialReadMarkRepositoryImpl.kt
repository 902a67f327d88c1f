/*
 * Keeps an in-memory copy of the stored read marks, keyed by material id, so isMaterialRead
 * answers synchronously without a database call. The init block collects the DAO's flow in the
 * lifetime scope. Each emission replaces the whole map and then emits on materialMarkedAsRead.
 * markAsRead and clearOldMarks only launch DAO writes, so their effect reaches isMaterialRead once
 * the DAO flow emits again.
 */
package ru.valvario.articlelist.data.repository.readmark

import kotlin.time.Clock
import kotlin.time.DurationUnit
import kotlin.time.Instant
import kotlin.time.toDuration

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import ru.valvario.articlelist.api.repository.MaterialReadMarkRepository
import ru.valvario.core.database.material.MaterialReadMarkDao
import ru.valvario.core.database.material.MaterialReadMarkEntity
import ru.valvario.core.utils.coroutines.lifetimeScope
import ru.valvario.remoteconfig.api.RemoteConfig

class MaterialReadMarkRepositoryImpl(
    private val materialReadMarkDao: MaterialReadMarkDao,
    private val remoteConfig: RemoteConfig,
) : MaterialReadMarkRepository {
    private val scope = lifetimeScope()
    /**
     * associateBy keeps the last entity for a repeated materialId, and the project is not part of
     * the key.
     */
    private var readMaterials: Map<String, MaterialReadMarkEntity> = emptyMap()
    override val materialMarkedAsRead = MutableSharedFlow<Unit>()

    init {
        materialReadMarkDao
            .getAllFlow()
            .map { entities -> entities.associateBy { it.materialId } }
            .onEach { readMaterials = it }
            .onEach { materialMarkedAsRead.emit(Unit) }
            .launchIn(scope)
    }

    override fun markAsRead(materialId: String, materialProject: String, materialModified: Instant?) {
        // Returns before the insert runs, and a null modified time is stored as 0 millis.
        scope.launch {
            materialReadMarkDao.insert(
                MaterialReadMarkEntity(
                    materialId,
                    materialProject,
                    materialModified?.toEpochMilliseconds() ?: 0,
                    Clock.System.now().toEpochMilliseconds(),
                ),
            )
        }
    }

    override fun isMaterialRead(materialId: String, materialProject: String, materialModified: Instant?): Boolean {
        val readMaterial = readMaterials[materialId] ?: return false
        materialModified ?: return true
        // A mark with modifiedMillis 1000 checked against a material now modified at 2000 gives
        // false, so a material edited after reading counts as unread again. A mark stored as 0
        // loses to any positive modified time.
        return readMaterial.modifiedMillis >= materialModified.toEpochMilliseconds()
    }

    override fun clearOldMarks() {
        scope.launch {
            val currentTimeMillis = Clock.System.now().toEpochMilliseconds()
            // Each cutoff is now minus the configured day count, e.g. 7 days gives now minus
            // 604800000 ms.
            val outdatedTimeMillisThresholdWeak =
                currentTimeMillis - remoteConfig.markAsReadCacheDaysThresholdWeak.toDuration(DurationUnit.DAYS).inWholeMilliseconds
            val outdatedTimeMillisThresholdStrong =
                currentTimeMillis - remoteConfig.markAsReadCacheDaysThresholdStrong.toDuration(DurationUnit.DAYS).inWholeMilliseconds

            // Strong projects use the strong threshold, all other projects the weak one
            materialReadMarkDao.deleteMarksForProjects(
                outdatedTimeMillisThresholdStrong,
                remoteConfig.markAsReadStrongProjects)
            materialReadMarkDao.deleteMarksExcludeProjects(
                outdatedTimeMillisThresholdWeak,
                remoteConfig.markAsReadStrongProjects)
        }
    }
}
