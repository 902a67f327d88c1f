/*
 * Copies every entry of a Serializable-valued map into a new CustomDataMap, leaving the receiver
 * unchanged.
 */
package ru.valvario.news.starter.rbc_metrica

import java.io.Serializable

import ru.valvario.news.starter.rbc_metrica.model.CustomDataMap

fun Map<String, Serializable>.toCustomDataMap(): CustomDataMap {
    val map = CustomDataMap()
    map.putAll(this@toCustomDataMap)
    return map
}
