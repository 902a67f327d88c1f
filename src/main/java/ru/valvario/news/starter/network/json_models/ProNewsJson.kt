/*
 * Gson model of the Pro news response: a nullable list of Pro blocks.
 */
package ru.valvario.news.starter.network.json_models

data class ProNewsJson(val blocks: List<ProBlockJson>?)
