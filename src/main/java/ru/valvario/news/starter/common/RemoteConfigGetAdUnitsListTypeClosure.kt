/*
 * Subclassing TypeToken keeps List<AdUnit> available at runtime despite erasure, so Gson can parse
 * lists.
 */
package ru.valvario.news.starter.common

import com.google.gson.reflect.TypeToken

import ru.valvario.news.starter.utils.AdUnit

class RemoteConfigGetAdUnitsListTypeClosure: TypeToken<List<AdUnit>>()
