/*
 * Gson type token for a string-to-string JSON object, read as Map<String, String>.
 */
package ru.valvario.news.starter.common

import com.google.gson.reflect.TypeToken

class RemoteConfigGetInterestToRbcServiceTypeClosure: TypeToken<Map<String, String>>()
