/*
 * Holds an ad unit's id, string parameters, width, height and tablet flag as a BaseAdUnit.
 */
package ru.valvario.news.starter.utils

data class AdfoxUnit(
    val unitId: String,
    val params: Map<String, String>,
    val width: Int,
    val height: Int,
    val isForTablet: Boolean
) : BaseAdUnit()
