/*
 * Declares on/off toggles for the main, central, pro and interests feeds, a read-only pro-news
 * inclusion flag, checks that take the target value, and one StateFlow per toggle for observers.
 */
package ru.valvario.news.starter.common

import kotlinx.coroutines.flow.StateFlow

interface INewsFeedManager {
    var isMainEnabled: Boolean
    var isCentralEnabled: Boolean
    var isProEnabled: Boolean
    var areInterestsEnabled: Boolean
    val isIncludeProNewsEnabled: Boolean

    fun canMainBeSwitched(isEnabled: Boolean): Boolean
    fun canCentralBeSwitched(isEnabled: Boolean): Boolean
    fun canProBeSwitched(isEnabled: Boolean): Boolean
    fun canInterestsBeSwitched(isEnabled: Boolean): Boolean

    fun getMainFlow(): StateFlow<Boolean>
    fun getCentralFlow(): StateFlow<Boolean>
    fun getProFlow(): StateFlow<Boolean>
    fun getInterestsFlow(): StateFlow<Boolean>
}
