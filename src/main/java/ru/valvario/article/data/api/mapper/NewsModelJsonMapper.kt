/*
 * Converts the raw news JSON, which carries separate v3 and v4 fields, into a NewsModel, requiring
 * id, typeRaw and title and copying most of the rest.
 */
package ru.valvario.article.data.api.mapper

import ru.valvario.article.data.api.model.json.NewsModelJson
import ru.valvario.article.domain.model.NewsModel
import ru.valvario.core.network.mapping.IllegalMappingValueException

/**
 * Throws IllegalMappingValueException naming the first null among id, typeRaw and title, checked
 * in that order. rbcmetrId prefers the v3 value and falls back to v4, so a v3 of null and a v4 of
 * 7 gives 7. photoUrlV4 takes the url of photo, or null when photo is absent. All other fields, v3
 * and v4 alike, pass through unchanged, including nulls.
 */
fun NewsModelJson.toModel(): NewsModel =
    NewsModel(
        id = id ?: throw IllegalMappingValueException("id"),
        typeRaw = typeRaw ?: throw IllegalMappingValueException("typeRaw"),
        title = title ?: throw IllegalMappingValueException("title"),
        rbcmetrId = rbcmetrIdV3 ?: rbcmetrIdV4,
        fronturlV3 = fronturlV3,
        fronturlV4 = fronturlV4,
        bodyPartsV3 = bodyPartsV3,
        bodyPartsV4 = bodyPartsV4,
        statUrlV3 = statUrlV3,
        statUrlV4 = statUrlV4,
        imageV3 = imageV3,
        imageV4 = imageV4,
        timestampV3 = timestampV3,
        modifiedV3 = modifiedV3,
        timestampV4 = timestampV4,
        modifiedV4 = modifiedV4,
        subtitle = subtitle,
        anons = anons,
        category = category,
        categoryUrl = categoryUrl,
        categoryIconUrls = categoryIconUrls,
        photoUrl = photoUrl,
        authorsArray = authorsArray,
        authorInvolvedArray = authorInvolvedArray,
        video = video,
        markers = markers,
        items = items,
        related = related,
        opinionAuthors = opinionAuthors,
        isRadio = isRadio,
        photoUrlV4 = photo?.url,
        showInBrowser = showInBrowser,
        rbcServiceRequired = rbcServiceRequired,
        rbcServiceNick = rbcServiceNick,
        rbcServiceName = rbcServiceName,
        rbcAccess = rbcAccess,
    )
