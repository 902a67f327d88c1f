/*
 * Names the share link providers by a string identifier.
 */
package ru.valvario.news.starter.common.dynamic_links

enum class ShareSystem(val system: String) {
    FIREBASE("firebase")
}
