// Stand-in for the radio servers, which can't be had here: the news API's radio channel list
// (NewsApi radio-channel), the radio story showcases and feed (MobileV3Api radio/story/*), the
// programme schedule service (MicroIt, at each station's metaUrl), the podcast episode service
// (Mave) and the HLS live streams. It answers from stubs/server/data/radio.json: the schedule is
// computed from the day's programme grid and the clock, the live playlist from the clock, and a
// stream segment is a short run of silent MP3 frames made here, standing in for the audio.
package stubs

import java.io.File
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

internal fun NewsServer.radioRoutes() {
    val radio = Json.parseToJsonElement(File(NewsServer.DATA_DIR, "radio.json").readText()).jsonObject
    val stations = radio.getValue("stations").jsonArray.map { it.jsonObject }
    val base = "http://localhost:${NewsServer.PORT}"
    fun JsonObject.text(key: String) = getValue(key).jsonPrimitive.content
    fun station(uuid: String) = stations.firstOrNull { it.text("uuid") == uuid }

    get("/api/rbcnews/v1/radio-channel") { _, _ ->
        NewsServer.json(buildJsonObject {
            put("items", JsonArray(stations.map { s ->
                val uuid = s.text("uuid")
                JsonObject(s + mapOf(
                    "metaUrl" to jsonText("$base/microit/v1/radio/$uuid/schedule"),
                    "externalUrl" to jsonText("$base/radio/$uuid/playlist.m3u8"),
                ))
            }))
        })
    }

    // The programmes around now, in the station's time zone: those of the day that ended, the one
    // on air, those to come (the grid repeats each day, so the next day's follow the day's last).
    fun schedule(station: JsonObject): JsonElement {
        val zone = ZoneId.of(station.getValue("timeZone").jsonArray.first().jsonPrimitive.content)
        val now = ZonedDateTime.now(zone)
        val today = LocalDate.now(zone)
        val programmes = listOf(today, today.plusDays(1)).flatMap { day -> radio.getValue("schedule").jsonArray.map { it.jsonObject }.map { p ->
            val start = ZonedDateTime.of(day, LocalTime.parse(p.text("start")), zone)
            val minutes = p.getValue("minutes").jsonPrimitive.int.toLong()
            Triple(p, start, start.plusMinutes(minutes))
        } }
        fun item(p: Triple<JsonObject, ZonedDateTime, ZonedDateTime>) = buildJsonObject {
            put("id", p.first.getValue("id"))
            put("title", p.first.getValue("title"))
            put("artist", p.first.getValue("artist"))
            put("startTime", p.second.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME))
            put("runtime", java.time.Duration.between(p.second, p.third).toMillis())
        }
        return buildJsonObject {
            put("previous", JsonArray(programmes.filter { !it.third.isAfter(now) }.map(::item)))
            put("current", programmes.firstOrNull { !it.second.isAfter(now) && it.third.isAfter(now) }?.let(::item)
                ?: kotlinx.serialization.json.JsonNull)
            put("next", JsonArray(programmes.filter { it.second.isAfter(now) }.map(::item)))
        }
    }

    get("/microit/v1/radio/([^/]+)/schedule") { _, m ->
        station(m.groupValues[1])?.let { NewsServer.json(schedule(it)) }
            ?: NewsServer.Response(404, """{"error":"no such station"}""")
    }

    get("/rbcnews/api/v3/radio/story/showcases") { r, _ ->
        val showcases = radio.getValue("showcases").jsonArray.map { it.jsonObject }
            .filter { it.text("storyNick") == r.query["id"] }
        NewsServer.json(buildJsonObject {
            put("items", JsonArray(showcases.map { s ->
                buildJsonObject {
                    put("type", "showcase_with_collections")
                    put("item", buildJsonObject {
                        put("id", s.getValue("id"))
                        put("block_title_txt", s.getValue("title"))
                        put("cards", buildJsonArray {
                            s.getValue("cards").jsonArray.map { it.jsonObject }.forEach { c ->
                                add(buildJsonObject {
                                    put("inline_id", c.getValue("id"))
                                    put("title_txt", c.getValue("title"))
                                    put("url", c.getValue("url"))
                                    // A card that names a story links to it, as modified since.
                                    c["story"]?.let { id -> radio.getValue("stories").jsonArray.map { it.jsonObject }
                                        .first { it.getValue("id") == id } }?.let { s ->
                                        put("url_check", buildJsonObject {
                                            listOf("id", "fronturl").forEach { put(it, s.getValue(it)) }
                                            put("project", "rbcnews")
                                            put("show_in_browser", false)
                                            put("newsItem", buildJsonObject {
                                                listOf("id", "title", "timestamp").forEach { put(it, s.getValue(it)) }
                                                put("modified", c.getValue("modified"))
                                            })
                                        })
                                    }
                                })
                            }
                        })
                    })
                }
            }))
        })
    }

    // The station's story feed, newest first: `before` (a timestamp) and `limit` page it.
    get("/rbcnews/api/v3/radio/story/feed") { r, _ ->
        val before = r.query["before"]?.toLongOrNull()
        val limit = r.query["limit"]?.toIntOrNull() ?: 15
        val stories = radio.getValue("stories").jsonArray.map { it.jsonObject }
            .filter { it.text("storyNick") == r.query["id"] }
            .sortedByDescending { it.text("timestamp").toLong() }
            .filter { before == null || it.text("timestamp").toLong() < before }
        NewsServer.json(buildJsonObject {
            put("id", r.query["id"])
            put("title", "Радио РБК")
            put("limit", limit)
            put("moreExists", stories.size > limit)
            put("items", JsonArray(stories.take(limit).map { s ->
                buildJsonObject {
                    listOf("id", "timestamp", "title", "fronturl").forEach { put(it, s.getValue(it)) }
                    put("project", "rbcnews")
                    put("type", "article")
                    put("is_radio", true)
                }
            }))
        })
    }

    get("/mave/v1/website/([^/]+)/episodes/([0-9]+)") { _, m ->
        radio.getValue("episodes").jsonArray.map { it.jsonObject }.firstOrNull {
            it.text("podcast") == m.groupValues[1] && it.text("number") == m.groupValues[2]
        }?.let { e ->
            NewsServer.json(buildJsonObject {
                listOf("id", "number", "title", "description", "duration").forEach { put(it, e.getValue(it)) }
                // The audio and the cover are paths under the podcast service's own address.
                put("audio", "audio/${e.text("id")}.mp3")
                put("image", "${e.text("id")}.png")
                put("podcast", buildJsonObject { put("title", e.getValue("podcastTitle")) })
            })
        } ?: NewsServer.Response(404, """{"error":"no such episode"}""")
    }

    // A live HLS playlist: the three latest ten-second segments by the clock, no end tag.
    get("/radio/([^/]+)/playlist.m3u8") { _, m ->
        if (station(m.groupValues[1]) == null) return@get NewsServer.Response(404, "", "text/plain")
        val sequence = System.currentTimeMillis() / 1000 / SEGMENT_SECONDS - 3
        val playlist = buildString {
            append("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:$SEGMENT_SECONDS\n")
            append("#EXT-X-MEDIA-SEQUENCE:$sequence\n")
            for (n in sequence until sequence + 3) append("#EXTINF:$SEGMENT_SECONDS.0,\nsegment-$n.mp3\n")
        }
        NewsServer.Response(200, playlist, "application/vnd.apple.mpegurl")
    }

    get("/radio/([^/]+)/segment-[0-9]+.mp3") { _, _ -> NewsServer.Response(200, silence(SEGMENT_SECONDS), "audio/mpeg") }
    get("/mave/audio/([^/]+).mp3") { _, _ -> NewsServer.Response(200, silence(SEGMENT_SECONDS), "audio/mpeg") }
}

/**
 * Podcast episode audio is made this long too, whatever the episode's duration field says, while
 * the real episode service serves each episode's whole recording.
 */
private const val SEGMENT_SECONDS = 10

private fun jsonText(text: String) = kotlinx.serialization.json.JsonPrimitive(text)

/**
 * Silent MPEG-1 Layer III audio, 128 kbit/s, 44.1 kHz, mono: frames of a header and zeroed side
 * information (no coded data, which decodes as silence); each byte is one char (ISO-8859-1).
 */
private fun silence(seconds: Int): String {
    val frame = ByteArray(417).also {
        it[0] = 0xFF.toByte(); it[1] = 0xFB.toByte(); it[2] = 0x90.toByte(); it[3] = 0xC0.toByte()
    }
    val frames = seconds * 44100 / 1152
    // The bytes depend only on the length, so every segment number of every station gets the same
    // silence, while the segments of a real live stream each carry their own stretch of the
    // broadcast.
    return String(ByteArray(frame.size * frames) { frame[it % frame.size] }, Charsets.ISO_8859_1)
}
