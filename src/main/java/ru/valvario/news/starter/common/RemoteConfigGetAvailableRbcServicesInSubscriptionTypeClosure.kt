/*
 * Gson type token for JSON objects whose values are arrays of strings.
 */
package ru.valvario.news.starter.common

import com.google.gson.reflect.TypeToken

class RemoteConfigGetAvailableRbcServicesInSubscriptionTypeClosure: TypeToken<Map<String, List<String>>>()
