/*
 * Turns the picture-resizer response into a PictureResize of sizes and resize rules. The public
 * toModel first checks that both lists exist, then runs every element through a private overload
 * that requires each field. An element rejected there goes to analytics and the loop carries on,
 * so the remaining elements keep their input order.
 */
package ru.valvario.images.data

import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.core.network.api.mobile.v3.dto.GetPictureResizerResponseDto
import ru.valvario.core.network.mapping.IllegalMappingValueException
import ru.valvario.images.domain.model.PictureResize
import ru.valvario.images.domain.model.PictureSize
import ru.valvario.images.domain.model.ResizeRule

/**
 * Missing sizes or rules fail the whole mapping, but a single malformed entry is reported to
 * analytics and dropped, so the lists may be shorter than the input.
 */
class Mapper(
    private val analytics: RbcAnalytics,
) {

    fun toModel(dto: GetPictureResizerResponseDto): PictureResize {
        val sizesIn = dto.sizes ?: throw IllegalMappingValueException("sizes")
        val rulesIn = dto.rules ?: throw IllegalMappingValueException("rules")

        // Sized to the input, which is only an upper bound: 5 sizes of which one lacks crop leave
        // 4 here.
        val sizes = ArrayList<PictureSize>(sizesIn.size)
        sizesIn.forEach {
            // Only IllegalMappingValueException is caught; any other exception from an element
            // propagates and ends the whole mapping.
            try {
                sizes.add(toModel(it))
            } catch (e: IllegalMappingValueException) {
                analytics.reportException(e)
            }
        }

        val rules = ArrayList<ResizeRule>(rulesIn.size)
        rulesIn.forEach {
            try {
                rules.add(toModel(it))
            } catch (e: IllegalMappingValueException) {
                analytics.reportException(e)
            }
        }

        // Either list may even be empty, when its input was empty or every entry failed; the
        // result is still returned.
        return PictureResize(sizes, rules)
    }

    /**
     * All three fields are required; any null throws, naming the field.
     */
    private fun toModel(dto: GetPictureResizerResponseDto.SizeDto): PictureSize {
        val w = dto.w ?: throw IllegalMappingValueException("w")
        val h = dto.h ?: throw IllegalMappingValueException("h")
        val crop = dto.crop ?: throw IllegalMappingValueException("crop")
        return PictureSize(w, h, crop)
    }

    /**
     * All three fields are required; any null throws, naming the field.
     */
    private fun toModel(dto: GetPictureResizerResponseDto.RuleDto): ResizeRule {
        val match = dto.match ?: throw IllegalMappingValueException("match")
        val resize = dto.resize ?: throw IllegalMappingValueException("resize")
        val resizeCrop = dto.resizeCrop ?: throw IllegalMappingValueException("resizeCrop")
        return ResizeRule(match, resize, resizeCrop)
    }
}
