/*
 * Marks a feed position by project and article id.
 */
package ru.valvario.articlelist.paging

data class ArticlePaginationAnchor(val project: String, val articleId: String) {
    /**
     * Project news and article 42 give news/42.
     */
    fun toApiAnchor() = "$project/$articleId"
}
