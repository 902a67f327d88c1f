/*
 * Exposes drawable resource ids from the module's R class as top-level Int values for banner
 * icons.
 */
package ru.valvario.articlelist.ui.banners

import ru.valvario.articlelist.R

val img_banner_tech1: Int = R.drawable.img_banner_tech1

val img_banner_tech2: Int = R.drawable.img_banner_tech2

val black_friday_2_announce: Int = R.drawable.black_friday_2_announce

val black_friday_1_announce: Int = R.drawable.black_friday_1_announce
