/*
 * An anonymous Gson TypeToken subclass keeps the generic arguments of T despite erasure.
 */
package ru.valvario.remoteconfig.api

import com.google.gson.reflect.TypeToken

inline fun <reified T> typeOf() = PlatformType(object : TypeToken<T>() {}.type)
