/*
 * Gson wrapper around the items array. items stays null when the key is missing.
 */
package ru.valvario.article.data.api.model.json

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class InfinityJson(
  @Expose
  @SerializedName("items")
  var items: ArrayList<InfinityItemJson>?
)
