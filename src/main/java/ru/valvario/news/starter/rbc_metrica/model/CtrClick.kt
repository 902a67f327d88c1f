/*
 * CTR record of a click, with click always true. The secondary constructor builds Content and
 * Placement from flat arguments, and the content time is set at construction.
 */
package ru.valvario.news.starter.rbc_metrica.model

internal data class CtrClick(
        override val content: Content,
        override val placement: Placement,
        override val click : Boolean = true
) : ICtrData {
    constructor(rbcmetrId: String?,
                screen: ScreenName,
                block: BlockName? = null,
                position: Int
    ) : this(
            Content(rbcmetrId),
            Placement(screen, block, position),
            true
    )

}
