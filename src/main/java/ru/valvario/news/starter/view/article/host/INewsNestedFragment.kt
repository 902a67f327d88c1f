/*
 * Contract for fragments nested in a host: accept its callback, possibly null, and retry loading.
 */
package ru.valvario.news.starter.view.article.host

interface INewsNestedFragment {
    fun setHostCallback(hostFragment: INewsHostCallback?)

    fun retryLoading()
}
