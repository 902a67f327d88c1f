/*
 * Contract for turning a URL into a share link passed back through a callback.
 */
package ru.valvario.news.starter.common.dynamic_links

interface ShareLinkBuilder {
    fun build(url: String, callback: (dynamicLink: String) -> Unit)
}
