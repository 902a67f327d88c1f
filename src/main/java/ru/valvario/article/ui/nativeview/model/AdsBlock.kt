/*
 * Pairs a news id with an AdUnit under the ADS_BLOCK view type.
 */
package ru.valvario.article.ui.nativeview.model

import ru.valvario.remoteconfig.api.model.AdUnit

data class AdsBlock(
    override val newsId: String,
    val adUnit: AdUnit
) : NewsViewType {
    override val viewType: Int
        get() = NewsViewTypes.ADS_BLOCK.type
}
