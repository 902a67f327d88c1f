/*
 * Immutable snapshot of a clickable body part's identifiers, link target and display metadata,
 * taken at bind time.
 */
package ru.valvario.news.starter.view.article.nativeview.adapter.holder

data class ClickableMaterialData(
    val materialId: String,
    val rbcmetrId: String?,
    val title: String?,
    val isShowInBrowser: Boolean,
    val project: String,
    val url: String,
    val materialType: String,
    val categoryNick: String
)
