package ru.valvario.articlelist.api.navigation

import kotlinx.serialization.Serializable
import ru.valvario.core.navigation.Route

/**
 * Start route of the main (news feed) tab; it carries no arguments.
 */
@Serializable
data object ArticleListMainTabRoute : Route
