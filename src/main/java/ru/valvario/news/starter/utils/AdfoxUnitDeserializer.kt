/*
 * Builds an AdfoxUnit from a JSON object. It reads unit_id, width and height directly, reads
 * is_tablet with a fallback, and turns the params object into a string map by writing it back to
 * JSON text and parsing it with a separate Gson. A null element yields null.
 */
package ru.valvario.news.starter.utils

import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

class AdfoxUnitDeserializer : JsonDeserializer<AdfoxUnit?> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): AdfoxUnit? {
        val jsonObject = json?.asJsonObject
        return if (jsonObject != null) {
            val unitId = jsonObject.get("unit_id").asString
            val params = jsonObject.get("params").toString()
            val width = jsonObject.get("width").asInt
            val height = jsonObject.get("height").asInt
            // A missing is_tablet makes get return null, and a value that is not a boolean fails
            // the cast. Either error is caught, so the unit defaults to non-tablet.
            val isForTablet = try {
                jsonObject.get("is_tablet").asBoolean
            } catch (e: Exception) {
                false
            }
            // The anonymous TypeToken subclass keeps the Map<String, String> type argument
            // available at runtime for Gson.
            val paramMap = GsonBuilder().setPrettyPrinting().create().fromJson<Map<String, String>>(
                params,
                object : TypeToken<Map<String, String>>() {}.type
            )
            AdfoxUnit(unitId, paramMap, width, height, isForTablet)
        } else {
            null
        }
    }
}
