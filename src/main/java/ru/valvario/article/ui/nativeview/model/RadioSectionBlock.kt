/*
 * Carries only a news id; viewType returns the RADIO_SECTION type code.
 */
package ru.valvario.article.ui.nativeview.model

public data class RadioSectionBlock(
    override val newsId: String
) : NewsViewType {

    override val viewType: Int
        get() = NewsViewTypes.RADIO_SECTION.type
}
