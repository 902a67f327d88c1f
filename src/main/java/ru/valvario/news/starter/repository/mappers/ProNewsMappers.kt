/*
 * Converts a pro news JSON response into a ProNewsModel by mapping each block to a ProBlock. A
 * missing block list or a missing required block field aborts the whole conversion with
 * IllegalMappingValueException. Materials that fail to map are handled one at a time instead.
 */
package ru.valvario.news.starter.repository.mappers

import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.core.network.mapping.IllegalMappingValueException
import ru.valvario.news.starter.model.pro.ProBlock
import ru.valvario.news.starter.model.pro.ProNewsModel
import ru.valvario.news.starter.network.json_models.ProNewsJson

@Throws(IllegalMappingValueException::class)
fun ProNewsJson.toModel(analytics: RbcAnalytics): ProNewsModel {
    return ProNewsModel(
        blocks = blocks?.map {
            ProBlock(
                id = it.id ?: throw IllegalMappingValueException("id"),
                type = it.type ?: throw IllegalMappingValueException("type"),
                style = it.style ?: throw IllegalMappingValueException("style"),
                name = it.name ?: throw IllegalMappingValueException("name"),
                rbcmetrId = it.rbcmetrId,
                description = it.description.orEmpty(),
                materials = it.materials?.mapNotNull {
                    // Materials that fail to map are reported and skipped
                    try {
                        it.toModel()
                    } catch (t: IllegalMappingValueException) {
                        // Returning null after reporting lets mapNotNull drop this material. A
                        // null materials list itself still throws below.
                        analytics.reportException(t)
                        null
                    }
                } ?: throw IllegalMappingValueException("materials"),
            )
        } ?: throw IllegalMappingValueException("blocks")
    )
}
