/*
 * The message joins project, id, class name and text: class Quote in material 42 of project news
 * gives "Body part Quote of material news/42 is ignored: " followed by the part's text. The report
 * extension picks the analytics event by DTO type.
 */
package ru.valvario.material.data

import kotlin.reflect.KClass
import ru.valvario.analytics.api.analytics.Events
import ru.valvario.core.network.api.mobile.v3.dto.UnknownBpDto
import ru.valvario.core.network.api.mobile.v4.dto.BodyPartUnknownDto

/**
 * Thrown by the material mappers to drop a body part that has no domain model; the safe wrappers
 * catch it, so only that part is left out of the material.
 */
class IgnoredBodyPartException(
    val materialId: String,
    val materialProject: String,
    val bodyPartInstanceToString: String,
    val bodyPartClass: KClass<*>,
) : Exception(
    "Body part ${bodyPartClass.simpleName} of material $materialProject/$materialId is ignored: " +
        bodyPartInstanceToString
)

/**
 * Reports a body part the mappers leave out: an unknown type as bodyTypeUnknown, a known type
 * that has no domain model as bodyTypeSkipped, each with the part's DTO name.
 */
fun Events.ignoreThisBodyPartReport(dto: Any, dtoName: String) {
    /**
     * Both the v3 and the v4 unknown DTO types count as unknown.
     */
    when (dto) {
        is UnknownBpDto, is BodyPartUnknownDto -> bodyTypeUnknown(dtoName)
        else -> bodyTypeSkipped(dtoName)
    }
}
