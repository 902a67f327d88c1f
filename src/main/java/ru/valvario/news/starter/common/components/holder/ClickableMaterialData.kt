/*
 * Immutable snapshot of the body part fields a later material click needs.
 */
package ru.valvario.news.starter.common.components.holder

internal data class ClickableMaterialData(
  val materialId: String,
  val isShowInBrowser: Boolean,
  val project: String,
  val url: String,
  val materialType: String,
  val categoryNick: String
)
