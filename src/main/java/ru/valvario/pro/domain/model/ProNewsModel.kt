/*
 * Wraps the list of blocks that form one news model.
 */
package ru.valvario.pro.domain.model

data class ProNewsModel(
    val blocks: List<ProBlock>
)
