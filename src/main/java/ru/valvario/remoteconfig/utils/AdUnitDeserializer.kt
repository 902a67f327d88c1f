/*
 * Gson deserializer that turns a JSON object with the "unit_id" and "sizes" keys from Consts into
 * an AdUnit carrying the id and the size strings as given. A null element yields null, while a
 * missing key makes the call throw.
 */
package ru.valvario.remoteconfig.utils

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import com.google.android.gms.ads.AdSize
import ru.valvario.remoteconfig.api.model.AdUnit

class AdUnitDeserializer : JsonDeserializer<AdUnit?> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): AdUnit? {

        val jsonObject = json?.asJsonObject

        return if (jsonObject != null) {
            val unitId = jsonObject[unitId].asString
            val sizesJsonArray = jsonObject[sizes].asJsonArray
            val sizeList = mutableListOf<AdSize>().apply {
                sizesJsonArray?.forEach {
                    val sizeString = it.asString
                    // Sizes come as "<width>x<height>"
                    val sizeParts = sizeString.split(delimiter)
                    // A string such as "300x250" splits on 'x' into width 300 and height 250; a
                    // non-numeric part makes toInt throw NumberFormatException.
                    add(AdSize(sizeParts[0].toInt(), sizeParts[1].toInt()))
                }
            }
            AdUnit(unitId, sizesJsonArray.map { it.asString })
        } else {
            null
        }
    }
}
