/*
 * Serializable navigation route carrying share text, link type and an optional dialog title.
 */
package ru.valvario.sharing.api

import kotlinx.serialization.Serializable
import ru.valvario.core.navigation.Route

@Serializable
data class ShareDialogRoute(
    val text: String,
    val linkType: ShareLinkType,
    val dialogTitle: String? = null,
) : Route
