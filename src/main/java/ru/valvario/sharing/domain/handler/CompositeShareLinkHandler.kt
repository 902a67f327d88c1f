/*
 * Chooses between two share-link handlers for each intent by asking the handlers, not by reading a
 * feature flag. hasLink accepts an intent that either handler recognizes. extractLink asks the
 * redir-admin handler first, so an intent that both recognize goes to it, and it throws
 * IllegalStateException when neither does.
 */
package ru.valvario.sharing.domain.handler

import android.content.Intent
import kotlin.Result
import ru.valvario.sharing.api.ShareLinkHandler

/**
 * Композитная реализация обрабатывателя шейр-ссылок.
 *
 * Не зависит от функционального флага, а определяет доступность внутри метода.
 */
internal class CompositeShareLinkHandler(
    private val firebaseShareLinkHandler: FirebaseShareLinkHandler,
    private val redirAdminShareLinkHandler: RedirAdminShareLinkHandler
) : ShareLinkHandler {

    override fun hasLink(intent: Intent) = with(firebaseShareLinkHandler) { hasLink(intent) }
        || with(redirAdminShareLinkHandler) { hasLink(intent) }

    /**
     * Call hasLink first: for an unrecognized intent this throws instead of returning a failed
     * Result.
     */
    override suspend fun extractLink(intent: Intent): Result<String?> =
        when {
            redirAdminShareLinkHandler.hasLink(intent) -> with(redirAdminShareLinkHandler) {
                extractLink(intent)
            }
            firebaseShareLinkHandler.hasLink(intent) -> with(firebaseShareLinkHandler) {
                extractLink(intent)
            }
            else -> error("No link handler detected for intent: $intent")
        }
}
