/*
 * Bundles the titles to list with callbacks for a selection and for dismissal.
 */
package ru.valvario.video.ui.watching.quality

data class QualityDialogModel(
    val qualityTitles: List<String>,
    val onQualitySelected: (String) -> Unit,
    val onCancel: () -> Unit
)
