/*
 * Contract for letting a host attach its callback and request a retry.
 */
package ru.valvario.news.starter.view.news_screen

interface INewsNestedFragment {
    fun retryLoading()
    fun setHostCallback(hostFragment: INewsHostCallback)
}
