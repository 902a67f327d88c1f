/*
 * Maps a deserialized StatJson to the domain Stat model.
 */
package ru.valvario.article.data.api.mapper

import ru.valvario.article.data.api.model.json.StatJson
import ru.valvario.article.domain.model.Stat

/**
 * Arguments are positional, so their order must match Stat's constructor parameters.
 */
fun StatJson.toModel() = Stat(
    click, date, dateTs, locked, notFound, ok, show
)
