/*
 * Loads the banner image from its URL after showing the banner.
 */
package ru.drasania.rbcbanners.views;

import android.content.Context;
import android.util.AttributeSet;

import ru.drasania.rbcbanners.network.BitmapDownloader;
import ru.drasania.rbcbanners.objects.Banner;

public class StripBannerView extends BannerView {

	public StripBannerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	
	public StripBannerView(Context context) {
		super(context);
	}

	
	@Override
	public void show(Banner banner) {
		super.show(banner);
		// Replaces the bitmap that show set with the image downloaded from getImg(). A null
		// getImg() leaves the view cleared, and with no callback, load results are not reported.
		BitmapDownloader.getInstance(getContext()).bind(image, banner.getImg(), null);
	}

}
