package ru.valvario.articlelist.domain.model

data class CategoryItem (
    val category: String,
    val nick: String,
    val frontUrl: String,
    val smallImage: String?,
    val description: String?,
    val bigImage: String?,
    val backgroundColor: String?,
) {
    /**
     * rbcProFull is matched by nick only; every other field is empty or null.
     */
    companion object {
        val rbcProFull = CategoryItem(
            category = "",
            nick = "rbcpro_full",
            frontUrl = "",
            smallImage = null,
            description = null,
            bigImage = null,
            backgroundColor = null
        )
    }
}
