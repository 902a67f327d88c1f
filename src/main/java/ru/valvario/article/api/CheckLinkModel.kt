package ru.valvario.article.api

/**
 * Info about a checked link
 */
data class CheckLinkModel(

    /**
     * News or video id
     */
    val id: String?,

    /**
     * RBC project
     */
    val project: String?,

    /**
     * Current rbcmetr id
     */
    val rbcmetrId: String?,

    /**
     * Whether the link should be opened in a browser
     */
    val showInBrowser: Boolean = false,

    /**
     * Url to news or video in app front
     */
    val fronturl: String?,

    /**
     * Item type
     *
     * @see CheckLinkItemType
     */
    val type: CheckLinkItemType?,

    /**
     * News item
     *
     * @see CheckLinkNewsItem
     */
    val newsItem: CheckLinkNewsItem?,

    /**
     * Video item
     *
     * @see CheckLinkVideoItem
     */
    val videoItem: CheckLinkVideoItem?
)
