/*
 * Three timeout units: minute, hour and day.
 */
package ru.valvario.account.domain.model

enum class TimeoutType {
    Minute,
    Hour,
    Day
}
