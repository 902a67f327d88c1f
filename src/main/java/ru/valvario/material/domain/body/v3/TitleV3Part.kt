/*
 * Holds a V3 body part's heading: a required title, optional subtitle and optional announce HTML.
 */
package ru.valvario.material.domain.body.v3

import ru.valvario.material.api.domain.MaterialVirtualId

data class TitleV3Part(
    override val materialVirtualId: MaterialVirtualId,
    val title: String,
    val subtitle: String?,
    val announceHtmlText: String?,
) : V3MaterialBodyPart
