/*
 * Gson type token for a JSON array of objects, each read as Map<String, String>.
 */
package ru.valvario.news.starter.common

import com.google.gson.reflect.TypeToken

class RemoteConfigGetUrlOverridePatternToReplaceMapTypeClosure : TypeToken<List<Map<String, String>>>()
