/*
 * Closed set of program display states; only Disabled carries extra data, a nullable tag.
 */
package ru.valvario.uikit.component.program

sealed interface ProgramType {
    data object Default : ProgramType

    data object Online : ProgramType

    data class Disabled(val tag: String?) : ProgramType
    data object Live : ProgramType
}
