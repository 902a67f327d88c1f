/*
 * Contract for turning one input value into a list of output items.
 */
package ru.valvario.news.starter.utils

interface ViewDataListConverter<T, R> {
    fun convert(dataToConvert: T): List<R>
}
