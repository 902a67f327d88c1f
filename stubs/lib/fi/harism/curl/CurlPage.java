// Stand-in for fi.harism.curl.CurlPage (Harri Smatt's page-curl view, never published), which the
// registry here does not serve. One page of a CurlView: a colour and a bitmap per side.
package fi.harism.curl;

import android.graphics.Bitmap;
import android.graphics.Color;

public class CurlPage {

	public static final int SIDE_FRONT = 1;
	public static final int SIDE_BACK = 2;
	public static final int SIDE_BOTH = 3;

	Bitmap frontTexture;
	Bitmap backTexture;
	int frontColor = Color.WHITE;
	int backColor = Color.WHITE;

	public void setTexture(Bitmap texture, int side) {
		if ((side & SIDE_FRONT) != 0)
			frontTexture = texture;
		if ((side & SIDE_BACK) != 0)
			backTexture = texture;
	}

	public void setColor(int color, int side) {
		if ((side & SIDE_FRONT) != 0)
			frontColor = color;
		if ((side & SIDE_BACK) != 0)
			backColor = color;
	}

	public void reset() {
		frontTexture = null;
		backTexture = null;
		frontColor = Color.WHITE;
		backColor = Color.WHITE;
	}
}
