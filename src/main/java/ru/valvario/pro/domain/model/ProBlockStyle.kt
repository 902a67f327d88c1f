/*
 * Lists the two horizontal layouts a block may use.
 */
package ru.valvario.pro.domain.model

enum class ProBlockStyle {
    HORIZONTAL_BIG,
    HORIZONTAL_MINI
}
