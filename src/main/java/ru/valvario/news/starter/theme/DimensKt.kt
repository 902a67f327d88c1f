/*
 * Holds shared dp sizes and prebuilt Modifiers for news lists and preview images. JvmName fixes
 * the Java class name of these top-level declarations as DimensKt.
 */
@file:JvmName("DimensKt")

package ru.valvario.news.starter.theme

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

val TopNewsImageSize = 72.dp
val BaseHorizontalPadding = 20.dp
/**
 * Applied above and below list content through NewsListPaddingModifier.
 */
val BaseVerticalSpacing = 10.dp

/** Базовые отступы для списков новостей. */
val NewsListPaddingModifier: Modifier = Modifier.padding(
    horizontal = BaseHorizontalPadding,
    vertical = BaseVerticalSpacing,
)

/** Общие размеры превью изображений. */
val TopNewsImageModifier: Modifier = Modifier
    .size(TopNewsImageSize)
    .clip(RoundedCornerShape(8.dp))
