package ru.valvario.video.ui.watching.quality

import ru.valvario.video.api.domain.model.VideoModel

/**
 * Titles list the keys in reverse with a "p" suffix, so keys 360, 720, 1080 show as 1080p, 720p,
 * 360p. Picking "1080p" reports index 2. A title that is not among the keys would report -1.
 */
fun QualityDialogModel(video: VideoModel, onQualitySelected: (Int) -> Unit, onCancel: () -> Unit): QualityDialogModel =
    QualityDialogModel(
        qualityTitles = video.videoResMap.keys.reversed().map { "${it}p" },
        // The index refers to the original key order of videoResMap, not the reversed display order
        onQualitySelected = { title -> onQualitySelected(video.videoResMap.keys.map { "${it}p" }.indexOf(title)) },
        onCancel = onCancel
    )
