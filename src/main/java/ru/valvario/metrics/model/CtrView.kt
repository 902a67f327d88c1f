/*
 * Builds the view form of a CTR event: the content that was shown and the placement it was shown
 * in. No secondary constructor passes click, so it stays false. The secondary constructors
 * assemble Content and Placement from plain arguments. A block given as BlockName is turned into
 * its string by toDto, while a string block is passed through unchanged. The forms without a
 * parent stamp the content with the current UTC milliseconds unless a timestamp is given.
 */
package ru.valvario.metrics.model

import ru.valvario.metrics.utils.getCurrentUtcTimeMillis

data class CtrView(
    override val content: Content,
    override val placement: Placement,
    override val click: Boolean = false
) : CtrData {

    /**
     * BlockName form without a parent. For example, Popular is stored in the placement as the
     * string Popular.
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
     * String form without a parent. A null or custom block name reaches Placement unchanged.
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
     * BlockName form with parent content. The parent Content is nested inside the placement, not
     * placed next to the content.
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

    /**
     * String form with parent content. As with every parent form, both modification timestamps
     * must be passed explicitly.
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
}
