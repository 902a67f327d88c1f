/*
 * Contract for turning one source value into a list of view items.
 */
package ru.valvario.article.utils

internal interface ViewDataListConverter<R, T> {

    fun convert(dataToConvert: R): List<T>
}
