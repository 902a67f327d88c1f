/*
 * Converts the picture-resize network response into a PictureResize model. The top-level mapper
 * requires both the sizes and the rules lists, then maps each entry with the item mappers below,
 * which throw IllegalMappingValueException naming the first missing field. An entry that fails
 * this way is reported through analytics and dropped, so the result keeps only the entries that
 * mapped. A missing top-level list fails the whole call.
 */
package ru.valvario.news.starter.repository.mappers

import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.news.starter.model.info.PictureResize
import ru.valvario.news.starter.model.info.PictureSize
import ru.valvario.news.starter.model.info.ResizeRule
import ru.valvario.news.starter.network.json_models.PictureResizeResponseJson
import ru.valvario.news.starter.network.json_models.RuleJson
import ru.valvario.news.starter.network.json_models.SizeJson

fun PictureResizeResponseJson.toModel(analytics: RbcAnalytics): PictureResize {
    val sizesIn = this.sizes ?: throw IllegalMappingValueException("sizes")
    val rulesIn = this.rules ?: throw IllegalMappingValueException("rules")

    val sizes = ArrayList<PictureSize>(sizesIn.size)
    // Example: with three sizes where the second lacks h, the result holds two sizes and one
    // exception is reported. Exceptions of any other type are not caught here and end the whole
    // mapping.
    sizesIn.forEach {
        try {
            sizes.add(it.toModel())
        } catch (e: IllegalMappingValueException) {
            analytics.reportException(e)
        }
    }

    val rules = ArrayList<ResizeRule>(sizesIn.size)
    rulesIn.forEach {
        try {
            rules.add(it.toModel())
        } catch (e: IllegalMappingValueException) {
            analytics.reportException(e)
        }
    }

    return PictureResize(sizes, rules)
}

/**
 * Checks w, h and crop in that order, so the exception names the first absent field.
 */
fun SizeJson.toModel(): PictureSize {
    val w = this.w ?: throw IllegalMappingValueException("w")
    val h = this.h ?: throw IllegalMappingValueException("h")
    val crop = this.crop ?: throw IllegalMappingValueException("crop")
    return PictureSize(w, h, crop)
}

fun RuleJson.toModel(): ResizeRule {
    val match = this.match ?: throw IllegalMappingValueException("match")
    val resize = this.resize ?: throw IllegalMappingValueException("resize")
    val resizeCrop = this.resizeCrop ?: throw IllegalMappingValueException("resizeCrop")
    return ResizeRule(match, resize, resizeCrop)
}
