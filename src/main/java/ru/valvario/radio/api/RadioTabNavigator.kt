/*
 * Contract with one action that switches navigation to the radio tab.
 */
package ru.valvario.radio.api

interface RadioTabNavigator {
    fun navigateToRadioTab()
}
