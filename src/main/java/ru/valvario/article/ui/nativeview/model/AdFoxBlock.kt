/*
 * Pairs a news id with an AdfoxUnit under the ADFOX_BLOCK view type.
 */
package ru.valvario.article.ui.nativeview.model

import ru.valvario.remoteconfig.api.model.AdfoxUnit

data class AdFoxBlock(
    override val newsId: String,
    val adFoxUnit: AdfoxUnit,
) : NewsViewType {
    /**
     * A getter rather than a constructor property, so equals, hashCode and copy ignore it.
     */
    override val viewType: Int
        get() = NewsViewTypes.ADFOX_BLOCK.type
}
