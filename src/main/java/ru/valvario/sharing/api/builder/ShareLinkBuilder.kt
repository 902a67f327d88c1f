package ru.valvario.sharing.api.builder

/**
 * Build share links of given URL.
 */
interface ShareLinkBuilder {

    /**
     * Build [url] for sharing.
     */
    suspend fun build(url: String): String
}
