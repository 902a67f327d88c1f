/*
 * Maps one infinity-feed item DTO to an InfinityItem and throws IllegalMappingValueException when
 * id or project is null.
 */
package ru.valvario.article.data.api.mapper

import ru.valvario.article.data.api.model.InfinityItem
import ru.valvario.core.network.api.mobile.v3.dto.InfinityNewsOkResponseDto
import ru.valvario.core.network.mapping.IllegalMappingValueException

/**
 * The exception names the missing field, and the list mapper catches it and drops only that item.
 */
fun InfinityNewsOkResponseDto.InfinityNewsOkResponseItemDto.toModel(): InfinityItem =
    InfinityItem(
        id = id ?: throw IllegalMappingValueException("id"),
        project = project ?: throw IllegalMappingValueException("project"),
        type = type,
        frontUrl = frontUrl,
        showInBrowser = showInBrowser ?: false,
        rbcmetrId = rbcmetrId,
    )
