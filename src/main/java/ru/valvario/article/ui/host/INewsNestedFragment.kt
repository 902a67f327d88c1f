/*
 * Nested fragments receive the host callback and reload on request.
 */
package ru.valvario.article.ui.host

interface INewsNestedFragment {
    fun setHostCallback(hostFragment: INewsHostCallback)
    fun retryLoading()
}
