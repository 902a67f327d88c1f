/*
 * Banner view that, after the usual show, also binds the banner's img URL to its ImageView through
 * BitmapDownloader, so the image can be loaded from that URL.
 */
package ru.valvario.banners.views;

import android.content.Context;
import android.util.AttributeSet;

import com.redmadrobot.android.framework.components.BitmapDownloader;
import ru.valvario.banners.objects.Banner;

public class StripBannerView extends BannerView {

    public StripBannerView(Context context, AttributeSet attr) {
        super(context, attr);
    }

    public StripBannerView(Context context) {
        super(context);
    }

    @Override
    public void show(Banner banner) {
        super.show(banner);
        // Runs after super.show has set the stored bitmap, which may be null, so the downloaded
        // image takes its place.
        BitmapDownloader.getInstance(getContext()).bind(this.image, banner.getImg(), null);
    }
}
