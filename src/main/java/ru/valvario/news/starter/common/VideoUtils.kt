/*
 * Loads video cover images with Picasso and maps a pixel height to an image size suffix.
 */
package ru.valvario.news.starter.common

import android.widget.ImageView

import com.squareup.picasso.Picasso

import ru.valvario.news.starter.R

object VideoUtils {

	fun loadCover(imageView: ImageView, coverInfo: Pair<String?, String?>) {
		val coverUrl = coverInfo.first

		if (coverUrl != null) {
			// Clears the previous image so that it is not shown while the new cover loads.
			imageView.setImageBitmap(null)

			Picasso.get()
				.load(coverUrl)
				.centerInside()
				.fit()
				.into(imageView)
		} else {
			// Cancelling stops an earlier pending load from later replacing the placeholder.
			Picasso.get().cancelRequest(imageView)
			imageView.setImageResource(R.drawable.cover)
		}
	}

	fun squareSize(height: Int): String = when (height) {
		in 0..180 -> "180x180_crop"
		in 181..260 -> "260x260_crop"
		else -> "orig"
	}

	/**
	 * For example, height 400 gives 800x450_crop, while a negative height falls through to orig.
	 */
	fun horizontalSize(height: Int): String = when (height) {
		in 0..355 -> "640x355_crop"
		in 356..450 -> "800x450_crop"
		in 451..695 -> "1040x695_crop"
		else -> "orig"
	}
}
