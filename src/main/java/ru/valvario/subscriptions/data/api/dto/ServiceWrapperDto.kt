/*
 * A code that defaults to zero, plus a list of service strings.
 */
package ru.valvario.subscriptions.data.api.dto

data class ServiceWrapperDto(
    val code: Int = 0,
    val data: List<String>
)
