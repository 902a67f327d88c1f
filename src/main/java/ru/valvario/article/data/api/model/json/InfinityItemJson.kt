/*
 * Gson model for one entry in InfinityJson.items. Unlike CheckLinkJson, type and show_in_browser
 * arrive as strings. Every field except rbcmetrId is var, so it can be reassigned after parsing.
 */
package ru.valvario.article.data.api.model.json

import com.google.gson.annotations.SerializedName

data class InfinityItemJson(
  @SerializedName("id")
  var id: String?,
  @SerializedName("rbcmetrId")
  val rbcmetrId: String?,
  @SerializedName("project")
  var project: String?,
  @SerializedName("type")
  var type: String?,
  @SerializedName("fronturl")
  var frontUrl: String?,
  @SerializedName("show_in_browser")
  var showInBrowser: String?
)
