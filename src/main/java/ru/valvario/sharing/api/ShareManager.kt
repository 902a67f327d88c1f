package ru.valvario.sharing.api

/**
 * Helper interface to deal with multiple possible ways to share news.
 *
 * Main method to build share link is [share].
 *
 * You can implement the interface according to your rules for URL building and sharing text delivery.
 */
interface ShareManager {

    /**
     * Share link with news.
     *
     * @param url news url.
     * @param linkType specifying share url type.
     * @param title optional title field.
     */
    fun share(url: String, linkType: ShareLinkType, title: String? = null)
}
