/*
 * Throwing helpers for DTO mapping, each raising IllegalMappingValueException whose message names
 * the parameter or DTO class and the bad value; returning Nothing lets them sit after an elvis.
 */
@file:JvmName("IllegalMappingValueExceptionKt")

package ru.valvario.core.network.mapping

import kotlin.reflect.KClass

internal fun errorMappingValueIsInvalid(
    paramName: String,
    value: Any?
): Nothing = throw IllegalMappingValueException("Illegal mapping value $value in $paramName")

internal fun <T : Any> errorMappingDtoIsIllegal(
    kclass: KClass<T>,
    value: T
): Nothing = throw IllegalMappingValueException("Dto $kclass in illegal state: $value")

internal inline fun <reified T : Any> errorMappingDtoIsIllegal(
    value: T
): Nothing = errorMappingDtoIsIllegal(T::class, value)

/**
 * The name lambda runs only on failure; a non-null receiver is returned typed as T.
 */
internal inline fun <T : Any> T?.notNull(
    paramName: () -> String
): T {
    if (this == null) throw IllegalMappingValueException("${paramName()} cannot be null")
    return this
}

internal inline fun <T : Collection<*>?> T.notNullOrEmpty(
    paramName: () -> String
): T {
    if (this == null) throw IllegalMappingValueException("${paramName()} cannot be null or empty")
    return this
}
