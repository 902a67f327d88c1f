/*
 * Holds two integer dimensions, w and h, plus a crop flag.
 */
package ru.valvario.news.starter.model.info

data class PictureSize(val w: Int,
                       val h: Int,
                       val crop: Boolean)
