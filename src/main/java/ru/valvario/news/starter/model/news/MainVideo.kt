/*
 * Wraps a response's video object. Gson does not enforce the non-null type, so a missing field
 * yields null.
 */
package ru.valvario.news.starter.model.news

import com.google.gson.annotations.SerializedName

import ru.valvario.news.starter.model.video.VideoModel

data class MainVideo(@SerializedName("video") val video: VideoModel)
