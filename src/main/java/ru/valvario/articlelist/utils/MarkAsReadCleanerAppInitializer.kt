/*
 * An app initializer with low priority that, when the app starts, tells the material read-mark
 * repository to clear its old marks.
 */
package ru.valvario.articlelist.utils

import android.content.Context
import ru.valvario.articlelist.api.repository.MaterialReadMarkRepository
import ru.valvario.core.app.info.initializer.AppInitializer
import ru.valvario.core.app.info.initializer.AppInitializerPriority

class MarkAsReadCleanerAppInitializer(
    private val markRepository: MaterialReadMarkRepository,
) : AppInitializer {
    override val priority: AppInitializerPriority = AppInitializerPriority.Low

    override fun onAppInit(context: Context) {
        markRepository.clearOldMarks()
    }
}
