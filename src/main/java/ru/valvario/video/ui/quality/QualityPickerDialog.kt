/*
 * Builds a platform AlertDialog, fills it with the quality labels as a tappable list and shows it
 * at once. The choice comes back only through the two callbacks, and no dialog reference is
 * returned.
 */
package ru.valvario.video.ui.quality

import android.app.AlertDialog
import android.content.Context
import ru.valvario.video.R

fun showQualityPickerDialog(
  items: Array<String>,
  context: Context,
  actionPickQuality: (Int) -> Unit,
  actionCancel: () -> Unit,
) {
  AlertDialog.Builder(context)
    .apply {
      setTitle(R.string.playback_quality)
      // The index is the position in items, so the caller maps it back to its own quality list.
      setItems(items) { _, index -> actionPickQuality.invoke(index) }
      // Fires only on cancel (back or outside tap), not when an item is picked.
      setOnCancelListener { actionCancel.invoke() }
    }
    .show()
}
