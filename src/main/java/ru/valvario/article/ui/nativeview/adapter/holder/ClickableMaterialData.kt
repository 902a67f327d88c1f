/*
 * Immutable value holding a clickable material's ids, title, project, URL, browser flag and type
 * labels.
 */
package ru.valvario.article.ui.nativeview.adapter.holder

internal data class ClickableMaterialData(
    val materialId: String,
    val rbcmetrId: String?,
    val title: String?,
    val isShowInBrowser: Boolean,
    val project: String,
    val url: String,
    val materialType: String,
    val categoryNick: String,
)
