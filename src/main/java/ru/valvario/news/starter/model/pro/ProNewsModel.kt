/*
 * Wraps the list of pro blocks that together form the pro news content.
 */
package ru.valvario.news.starter.model.pro

data class ProNewsModel(val blocks: List<ProBlock>)
