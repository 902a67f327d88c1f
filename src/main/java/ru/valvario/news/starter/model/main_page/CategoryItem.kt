/*
 * Describes a news category whose optional image maps are keyed by size labels, and picks one URL
 * from each map with a fallback.
 */
package ru.valvario.news.starter.model.main_page

data class CategoryItem(
    val category: String,
    val nick: String,
    val frontUrl: String,
    val smallImages: Map<String, String>?,
    val description: String?,
    val bigImages: Map<String, String>?,
    val backgroundColor: String?
) {
    companion object {
        /**
         * A fixed entry with nick rbcpro_full and no image maps, so both image getters return null
         * for it.
         */
        val RbcProFull = CategoryItem(
            category = "",
            nick = "rbcpro_full",
            frontUrl = "",
            smallImages = null,
            description = null,
            bigImages = null,
            backgroundColor = null
        );
    }

    fun smallImage(): String? {
        // Prefers 80x80_crop and falls back to orig. The result is null if the map is null or has
        // neither key; bigImage does the same with 1080xH.
        return smallImages?.get("80x80_crop") ?: smallImages?.get("orig")
    }

    fun bigImage(): String? {
        return bigImages?.get("1080xH") ?: bigImages?.get("orig")
    }
}
