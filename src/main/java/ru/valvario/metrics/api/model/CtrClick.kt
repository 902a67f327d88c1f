/*
 * Builds CTR click events: each overload wraps the content and its placement in CtrEvent.Data with
 * the click flag set to true. The overloads differ in two ways. The block is either nullable or a
 * required name, and a parent content may be attached to the placement.
 */
package ru.valvario.metrics.api.model

import ru.valvario.core.time.currentUtcMillis
import ru.valvario.metrics.api.model.event.CtrEvent

/**
 * Use this when Content and Placement already exist; the click flag is the only value it adds.
 */
fun CtrClick(content: Content, placement: Placement): CtrEvent.Data {
    return CtrEvent.Data(content, placement, true)
}

/**
 * The timestamp defaults to currentUtcMillis, which is evaluated on each call, so leaving it out
 * stamps the content with the time the event is built.
 */
fun CtrClick(
    rbcmetrId: String?,
    title: String?,
    screen: String,
    block: String?,
    position: Int,
    modifiedTimestampMillis: Long = currentUtcMillis,
): CtrEvent.Data {
    return CtrEvent.Data(
        Content(rbcmetrId, title, modifiedTimestampMillis),
        Placement(screen, block, position),
        true,
    )
}

/**
 * Both String and String? compile to String on the JVM, so without a separate JVM name this
 * overload would clash with the nullable-block one. Kotlin picks this one for a non-null blockName
 * argument.
 */
@JvmName("CtrClickWithBlockName")
fun CtrClick(
    rbcmetrId: String?,
    title: String?,
    screen: String,
    blockName: String,
    position: Int,
    modifiedTimestampMillis: Long = currentUtcMillis,
): CtrEvent.Data {
    return CtrEvent.Data(
        Content(rbcmetrId, title, modifiedTimestampMillis),
        Placement(screen, blockName, position),
        true,
    )
}

/**
 * The parent content is nested in the placement rather than the event. Neither timestamp has a
 * default here, so both must be passed.
 */
fun CtrClick(
    rbcmetrId: String?,
    contentTitle: String?,
    contentModifiedTimestamp: Long,
    screen: String,
    block: String?,
    position: Int,
    parentRbcmetrId: String?,
    parentTitle: String?,
    parentModifiedTimestamp: Long,
): CtrEvent.Data {
    return CtrEvent.Data(
        Content(rbcmetrId, contentTitle, contentModifiedTimestamp),
        Placement(
            screen,
            block,
            position,
            parentContent = Content(
                parentRbcmetrId,
                parentTitle,
                parentModifiedTimestamp
            )
        ),
        true,
    )
}

@JvmName("CtrClickWithBlockName")
fun CtrClick(
    rbcmetrId: String?,
    contentTitle: String?,
    contentModifiedTimestamp: Long,
    screen: String,
    blockName: String,
    position: Int,
    parentRbcmetrId: String?,
    parentTitle: String?,
    parentModifiedTimestamp: Long,
): CtrEvent.Data {
    return CtrEvent.Data(
        Content(rbcmetrId, contentTitle, contentModifiedTimestamp),
        Placement(
            screen,
            blockName,
            position,
            parentContent = Content(
                parentRbcmetrId,
                parentTitle,
                parentModifiedTimestamp
            )
        ),
        true,
    )
}
