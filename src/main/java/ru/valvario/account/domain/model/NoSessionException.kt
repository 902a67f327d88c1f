/*
 * Exception subclass that adds no message, cause or fields of its own.
 */
package ru.valvario.account.domain.model

class NoSessionException : Exception()
