/*
 * Pairs a numeric code, zero unless given, with a list of strings.
 */
package ru.valvario.news.starter.model.purchases

data class ServiceWrapper(val code: Int = 0, val data: List<String>)
