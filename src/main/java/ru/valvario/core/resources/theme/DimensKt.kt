/*
 * Top-level dp constants plus one shared modifier that sizes a top news image to 72 dp square and
 * clips it to 8 dp rounded corners.
 */
@file:JvmName("DimensKt")

package ru.valvario.core.resources.theme

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

val TopNewsImageSize = 72.dp
val BaseHorizontalPadding = 20.dp
val TopNewsImageModifier = Modifier
    .size(TopNewsImageSize)
    .clip(RoundedCornerShape(8.dp))
