/*
 * Maps the Pro screen response DTO into a ProNewsModel made of blocks, each holding a list of
 * article Items. Required block and material fields go through notNull, while optional text and
 * flags get empty or false defaults. The block style string is turned into a ProBlockStyle. Only
 * failures while mapping a single material are caught: they are reported to analytics and that
 * material is left out.
 */
package ru.valvario.pro.data.api.mapper

import kotlin.time.Instant
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.articlelist.api.CategoryIconUrl
import ru.valvario.articlelist.api.model.Item
import ru.valvario.core.network.api.mobile.v3.dto.GetProScreenResponseDto
import ru.valvario.core.network.mapping.IllegalMappingValueException
import ru.valvario.core.network.mapping.notNull
import ru.valvario.pro.domain.model.ProBlock
import ru.valvario.pro.domain.model.ProBlockStyle
import ru.valvario.pro.domain.model.ProNewsModel

/**
 * An exception from a block's own fields, such as id or materials, is not caught here. It aborts
 * the whole response instead of dropping the block. A null description becomes an empty string.
 */
internal fun GetProScreenResponseDto.toModel(analytics: RbcAnalytics): ProNewsModel =
    ProNewsModel(
        blocks =
            blocks.notNull { "blocks" }.mapNotNull { block ->
                ProBlock(
                    id = block.id.notNull { "id" },
                    type = block.type.notNull { "type" },
                    style = block.style.notNull { "style" }.toProBlockStyle(),
                    name = block.name.notNull { "name" },
                    rbcmetrId = block.rbcmetrId,
                    description = block.description ?: "",
                    materials =
                        block.materials.notNull { "materials" }.mapNotNull {
                            try {
                                it.toItem()
                            } catch (e: IllegalMappingValueException) {
                                analytics.reportException(e)
                                null
                            }
                        },
                )
            },
    )

/**
 * Matching is exact and case-sensitive, so any other value, such as "vertical" or
 * "HORIZONTAL_BIG", falls back to HORIZONTAL_MINI.
 */
private fun String.toProBlockStyle(): ProBlockStyle =
    when (this) {
        "horizontal_big" -> ProBlockStyle.HORIZONTAL_BIG

        "horizontal_mini" -> ProBlockStyle.HORIZONTAL_MINI

        else -> ProBlockStyle.HORIZONTAL_MINI
    }

/**
 * Timestamps are read as epoch seconds, so 90 becomes an Instant 90 seconds after the epoch. A
 * missing timestamp stays null and then meets notNull, while a missing modified value stays null
 * in the Item.
 */
private fun GetProScreenResponseDto.BlockDto.BlockMaterialDto.toItem(): Item =
    Item(
        id = id.notNull { "id" },
        rbcmetrId = rbcmetrId,
        title = title.notNull { "title" },
        timestamp = timestamp?.let { Instant.fromEpochSeconds(it.toLong()) }.notNull { "timestamp" },
        modifiedTimestamp = modified?.let { Instant.fromEpochSeconds(it.toLong()) },
        fronturl = frontUrl.notNull { "fronturl" },
        project = project ?: "",
        showInBrowser = showInBrowser ?: false,
        category = category ?: "",
        categoryNick = categoryNick,
        photoUrl = photoUrl,
        type = type ?: "",
        requiredRbcService = rbcServiceRequired,
        categoryIconUrls = categoryIconUrls?.map { CategoryIconUrl(it.darkUrl, it.lightUrl) },
        isRadio = isRadio ?: false,
    )
