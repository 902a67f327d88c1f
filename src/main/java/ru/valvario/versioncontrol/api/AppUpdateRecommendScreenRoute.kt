package ru.valvario.versioncontrol.api

import kotlinx.serialization.Serializable
import ru.valvario.core.navigation.Route

/**
 * Маршрут для экрана PUP (рекомендация на обновление)
 */
@Serializable
data object AppUpdateRecommendScreenRoute : Route
