/*
 * Gson-mapped change set for the news feed: the items removed, the items changed, and the
 * timestamp of the update.
 */
package ru.valvario.articlelist.data.api.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import ru.valvario.articlelist.api.model.ItemJson

/**
 * Every field is nullable, so a missing JSON key yields null; the mapper turns null lists into
 * empty ones.
 */
data class NewsFeedUpdateJson(@Expose
                              @SerializedName("items_deleted")
                              val deletedItems: List<ItemJson>?,
                              @Expose
                              @SerializedName("items_updated")
                              val updatedItems: List<ItemJson>?,
                              @Expose
                              @SerializedName("ts")
                              val timestamp: Int?)
