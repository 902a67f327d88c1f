/*
 * Pairs a match string with two plain strings, resize and resizeCrop.
 */
package ru.valvario.news.starter.model.info

data class ResizeRule(val match: String,
                      val resize: String,
                      val resizeCrop: String)
