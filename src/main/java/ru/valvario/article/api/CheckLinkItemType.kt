package ru.valvario.article.api

/**
 * Type of the item behind a checked link, see [CheckLinkModel]
 *
 * NEWS - see [CheckLinkNewsItem]
 * VIDEO - see [CheckLinkVideoItem]
 */
enum class CheckLinkItemType {
    /**
     * Only NEWS and VIDEO exist, matching the newsItem and videoItem fields in CheckLinkModel.
     */
    NEWS,
    VIDEO
}
