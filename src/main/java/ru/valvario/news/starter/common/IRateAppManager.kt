/*
 * Contract for rate-app prompt state: readiness, user answers, postponing, disabling, access
 * counting.
 */
package ru.valvario.news.starter.common

interface IRateAppManager {
    fun updateTimeClickToLater()
    fun isReadyToRateApp2(): Boolean
    fun rateAppLater()
    fun dislikeApp()
    fun likeApp()
    fun disableRateApp()
    fun accessCountUp()
}
