/*
 * Declares one mutating call and one read-only flag for rate-app logic.
 */
package ru.valvario.rate.app.api

interface RateAppInteractor {

    fun increaseAccessCounter()

    val isReadyToRateApp2: Boolean

}
