/*
 * Keeps this package's exception name pointing at the shared mapping exception.
 */
package ru.valvario.news.starter.repository.mappers

@Deprecated("Deprecated")
typealias IllegalMappingValueException = ru.valvario.core.network.mapping.IllegalMappingValueException
