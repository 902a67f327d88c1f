/*
 * Builds CTR view events: each overload produces CtrEvent.Data with the click flag set to false,
 * otherwise mirroring the click builders. Overloads take a nullable block or a required block
 * name, with or without a parent content in the placement.
 */
package ru.valvario.metrics.api.model

import ru.valvario.core.time.currentUtcMillis
import ru.valvario.metrics.api.model.event.CtrEvent

/**
 * Use this when Content and Placement are already built; only the false view flag is added.
 */
fun CtrView(content: Content, placement: Placement): CtrEvent.Data {
    return CtrEvent.Data(content, placement, false)
}

/**
 * A separate JVM name is needed because String and String? erase to the same JVM type. Without it,
 * this overload would clash with the nullable-block one below.
 */
@JvmName("CtrViewWithBlockName")
fun CtrView(
    rbcmetrId: String?,
    title: String?,
    screen: String,
    blockName: String,
    position: Int,
    modifiedTimestampMillis: Long = currentUtcMillis,
): CtrEvent.Data {
    return CtrEvent.Data(
        Content(rbcmetrId, title, modifiedTimestampMillis),
        Placement(
            screen,
            blockName,
            position,
        ),
        false,
    )
}

/**
 * If modifiedTimestampMillis is left out, currentUtcMillis is read at call time, so the content
 * carries the moment the view was recorded.
 */
fun CtrView(
    rbcmetrId: String?,
    title: String?,
    screen: String,
    block: String?,
    position: Int,
    modifiedTimestampMillis: Long = currentUtcMillis,
): CtrEvent.Data {
    return CtrEvent.Data(
        Content(rbcmetrId, title, modifiedTimestampMillis),
        Placement(
            screen,
            block,
            position,
        ),
        false,
    )
}

/**
 * The parent content is placed inside the Placement, and both timestamps are explicit with no
 * defaults.
 */
@JvmName("CtrViewWithBlockName")
fun CtrView(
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
        false,
    )
}

fun CtrView(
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
        false,
    )
}
