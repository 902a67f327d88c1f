/*
 * Serializable pair of category icon URLs for dark and light themes; either may be null.
 */
package ru.valvario.articlelist.api

import kotlinx.serialization.Serializable

@Serializable
data class CategoryIconUrl(
    val darkUrl: String?,
    val lightUrl: String?,
)
