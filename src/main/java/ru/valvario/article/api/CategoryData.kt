/*
 * Category selector, serializable by both kotlinx and java.io; every field except categoryType
 * defaults to null or 0.
 */
package ru.valvario.article.api

import kotlinx.serialization.Serializable

@Serializable
data class CategoryData(
	val categoryType: CategoryType,
	val categoryNick: String? = null,
	val proCategoryNick: String? = null,
	val proChannelNick: String? = null,
	val indexNumber: Int = 0
) : java.io.Serializable
