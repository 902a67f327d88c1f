// Stand-in for the video endpoints of the app's news API (MobileV3Api `video/*`) and for the video
// streams, which can't be had here. It answers from the live stream, TV categories, videos and
// announces in stubs/server/data/video.json: lists are filtered, ordered newest first and paged
// by the id the app sends (`before`/`after`), search matches titles, and the live stream's HLS
// playlist is served from this machine. The data's URLs are given on this server's own port; each
// video file is a run of silent MP3 frames made here, as long as the video (ExoPlayer sniffs the
// container whatever the file's name).
package stubs

import java.io.File
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import kotlinx.serialization.json.put

internal fun NewsServer.videoRoutes() {
    val data = Json.parseToJsonElement(
        File(NewsServer.DATA_DIR, "video.json").readText().replace("http://localhost:8089", "http://localhost:$port")
    ).jsonObject
    val videos = data.getValue("videos").jsonArray.map { it.jsonObject }
        .sortedByDescending { it.getValue("modified_at").jsonPrimitive.long }
    val categories = data.getValue("categories").jsonArray.map { it.jsonObject }
    val api = "/rbcnews/api/v3/video"

    fun JsonObject.text(key: String) = (this[key] as? JsonPrimitive)?.content

    /** A video as the API gives it: the stand-in's own `popular` mark left out. */
    fun item(video: JsonObject) = JsonObject(video - "popular")

    /** One page of [list]: the videos after the one with id [from] (all when absent), [limit] long. */
    fun page(list: List<JsonObject>, from: String?, limit: Int?): NewsServer.Response {
        val start = if (from == null) 0 else list.indexOfFirst { it.text("id") == from } + 1
        val rest = list.drop(start)
        val items = rest.take(limit ?: 20)
        return NewsServer.json(buildJsonObject {
            put("items", JsonArray(items.map(::item)))
            put("moreExists", rest.size > items.size)
        })
    }

    get("$api/live/tv") { _, _ -> NewsServer.json(data.getValue("live")) }
    get("$api/categories/tv") { _, _ -> NewsServer.json(JsonArray(categories)) }
    // Recent: the categories ordered by their newest video.
    get("$api/categories/tv/recent") { _, _ ->
        NewsServer.json(JsonArray(categories.sortedBy { c -> videos.indexOfFirst { it.text("category_id") == c.text("category_id") }.let { if (it < 0) Int.MAX_VALUE else it } }))
    }
    get("$api/anons") { _, _ -> data.getValue("anons").let(NewsServer::json) }
    get("$api/category/([^/]+)") { r, m ->
        page(videos.filter { it.text("category_id") == m.groupValues[1] }, r.query["before"], r.query["limit"]?.toIntOrNull())
    }
    get("$api/last") { r, _ -> page(videos, r.query["after"], r.query["limit"]?.toIntOrNull()) }
    get("$api/popular") { r, _ ->
        page(videos.filter { it["popular"]?.jsonPrimitive?.booleanOrNull == true }, r.query["after"], r.query["limit"]?.toIntOrNull())
    }
    get("$api/search") { r, _ ->
        val query = r.query["query"].orEmpty().trim()
        page(videos.filter { query.isNotEmpty() && it.text("title").orEmpty().contains(query, ignoreCase = true) }, r.query["after"], r.query["limit"]?.toIntOrNull())
    }
    // Recommended: the other videos of the same category, or the last videos when it has none.
    get("$api/(?:([^/]+)/)?recommends-or-last") { r, m ->
        val video = videos.firstOrNull { it.text("id") == m.groupValues[1] }
        val same = videos.filter { video != null && it.text("category_id") == video.text("category_id") && it != video }
        page(same.ifEmpty { videos.filter { it != video } }, null, r.query["limit"]?.toIntOrNull())
    }
    get("$api/([^/]+)/([^/]+)") { _, m ->
        val video = videos.firstOrNull { it.text("id") == m.groupValues[2] }
        if (video == null) NewsServer.Response(404, """{"error":"not found"}""") else NewsServer.json(item(video))
    }
    // The live stream: an HLS playlist of the stand-in's video files, as a live window.
    get("/media/live/playlist.m3u8") { _, _ ->
        val segments = videos.take(3).joinToString("") { "#EXTINF:${it.text("duration")}.0,\n${it.getValue("video").jsonObject.getValue("360").jsonPrimitive.content}\n" }
        NewsServer.Response(200, "#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:400\n#EXT-X-MEDIA-SEQUENCE:0\n$segments", "application/vnd.apple.mpegurl")
    }
    // A video's file in one of its qualities.
    get("/media/video/([^/]+)/([0-9]+).mp4") { _, m ->
        val video = videos.firstOrNull { it.text("id") == m.groupValues[1] && it.getValue("video").jsonObject.containsKey(m.groupValues[2]) }
        if (video == null) NewsServer.Response(404, "", "text/plain")
        else NewsServer.Response(200, silentMp3(video.text("duration")!!.toInt()), "audio/mpeg")
    }
}

/**
 * Silent MPEG-1 Layer III audio, 128 kbit/s, 44.1 kHz, mono: frames of a header and zeroed side
 * information, which decode as silence; each byte is one char (ISO-8859-1), as the server sends it.
 */
private fun silentMp3(seconds: Int): String {
    val frame = ByteArray(417).also {
        it[0] = 0xFF.toByte(); it[1] = 0xFB.toByte(); it[2] = 0x90.toByte(); it[3] = 0xC0.toByte()
    }
    return String(ByteArray(frame.size * (seconds * 44100 / 1152)) { frame[it % frame.size] }, Charsets.ISO_8859_1)
}
