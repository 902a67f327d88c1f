/*
 * Gson type token for a JSON array of strings, read as List<String>.
 */
package ru.valvario.news.starter.common

import com.google.gson.reflect.TypeToken

class RemoteConfigGetDisabledEventsTypeClosure: TypeToken<List<String>>()
