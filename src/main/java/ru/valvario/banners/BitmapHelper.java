/*
 * Scales banner bitmaps into a new bitmap of the requested size.
 */
package ru.valvario.banners;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;

/**
 * Bitmap scaling for banner pictures.
 */
public class BitmapHelper {

    /**
     * Scales the source to cover width x height and crops the overflow evenly from both sides.
     */
    public static Bitmap scaleCenterCrop(Bitmap source, int width, int height) {
        // The larger ratio makes the image cover both sides. For example, 200x100 into 100x100
        // gives scale 1, width 200 and left -50, so 50 px is cut from each side.
        float scale = Math.max((float) width / source.getWidth(), (float) height / source.getHeight());
        float scaledWidth = scale * source.getWidth();
        float scaledHeight = scale * source.getHeight();
        float left = (width - scaledWidth) / 2;
        float top = (height - scaledHeight) / 2;
        // A source with no config gets ARGB_8888; width and height must be positive for
        // createBitmap.
        Bitmap dest = Bitmap.createBitmap(width, height, source.getConfig() != null ? source.getConfig() : Bitmap.Config.ARGB_8888);
        new Canvas(dest).drawBitmap(source, null, new RectF(left, top, left + scaledWidth, top + scaledHeight), null);
        return dest;
    }
}
