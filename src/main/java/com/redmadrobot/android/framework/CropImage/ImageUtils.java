/*
 * Static bitmap helpers for the crop feature. They cover decoding with downsampling, rotating by a
 * multiple of 90 degrees, resolving a content Uri to a file path, and reading EXIF orientation as
 * degrees.
 */
package com.redmadrobot.android.framework.CropImage;

import android.content.ContentResolver;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore.Images.ImageColumns;

import java.io.File;
import java.io.IOException;

public class ImageUtils {
	/**
	 * A first pass reads only the dimensions. If the longer side exceeds maxDimension, the file is
	 * decoded with the integer ratio as inSampleSize. For example, 3000 against 1000 gives 3,
	 * which the decoder may round down to a power of two.
	 */
	public static Bitmap loadScaledBitmap(File file, int maxDimension) {
		BitmapFactory.Options opt = new BitmapFactory.Options();
		opt.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(file.getAbsolutePath(), opt);

		int maxSize = opt.outWidth > opt.outHeight ? opt.outWidth
				: opt.outHeight;
		Bitmap bmp;
		if (maxSize > maxDimension) {
			opt.inJustDecodeBounds = false;
			opt.inSampleSize = maxSize / maxDimension;
			bmp = BitmapFactory.decodeFile(file.getAbsolutePath(), opt);
		} else {
			bmp = BitmapFactory.decodeFile(file.getAbsolutePath());
		}

		return bmp;
	}

	/**
	 * Width and height are swapped for 90 and 270 degrees. The image is rotated about the source
	 * centre and then shifted into the target. Example: 400x300 at 90 degrees lands at x 50..350,
	 * y -50..350, and the shift of (-50, 50) moves it to 0..300 by 0..400. The result is RGB_565.
	 */
	public static Bitmap rotateBitmap(Bitmap bmp, int degrees) {
		int targetWidth;
		int targetHeight;

		if (degrees == 90 || degrees == 270) {
			targetWidth = bmp.getHeight();
			targetHeight = bmp.getWidth();
		} else {
			targetWidth = bmp.getWidth();
			targetHeight = bmp.getHeight();
		}
		Bitmap rotatedBmp = Bitmap.createBitmap(targetWidth, targetHeight,
				Bitmap.Config.RGB_565);
		Canvas canvas = new Canvas(rotatedBmp);
		Matrix matrix = new Matrix();
		matrix.postRotate(degrees, bmp.getWidth() / 2, bmp.getHeight() / 2);
		if (degrees == 90 || degrees == 270) {
			matrix.postTranslate(-(bmp.getWidth() - targetWidth) / 2,
					(targetHeight - bmp.getHeight()) / 2);
		}
		canvas.drawBitmap(bmp, matrix, null);
		return rotatedBmp;
	}

	public static String getRealPathFromURI(Uri contentURI,
			ContentResolver contentResolver) {
		Cursor cursor = contentResolver.query(contentURI, null, null, null,
				null);
		// Returns null when the query gives no cursor, no row, or no DATA column.
		if (cursor == null || !cursor.moveToFirst()) {
			return null;
		}
		int idx = cursor.getColumnIndex(ImageColumns.DATA);
		if (idx < 0) {
			return null;
		}
		return cursor.getString(idx);
	}

	/**
	 * Only the three pure rotation tags map to 90, 180 or 270. Every other value, including the
	 * flipped variants, gives 0.
	 */
	public static int getOrientation(String imagePath) throws IOException {
		File imageFile = new File(imagePath);
		ExifInterface exif = new ExifInterface(imageFile.getAbsolutePath());

		int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
				ExifInterface.ORIENTATION_NORMAL);

		if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
			orientation = 90;
		} else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
			orientation = 180;
		} else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
			orientation = 270;
		} else {
			orientation = 0;
		}
		return orientation;
	}
}
