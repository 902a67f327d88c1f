/*
 * Gson type token for a two-level JSON object whose values are string-to-string maps.
 */
package ru.valvario.news.starter.common

import com.google.gson.reflect.TypeToken

class RemoteConfigGetWebPurchaseUrlTypeClosure: TypeToken<Map<String, Map<String, String>>>()
