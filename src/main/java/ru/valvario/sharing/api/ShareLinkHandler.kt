/*
 * Contract for checking an Intent for a shared link and then extracting it.
 */
package ru.valvario.sharing.api

import android.content.Intent

interface ShareLinkHandler {

    fun hasLink(intent: Intent): Boolean

    /**
     * Suspends while extracting; failures arrive inside Result, and a successful Result may still
     * hold null.
     */
    suspend fun extractLink(intent: Intent): Result<String?>
}
