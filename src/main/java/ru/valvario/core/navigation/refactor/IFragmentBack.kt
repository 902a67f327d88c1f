/*
 * Contract with one method, onBack, that implementers use to handle a back action.
 */
package ru.valvario.core.navigation.refactor

interface IFragmentBack {
    fun onBack()
}
