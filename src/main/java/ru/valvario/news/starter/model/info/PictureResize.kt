/*
 * Bundles a list of picture sizes with a list of resize rules.
 */
package ru.valvario.news.starter.model.info

data class PictureResize(val sizes: List<PictureSize>,
                         val rules: List<ResizeRule>)
