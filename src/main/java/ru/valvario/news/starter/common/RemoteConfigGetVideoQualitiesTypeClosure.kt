/*
 * Gson type token for a map from string keys to Kotlin IntRange values.
 */
package ru.valvario.news.starter.common

import com.google.gson.reflect.TypeToken

class RemoteConfigGetVideoQualitiesTypeClosure : TypeToken<Map<String, IntRange>>()
