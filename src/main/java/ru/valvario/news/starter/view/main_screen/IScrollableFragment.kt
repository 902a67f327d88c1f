/*
 * Lets a fragment scroll to top; visibility changes do nothing by default.
 */
package ru.valvario.news.starter.view.main_screen

interface IScrollableFragment {

    fun scrollToTop()

    fun onFragmentVisibleChanged(isVisible: Boolean) = Unit

}
