/*
 * CTR record of a view, with click always false. The secondary constructor builds Content and
 * Placement from flat arguments, and the content time is set at construction.
 */
package ru.valvario.news.starter.rbc_metrica.model

internal data class CtrView(
        override val content: Content,
        override val placement: Placement,
        override val click : Boolean = false
) : ICtrData {
    constructor(rbcmetrId: String?,
                screen: ScreenName,
                block: BlockName? = null,
                position: Int
    ) : this(
            Content(rbcmetrId),
            Placement(screen, block, position),
            false
    )

}
