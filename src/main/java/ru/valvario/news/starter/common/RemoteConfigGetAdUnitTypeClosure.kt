/*
 * Gson type token naming AdUnit, so config JSON can be parsed into that class.
 */
package ru.valvario.news.starter.common

import com.google.gson.reflect.TypeToken

import ru.valvario.news.starter.utils.AdUnit

class RemoteConfigGetAdUnitTypeClosure: TypeToken<AdUnit>()
