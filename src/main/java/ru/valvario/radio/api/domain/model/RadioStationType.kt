/*
 * Classifies a station as City or Federal for RadioStation.type.
 */
package ru.valvario.radio.api.domain.model

enum class RadioStationType {
    City, Federal
}
