/*
 * Declares the properties each Pro news group provides: name, optional description, block type,
 * style and an optional rbcmetrId.
 */
package ru.valvario.news.starter.view.pro_screen

import ru.valvario.news.starter.model.pro.ProBlockStyle
import ru.valvario.news.starter.model.pro.ProBlockType

interface IProNewsGroup {
    val name: String
    val description: String?

    val type: ProBlockType
    val style: ProBlockStyle

    val rbcmetrId: String?
}
