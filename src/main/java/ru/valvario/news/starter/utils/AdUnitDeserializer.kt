/*
 * Turns a JSON object with a unit_id string and a sizes array into an AdUnit by parsing each size
 * entry into an AdSize. A null element yields null instead of a unit.
 */
package ru.valvario.news.starter.utils

import com.google.android.gms.ads.AdSize
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type
import java.util.ArrayList

class AdUnitDeserializer : JsonDeserializer<AdUnit?> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): AdUnit? {
        val jsonObject = json?.asJsonObject
        return if (jsonObject != null) {
            val unitId = jsonObject.get("unit_id").asString
            val sizes = jsonObject.get("sizes").asJsonArray
            val sizeList = ArrayList<AdSize>()
            // Each size is given as "<width>x<height>"
            sizes?.forEach {
                // For "320x50" the split gives ["320", "50"], so the entry becomes AdSize(320,
                // 50). A part that is not an integer makes toInt throw NumberFormatException.
                val size = it.asString.split('x')
                sizeList.add(AdSize(size[0].toInt(), size[1].toInt()))
            }
            AdUnit(unitId, sizeList)
        } else {
            null
        }
    }
}
