/*
 * Icon kinds that Gson maps from pro_-prefixed JSON strings; unlisted strings deserialize to null.
 */
package ru.valvario.article.api

import com.google.gson.annotations.SerializedName

enum class CategoryIconNick {
	@SerializedName("pro_basic")
	BASIC,

	@SerializedName("pro_invest")
	INVEST,

	@SerializedName("pro_book")
	BOOK,

	@SerializedName("pro_wellbeing")
	WELLBEING,

	@SerializedName("pro_tech")
	TECH
}
