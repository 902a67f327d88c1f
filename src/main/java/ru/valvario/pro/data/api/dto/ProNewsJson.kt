/*
 * Top-level Pro screen response; a missing blocks key leaves blocks null.
 */
package ru.valvario.pro.data.api.dto

data class ProNewsJson(val blocks: List<ProBlockJson>?)
