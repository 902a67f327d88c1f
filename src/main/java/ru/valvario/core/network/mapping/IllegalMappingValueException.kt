/*
 * Signals a value or DTO that the mapping helpers reject.
 */
package ru.valvario.core.network.mapping

class IllegalMappingValueException(
    message: String,
): Exception(message)
