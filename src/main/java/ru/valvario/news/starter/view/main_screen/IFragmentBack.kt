package ru.valvario.news.starter.view.main_screen

/**
 * Implemented by fragments that react to a back press.
 */
interface IFragmentBack {
    fun onBack()
}
