/*
 * Request or response body carrying an optional session ID under "session_id".
 */
package ru.valvario.news.starter.model.purchases

import com.google.gson.annotations.SerializedName

class SubscriptionsData(
    @SerializedName("session_id") private val sessionId: String? = null
)
