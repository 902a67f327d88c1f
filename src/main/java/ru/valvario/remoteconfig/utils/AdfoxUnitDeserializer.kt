/*
 * Gson deserializer that reads an Adfox unit from a JSON object. It maps the unit id to the
 * relative path and reads width, height and an optional tablet flag, using the key names from
 * Consts. A null element yields null.
 */
package ru.valvario.remoteconfig.utils

import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import ru.valvario.remoteconfig.api.model.AdfoxUnit

class AdfoxUnitDeserializer : JsonDeserializer<AdfoxUnit> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): AdfoxUnit? {

        val jsonObject = json?.asJsonObject

        return if (jsonObject != null) {
            val relativePath = jsonObject[unitId].asString
            // The params element is turned back into JSON text so that a separate Gson instance
            // can parse it as Map<String, String>.
            val params = jsonObject[params].toString()
            val width = jsonObject[width].asInt
            val height = jsonObject[heigth].asInt
            // A missing or non-boolean is_tablet makes the access throw, so it falls back to
            // false; the other keys have no fallback.
            val isTablet = try {
                jsonObject[isTablet].asBoolean
            } catch (e: Exception) {
                false
            }

            val gson = GsonBuilder().setPrettyPrinting().create()
            val mapType = object : TypeToken<Map<String, String>>() {}.type
            val paramsMap: Map<String, String> = gson.fromJson(params, mapType)

            AdfoxUnit(relativePath, paramsMap, width, height, isTablet)
        } else {
            null
        }
    }
}
