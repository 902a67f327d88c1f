/*
 * Serializable license entry; isLink marks content that begins with an http(s) scheme.
 */
package ru.valvario.osslicenses.domain

import kotlinx.serialization.Serializable

@Serializable
data class OssLicenseItem(
    val title: String,
    val content: String,
) {
    val isLink: Boolean = content.startsWith("https://") || content.startsWith("http://")
}
