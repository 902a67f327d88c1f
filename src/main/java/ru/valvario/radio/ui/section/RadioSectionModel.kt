/*
 * Empty marker interface that RadioSection dispatches on by concrete type.
 */
package ru.valvario.radio.ui.section

interface RadioSectionModel
