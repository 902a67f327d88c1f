/*
 * Appends v1/website/<podcast>/episodes/<episode> directly to baseUrl, so baseUrl must end with a
 * slash.
 */
@file:JvmName("MaveApiKt")

package ru.valvario.core.network.api.mave

suspend fun MaveApi.getPodcast(
    baseUrl: String,
    podcast: String,
    episode: Int,
) = getPodcast("${baseUrl}v1/website/$podcast/episodes/$episode")
