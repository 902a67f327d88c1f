/*
 * Gson type token that keeps the full List<AdfoxUnit> type for JSON parsing.
 */
package ru.valvario.news.starter.common

import com.google.gson.reflect.TypeToken

import ru.valvario.news.starter.utils.AdfoxUnit

class RemoteConfigGetAdfoxUnitsListTypeClosure: TypeToken<List<AdfoxUnit>>()
