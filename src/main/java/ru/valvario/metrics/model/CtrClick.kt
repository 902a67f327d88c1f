/*
 * Builds the click form of a CTR event, made of the content and the placement where it appeared.
 * No secondary constructor passes click, so it stays true. The secondary constructors flatten
 * Content and Placement into plain arguments. They differ in two ways: whether the block is a free
 * string or a BlockName converted through toDto, and whether a parent Content is attached to the
 * placement. Without a parent, the content timestamp defaults to the current UTC time in
 * milliseconds.
 */
package ru.valvario.metrics.model

import ru.valvario.metrics.utils.getCurrentUtcTimeMillis

data class CtrClick(
    override val content: Content,
    override val placement: Placement,
    override val click: Boolean = true
) : CtrData {

    /**
     * Takes the block as a free string with no parent content. A null block is passed to Placement
     * as it is.
     */
    constructor(
        rbcmetrId: String?,
        title: String?,
        screen: ScreenName,
        block: String?,
        position: Int,
        modifiedTimestampMillis: Long = getCurrentUtcTimeMillis()
    ) : this(
        content = Content(
            rbcmetrId = rbcmetrId,
            title = title,
            modifiedTimestampMillis = modifiedTimestampMillis,
        ),
        placement = Placement(
            screen = screen,
            block = block,
            position = position,
        ),
    )

    /**
     * Same as the string form, except that the block comes from toDto, so EditorChoice is stored
     * as EditorsChoice.
     */
    constructor(
        rbcmetrId: String?,
        title: String?,
        screen: ScreenName,
        blockName: BlockName,
        position: Int,
        modifiedTimestampMillis: Long = getCurrentUtcTimeMillis()
    ) : this(
        content = Content(
            rbcmetrId = rbcmetrId,
            title = title,
            modifiedTimestampMillis = modifiedTimestampMillis,
        ),
        placement = Placement(
            screen = screen,
            block = blockName.toDto(),
            position = position,
        ),
    )

    /**
     * Attaches a parent Content to the placement. Both timestamps must be given here, because this
     * form has no current-time default.
     */
    constructor(
        rbcmetrId: String?,
        contentTitle: String?,
        contentModifiedTimestamp: Long,
        screen: ScreenName,
        block: String?,
        position: Int,
        parentRbcmetrId: String?,
        parentTitle: String?,
        parentModifiedTimestamp: Long
    ) : this(
        content = Content(
            rbcmetrId = rbcmetrId,
            title = contentTitle,
            modifiedTimestampMillis = contentModifiedTimestamp,
        ),
        placement = Placement(
            screen = screen,
            block = block,
            position = position,
            parentContent = Content(
                rbcmetrId = parentRbcmetrId,
                title = parentTitle,
                modifiedTimestampMillis = parentModifiedTimestamp,
            ),
        ),
    )

    /**
     * BlockName form of the parent-content constructor. The block goes through toDto, just as in
     * the shorter BlockName constructor.
     */
    constructor(
        rbcmetrId: String?,
        contentTitle: String?,
        contentModifiedTimestamp: Long,
        screen: ScreenName,
        blockName: BlockName,
        position: Int,
        parentRbcmetrId: String?,
        parentTitle: String?,
        parentModifiedTimestamp: Long
    ) : this(
        content = Content(
            rbcmetrId = rbcmetrId,
            title = contentTitle,
            modifiedTimestampMillis = contentModifiedTimestamp,
        ),
        placement = Placement(
            screen = screen,
            block = blockName.toDto(),
            position = position,
            parentContent = Content(
                rbcmetrId = parentRbcmetrId,
                title = parentTitle,
                modifiedTimestampMillis = parentModifiedTimestamp,
            ),
        ),
    )
}
