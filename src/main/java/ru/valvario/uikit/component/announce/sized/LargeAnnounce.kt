package ru.valvario.uikit.component.announce.sized

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import ru.valvario.uikit.component.announce.AnnounceModel
import ru.valvario.uikit.component.announce.metadata.AnnounceMetadataModel
import ru.valvario.uikit.component.cover.CoverModel
import ru.valvario.uikit.size.SizeClass
import ru.valvario.uikit.size.currentWindowSizeClass

/**
 * Функция - композабл для отображения анонса с обложкой в большом размере:
 * узкий или широкий формат в зависимости от ширины экрана.
 *
 * @param cover Модель обложки анонс
 * @param title Заголовок анонса
 * @param isTitleGrayout Заголовок отображается серым
 * @param metadata Модель с информацией о метаданных анонса
 * @param modifier [Modifier]-модификатор, применяемый к анонсу
 * @param onClick Действие по нажатию на анонс
 */
@Composable
fun LargeAnnounce(
    cover: CoverModel,
    title: String,
    isTitleGrayout: Boolean,
    metadata: AnnounceMetadataModel,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
): Unit = if (currentWindowSizeClass.width.atLeast(SizeClass.Regular))
    /**
     * The size class is read on every composition: widths that pass atLeast(Regular) get the wide
     * layout, and all narrower widths fall back to the compact one. Both branches receive
     * identical arguments, so only the layout differs.
     */
    LargeRegularAnnounce(
        title = title,
        isTitleGrayout = isTitleGrayout,
        metadata = metadata,
        cover = cover,
        modifier = modifier,
        onClick = onClick
    ) else
    LargeCompactAnnounce(
        title = title,
        isTitleGrayout = isTitleGrayout,
        metadata = metadata,
        cover = cover,
        modifier = modifier,
        onClick = onClick
    )

/**
 * Функция - композабл для отображения анонса с обложкой в большом размере:
 * узкий или широкий формат в зависимости от ширины экрана.
 *
 * @param model Модель анонса
 * @param modifier [Modifier]-модификатор, применяемый к анонсу
 */
@Composable
fun LargeAnnounce(
    model: AnnounceModel,
    modifier: Modifier = Modifier,
): Unit = LargeAnnounce(
    model.cover,
    model.title,
    model.isTitleGrayout,
    model.metadata,
    modifier,
    model.onClick
)
