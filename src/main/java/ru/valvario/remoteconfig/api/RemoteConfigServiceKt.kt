/*
 * Property delegates that read a Key's value from a RemoteConfigService on every access, so
 * nothing is cached between reads. The JSON delegates read the string value, return a default when
 * it is blank, and otherwise decode it with remoteConfigJson. jsonList and jsonMap wrap json, so a
 * blank value yields an empty collection.
 */
@file:JvmName("RemoteConfigServiceKt")

package ru.valvario.remoteconfig.api

import kotlinx.serialization.serializer
import kotlin.properties.ReadOnlyProperty

fun int_(service: RemoteConfigService, key: Key): ReadOnlyProperty<Any, Int> = ReadOnlyProperty { _, _ -> service.getInt(key.key) }

fun long_(service: RemoteConfigService, key: Key): ReadOnlyProperty<Any, Long> = ReadOnlyProperty { _, _ -> service.getLong(key.key) }

fun string(service: RemoteConfigService, key: Key): ReadOnlyProperty<Any, String> = ReadOnlyProperty { _, _ -> service.getString(key.key) }

fun boolean_(service: RemoteConfigService, key: Key): ReadOnlyProperty<Any, Boolean> = ReadOnlyProperty { _, _ -> service.getBoolean(key.key) }

inline fun <reified T> jsonList(
    service: RemoteConfigService,
    key: Key,
) : ReadOnlyProperty<Any, List<T>> = ReadOnlyProperty { thisRef, property ->
    json<List<T>>(service, key, emptyList()).getValue(thisRef, property) ?: emptyList()
}

inline fun <reified T> jsonMap(
    service: RemoteConfigService,
    key: Key,
) : ReadOnlyProperty<Any, Map<String, T>> = ReadOnlyProperty { thisRef, property ->
    json<Map<String, T>>(service, key, emptyMap()).getValue(thisRef, property) ?: emptyMap()
}

/**
 * The serializer for T is resolved through remoteConfigJson's serializers module, and decoding
 * exceptions from malformed text are not caught, so they reach the property reader.
 */
inline fun <reified T> json(
    service: RemoteConfigService,
    key: Key,
    defaultValue: T? = null,
): ReadOnlyProperty<Any, T?> = ReadOnlyProperty { _, _ ->
    val value = service.getString(key.key)
    if (value.isBlank()) {
        defaultValue
    } else {
        remoteConfigJson.decodeFromString(remoteConfigJson.serializersModule.serializer<T>(), value)
    }
}
