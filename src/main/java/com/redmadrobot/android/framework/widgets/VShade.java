/*
 * A VCombo with rear and front frames from its own layout. Each setter places one child in its
 * frame, visible from the start.
 */
package com.redmadrobot.android.framework.widgets;

import com.redmadrobot.android.framework.R;

public class VShade extends VCombo {
    public VShade() {
        super(R.layout.vshade_layout);
    }

    public void setRearView(VBase rear) {
        rear.setParent(this);
        super.add(R.id.afFrameRear, rear);
    }

    public void setFrontView(VBase front) {
        front.setParent(this);
        super.add(R.id.afFrameFront, front);
    }
}
