package ru.valvario.versioncontrol.api

import kotlinx.serialization.Serializable
import ru.valvario.core.navigation.Route

/**
 * Маршрут для экрана FUP (необходимое обновление)
 */
@Serializable
data object AppUpdateRequiredScreenRoute : Route
