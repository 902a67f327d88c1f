/*
 * Gson type token for a map from string keys to lists of strings.
 */
package ru.valvario.news.starter.common

import com.google.gson.reflect.TypeToken

class RemoteConfigGetAvailableProInterestsInSubscriptionTypeClosure: TypeToken<Map<String, List<String>>>()
