/*
 * Loads a radio program schedule from a caller-given URL through the delegated KtorApi GET,
 * passing MicroItScheduleDto as the expected response type.
 */
package ru.valvario.core.network.api.microit

import io.ktor.client.HttpClient
import io.ktor.util.reflect.typeInfo
import ru.valvario.core.network.api.microit.dto.MicroItScheduleDto
import ru.valvario.core.network.client.Api
import ru.valvario.core.network.client.KtorApi

class MicroItApi(client: HttpClient) : Api by KtorApi(client) {
    suspend fun getRadioProgramSchedule(
        url: String,
    ): MicroItScheduleDto {
        return GET(typeInfo<MicroItScheduleDto>(), null) {
            url(url)
        }
    }
}
