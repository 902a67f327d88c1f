/*
 * Banner view whose close action hides it: the overridden setup, run from the superclass
 * constructor, installs an onCancel runnable that calls hide.
 */
package ru.valvario.banners.views;

import android.content.Context;
import android.util.AttributeSet;

public class SmallBannerView extends BannerView {

    public SmallBannerView(Context context, AttributeSet attr) {
        super(context, attr);
    }

    public SmallBannerView(Context context) {
        super(context);
    }

    @Override
    public void setup(Context context) {
        super.setup(context);

        // Replaces any onCancel set earlier; a later setOnCancelListener call would override this
        // hide behaviour.
        setOnCancelListener(new Runnable() {

            @Override
            public void run() {
                SmallBannerView.this.hide();
            }
        });
    }

}
