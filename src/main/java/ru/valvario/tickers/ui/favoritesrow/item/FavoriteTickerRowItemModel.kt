/*
 * Holds one favorite ticker row's display texts and raw change; clicking hands the row itself to
 * the supplied callback.
 */
package ru.valvario.tickers.ui.favoritesrow.item

data class FavoriteTickerRowItemModel(
    val name: String,
    val typeName: String?,
    val price: String,
    val changeText: String,
    val changeRaw: Double?,
    val emitBaseId : Int?,
    private val onClickAction: (FavoriteTickerRowItemModel) -> Unit
) {
    /**
     * Rows without emitBaseId are not clickable.
     */
    val isClickable: Boolean = emitBaseId != null

    fun click() {
        onClickAction.invoke(this)
    }
}
