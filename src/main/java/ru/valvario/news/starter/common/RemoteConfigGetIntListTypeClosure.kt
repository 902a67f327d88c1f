/*
 * Gson type token for a JSON array of integers, read as List<Int>.
 */
package ru.valvario.news.starter.common

import com.google.gson.reflect.TypeToken

class RemoteConfigGetIntListTypeClosure : TypeToken<List<Int>>()
