/*
 * Marker with no members that bounds the state type BaseScreen accepts.
 */
package ru.valvario.core.mvvm

interface ViewModelState
