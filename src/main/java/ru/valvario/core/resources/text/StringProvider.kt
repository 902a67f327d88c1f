/*
 * Lets callers fetch plain, formatted and plural strings by resource id, with every format
 * argument passed as a string.
 */
package ru.valvario.core.resources.text

import androidx.annotation.PluralsRes
import androidx.annotation.StringRes

interface StringProvider {

    fun getString(@StringRes resId: Int): String

    fun getString(@StringRes resId: Int, vararg args: String): String

    fun getPluralString(@PluralsRes resId: Int, count: Int, vararg args: String): String
}
