/*
 * Delegates every Api member to a KtorApi built on the given client, and adds getPodcast to GET an
 * absolute URL.
 */
package ru.valvario.core.network.api.mave

import io.ktor.client.HttpClient
import ru.valvario.core.network.api.mave.dto.MavePodcastEpisodeDto
import ru.valvario.core.network.client.Api
import ru.valvario.core.network.client.GET
import ru.valvario.core.network.client.KtorApi

class MaveApi(
    client: HttpClient,
) : Api by KtorApi(client = client) {

    /**
     * The response is returned as MavePodcastEpisodeDto.
     */
    suspend inline fun getPodcast(url: String) = GET<MavePodcastEpisodeDto> {
        url(url)
    }
}
