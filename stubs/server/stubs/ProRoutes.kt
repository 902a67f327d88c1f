// Stand-in for the news API's Pro endpoints (MobileV3Api pro_screen and pro_categories), which
// can't be had here. It answers from stubs/server/data/pro.json: the Pro categories with their
// channels, and the showcase blocks; a block tied to an interest is shown only when that interest
// is among the request's `include`.
package stubs

import java.io.File
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import stubs.NewsServer.Companion.json

internal fun NewsServer.proRoutes() {
    val data = Json.parseToJsonElement(File(dataDir, "pro.json").readText()).jsonObject
    get("/rbcnews/api/v3/pro_categories") { _, _ ->
        json(buildJsonObject { put("categories", data.getValue("categories")) })
    }
    get("/rbcnews/api/v3/pro_screen") { r, _ ->
        val included = r.query["include"].orEmpty().split(',').filter { it.isNotBlank() }.toSet()
        val blocks = data.getValue("blocks").jsonArray.map { it.jsonObject }.filter { block ->
            val interest = (block["interest"] as? JsonPrimitive)?.content
            interest == null || interest in included
        }
        json(buildJsonObject { put("blocks", JsonArray(blocks.map { JsonObject(it - "interest") })) })
    }
}
