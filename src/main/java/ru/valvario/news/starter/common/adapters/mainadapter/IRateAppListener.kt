/*
 * Rate-app card callbacks; all but sendLetterClick receive the item's adapter position.
 */
package ru.valvario.news.starter.common.adapters.mainadapter

interface IRateAppListener {
    fun onLaterClick(position: Int)
    fun onCloseClick(position: Int)
    fun onRateAppClick(position: Int)
    fun sendLetterClick()
}
